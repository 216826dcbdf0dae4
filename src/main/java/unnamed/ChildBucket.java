/*
 * Stores a bit list in longs where inserting or removing a bit shifts all later bits, keeping bit
 * positions aligned with raw child positions; countOnesBefore gives how many set bits precede a
 * position.
 */
package unnamed;

import java.util.Arrays;

/** A bit per raw child offset, set for hidden children. Bit i is bit i % 64 of words[i / 64]. */
public final class ChildBucket {

    private long[] words = new long[1];

    public boolean get(int index) {
        return index >> 6 < words.length && (words[index >> 6] >>> index & 1) != 0;
    }

    /** Bits from index up move one place higher first. */
    public void insert(int index, boolean value) {
        int w = index >> 6;
        // Grows when the index is past the end or the last word's top bit would shift out.
        if (w >= words.length || words[words.length - 1] < 0) {
            words = Arrays.copyOf(words, Math.max(w, words.length) + 1);
        }
        for (int i = words.length - 1; i > w; i--) {
            words[i] = words[i] << 1 | words[i - 1] >>> 63;
        }
        long low = (1L << index) - 1;
        long word = words[w];
        // Example: word 0b101, insert(1, true): low bit 0b1 stays, 0b100 shifts to 0b1000, the new
        // bit adds 0b10, giving 0b1011.
        words[w] = word & low | (word & ~low) << 1 | (value ? 1L << index : 0);
    }

    /** Returns the removed bit. Bits above index move one place lower. */
    public boolean remove(int index) {
        int w = index >> 6;
        if (w >= words.length) {
            return false;
        }
        long bit = 1L << index;
        long word = words[w];
        // Example: 0b1011, remove(1) gives 0b101 and returns true.
        words[w] = word & bit - 1 | word >>> 1 & -bit;
        for (int i = w + 1; i < words.length; i++) {
            words[i - 1] |= words[i] << 63;
            words[i] >>>= 1;
        }
        return (word & bit) != 0;
    }

    public int countOnesBefore(int index) {
        int w = index >> 6;
        int count = 0;
        for (int i = 0; i < w && i < words.length; i++) {
            count += Long.bitCount(words[i]);
        }
        // Example: index 70 counts all of words[0] plus the low 6 bits of words[1].
        return w < words.length ? count + Long.bitCount(words[w] & (1L << index) - 1) : count;
    }

    /** Each word in binary, the highest first, joined by "xx". */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(Long.toBinaryString(words[0]));
        for (int i = 1; i < words.length; i++) {
            sb.insert(0, Long.toBinaryString(words[i]) + "xx");
        }
        return sb.toString();
    }
}
