/*
 * The contract the LogBox code calls on its surface; q receives the app key.
 */
package unnamed;

/** The LogBox surface: c shows, d tells whether a root view exists, q creates it, v hides, k destroys. */
public interface LogBoxSurface {
    void c();

    boolean d();

    void k();

    void q(String appKey);

    void v();
}
