/*
 * Encodes one of three small protocol-buffer message layouts, chosen by variant, and serializes,
 * parses and sizes it. Each layout has three optional fields numbered 1 to 3. Two are int32 and
 * one is held in value, which is a string in variants 0 and 1 and a LeaderboardType enum in
 * variant 2. Variant 0 puts the string in field 3, while variants 1 and 2 put value in field 1.
 * Each has-flag controls whether its field is written and counted. mergeFrom sets fields and flags
 * from the wire, writeTo emits the set fields in field order, and computeSerializedSize stores its
 * result in cachedSize for getCachedSize to reuse.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ProtoMessage5 extends ProtoMessage2 {
    /**
     * -1 means the size has not been computed yet; any value of 0 or more is the last computed
     * byte count.
     */
    public int cachedSize;
    public int firstValue;
    public boolean hasFirst;
    public boolean hasSecond;
    public boolean hasThird;
    public int secondValue;
    /**
     * Holds a String for variants 0 and 1 and a LeaderboardType for variant 2; the casts below
     * rely on this pairing.
     */
    public Object value;
    // Selects which of the three message layouts this instance uses.
    public final int variant;

    @Override // unnamed.ProtoMessage2
    public final int getCachedSize() {
        // All three branches behave the same: they compute the size only when it is still -1 and
        // then return the cached value.
        switch (this.variant) {
            case 0:
                // Setters do not reset cachedSize, so a value cached before a field changes stays
                // stale until computeSerializedSize is called again.
                if (this.cachedSize < 0) {
                    computeSerializedSize();
                }
                return this.cachedSize;
            case 1:
                if (this.cachedSize < 0) {
                    computeSerializedSize();
                }
                return this.cachedSize;
            default:
                if (this.cachedSize < 0) {
                    computeSerializedSize();
                }
                return this.cachedSize;
        }
    }

    @Override // unnamed.ProtoMessage2
    public final int computeSerializedSize() {
        // Unset fields add nothing, so a message with no flags set has size 0.
        switch (this.variant) {
            case 0: {
                int size;
                if (this.hasFirst) {
                    // The size includes the tag and the varint-encoded value, so a larger or
                    // negative int32 costs more bytes than a small positive one.
                    size = ProtoWriter.computeInt32Size(1, this.firstValue);
                } else {
                    size = 0;
                }
                if (this.hasSecond) {
                    size += ProtoWriter.computeInt32Size(2, this.secondValue);
                }
                if (this.hasThird) {
                    size += ProtoWriter.computeStringSize(3, (String) this.value);
                }
                this.cachedSize = size;
                return size;
            }
            case 1: {
                int size = 0;
                if (this.hasFirst) {
                    // In this layout value is the string and sits in field 1, while the two ints
                    // move to fields 2 and 3.
                    size = ProtoWriter.computeStringSize(1, (String) this.value);
                }
                if (this.hasSecond) {
                    size += ProtoWriter.computeInt32Size(2, this.firstValue);
                }
                if (this.hasThird) {
                    size += ProtoWriter.computeInt32Size(3, this.secondValue);
                }
                this.cachedSize = size;
                return size;
            }
            default: {
                int size;
                if (this.hasFirst) {
                    // The enum is sized by its wire number, not by its Java ordinal.
                    size = ProtoWriter.computeEnumSize(1, ((LeaderboardType) this.value).number);
                } else {
                    size = 0;
                }
                if (this.hasSecond) {
                    size += ProtoWriter.computeInt32Size(2, this.firstValue);
                }
                if (this.hasThird) {
                    size += ProtoWriter.computeInt32Size(3, this.secondValue);
                }
                this.cachedSize = size;
                return size;
            }
        }
    }

    @Override // unnamed.ProtoMessage2
    public final ProtoMessage2 mergeFrom(ProtoReader protoReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        switch (this.variant) {
            case 0:
                while (true) {
                    // The loop reads tags until one of them ends the message. A later occurrence
                    // of the same field overwrites the earlier one.
                    int tag = protoReader.readTag();
                    // Tag 0 means the input is exhausted, so the message built so far is returned.
                    if (tag == 0) {
                        return this;
                    }
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
                    if (tag == 8) {
                        this.firstValue = protoReader.readInt32();
                        this.hasFirst = true;
                    } else if (tag == 16) {
                        this.secondValue = protoReader.readInt32();
                        this.hasSecond = true;
                    } else if (tag == 26) {
                        this.value = protoReader.readString();
                        this.hasThird = true;
                    } else if (!protoReader.skipField(tag)) {
                        return this;
                    }
                }
            case 1:
                while (true) {
                    int tag = protoReader.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    // Tag 10 is field 1 as length-delimited (1 << 3 | 2); this is the string field
                    // in variant 1.
                    if (tag == 10) {
                        this.value = protoReader.readString();
                        this.hasFirst = true;
                    } else if (tag == 16) {
                        this.firstValue = protoReader.readInt32();
                        this.hasSecond = true;
                    } else if (tag == 24) {
                        this.secondValue = protoReader.readInt32();
                        this.hasThird = true;
                    } else if (!protoReader.skipField(tag)) {
                        return this;
                    }
                }
            default:
                while (true) {
                    int tag = protoReader.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        // A number with no matching LeaderboardType is dropped: neither value nor
                        // hasFirst changes, so the field behaves as absent.
                        LeaderboardType leaderboardType = LeaderboardType.fromNumber(protoReader.readInt32());
                        if (leaderboardType != null) {
                            this.value = leaderboardType;
                            this.hasFirst = true;
                        }
                    } else if (tag == 16) {
                        this.firstValue = protoReader.readInt32();
                        this.hasSecond = true;
                    } else if (tag == 24) {
                        this.secondValue = protoReader.readInt32();
                        this.hasThird = true;
                    } else if (!protoReader.skipField(tag)) {
                        return this;
                    }
                }
        }
    }

    @Override // unnamed.ProtoMessage2
    public final void writeTo(ProtoWriter protoWriter) {
        // Fields are written in ascending field-number order, matching the order used for sizing.
        switch (this.variant) {
            case 0:
                if (this.hasFirst) {
                    protoWriter.writeInt32(1, this.firstValue);
                }
                if (this.hasSecond) {
                    protoWriter.writeInt32(2, this.secondValue);
                }
                if (this.hasThird) {
                    protoWriter.writeString(3, (String) this.value);
                    return;
                }
                return;
            case 1:
                if (this.hasFirst) {
                    protoWriter.writeString(1, (String) this.value);
                }
                if (this.hasSecond) {
                    protoWriter.writeInt32(2, this.firstValue);
                }
                if (this.hasThird) {
                    protoWriter.writeInt32(3, this.secondValue);
                    return;
                }
                return;
            default:
                if (this.hasFirst) {
                    // Only the enum's number goes on the wire; parsing maps it back through
                    // fromNumber.
                    protoWriter.writeEnum(1, ((LeaderboardType) this.value).number);
                }
                if (this.hasSecond) {
                    protoWriter.writeInt32(2, this.firstValue);
                }
                if (this.hasThird) {
                    protoWriter.writeInt32(3, this.secondValue);
                    return;
                }
                return;
        }
    }

    /**
     * The no-argument form selects the enum layout and leaves value null. This is harmless until
     * hasFirst is set, because value is read only when that flag is true.
     */
    public ProtoMessage5() {
        this.variant = 2;
        this.firstValue = 0;
        this.secondValue = 0;
        this.cachedSize = -1;
    }

    /**
     * Value starts as an empty string here, which suits the string layouts 0 and 1.
     */
    public ProtoMessage5(int variant) {
        this.variant = variant;
        this.firstValue = 0;
        this.secondValue = 0;
        this.value = "";
        this.cachedSize = -1;
    }
}
