/*
 * Protocol-buffer message with sixteen optional fields: six int32 values (fields 1 to 5 and 7),
 * seven strings (6 and 8 to 13) and three booleans (14 to 16). Each value has a matching has flag.
 * computeSerializedSize and writeTo handle only the fields whose flag is set, in field-number
 * order, and mergeFrom sets the flag for every field it reads. Defaults are 0, "" and false, so a
 * field that was never set and one read with its default value differ only in the flag. The
 * computed length is cached in cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ProtoMessageRecord extends ProtoMessage2 {
    /**
     * One flag per field: a field takes part in sizing and writing only while its flag is true,
     * whatever its value.
     */
    public boolean hasCount, hasDescription, hasFlagA, hasFlagB, hasFlagC, hasIndex;
    public boolean hasLabel, hasLimit, hasName, hasNote, hasOffset, hasSize, hasTag, hasTitle, hasType, hasUrl;
    public String description, label, note, name, tag, title, url;
    public boolean flagA, flagB, flagC;
    /**
     * cachedSize holds the last computed encoded length, or -1 before the first computation.
     */
    public int cachedSize, count, index, limit, offset, size, type;

    public ProtoMessageRecord() {
        type = 0;
        size = 0;
        offset = 0;
        limit = 0;
        index = 0;
        name = "";
        count = 0;
        title = "";
        note = "";
        description = "";
        flagA = false;
        flagB = false;
        flagC = false;
        tag = "";
        url = "";
        label = "";
        // -1 marks the size as not computed, so the first getCachedSize call runs
        // computeSerializedSize.
        cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // Nothing here resets the cache when a field changes, so after editing fields callers must
        // call computeSerializedSize to get the current length.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // The result is the sum of the encoded size of each set field, tag bytes included; a field
        // whose flag is false adds nothing.
        int total = this.hasType ? ProtoWriter.computeInt32Size(1, type) : 0;
        if (this.hasSize) {
            total += ProtoWriter.computeInt32Size(2, size);
        }
        if (this.hasOffset) {
            total += ProtoWriter.computeInt32Size(3, offset);
        }
        if (this.hasLimit) {
            total += ProtoWriter.computeInt32Size(4, limit);
        }
        if (this.hasIndex) {
            total += ProtoWriter.computeInt32Size(5, index);
        }
        if (this.hasName) {
            total += ProtoWriter.computeStringSize(6, name);
        }
        if (this.hasCount) {
            total += ProtoWriter.computeInt32Size(7, count);
        }
        if (this.hasTitle) {
            total += ProtoWriter.computeStringSize(8, title);
        }
        if (this.hasNote) {
            total += ProtoWriter.computeStringSize(9, note);
        }
        if (this.hasDescription) {
            total += ProtoWriter.computeStringSize(10, description);
        }
        if (this.hasTag) {
            total += ProtoWriter.computeStringSize(11, tag);
        }
        if (this.hasUrl) {
            total += ProtoWriter.computeStringSize(12, url);
        }
        if (this.hasLabel) {
            total += ProtoWriter.computeStringSize(13, label);
        }
        if (this.hasFlagA) {
            // A boolean encodes to a fixed size, so only the field number is passed.
            total += ProtoWriter.computeBoolSize(14);
        }
        if (this.hasFlagB) {
            total += ProtoWriter.computeBoolSize(15);
        }
        if (this.hasFlagC) {
            total += ProtoWriter.computeBoolSize(16);
        }
        this.cachedSize = total;
        return total;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Each tag is field number << 3 | wire type: int32 and bool fields use varint type 0,
        // strings use length-delimited type 2. So field 1 arrives as 8, name (field 6) as 6 << 3 |
        // 2 = 50, and field 16 as 128.
        int tag;
        while (true) {
            tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of input. This break leaves only the switch, and the break
                // after the switch then ends the loop.
                case 0: {
                    break;
                }
                case 8: {
                    int value = input.readInt32();
                    this.hasType = true;
                    this.type = value;
                    // continue skips that loop-ending break and reads the next tag; every case
                    // that stores a value does the same.
                    continue;
                }
                case 16: {
                    int value = input.readInt32();
                    this.hasSize = true;
                    this.size = value;
                    continue;
                }
                case 24: {
                    int value = input.readInt32();
                    this.hasOffset = true;
                    this.offset = value;
                    continue;
                }
                case 32: {
                    int value = input.readInt32();
                    this.hasLimit = true;
                    this.limit = value;
                    continue;
                }
                case 40: {
                    int value = input.readInt32();
                    this.hasIndex = true;
                    this.index = value;
                    continue;
                }
                case 50: {
                    String value = input.readString();
                    this.hasName = true;
                    this.name = value;
                    continue;
                }
                case 56: {
                    int value = input.readInt32();
                    this.hasCount = true;
                    this.count = value;
                    continue;
                }
                case 66: {
                    String value = input.readString();
                    this.hasTitle = true;
                    this.title = value;
                    continue;
                }
                case 74: {
                    String value = input.readString();
                    this.hasNote = true;
                    this.note = value;
                    continue;
                }
                case 82: {
                    String value = input.readString();
                    this.hasDescription = true;
                    this.description = value;
                    continue;
                }
                case 90: {
                    String value = input.readString();
                    this.hasTag = true;
                    this.tag = value;
                    continue;
                }
                case 98: {
                    String value = input.readString();
                    this.hasUrl = true;
                    this.url = value;
                    continue;
                }
                case 106: {
                    String value = input.readString();
                    this.hasLabel = true;
                    this.label = value;
                    continue;
                }
                case 112: {
                    boolean value = input.readBool();
                    this.hasFlagA = true;
                    this.flagA = value;
                    continue;
                }
                case 120: {
                    boolean value = input.readBool();
                    this.hasFlagB = true;
                    this.flagB = value;
                    continue;
                }
                case 128: {
                    boolean value = input.readBool();
                    this.hasFlagC = true;
                    this.flagC = value;
                    continue;
                }
                default: {
                    // Unknown tags are skipped. If skipField returns false, the merge stops and
                    // keeps everything read so far.
                    if (!input.skipField(tag)) {
                        break;
                    }
                    continue;
                }
            }
            // Reached only from the two breaks inside the switch.
            break;
        }
        // Merges into this object, so fields absent from the input keep the values they had before
        // the call.
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Fields go out in number order, the same set that computeSerializedSize counts.
        if (this.hasType) {
            output.writeInt32(1, type);
        }
        if (this.hasSize) {
            output.writeInt32(2, size);
        }
        if (this.hasOffset) {
            output.writeInt32(3, offset);
        }
        if (this.hasLimit) {
            output.writeInt32(4, limit);
        }
        if (this.hasIndex) {
            output.writeInt32(5, index);
        }
        if (this.hasName) {
            output.writeString(6, name);
        }
        if (this.hasCount) {
            output.writeInt32(7, count);
        }
        if (this.hasTitle) {
            output.writeString(8, title);
        }
        if (this.hasNote) {
            output.writeString(9, note);
        }
        if (this.hasDescription) {
            output.writeString(10, description);
        }
        if (this.hasTag) {
            output.writeString(11, tag);
        }
        if (this.hasUrl) {
            output.writeString(12, url);
        }
        if (this.hasLabel) {
            output.writeString(13, label);
        }
        if (this.hasFlagA) {
            output.writeBool(14, flagA);
        }
        if (this.hasFlagB) {
            output.writeBool(15, flagB);
        }
        if (this.hasFlagC) {
            output.writeBool(16, flagC);
        }
    }
}
