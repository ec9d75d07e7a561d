/*
 * Protobuf message with two optional embedded messages, a user and its stats, each with a
 * has-flag. Size computation, writing and parsing all follow field 1, then field 2. getCachedSize
 * reuses the size from the last computeSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class UserProfileResponse extends ProtoMessage2 {

    public boolean hasUser;
    public NestedValue user;
    public boolean hasStats;
    public UserProfileData stats;

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasUser) {
            // The count covers the tag, the length prefix and the nested message's own size.
            size += ProtoWriter.computeMessageSize(1, this.user);
        }
        if (hasStats) {
            size += ProtoWriter.computeMessageSize(2, this.stats);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 is field 1 with wire type 2 (length-delimited), (1 << 3) | 2; field 2 is 18.
                case 10:
                    // A fresh object for each occurrence means a repeated field replaces the
                    // earlier message instead of merging into it.
                    NestedValue user = new NestedValue(); input.readMessage(user);
                    this.hasUser = true;
                    this.user = user;
                    break;
                case 18:
                    UserProfileData stats = new UserProfileData();
                    input.readMessage(stats);
                    this.hasStats = true;
                    this.stats = stats;
                    break;
                default:
                    // Unknown tags are skipped; a false result from skipField stops parsing.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasUser) {
            output.writeMessage(1, this.user);
        }
        if (this.hasStats) {
            output.writeMessage(2, this.stats);
        }
    }

    /**
     * Starts at -1 so the first getCachedSize call computes the size; later field changes need a
     * new computeSerializedSize call.
     */
    public int cachedSize = -1;
    @Override
    public final int getCachedSize() {
        int size = this.cachedSize;
        if (size < 0) {
            size = this.computeSerializedSize();
        }
        return size;
    }
}
