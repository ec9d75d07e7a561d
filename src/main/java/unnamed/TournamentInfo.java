/*
 * Holds four optional message fields, each paired with a flag that records whether it was set, and
 * reads and writes them in the protobuf wire format through ProtoReader and ProtoWriter.
 * computeSerializedSize adds up the encoded sizes of the fields that are set and stores the total
 * in cachedSize, which getCachedSize reuses. writeTo emits the same fields under the same numbers,
 * so the cached size matches the bytes it writes.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TournamentInfo: a tournament of a club's schedule (its category path, money, run
 * state as a TournamentState number, the user's subscription to it); only the fields whose has-flag is set are written, lists element by element.
 */
public final class TournamentInfo extends ProtoMessage2 {
    /**
     * Starts as an empty instance, so category is not null even while hasCategory is false.
     * Parsing replaces it with a fresh instance.
     */
    public TournamentCategory category = new TournamentCategory();
    public boolean hasCategory;
    public String money = "";
    public boolean hasMoney;
    public int runState;
    public boolean hasRunState;
    public int subscriptionKind;
    public boolean hasSubscriptionKind;
    /**
     * -1 means the size has not been computed yet. Any real size is non-negative, including 0 for
     * a message with no fields set.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed lazily. A message with no fields set caches 0, and later calls
        // return it without recomputing.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasCategory) {
            size += ProtoWriter.computeMessageSize(1, category);
        }
        if (hasMoney) {
            size += ProtoWriter.computeStringSize(2, money);
        }
        if (hasRunState) {
            size += ProtoWriter.computeInt32Size(3, runState);
        }
        if (hasSubscriptionKind) {
            size += ProtoWriter.computeInt32Size(4, subscriptionKind);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Each tag is the field number shifted left by 3, plus the wire type.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                // A tag of 0 means the input is exhausted.
                case 0:
                    return this;
                // 10 is field 1 with wire type 2 (length-delimited), so the category arrives as a
                // nested message. A second field 1 replaces the earlier category instead of
                // merging into it.
                case 10: {
                    TournamentCategory value = new TournamentCategory();
                    input.readMessage(value);
                    category = value;
                    hasCategory = true;
                    break;
                }
                case 18: {
                    money = input.readString();
                    hasMoney = true;
                    break;
                }
                // 24 is field 3 with wire type 0 (varint), and 32 is field 4 with the same wire
                // type.
                case 24: {
                    runState = input.readInt32();
                    hasRunState = true;
                    break;
                }
                case 32: {
                    subscriptionKind = input.readInt32();
                    hasSubscriptionKind = true;
                    break;
                }
                // Unknown fields are skipped. If skipField returns false, parsing stops and
                // returns the fields read so far.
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
        if (hasCategory) {
            output.writeMessage(1, category);
        }
        if (hasMoney) {
            output.writeString(2, money);
        }
        if (hasRunState) {
            output.writeInt32(3, runState);
        }
        if (hasSubscriptionKind) {
            output.writeInt32(4, subscriptionKind);
        }
    }
}
