/*
 * Reads one emoji entry from a shared binary metadata buffer, where each field is found through an
 * offset table and each vector is an int length followed by int entries. getTable positions a
 * per-thread table at this entry's index in the root's list, and the codepoint getters and
 * toString read fields from that table.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    /**
     * Holds one table object per thread, and every getTable call repositions it, so a table
     * obtained earlier is overwritten by the next call on that thread from any instance.
     */
    public static final ThreadLocal tableCache = new ThreadLocal();
    public final MetadataSource source;
    public final int index;
    public volatile int revision = 0;

    public EmojiMetadata(MetadataSource source, int index) {
        this.source = source;
        this.index = index;
    }

    public final int getCodepoint(int j) {
        FlatTable table = getTable();
        int offset = table.fieldOffset(16);
        if (offset != 0) {
            int position = table.position + offset;
            ByteBuffer byteBuffer = (ByteBuffer) table.buffer;
            // The vector starts at position plus its stored relative offset, and entries follow a
            // 4-byte length, so j = 2 reads the int 4 + 8 bytes past the start; callers keep j
            // below getCodepointCount().
            return byteBuffer.getInt((j * 4) + (position + byteBuffer.getInt(position) + 4));
        }
        return 0;
    }

    public final int getCodepointCount() {
        FlatTable table = getTable();
        int offset = table.fieldOffset(16);
        if (offset != 0) {
            int position = table.position + offset;
            ByteBuffer byteBuffer = (ByteBuffer) table.buffer;
            // The first int at the vector start is its length; if the field is absent the count is
            // 0 and toString prints no codepoints.
            return byteBuffer.getInt(position + byteBuffer.getInt(position));
        }
        return 0;
    }

    // Points this thread's cached table at the entry for this index in the root list.
    public final MetadataTable getTable() {
        ThreadLocal tl = EmojiMetadata.tableCache;
        MetadataTable table = (MetadataTable) tl.get();
        if (table == null) {
            table = new MetadataTable();
            tl.set(table);
        }
        FlatTable root = (MetadataRoot) this.source.root;
        int offset = root.fieldOffset(6);
        // With no list in the root, the table keeps whatever position this thread last set, or
        // zeros if it was just created.
        if (offset == 0) {
            return table;
        }
        int position = root.position + offset;
        ByteBuffer byteBuffer = (ByteBuffer) root.buffer;
        int rootPos = position + byteBuffer.getInt(position);
        int itemPos = (this.index * 4) + (rootPos + 4);
        // Each list slot holds an offset relative to the slot itself, so the entry lies at the
        // slot position plus that value.
        int tablePos = ((ByteBuffer) root.buffer).getInt(itemPos) + itemPos;
        ByteBuffer buffer = (ByteBuffer) root.buffer;
        table.buffer = buffer;
        if (buffer != null) {
            table.position = tablePos;
            // Subtracting the table's stored int gives its offset table, whose first short is the
            // offset table's size.
            int vtable = table.vtableStart = tablePos - buffer.getInt(tablePos);
            table.vtableSize = ((ByteBuffer) table.buffer).getShort(vtable);
        } else {
            table.position = 0;
            table.vtableStart = 0;
            table.vtableSize = 0;
        }
        return table;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatTable t = getTable();
        int offset = t.fieldOffset(4);
        int i = 0;
        if (offset != 0) {
            i = ((ByteBuffer) t.buffer).getInt(t.position + offset);
        }
        sb.append(Integer.toHexString(i));
        sb.append(", codepoints:");
        int n = getCodepointCount();
        for (int i2 = 0; i2 < n; i2++) {
            sb.append(Integer.toHexString(getCodepoint(i2)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
