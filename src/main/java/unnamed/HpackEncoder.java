/*
 * Encodes HTTP/2 header lists as HPACK bytes on a BufferSink. writeHeaders looks each header up in
 * the static table, then in a dynamic table. It emits an indexed reference, a literal with an
 * indexed name, or a literal with a new name. Literals that get indexed are added through
 * insertEntry, which calls evictEntries to keep the table within maxDynamicTableSize. The dynamic
 * array fills from its end toward the front, so the newest entry is at nextEntryIndex + 1 and the
 * oldest in the last slot. writeString Huffman-codes a string only when that makes it shorter.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    /**
     * When true, the next writeHeaders first emits dynamic table size updates and then clears it.
     */
    public boolean useHuffman;
    public final BufferSink out;
    public final boolean huffmanEnabled;
    public int entryCount;
    public int maxDynamicTableSize;
    /**
     * Smaller size recorded for a pending size update. Integer.MAX_VALUE means no smaller size is
     * pending.
     */
    public int maxTableSize;
    /**
     * Slot for the next insert. Live entries occupy nextEntryIndex + 1 up to length - 1, and the
     * table is empty when this equals length - 1.
     */
    public int nextEntryIndex;
    public HpackHeader[] dynamicTable;
    /**
     * Sum of hpackSize over the live entries, which eviction keeps at or below
     * maxDynamicTableSize.
     */
    public int tableSize;

    public HpackEncoder(BufferSink out) {
        huffmanEnabled = true;
        this.out = out;
        maxTableSize = Integer.MAX_VALUE;
        maxDynamicTableSize = 4096;
        dynamicTable = new HpackHeader[8];
        // 7 is the last index of the 8-slot array, so the table starts empty.
        nextEntryIndex = 7;
    }

    public final void evictEntries(int bytesToRecover) {
        if (bytesToRecover > 0) {
            int endEntryIndex = dynamicTable.length - 1;
            int evictedEntryCount = 0;
            int adjustedBytesToRecover = bytesToRecover;
            // Removes entries starting from the oldest at the array end until enough bytes are
            // freed. For example, with the oldest entry at 50 bytes and bytesToRecover 30, one
            // eviction leaves -20 and the loop stops.
            while (endEntryIndex >= nextEntryIndex && adjustedBytesToRecover > 0) {
                HpackHeader entry = dynamicTable[endEntryIndex];
                Intrinsics.checkNotNull(entry);
                adjustedBytesToRecover -= entry.hpackSize;
                int i = tableSize;
                HpackHeader entry2 = dynamicTable[endEntryIndex];
                Intrinsics.checkNotNull(entry2);
                tableSize = i - entry2.hpackSize;
                entryCount--;
                evictedEntryCount++;
                endEntryIndex--;
            }
            HpackHeader[] hpackHeaderArr = dynamicTable;
            // entryCount already counts only the survivors. They shift toward the end by the
            // number evicted, and the vacated front slots are then nulled.
            System.arraycopy(hpackHeaderArr, nextEntryIndex + 1, hpackHeaderArr, nextEntryIndex + 1 + evictedEntryCount, entryCount);
            hpackHeaderArr = dynamicTable;
            Arrays.fill(hpackHeaderArr, nextEntryIndex + 1, (nextEntryIndex + 1) + evictedEntryCount, null);
            nextEntryIndex += evictedEntryCount;
        }
    }

    public final void insertEntry(HpackHeader entry) {
        int delta = maxDynamicTableSize;
        int entrySize = entry.hpackSize;
        // An entry larger than the whole limit empties the table and is not stored.
        if (entrySize > delta) {
            HpackHeader[] hpackHeaderArr = dynamicTable;
            ArrayHelper.clear(hpackHeaderArr, 0, hpackHeaderArr.length);
            nextEntryIndex = dynamicTable.length - 1;
            entryCount = 0;
            tableSize = 0;
            return;
        }
        // Evicts just enough that tableSize + entrySize fits the limit. For example, with a limit
        // of 4096, a tableSize of 4000 and an entry of 200, at least 104 bytes must go. A result
        // of zero or less evicts nothing.
        evictEntries((tableSize + entrySize) - delta);
        int i = entryCount + 1;
        HpackHeader[] hpackHeaderArr = dynamicTable;
        // When the array is full, the doubled array keeps the old entries in its upper half, so
        // they stay end-aligned. For example, growing from 8 to 16 puts the old entries in slots 8
        // to 15 and the next insert in slot 7.
        if (i > hpackHeaderArr.length) {
            HpackHeader[] expanded = new HpackHeader[(hpackHeaderArr.length * 2)];
            System.arraycopy(hpackHeaderArr, 0, expanded, hpackHeaderArr.length, hpackHeaderArr.length);
            nextEntryIndex = dynamicTable.length - 1;
            dynamicTable = expanded;
        }
        // The entry is stored in the current free slot, and nextEntryIndex then moves one slot
        // toward the front.
        int index = this.nextEntryIndex;
        this.nextEntryIndex = index - 1;
        dynamicTable[index] = entry;
        entryCount++;
        tableSize += entrySize;
    }

    public final void writeString(ByteString data) throws EOFException {
        Intrinsics.checkNotNullParameter(data, "data");
        if (huffmanEnabled) {
            int[] hArr = HuffmanCodes.CODES;
            // Sums the Huffman code lengths in bits and rounds up to bytes. For example, 61 bits
            // gives (61 + 7) >> 3 = 8 bytes, and Huffman is used only if that is strictly fewer
            // than the raw length.
            long bitCountAccumulator = 0;
            for (int index = 0, length = data.size(); index < length; index++) {
                byte byteAt = data.byteAt(index);
                byte[] bArr = Timeouts.BYTES;
                bitCountAccumulator += (long) HuffmanCodes.CODE_LENGTHS[byteAt & 255];
            }
            if ((int) ((bitCountAccumulator + 7) >> 3) < data.size()) {
                BufferSink huffmanBuffer = new BufferSink();
                int[] bArr3 = HuffmanCodes.CODES;
                long accumulator = 0L;
                int accumulatedBits = 0;
                for (int n = 0, length2 = data.size(); n < length2; n++) {
                    byte byteAt = data.byteAt(n);
                    byte[] bArr4 = Timeouts.BYTES;
                    int index1 = byteAt & 255;
                    int code = HuffmanCodes.CODES[index1];
                    byte codeLength = HuffmanCodes.CODE_LENGTHS[index1];
                    accumulatedBits += codeLength;
                    // Each code is shifted into the accumulator, and every complete byte at the
                    // top is written out, leaving fewer than 8 pending bits.
                    accumulator = (accumulator << codeLength) | code;
                    while (accumulatedBits >= 8) {
                        accumulatedBits -= 8;
                        huffmanBuffer.writeByte((int) (accumulator >> accumulatedBits));
                    }
                }
                if (accumulatedBits > 0) {
                    // pad the last byte with the high bits of the EOS symbol
                    huffmanBuffer.writeByte((int) ((255L >>> accumulatedBits) | (accumulator << 8 - accumulatedBits)));
                }
                ByteString huffmanBytes = huffmanBuffer.readByteString(huffmanBuffer.size);
                // The length uses a 7-bit prefix, and 128 sets the Huffman flag. The raw path
                // below writes the flag as 0.
                writeInteger(huffmanBytes.size(), 127, 128);
                out.write(huffmanBytes);
                return;
            }
        }
        writeInteger(data.size(), 127, 0);
        out.write(data);
    }

    public final void writeHeaders(ArrayList headers) throws EOFException {
        if (useHuffman) {
            // A size smaller than the current maximum recorded in the meantime is emitted first,
            // then the current maximum. 32 with a 5-bit prefix marks a size update.
            if (maxTableSize < maxDynamicTableSize) {
                writeInteger(maxTableSize, 31, 32);
            }
            useHuffman = false;
            maxTableSize = Integer.MAX_VALUE;
            writeInteger(maxDynamicTableSize, 31, 32);
        }
        int size = headers.size();
        int i = 0;

        while (i < size) {
            HpackHeader headerEntry = (HpackHeader) headers.get(i);
            ByteString bytestring = headerEntry.name.toAsciiLowercase();
            // Names are matched in lowercase, and HPACK indices are 1-based, hence the + 1 below.
            Integer num = (Integer) StaticTable.NAME_TO_INDEX.get(bytestring);
            // mapVal: index of an entry with the same name; indexLimit: index of an entry with the same name and value
            int mapVal;
            int indexLimit;
            if (num != null) {
                int nameIndex = num.intValue();
                indexLimit = nameIndex + 1;
                mapVal = indexLimit;
                // Only static indices 2 to 7 are checked for a matching value, against the entry
                // at nameIndex and the one after it. For example, with nameIndex 1, an equal value
                // at entry 1 gives 2, at entry 2 gives 3, and anything else gives -1.
                if (2 <= indexLimit && indexLimit <= 7) {
                    HpackHeader[] staticTable = StaticTable.STATIC_TABLE;
                    if (!Intrinsics.areEqual(staticTable[nameIndex].value, headerEntry.value)) {
                        if (Intrinsics.areEqual(staticTable[indexLimit].value, headerEntry.value)) {
                            indexLimit = nameIndex + 2;
                        } else {
                            indexLimit = -1;
                        }
                    }
                } else {
                    indexLimit = -1;
                }
            } else {
                mapVal = -1;
                indexLimit = -1;
            }
            int staticIndex = indexLimit;
            if (staticIndex == -1) {
                // Scans the dynamic table from newest to oldest. A full match at slot index gives
                // static length + (index - nextEntryIndex), so the newest entry is static length +
                // 1. The first name-only match is kept only if no static name matched.
                for (int index = nextEntryIndex + 1; index < dynamicTable.length; index++) {
                    HpackHeader currentEntry = dynamicTable[index];
                    Intrinsics.checkNotNull(currentEntry);
                    if (Intrinsics.areEqual(currentEntry.name, bytestring)) {
                        HpackHeader currEntry2 = dynamicTable[index];
                        Intrinsics.checkNotNull(currEntry2);
                        if (Intrinsics.areEqual(currEntry2.value, headerEntry.value)) {
                            staticIndex = StaticTable.STATIC_TABLE.length + (index - nextEntryIndex);
                            break;
                        } else if (mapVal == -1) {
                            mapVal = (StaticTable.STATIC_TABLE.length + index) - nextEntryIndex;
                        }
                    }
                }
            }
            if (staticIndex != -1) {
                // 128 with a 7-bit prefix is an indexed header field.
                writeInteger(staticIndex, 127, 128);
            } else if (mapVal == -1) {
                // 64 means a literal with incremental indexing and a new name, so both strings
                // follow and the header is added to the dynamic table.
                out.writeByte(64);
                writeString(bytestring);
                writeString(headerEntry.value);
                insertEntry(headerEntry);
            } else {
                ByteString byteString = HpackHeader.PSEUDO_PREFIX;
                bytestring.getClass();
                Intrinsics.checkNotNullParameter(byteString, "prefix");
                // Ordinary names and TARGET_AUTHORITY are sent as indexed literals (6-bit prefix,
                // flag 64) and stored. Other names with the pseudo prefix are sent without
                // indexing (4-bit prefix, flag 0) and are not stored.
                if (!bytestring.startsWith(byteString, byteString.size()) || Intrinsics.areEqual(HpackHeader.TARGET_AUTHORITY, bytestring)) {
                    writeInteger(mapVal, 63, 64);
                    writeString(headerEntry.value);
                    insertEntry(headerEntry);
                } else {
                    writeInteger(mapVal, 15, 0);
                    writeString(headerEntry.value);
                }
            }
            i++;
        }
    }

    public final void writeInteger(int value, int prefixMask, int bits) {
        BufferSink bufferSink;
        bufferSink = out;
        // HPACK prefix integer. A value below the mask fits in the first byte. Otherwise the
        // prefix is all ones and the remainder follows in 7-bit groups, low group first, with 128
        // as the continuation bit. For example, 1337 with mask 31 gives 31|bits, then 154, then
        // 10.
        if (value < prefixMask) {
            bufferSink.writeByte(value | bits);
            return;
        }
        bufferSink.writeByte(bits | prefixMask);
        int remainder = value - prefixMask;
        while (remainder >= 128) {
            bufferSink.writeByte((remainder & 127) | 128);
            remainder >>>= 7;
        }
        bufferSink.writeByte(remainder);
    }
}
