/*
 * Holds the three optional fields of a session-state event and converts them to and from protobuf
 * wire form through ProtoReader and ProtoWriter. Each field has a has-flag: mergeFrom sets it when
 * the field arrives, and computeSerializedSize and writeTo skip any field whose flag is clear, so
 * a default value with its flag set is still written.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Session-state event of the messaging service. A state that is not complete counts as a successful
 * start; accountDomain is the account's XMPP domain, data a free-form description that is only logged.
 */
public final class StateMessage extends ProtoMessage2 {
    public boolean complete;
    public boolean hasComplete;
    public String accountDomain = "";
    public boolean hasAccountDomain;
    public String data = "";
    public boolean hasData;
    /**
     * -1 means no size has been computed yet; getCachedSize then calls computeSerializedSize,
     * which stores the sum here.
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
        int size = 0;
        if (hasComplete) {
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasAccountDomain) {
            size += ProtoWriter.computeStringSize(2, accountDomain);
        }
        if (hasData) {
            size += ProtoWriter.computeStringSize(3, data);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Tags combine field number and wire type: 8 = (1 << 3) | 0 is the varint bool, while
            // 18 = (2 << 3) | 2 and 26 = (3 << 3) | 2 are the length-delimited strings.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    complete = input.readBool();
                    hasComplete = true;
                    break;
                }
                case 18: {
                    accountDomain = input.readString();
                    hasAccountDomain = true;
                    break;
                }
                case 26: {
                    data = input.readString();
                    hasData = true;
                    break;
                }
                default:
                    // An unknown tag is skipped and reading continues; when skipField returns
                    // false, the message is returned with the fields read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasComplete) {
            output.writeBool(1, complete);
        }
        if (hasAccountDomain) {
            output.writeString(2, accountDomain);
        }
        if (hasData) {
            output.writeString(3, data);
        }
    }
}
