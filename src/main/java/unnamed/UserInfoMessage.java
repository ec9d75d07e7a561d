/*
 * A protobuf micro message with two optional embedded messages: a user reference as field 1 and
 * session info as field 2. Sizing and writing cover a field only when its has-flag is set.
 * getCachedSize reuses the last computed size and computes it only while the cache is still
 * negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class UserInfoMessage extends ProtoMessage2 {
    public boolean hasUser;
    public MessageRef user = null;

    public boolean hasInfo;
    public SessionInfoMicro info = null;

    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        int size = cachedSize;
        if (size < 0) {
            size = computeSerializedSize();
        }
        return size;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasUser) {
            size = 0 + ProtoWriter.computeMessageSize(1, user);
        }
        if (hasInfo) {
            size += ProtoWriter.computeMessageSize(2, info);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            // Tags 10 and 18 are fields 1 and 2 with wire type 2, length-delimited. Each
            // occurrence replaces the earlier message instead of merging into it.
            switch (tag) {
            case 0:
                return this;
            default:
                // Unknown fields are skipped, and a false result from skipField ends the read.
                if (!input.skipField(tag)) {
                    return this;
                }
                break;
            case 10:
                MessageRef value = new MessageRef(); input.readMessage(value);
                hasUser = true;
                user = value;
                break;
            case 18:
                SessionInfoMicro value2 = new SessionInfoMicro();
                input.readMessage(value2);
                hasInfo = true;
                info = value2;
                break;
            }
        }
    }

    @Override
    public final void writeTo(final ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasUser) {
            output.writeMessage(1, user);
        }
        if (hasInfo) {
            output.writeMessage(2, info);
        }
    }
}
