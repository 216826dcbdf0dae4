package unnamed;

/** Callback of the video encoder: its output config, then each piece of encoded data. */
public interface xc1 {
    void f(xo0 callback);

    void m(pc1 encodedData) throws Exception;
}
