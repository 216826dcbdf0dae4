/*
 * Exercises emoji handling in MultiTypeHolder against a hand-built trie of code-point sequences.
 * The test constructor builds the trie, wraps it in RenderResult and hands it to one holder, which
 * scans text, checks font rendering and deletes spans. The metadata objects are fields so tests
 * can read the glyphFlags the holder writes into them. JUnit makes a new instance per test, so
 * checksFontOnce changing face does not leak into the others. Native graphics mode lets the render
 * check query a real font.
 */
package unnamed;

import static org.junit.Assert.*;

import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.KeyEvent;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // so that Paint.hasGlyph asks a real font
public class EmojiTest {

    /**
     * Puts an EmojiSpan over "bc" of "abcd", places the selection, sends a key-down event with the
     * given meta state and returns the handler's verdict plus the resulting text; for example, a
     * cursor at 1 deleting forward yields "true ad".
     */
    static String del(int start, int end, int meta, boolean forward) {
        SpannableStringBuilder e = new SpannableStringBuilder("abcd");
        e.setSpan(new EmojiSpan(), 1, 3, 0);
        Selection.setSelection(e, start, end);
        return MultiTypeHolder.deleteSpanOnKey(e, new KeyEvent(0, 0, 0, 67, 0, meta), forward) + " " + e;
    }

    @Test
    public void deletesWholeSpan() {
        assertEquals("true ad", del(1, 1, 0, true));
        assertEquals("true ad", del(3, 3, 0, false));
        // A cursor inside the span at 2 still removes the whole span, not one character.
        assertEquals("true ad", del(2, 2, 0, false));
        // A cursor before the span deleting backward, a held shift key, and a non-empty selection
        // all leave the text alone and return false.
        assertEquals("false abcd", del(1, 1, 0, false));
        assertEquals("false abcd", del(2, 2, KeyEvent.META_SHIFT_ON, false));
        assertEquals("false abcd", del(1, 3, 0, true));
    }

    /** Layout of EmojiMetadataItem: vtable at 0, table at 8, flag byte at 12. */
    static EmojiMetadata emoji(boolean byDefault) {
        return new EmojiMetadata(new EmojiMetadataItem(ByteBuffer.allocate(13).putShort(0, (short) 8).putShort(6, (short) 4).putInt(8, 8)
                .put(12, (byte) (byDefault ? 1 : 0)), 8));
    }

    /**
     * Walks or creates one trie node per code point, so the face's surrogate pair becomes a single
     * key. A children SparseArray is made only when first needed, and the last node carries the
     * metadata.
     */
    static void put(EmojiTrieNode node, String s, EmojiMetadata e) {
        for (int cp : s.codePoints().toArray()) {
            if (node.children == null) node.children = new SparseArray<>();
            if (node.children.get(cp) == null) node.children.put(cp, new EmojiTrieNode());
            node = node.children.get(cp);
        }
        node.emoji = e;
    }

    final EmojiMetadata ab = emoji(false), yw = emoji(false), face = emoji(true), pua = emoji(false);
    final RenderResult repo;
    final MultiTypeHolder m;

    public EmojiTest() {
        EmojiTrieNode root = new EmojiTrieNode();
        put(root, "ab", ab);
        put(root, "xyz", emoji(false));
        put(root, "yw", yw);
        put(root, "\uD83D\uDE00", face);
        put(root, "\uE000", pua);
        repo = new RenderResult(root);
        // The set holds the single sequence "ab" as code points 97 and 98, which is why only ab is
        // marked by the constructor.
        m = new MultiTypeHolder(repo, null, new GlyphChecker(), Set.of(new int[] {97, 98}));
    }

    List<Object[]> scan(String s, int max, boolean spannable) {
        // Returns one {start, end, metadata} array per match in UTF-16 indices; max caps the
        // number of matches, as the scan with 1 shows.
        return (List<Object[]>) m.processEmojiSequence(s, 0, s.length(), max, spannable, new EmojiMatchCollector(s, 1));
    }

    @Test
    public void scansSequences() {
        // "xy" fails on "w", so the scan goes on from "y" and finds "yw".
        List<Object[]> found = scan("ab xyw", 9, true);
        assertEquals(2, found.size());
        assertArrayEquals(new Object[] {0, 2, ab}, found.get(0));
        assertArrayEquals(new Object[] {4, 6, yw}, found.get(1));
        assertEquals(1, scan("ab xyw", 1, true).size());
        // A lone code point counts only by default or before U+FE0F; the font draws the face.
        String s = "\uD83D\uDE00\uE000\uFE0F\uE000";
        assertEquals(2, scan(s, 9, true).size());
        found = scan(s, 9, false);
        assertEquals(1, found.size());
        // End 4 takes in the U+FE0F after the private-use code point; the final lone one is not a
        // default emoji and never matches.
        assertArrayEquals(new Object[] {2, 4, pua}, found.get(0));
    }

    @Test
    public void constructorMarksOnlyItsWholeSequences() {
        assertEquals(4, ab.glyphFlags);
        assertEquals(0, yw.glyphFlags);
        boolean drawn = m.canRenderSequence("ab", 0, 2, ab);
        // 4 marks a sequence the constructor saw; checking the font turns it into 6 when drawn and
        // 5 when not.
        assertEquals(drawn ? 6 : 5, ab.glyphFlags);
        // A match on part of a sequence marks nothing.
        new MultiTypeHolder(repo, null, new GlyphChecker(), Set.of("ywz".codePoints().toArray()));
        assertEquals(0, yw.glyphFlags);
    }

    @Test
    public void checksFontOnce() {
        face.glyphFlags = 4;
        assertTrue(m.canRenderSequence("\uD83D\uDE00", 0, 2, face));
        assertEquals(6, face.glyphFlags);
        face.glyphFlags = 5;
        // With 5 already stored, the answer comes from the flags without asking the font again, so
        // the value stays 5.
        assertFalse(m.canRenderSequence("\uD83D\uDE00", 0, 2, face));
        assertEquals(5, face.glyphFlags);
    }
}
