/*
 * A protobuf message with one optional string in field 1. hasString records whether the field is
 * present, and cachedSize remembers the last computed serialized size. Every switch branch in
 * computeSerializedSize and writeTo does the same thing, so the output does not depend on kind.
 * mergeFrom reads tags until input ends or a field cannot be skipped.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class StringFieldMessage extends ProtoMessage2 {
    /**
     * Stored only; every value, including unlisted ones, takes an identical path.
     */
    public final int kind;
    public String stringValue;
    /**
     * Set only by mergeFrom. The field is written only when this is true, so an empty string with
     * hasString true is still written.
     */
    public boolean hasString;
    /**
     * -1 means not yet computed.
     */
    public int cachedSize;

    public StringFieldMessage(int kind) {
        this.kind = kind;
        this.stringValue = "";
        this.cachedSize = -1;
    }

    /**
     * This constructor leaves cachedSize at 0 and stringValue null. getCachedSize then returns 0
     * without computing until computeSerializedSize has been called.
     */
    public StringFieldMessage(int kind, boolean dummy) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // The cache is refreshed only while it is negative, so after changing fields call
        // computeSerializedSize again.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        switch (kind) {
            case 0:
                if (hasString) {
                    size = ProtoWriter.computeStringSize(1, stringValue);
                }
                break;
            case 1:
                if (hasString) {
                    size = ProtoWriter.computeStringSize(1, stringValue);
                }
                break;
            case 2:
                if (hasString) {
                    size = ProtoWriter.computeStringSize(1, stringValue);
                }
                break;
            case 3:
                if (hasString) {
                    size = ProtoWriter.computeStringSize(1, stringValue);
                }
                break;
            case 4:
                if (hasString) {
                    size = ProtoWriter.computeStringSize(1, stringValue);
                }
                break;
            case 5:
                if (hasString) {
                    size = ProtoWriter.computeStringSize(1, stringValue);
                }
                break;
            case 6:
                if (hasString) {
                    size = ProtoWriter.computeStringSize(1, stringValue);
                }
                break;
            case 7:
                if (hasString) {
                    size = ProtoWriter.computeStringSize(1, stringValue);
                }
                break;
            case 8:
                if (hasString) {
                    size = ProtoWriter.computeStringSize(1, stringValue);
                }
                break;
            case 9:
                if (hasString) {
                    size = ProtoWriter.computeStringSize(1, stringValue);
                }
                break;
            case 10:
                if (hasString) {
                    size = ProtoWriter.computeStringSize(1, stringValue);
                }
                break;
            default:
                if (hasString) {
                    size = ProtoWriter.computeStringSize(1, stringValue);
                }
                break;
        }
        // Stores 0 when the string is absent, which also counts as computed.
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = reader.readTag();
            // A tag of 0 ends the loop.
            if (tag == 0) {
                break;
            }
            // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2.
            if (tag == 10) {
                String value = reader.readString();
                // If the field appears more than once, the last value wins.
                hasString = true;
                stringValue = value;
            } else {
                // Other fields are skipped; parsing stops as soon as skipField returns false.
                if (!reader.skipField(tag)) {
                    break;
                }
            }
        }
        // Returns this so calls can be chained.
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        // Writes field 1 only when hasString is true, and leaves cachedSize unchanged.
        switch (kind) {
            case 0:
                if (hasString) {
                    writer.writeString(1, stringValue);
                }
                break;
            case 1:
                if (hasString) {
                    writer.writeString(1, stringValue);
                }
                break;
            case 2:
                if (hasString) {
                    writer.writeString(1, stringValue);
                }
                break;
            case 3:
                if (hasString) {
                    writer.writeString(1, stringValue);
                }
                break;
            case 4:
                if (hasString) {
                    writer.writeString(1, stringValue);
                }
                break;
            case 5:
                if (hasString) {
                    writer.writeString(1, stringValue);
                }
                break;
            case 6:
                if (hasString) {
                    writer.writeString(1, stringValue);
                }
                break;
            case 7:
                if (hasString) {
                    writer.writeString(1, stringValue);
                }
                break;
            case 8:
                if (hasString) {
                    writer.writeString(1, stringValue);
                }
                break;
            case 9:
                if (hasString) {
                    writer.writeString(1, stringValue);
                }
                break;
            case 10:
                if (hasString) {
                    writer.writeString(1, stringValue);
                }
                break;
            default:
                if (hasString) {
                    writer.writeString(1, stringValue);
                }
                break;
        }
    }
}
