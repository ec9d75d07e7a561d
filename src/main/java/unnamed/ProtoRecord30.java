/*
 * Protobuf-micro message with thirty optional numbered fields: twenty-eight int32 fields, one
 * int64 (13) and one string (14). Each value is paired with a has-flag, and only that flag decides
 * whether the field is sized or written, so a field holding 0 with its flag true is still
 * serialized. mergeFrom reads tags until end of input, storing values and setting flags;
 * computeSerializedSize sums the encoded sizes of flagged fields and caches the total, which
 * getCachedSize reuses. writeTo emits flagged fields in ascending field number.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ProtoRecord30 extends ProtoMessage2 {

    /**
     * Values start at 0, or empty for the string; a value counts only when its has-flag is true,
     * and every flag starts false.
     */
    public int field11 = 0;
    public int field12 = 0;
    public int field1 = 0;
    public int field2 = 0;
    public int field3 = 0;
    public int field4 = 0;
    public int field5 = 0;
    public int field6 = 0;
    public int field7 = 0;
    public int field8 = 0;
    public int field9 = 0;
    public int field10 = 0;
    /**
     * The only 64-bit field, number 13, encoded as an int64 varint.
     */
    public long field13 = 0;
    /**
     * Field 14, the only length-delimited field, encoded as UTF-8 bytes behind a length prefix.
     */
    public String field14 = "";
    public int field15 = 0;
    public int field16 = 0;
    public int field17 = 0;
    public int field18 = 0;
    public int field19 = 0;
    public int field20 = 0;
    public int field21 = 0;
    public int field22 = 0;
    public int field23 = 0;
    public int field24 = 0;
    public int field25 = 0;
    public int field26 = 0;
    public int field27 = 0;
    public int field28 = 0;
    public int field29 = 0;
    public int field30 = 0;
    /**
     * -1 marks the size as not yet computed; computeSerializedSize overwrites it, and changing a
     * field or flag directly leaves it as is, so after edits call computeSerializedSize rather
     * than getCachedSize.
     */
    public int cachedSize = -1;
    /**
     * One presence flag per field; mergeFrom sets them true and nothing in this class sets them
     * back to false.
     */
    public boolean hasField1;
    public boolean hasField2;
    public boolean hasField3;
    public boolean hasField4;
    public boolean hasField5;
    public boolean hasField6;
    public boolean hasField7;
    public boolean hasField8;
    public boolean hasField9;
    public boolean hasField10;
    public boolean hasField11;
    public boolean hasField12;
    public boolean hasField13;
    public boolean hasField14;
    public boolean hasField15;
    public boolean hasField16;
    public boolean hasField17;
    public boolean hasField18;
    public boolean hasField19;
    public boolean hasField20;
    public boolean hasField21;
    public boolean hasField22;
    public boolean hasField23;
    public boolean hasField24;
    public boolean hasField25;
    public boolean hasField26;
    public boolean hasField27;
    public boolean hasField28;
    public boolean hasField29;
    public boolean hasField30;

    /**
     * Returns the size stored by the last computeSerializedSize, computing it first only when none
     * is stored yet.
     */
    @Override
    public final int getCachedSize() {
        // Any negative value triggers a computation; 0 is a valid cached size for a message with
        // no flagged fields.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Recomputes from the flags and values on every call and refreshes the cache as a side effect.
     */
    @Override
    public final int computeSerializedSize() {
        int i = 0;
        if (this.hasField1) {
            // Each term counts tag bytes plus value bytes: field 1 holding 5 costs one tag byte
            // and one varint byte, 2 in total, while a negative int32 is sign-extended and takes
            // 10 value bytes.
            i = 0 + ProtoWriter.computeInt32Size(1, this.field1);
        }
        if (this.hasField2) {
            i += ProtoWriter.computeInt32Size(2, this.field2);
        }
        if (this.hasField3) {
            i += ProtoWriter.computeInt32Size(3, this.field3);
        }
        if (this.hasField4) {
            i += ProtoWriter.computeInt32Size(4, this.field4);
        }
        if (this.hasField5) {
            i += ProtoWriter.computeInt32Size(5, this.field5);
        }
        if (this.hasField6) {
            i += ProtoWriter.computeInt32Size(6, this.field6);
        }
        if (this.hasField7) {
            i += ProtoWriter.computeInt32Size(7, this.field7);
        }
        if (this.hasField8) {
            i += ProtoWriter.computeInt32Size(8, this.field8);
        }
        if (this.hasField9) {
            i += ProtoWriter.computeInt32Size(9, this.field9);
        }
        if (this.hasField10) {
            i += ProtoWriter.computeInt32Size(10, this.field10);
        }
        if (this.hasField11) {
            i += ProtoWriter.computeInt32Size(11, this.field11);
        }
        if (this.hasField12) {
            i += ProtoWriter.computeInt32Size(12, this.field12);
        }
        if (this.hasField13) {
            // Int64 sizing: a value of 300 takes two varint bytes plus one tag byte, 3 in total.
            i += ProtoWriter.computeInt64Size(13, this.field13);
        }
        if (this.hasField14) {
            // String size is tag, length prefix and encoded bytes, so an empty string still costs
            // 2 bytes when its flag is set.
            i += ProtoWriter.computeStringSize(14, this.field14);
        }
        if (this.hasField15) {
            i += ProtoWriter.computeInt32Size(15, this.field15);
        }
        if (this.hasField16) {
            // From field 16 on, each tag takes two bytes because 16 << 3 = 128 no longer fits in
            // one varint byte; field 15 gives 120 and still fits.
            i += ProtoWriter.computeInt32Size(16, this.field16);
        }
        if (this.hasField17) {
            i += ProtoWriter.computeInt32Size(17, this.field17);
        }
        if (this.hasField18) {
            i += ProtoWriter.computeInt32Size(18, this.field18);
        }
        if (this.hasField19) {
            i += ProtoWriter.computeInt32Size(19, this.field19);
        }
        if (this.hasField20) {
            i += ProtoWriter.computeInt32Size(20, this.field20);
        }
        if (this.hasField21) {
            i += ProtoWriter.computeInt32Size(21, this.field21);
        }
        if (this.hasField22) {
            i += ProtoWriter.computeInt32Size(22, this.field22);
        }
        if (this.hasField23) {
            i += ProtoWriter.computeInt32Size(23, this.field23);
        }
        if (this.hasField24) {
            i += ProtoWriter.computeInt32Size(24, this.field24);
        }
        if (this.hasField25) {
            i += ProtoWriter.computeInt32Size(25, this.field25);
        }
        if (this.hasField26) {
            i += ProtoWriter.computeInt32Size(26, this.field26);
        }
        if (this.hasField27) {
            i += ProtoWriter.computeInt32Size(27, this.field27);
        }
        if (this.hasField28) {
            i += ProtoWriter.computeInt32Size(28, this.field28);
        }
        if (this.hasField29) {
            i += ProtoWriter.computeInt32Size(29, this.field29);
        }
        if (this.hasField30) {
            i += ProtoWriter.computeInt32Size(30, this.field30);
        }
        // Stored before returning so getCachedSize can reuse it without another pass.
        this.cachedSize = i;
        return i;
    }

    /**
     * Merges into the existing state: fields absent from the input keep their current values and
     * flags.
     */
    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader proto) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // A field seen twice is overwritten, so the last value read wins, as for scalar fields in
        // protobuf.
        while (true) {
            // A tag packs field number and wire type as number << 3 | type; 0 means the input has
            // ended.
            int k = proto.readTag();
            switch (k) {
                case 0: return this;
                // Tag 8 is field 1 with wire type 0, a varint: 1 << 3 = 8.
                case 8: this.field1 = proto.readInt32();
                    this.hasField1 = true;
                    break;
                case 16: this.field2 = proto.readInt32();
                    this.hasField2 = true;
                    break;
                case 24: this.field3 = proto.readInt32();
                    this.hasField3 = true;
                    break;
                case 32: this.field4 = proto.readInt32();
                    this.hasField4 = true;
                    break;
                case 40: this.field5 = proto.readInt32();
                    this.hasField5 = true;
                    break;
                case 48: this.field6 = proto.readInt32();
                    this.hasField6 = true;
                    break;
                case 56: this.field7 = proto.readInt32();
                    this.hasField7 = true;
                    break;
                case 64: this.field8 = proto.readInt32();
                    this.hasField8 = true;
                    break;
                case 72: this.field9 = proto.readInt32();
                    this.hasField9 = true;
                    break;
                case 80: this.field10 = proto.readInt32();
                    this.hasField10 = true;
                    break;
                case 88: this.field11 = proto.readInt32();
                    this.hasField11 = true;
                    break;
                case 96: this.field12 = proto.readInt32();
                    this.hasField12 = true;
                    break;
                // Tag 104 is 13 << 3 with varint wire type, read as a 64-bit value.
                case 104: this.field13 = proto.readInt64();
                    this.hasField13 = true;
                    break;
                // Tag 114 is 14 << 3 | 2, wire type 2 for a length-delimited string: 112 + 2.
                case 114: this.field14 = proto.readString();
                    this.hasField14 = true;
                    break;
                case 120: this.field15 = proto.readInt32();
                    this.hasField15 = true;
                    break;
                // Tag 128 spans two varint bytes on the wire, but readTag returns the decoded
                // number, so the case still matches 16 << 3.
                case 128: this.field16 = proto.readInt32();
                    this.hasField16 = true;
                    break;
                case 136: this.field17 = proto.readInt32();
                    this.hasField17 = true;
                    break;
                case 144: this.field18 = proto.readInt32();
                    this.hasField18 = true;
                    break;
                case 152: this.field19 = proto.readInt32();
                    this.hasField19 = true;
                    break;
                case 160: this.field20 = proto.readInt32();
                    this.hasField20 = true;
                    break;
                case 168: this.field21 = proto.readInt32();
                    this.hasField21 = true;
                    break;
                case 176: this.field22 = proto.readInt32();
                    this.hasField22 = true;
                    break;
                case 184: this.field23 = proto.readInt32();
                    this.hasField23 = true;
                    break;
                case 192: this.field24 = proto.readInt32();
                    this.hasField24 = true;
                    break;
                case 200: this.field25 = proto.readInt32();
                    this.hasField25 = true;
                    break;
                case 208: this.field26 = proto.readInt32();
                    this.hasField26 = true;
                    break;
                case 216: this.field27 = proto.readInt32();
                    this.hasField27 = true;
                    break;
                case 224: this.field28 = proto.readInt32();
                    this.hasField28 = true;
                    break;
                case 232: this.field29 = proto.readInt32();
                    this.hasField29 = true;
                    break;
                // Tag 240 is 30 << 3, the highest field this message knows.
                case 240: this.field30 = proto.readInt32();
                    this.hasField30 = true;
                    break;
                // A known field number sent with another wire type, such as field 1 with tag 10,
                // also lands here and is skipped, leaving field1 and its flag unchanged.
                default:
                    // Unknown fields are skipped; stop when the field cannot be skipped
                    if (!proto.skipField(k)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes each flagged field with its tag in ascending number order; unflagged fields produce
     * no bytes, so the output length equals computeSerializedSize for the same state.
     */
    @Override
    public final void writeTo(ProtoWriter proto) {
        if (this.hasField1) {
            proto.writeInt32(1, this.field1);
        }
        if (this.hasField2) {
            proto.writeInt32(2, this.field2);
        }
        if (this.hasField3) {
            proto.writeInt32(3, this.field3);
        }
        if (this.hasField4) {
            proto.writeInt32(4, this.field4);
        }
        if (this.hasField5) {
            proto.writeInt32(5, this.field5);
        }
        if (this.hasField6) {
            proto.writeInt32(6, this.field6);
        }
        if (this.hasField7) {
            proto.writeInt32(7, this.field7);
        }
        if (this.hasField8) {
            proto.writeInt32(8, this.field8);
        }
        if (this.hasField9) {
            proto.writeInt32(9, this.field9);
        }
        if (this.hasField10) {
            proto.writeInt32(10, this.field10);
        }
        if (this.hasField11) {
            proto.writeInt32(11, this.field11);
        }
        if (this.hasField12) {
            proto.writeInt32(12, this.field12);
        }
        if (this.hasField13) {
            proto.writeInt64(13, this.field13);
        }
        if (this.hasField14) {
            // Written with the length-delimited tag, matching case 114 in mergeFrom.
            proto.writeString(14, this.field14);
        }
        if (this.hasField15) {
            proto.writeInt32(15, this.field15);
        }
        if (this.hasField16) {
            proto.writeInt32(16, this.field16);
        }
        if (this.hasField17) {
            proto.writeInt32(17, this.field17);
        }
        if (this.hasField18) {
            proto.writeInt32(18, this.field18);
        }
        if (this.hasField19) {
            proto.writeInt32(19, this.field19);
        }
        if (this.hasField20) {
            proto.writeInt32(20, this.field20);
        }
        if (this.hasField21) {
            proto.writeInt32(21, this.field21);
        }
        if (this.hasField22) {
            proto.writeInt32(22, this.field22);
        }
        if (this.hasField23) {
            proto.writeInt32(23, this.field23);
        }
        if (this.hasField24) {
            proto.writeInt32(24, this.field24);
        }
        if (this.hasField25) {
            proto.writeInt32(25, this.field25);
        }
        if (this.hasField26) {
            proto.writeInt32(26, this.field26);
        }
        if (this.hasField27) {
            proto.writeInt32(27, this.field27);
        }
        if (this.hasField28) {
            proto.writeInt32(28, this.field28);
        }
        if (this.hasField29) {
            proto.writeInt32(29, this.field29);
        }
        if (this.hasField30) {
            proto.writeInt32(30, this.field30);
        }
        return;
    }
}
