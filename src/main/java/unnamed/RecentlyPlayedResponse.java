package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message RecentlyPlayedResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class RecentlyPlayedResponse extends ProtoMessage2 {
    public List<FriendRecordMessage> friends = new ArrayList<>();
    public ResultInfo result;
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
        for (FriendRecordMessage value : friends) {
            size += ProtoWriter.computeMessageSize(1, value);
        }
        if (hasResult) {
            size += ProtoWriter.computeMessageSize(2, result);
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
                case 10: {
                    FriendRecordMessage value = new FriendRecordMessage();
                    input.readMessage(value);
                    if (friends.isEmpty()) {
                        friends = new ArrayList<>();
                    }
                    friends.add(value);
                    break;
                }
                case 18: {
                    ResultInfo value = new ResultInfo();
                    input.readMessage(value);
                    result = value;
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
        for (FriendRecordMessage value : friends) {
            output.writeMessage(1, value);
        }
        if (hasResult) {
            output.writeMessage(2, result);
        }
    }
}
