/*
 * Reads fields of one emoji's table from a shared ByteBuffer using absolute gets, so the buffer's
 * position is never moved.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * An emoji's metadata item: a table at tablePosition in buffer. The int at tablePosition is the
 * distance back to its vtable, whose first short is the vtable's size; its shorts at 6 and 8 are
 * the offsets from tablePosition of the default-emoji flag (byte) and the SDK it came in (short).
 */
public final class EmojiMetadataItem {

    public final ByteBuffer buffer;
    public final int tablePosition;

    public EmojiMetadataItem(ByteBuffer buffer, int tablePosition) {
        this.buffer = buffer;
        this.tablePosition = tablePosition;
    }

    /** The offset of the field at vtable offset field, or 0 when the item lacks it. */
    public int fieldOffset(int field) {
        int vtable = tablePosition - buffer.getInt(tablePosition);
        // Example: tablePosition 100 holding 12 puts the vtable at 88; if its size short is 8,
        // field 6 is read and field 8 returns 0.
        return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
    }

    /** Whether the emoji shows as emoji by default. */
    public boolean isDefaultEmoji() {
        int offset = fieldOffset(6);
        // An absent field reads as not default emoji.
        return offset != 0 && buffer.get(tablePosition + offset) != 0;
    }
}
