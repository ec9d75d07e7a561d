/*
 * Holds a repeated VipLevel list in field 1 and an optional int32 result in field 2 as a protobuf
 * message. mergeFrom appends each level it reads and sets hasResult when a result arrives.
 * computeSerializedSize and writeTo handle every list element and then the result, but only when
 * hasResult is set. getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message VipStatusLevelsResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class VipStatusLevelsResponse extends ProtoMessage2 {
    public List<VipLevel> levels = new ArrayList<>();
    public int result;
    public boolean hasResult;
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
        // Each level adds its tag, its length prefix and its own body; an empty list adds nothing.
        for (VipLevel value : levels) {
            size += ProtoWriter.computeMessageSize(1, value);
        }
        if (hasResult) {
            size += ProtoWriter.computeInt32Size(2, result);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A 0 tag ends the loop; the message is also returned as read so far when skipField
            // reports false.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; each occurrence adds one level, so the list
                // keeps wire order.
                case 10: {
                    VipLevel value = new VipLevel();
                    input.readMessage(value);
                    if (levels.isEmpty()) {
                        levels = new ArrayList<>();
                    }
                    levels.add(value);
                    break;
                }
                case 16: {
                    // Tag 16 is field 2 as a varint; a second occurrence overwrites the first.
                    result = input.readInt32();
                    hasResult = true;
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
        // Levels go out before the result, in list order, matching the order in which
        // computeSerializedSize counts them.
        for (VipLevel value : levels) {
            output.writeMessage(1, value);
        }
        if (hasResult) {
            output.writeInt32(2, result);
        }
    }
}
