package unnamed;

/** Receives the emoji sequences a scan finds. */
public interface ub1 {

    /** Called for cs[start, end) showing emoji; false stops the scan. */
    boolean b(CharSequence cs, int start, int end, bk5 emoji);

    /** The scan's result. */
    Object a();
}
