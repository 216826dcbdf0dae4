package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Receives the outcome of one fetch. */
public interface FetchCallback {

    void l1(InputStream body, int length) throws IOException;

    void a(Throwable failure);

    /** The call was cancelled. */
    void b();
}
