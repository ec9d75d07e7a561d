/*
 * Holds three optional fields: a package name, a GoodsListFilter and a service name. Each field
 * has a has-flag that alone decides whether it is sized, written and taken as present. mergeFrom
 * sets fields and flags from the wire, and writeTo emits the flagged fields in field order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ServiceRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ServiceRequest extends ProtoMessage2 {
    public String packageName = "";
    public boolean hasPackageName;
    public GoodsListFilter request;
    public boolean hasRequest;
    public String serviceName = "";
    public boolean hasServiceName;
    /**
     * -1 means no size computed yet. Only computeSerializedSize replaces it, so rerun that after
     * changing a field before trusting getCachedSize.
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
        if (hasPackageName) {
            // Only the flag counts: with hasPackageName true, an empty default name is still sized
            // and written.
            size += ProtoWriter.computeStringSize(1, packageName);
        }
        if (hasRequest) {
            size += ProtoWriter.computeMessageSize(2, request);
        }
        if (hasServiceName) {
            size += ProtoWriter.computeStringSize(3, serviceName);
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
                // Tag 10 is field 1 with wire type 2 (1 times 8 plus 2); 18 and 26 follow the same
                // rule for fields 2 and 3.
                case 10: {
                    packageName = input.readString();
                    hasPackageName = true;
                    break;
                }
                case 18: {
                    // A fresh filter is read each time, so a repeated field 2 replaces the earlier
                    // request instead of merging into it.
                    GoodsListFilter value = new GoodsListFilter();
                    input.readMessage(value);
                    request = value;
                    hasRequest = true;
                    break;
                }
                case 26: {
                    serviceName = input.readString();
                    hasServiceName = true;
                    break;
                }
                default:
                    // Unknown tags are skipped, not kept, so writeTo drops them. A false return
                    // ends the message.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasPackageName) {
            output.writeString(1, packageName);
        }
        if (hasRequest) {
            output.writeMessage(2, request);
        }
        if (hasServiceName) {
            output.writeString(3, serviceName);
        }
    }
}
