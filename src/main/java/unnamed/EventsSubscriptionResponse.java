/*
 * A protobuf message carrying repeated shoot-out progress records (field 1), an optional status
 * (field 2) and repeated tournaments (field 3). `mergeFrom` appends each list element as it
 * arrives and sets `hasStatus` when a status is read; `computeSerializedSize` and `writeTo` walk
 * the fields in the same order. The computed size is cached for `getCachedSize`, which computes it
 * only while the cache is negative.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message EventsSubscriptionResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class EventsSubscriptionResponse extends ProtoMessage2 {
    public List<TypedValueMessage> shootOutProgresses = new ArrayList<>();
    public OperationData status;
    public boolean hasStatus;
    public List<TournamentData> tournaments = new ArrayList<>();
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
        // Sums each element's tagged message size in the same field order `writeTo` uses, then
        // stores the total.
        int size = 0;
        for (TypedValueMessage value : shootOutProgresses) {
            size += ProtoWriter.computeMessageSize(1, value);
        }
        if (hasStatus) {
            size += ProtoWriter.computeMessageSize(2, status);
        }
        for (TournamentData value : tournaments) {
            size += ProtoWriter.computeMessageSize(3, value);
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
                // Tag 10 is field 1 with wire type 2 (length-delimited). Each occurrence appends
                // one element, so the list keeps wire order.
                case 10: {
                    TypedValueMessage value = new TypedValueMessage();
                    input.readMessage(value);
                    // An empty list is swapped for a new one before the first add, so the element
                    // goes into a list created by this message.
                    if (shootOutProgresses.isEmpty()) {
                        shootOutProgresses = new ArrayList<>();
                    }
                    shootOutProgresses.add(value);
                    break;
                }
                // Tag 18 is field 2. A later status replaces an earlier one instead of being
                // merged into it.
                case 18: {
                    OperationData value = new OperationData();
                    input.readMessage(value);
                    status = value;
                    hasStatus = true;
                    break;
                }
                case 26: {
                    TournamentData value = new TournamentData();
                    input.readMessage(value);
                    if (tournaments.isEmpty()) {
                        tournaments = new ArrayList<>();
                    }
                    tournaments.add(value);
                    break;
                }
                default:
                    // A false result from `skipField` ends the read and returns whatever was
                    // merged so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (TypedValueMessage value : shootOutProgresses) {
            output.writeMessage(1, value);
        }
        if (hasStatus) {
            output.writeMessage(2, status);
        }
        for (TournamentData value : tournaments) {
            output.writeMessage(3, value);
        }
    }
}
