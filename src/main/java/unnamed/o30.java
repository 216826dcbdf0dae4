package unnamed;

import java.util.ArrayList;

/** Gathers every sequence it is given as {start, end, emoji}, in order, and never stops the scan. */
public final class o30 implements ub1 {

    private final ArrayList<Object[]> found = new ArrayList<>();

    /** sequence is the text scanned and kind what the scan is for; neither changes what is gathered. */
    public o30(String sequence, int kind) {}

    @Override
    public boolean b(CharSequence cs, int start, int end, bk5 emoji) {
        found.add(new Object[] {start, end, emoji});
        return true;
    }

    @Override
    public ArrayList<Object[]> a() {
        return found;
    }
}
