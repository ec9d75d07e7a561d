/*
 * Holds a protobuf message with one optional nested PlaceInfo (field 1) and converts it to and
 * from the wire. hasPlace decides whether the place is counted and written, and mergeFrom sets it
 * when the field is read.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message UserTopEarnersPlaceNotificationProto; only the fields whose has-flag is set are written, lists element by element.
 */
public final class UserTopEarnersPlaceNotificationProto extends ProtoMessage2 {
    public PlaceInfo place;
    public boolean hasPlace;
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
        int size = 0;
        if (hasPlace) {
            // A nested protobuf message is written as its tag, a length prefix and the message's
            // own bytes, and all three are counted here.
            size += ProtoWriter.computeMessageSize(1, place);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type. A fresh PlaceInfo is read
                // each time, so a repeated occurrence replaces the earlier place instead of
                // merging into it.
                case 10: {
                    PlaceInfo value = new PlaceInfo();
                    input.readMessage(value);
                    place = value;
                    hasPlace = true;
                    break;
                }
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasPlace) {
            output.writeMessage(1, place);
        }
    }
}
