/*
 * Carries an amount, a user id, a status sub-message and a list of account entries, and converts
 * them to and from protobuf wire format. computeSerializedSize and writeTo visit fields 1 to 6 in
 * the same order under the same has-flag and list rules, so a change to one must be mirrored in
 * the other. mergeFrom reads fields 1, 4, 5 and 6. Tags for fields 2 and 3 fall to the default
 * branch and are skipped, so info and items keep their prior values after a read.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message AccountCashResponse; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class AccountCashResponse extends ProtoMessage2 {
    public int amount;
    public boolean hasAmount;
    public ProtoMessage2 info;
    public boolean hasInfo;
    /**
     * Raw list: each element is cast to ProtoMessage2 when sized or written, so an element of any
     * other type throws ClassCastException there.
     */
    public List items = new ArrayList();
    public List<MoneyAccountEntry> records = new ArrayList<>();
    public ResultProto status;
    public boolean hasStatus;
    public int userId;
    public boolean hasUserId;
    /**
     * Stays -1 until a size is computed; later field changes do not reset it.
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
        if (hasAmount) {
            size += ProtoWriter.computeInt32Size(1, amount);
        }
        if (hasInfo) {
            size += ProtoWriter.computeMessageSize(2, info);
        }
        for (Object value : items) {
            size += ProtoWriter.computeMessageSize(3, (ProtoMessage2) value);
        }
        for (MoneyAccountEntry value : records) {
            size += ProtoWriter.computeMessageSize(4, value);
        }
        if (hasStatus) {
            size += ProtoWriter.computeMessageSize(5, status);
        }
        if (hasUserId) {
            size += ProtoWriter.computeInt32Size(6, userId);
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
                case 8: {
                    amount = input.readInt32();
                    hasAmount = true;
                    break;
                }
                // 34 = 4 * 8 + 2: field 4, length-delimited. Each occurrence appends one entry, so
                // repeated tags build the list in input order.
                case 34: {
                    MoneyAccountEntry value = new MoneyAccountEntry();
                    input.readMessage(value);
                    // A list that is still empty is replaced by a new ArrayList before the first
                    // add. This keeps add from reaching an unmodifiable empty list that may have
                    // been assigned to this public field.
                    if (records.isEmpty()) {
                        records = new ArrayList<>();
                    }
                    records.add(value);
                    break;
                }
                // 42 = 5 * 8 + 2. A second status replaces the first instead of merging into it.
                case 42: {
                    ResultProto value = new ResultProto();
                    input.readMessage(value);
                    status = value;
                    hasStatus = true;
                    break;
                }
                case 48: {
                    userId = input.readInt32();
                    hasUserId = true;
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
        if (hasAmount) {
            output.writeInt32(1, amount);
        }
        if (hasInfo) {
            output.writeMessage(2, info);
        }
        for (Object value : items) {
            output.writeMessage(3, (ProtoMessage2) value);
        }
        for (MoneyAccountEntry value : records) {
            output.writeMessage(4, value);
        }
        if (hasStatus) {
            output.writeMessage(5, status);
        }
        if (hasUserId) {
            output.writeInt32(6, userId);
        }
    }
}
