package unnamed;

import java.nio.ByteBuffer;

/**
 * An emoji's metadata item: a table at x in Y. The int at x is the distance back to its vtable,
 * whose first short is the vtable's size; its shorts at 6 and 8 are the offsets from x of the
 * default-emoji flag (byte) and the SDK it came in (short).
 */
public final class EmojiMetadataItem {

    public final ByteBuffer Y;
    public final int x;

    public EmojiMetadataItem(ByteBuffer Y, int x) {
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
}
