/*
 * Supplies a WidgetRenderer's file on demand. Kind 0 prepares the File kept in owner.target. Every
 * other kind reads text through the LazyValue kept in owner.data.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.inject.Provider;

/**
 * Kind 0 makes sure the owner's file (target) exists, with its directories, and gives it. Kind 1
 * reads that file, through the owner's first lazy value, as UTF-8 text.
 */
public final class LazyFileInit implements Provider {
    public final int kind;
    private final WidgetRenderer owner;

    public LazyFileInit(WidgetRenderer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        try {
            if (kind == 0) {
                File file = (File) owner.target;
                // mkdirs and createNewFile both return false when the path already exists, so
                // repeated calls leave an existing file and its contents untouched.
                file.getParentFile().mkdirs();
                file.createNewFile();
                return file;
            }
            // Getting the file through the LazyValue resolves it only once, however often the text
            // is read.
            File file = (File) ((LazyValue) owner.data).get();
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Provider.get cannot declare IOException, so I/O failures reach the caller unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
