/*
 * File name filter that accepts names beginning with the prefix; for example, prefix log_ accepts
 * log_1.txt but not mylog_1.txt. The directory is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** Kind 1 keeps the files whose name starts with the prefix. */
public final class NameFilter implements FilenameFilter {

    public final String prefix;
    public final int kind;

    public NameFilter(String prefix, int kind) {
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(prefix);
    }
}
