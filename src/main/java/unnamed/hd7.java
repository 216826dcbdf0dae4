package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

public final class hd7 {

    /** Moves from onto to; the failure's cause is a FileNotFoundException when from is missing. */
    public static void b(File from, File to) throws hp1 {
        if (!from.renameTo(to)) {
            throw new hp1("Could not move " + from + " to " + to,
                    from.exists() ? null : new FileNotFoundException(from.getPath()));
        }
    }
}
