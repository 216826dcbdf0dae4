// Stand-in for the react-native-android-widget library's RNWidgetImageProvider: only the members this project calls.
package com.reactnativeandroidwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class RNWidgetImageProvider {

    /** The content Uri that serves a file written by saveImage. */
    public static Uri getImageUri(Context context, File file) {
        return Uri.parse("content://" + context.getPackageName() + ".widgetimageprovider/" + file.getName());
    }

    /** Writes the bitmap as files/widget_images/<prefix>_<time>.png. */
    public static File saveImage(Context context, String prefix, Bitmap bitmap) {
        File dir = new File(context.getFilesDir(), "widget_images");
        dir.mkdirs();
        File file = new File(dir, prefix + "_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }
}
