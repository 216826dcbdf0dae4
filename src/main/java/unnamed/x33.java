package unnamed;

import java.nio.ByteBuffer;

/**
 * An emoji's metadata item: a table at x in Y. The int at x is the distance back to its vtable,
 * whose first short is the vtable's size; its shorts at 4, 6, 8 and 10 are the offsets from x of
 * the id (int), the default-emoji flag (byte), the SDK it came in (short) and the code points (an
 * int giving the distance to a vector: its length, then the code points).
 */
public final class x33 {

    public final ByteBuffer Y;
    public final int x;

    public x33(ByteBuffer Y, int x) {
        this.Y = Y;
        this.x = x;
    }

    /** The offset of the field at vtable offset field, or 0 when the item lacks it. */
    public int a(int field) {
        int vtable = x - Y.getInt(x);
        return field < Y.getShort(vtable) ? Y.getShort(vtable + field) : 0;
    }

    /** Whether the emoji shows as emoji by default. */
    public boolean b() {
        int offset = a(6);
        return offset != 0 && Y.get(x + offset) != 0;
    }

    public int[] c() {
        int vector = x + a(10);
        vector += Y.getInt(vector);
        int[] codePoints = new int[Y.getInt(vector)];
        for (int i = 0; i < codePoints.length; i++) {
            codePoints[i] = Y.getInt(vector + 4 + 4 * i);
        }
        return codePoints;
    }
}
