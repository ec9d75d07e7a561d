/*
 * Holds one row of a rating table as four optional fields and converts it to and from the protobuf
 * wire format. The fields are a text name, an integer place, points as text and an integer user
 * id. Each field has a has-flag that mergeFrom sets together with the value. computeSerializedSize
 * and writeTo look only at the flags, so a value assigned without its flag is never sent.
 * getCachedSize computes the size on first use and reuses it after that.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message RatingTableRecord; only the fields whose has-flag is set are written, lists element by element.
 */
public final class RatingTableRecord extends ProtoMessage2 {
    public String name = "";
    public boolean hasName;
    public int place;
    public boolean hasPlace;
    public String points = "";
    public boolean hasPoints;
    public int userId;
    public boolean hasUserId;
    /**
     * -1 marks the size as not yet computed. Editing a field does not reset it, so call
     * computeSerializedSize again after changing a message whose size was already taken.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Each set field adds its tag plus its encoded value; with no flag set the size is 0 and
        // writeTo writes nothing.
        int size = 0;
        if (hasName) {
            size += ProtoWriter.computeStringSize(1, name);
        }
        if (hasPlace) {
            size += ProtoWriter.computeInt32Size(2, place);
        }
        if (hasPoints) {
            size += ProtoWriter.computeStringSize(3, points);
        }
        if (hasUserId) {
            size += ProtoWriter.computeInt32Size(4, userId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // A tag is the field number times 8 plus the wire type: 10 is field 1 as a
            // length-delimited string, 16 is field 2 as a varint, 26 is field 3 as a string and 32
            // is field 4 as a varint.
            switch (fieldTag) {
                // A tag of 0 ends the loop and returns the message as filled so far.
                case 0:
                    return this;
                case 10: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 16: {
                    place = input.readInt32();
                    hasPlace = true;
                    break;
                }
                case 26: {
                    points = input.readString();
                    hasPoints = true;
                    break;
                }
                case 32: {
                    userId = input.readInt32();
                    hasUserId = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; if skipField returns false, reading stops and
                    // the fields already read are kept.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Fields are written in field-number order, the same order their sizes are summed in.
        if (hasName) {
            output.writeString(1, name);
        }
        if (hasPlace) {
            output.writeInt32(2, place);
        }
        if (hasPoints) {
            output.writeString(3, points);
        }
        if (hasUserId) {
            output.writeInt32(4, userId);
        }
    }
}
