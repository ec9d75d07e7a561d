/*
 * Encodes and decodes a message with one optional nested key at field 1 and a repeated list of
 * UserProfileData at field 2, each list element written as its own field-2 entry in list order.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedKeyMessage extends ProtoMessage2 {
    public boolean hasKey;
    public NestedValue key = null;
    /**
     * Starts as the shared immutable empty list, and adding to it directly throws
     * UnsupportedOperationException. mergeFrom therefore swaps in an ArrayList before the first
     * add, and other code must do the same.
     */
    public List items = Collections.emptyList();
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0)
            computeSerializedSize();
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasKey)
            size += ProtoWriter.computeMessageSize(1, key);
        // Each item is a separate length-delimited entry, so the size is the sum over the items;
        // an empty list adds nothing.
        for (UserProfileData item : (List<UserProfileData>) items) {
            size += ProtoWriter.computeMessageSize(2, item);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0)
                break;
            else if (tag == 10) {
                NestedValue value = new NestedValue(); input.readMessage(value);
                hasKey = true;
                key = value;
            }
            else if (tag == 18) {
                UserProfileData item = new UserProfileData();
                input.readMessage(item);
                // Later items append to the existing list, so repeated merges accumulate items
                // rather than replacing them.
                if (this.items.isEmpty())
                    this.items = new ArrayList<>();
                items.add(item);
            }
            else {
                if (!input.skipField(tag))
                    break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasKey)
            output.writeMessage(1, key);
        for (UserProfileData item : (List<UserProfileData>) items) {
            output.writeMessage(2, item);
        }
    }
}
