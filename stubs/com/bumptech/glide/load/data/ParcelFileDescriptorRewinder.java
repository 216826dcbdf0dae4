// Stand-in for Glide's ParcelFileDescriptorRewinder: only the members this project calls.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class ParcelFileDescriptorRewinder {

    private final ParcelFileDescriptor descriptor;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** Seeks the descriptor back to offset 0 and returns it. The stream is not closed, as that would close the descriptor. */
    public ParcelFileDescriptor rewindAndGet() {
        // A failed seek throws UncheckedIOException in this stub; Glide's method declares
        // IOException instead.
        try {
            new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return descriptor;
    }
}
