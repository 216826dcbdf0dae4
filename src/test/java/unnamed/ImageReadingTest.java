/*
 * Tests image readers that ask a list of header parsers in order, one reading a ByteBuffer and one
 * a ParcelFileDescriptor, plus a transcoder from drawables to bytes. The fake parsers record the
 * first byte they read. That record shows the readers rewind their source before each parser and
 * stop at the first decisive answer. It also shows they leave the source at its start even when a
 * parser throws. The lent counter checks that every array borrowed from the pool is given back.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.*;
import android.graphics.drawable.*;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageReadingTest {

    int lent;
    /**
     * Counts arrays handed out minus arrays returned; zero means every borrowed buffer came back.
     */
    final ByteArrayPool pool = new ByteArrayPool() {
        public byte[] get(int size) { lent++; return new byte[size]; }
        public void put(byte[] array) { lent--; }
    };

    /** Knows one type by its first two bytes; records the first byte it read. null throws. */
    static class Fake implements HeaderParser {
        final ImageType type;
        final int orientation;
        final List<Integer> firsts = new ArrayList<>();

        Fake(ImageType type, int orientation) { this.type = type; this.orientation = orientation; }

        public int getOrientation(ByteBuffer b, ByteArrayPool p) { return getOrientation(new ByteBufferInputStream(b), p); }
        public boolean hasJpegMpf(ByteBuffer b, ByteArrayPool p) { return hasJpegMpf(new ByteBufferInputStream(b), p); }
        public ImageType getType(ByteBuffer b) { return getType(new ByteBufferInputStream(b)); }
        public int getOrientation(InputStream s, ByteArrayPool p) { return getType(s) == type ? orientation : -1; }
        public boolean hasJpegMpf(InputStream s, ByteArrayPool p) { return getType(s) == type; }

        public ImageType getType(InputStream s) {
            try {
                int a = s.read(), b = s.read();
                firsts.add(a);
                // Both bytes are read and recorded before the throw, so a failing parser still
                // moves the stream.
                if (type == null) throw new IllegalStateException("bad header");
                // Recognizes only the JPEG and PNG signature starts; any other pair, or a match
                // for a type other than its own, yields UNKNOWN.
                ImageType t = a == 0xFF && b == 0xD8 ? ImageType.JPEG : a == 0x89 && b == 'P' ? ImageType.PNG : null;
                return t == type ? t : ImageType.UNKNOWN;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    static byte[] image(Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        return out.toByteArray();
    }

    @Test
    public void readsBuffer() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(image(Bitmap.CompressFormat.JPEG));
        // Starting at 7 shows the reader rewinds to 0 before each parser, since every parser sees
        // 0xFF.
        buffer.position(7);
        Fake png = new Fake(ImageType.PNG, 3), jpeg = new Fake(ImageType.JPEG, 6), late = new Fake(ImageType.JPEG, 8);
        MultiTypeHolder reader = new MultiTypeHolder(buffer, List.of(png, jpeg, late), pool, 0, true);
        assertEquals(6, reader.getImageOrientation());
        assertEquals(ImageType.JPEG, reader.getImageType());
        assertTrue(reader.hasJpegMpf());
        // Each of the three queries asks png first and gets UNKNOWN, -1 or false, then jpeg
        // answers. Both therefore record 0xFF three times, and late is never asked.
        assertEquals(List.of(0xFF, 0xFF, 0xFF), png.firsts);
        assertEquals(png.firsts, jpeg.firsts);
        assertTrue(late.firsts.isEmpty());
        assertEquals(4, reader.decodeBitmap(new BitmapFactory.Options()).getWidth());

        reader = new MultiTypeHolder(buffer, List.of(png), pool, 0, true);
        assertEquals(-1, reader.getImageOrientation());
        assertEquals(ImageType.UNKNOWN, reader.getImageType());
        assertFalse(reader.hasJpegMpf());
        MultiTypeHolder failing = new MultiTypeHolder(buffer, List.of(new Fake(null, 0)), pool, 0, true);
        assertThrows(IllegalStateException.class, failing::getImageOrientation);
        // The buffer is back at 0 even though the parser threw.
        assertEquals(0, buffer.position());
        assertThrows(IllegalStateException.class, failing::getImageType);
        assertEquals(0, buffer.position());
    }

    @Test
    public void readsDescriptor() throws Exception {
        File file = File.createTempFile("image", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(image(Bitmap.CompressFormat.PNG)); }
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        Fake jpeg = new Fake(ImageType.JPEG, 6), png = new Fake(ImageType.PNG, 3), late = new Fake(ImageType.PNG, 8);
        WidgetRenderer reader = new WidgetRenderer(descriptor, new ArrayList<>(List.of(jpeg, png, late)), pool);
        assertEquals(3, reader.getImageOrientation());
        assertEquals(ImageType.PNG, reader.getImageType());
        assertTrue(reader.hasJpegMpf());
        // As with the buffer, each query rewinds the file, and png's answer stops the search
        // before late.
        assertEquals(List.of(0x89, 0x89, 0x89), jpeg.firsts);
        assertEquals(jpeg.firsts, png.firsts);
        assertTrue(late.firsts.isEmpty());

        WidgetRenderer failing = new WidgetRenderer(descriptor, new ArrayList<>(List.of(new Fake(null, 0))), pool);
        assertThrows(IllegalStateException.class, failing::getImageOrientation);
        // After the failure the descriptor yields the first PNG byte again, so its file position
        // was reset.
        assertEquals(0x89, new FileInputStream(descriptor.getFileDescriptor()).read());
        // No pool arrays remain lent after either the successful or the failing reads.
        assertEquals(0, lent);
        assertEquals(3, reader.decodeBitmap(new BitmapFactory.Options()).getHeight());
    }

    @Test
    public void transcodesDrawables() throws Exception {
        List<Bitmap> pooled = new ArrayList<>();
        WidgetRenderer transcoder = new WidgetRenderer((PooledBitmaps) pooled::add, new BitmapBytesTranscoder(),
                new GifBytesTranscoder(), 0);
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        byte[] png = (byte[]) transcoder.transcode(() -> new BitmapDrawable(null, bitmap), new TranscodeOptions()).get();
        assertEquals(4, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
        // The source bitmap is handed to the pooled-bitmap sink once it has been compressed.
        assertEquals(List.of(bitmap), pooled);

        byte[] gif = Base64.decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==", 0);
        AnimatedGifDrawable drawable = new AnimatedGifDrawable(gif);
        // An animated GIF drawable yields its own byte array, the same object that was passed in.
        assertSame(gif, transcoder.transcode(() -> drawable, null).get());
        // Drawables of any other kind give null instead of a resource.
        assertNull(transcoder.transcode(() -> new ColorDrawable(Color.RED), null));
    }
}
