package unnamed;

import java.io.File;

/** A committed disk-cache resource. */
public final class CommittedResource {
    public final File a;

    public CommittedResource(File a) {
        this.a = a;
    }
}
