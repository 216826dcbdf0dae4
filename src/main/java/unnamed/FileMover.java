/*
 * Moves a file by renaming it and turns a false result into FileMoveException. A cause is attached
 * only when the source no longer exists; otherwise the cause is null.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileMover {

    /** Moves from onto to; the failure's cause is a FileNotFoundException when from is missing. */
    public static void move(File from, File to) throws FileMoveException {
        if (!from.renameTo(to)) {
            throw new FileMoveException("Could not move " + from + " to " + to,
                    from.exists() ? null : new FileNotFoundException(from.getPath()));
        }
    }
}
