package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TournamentSubscriptionResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TournamentSubscriptionResponse extends ProtoMessage2 {
    public OperationData status;
    public boolean hasStatus;
    public TournamentData tournament;
    public boolean hasTournament;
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
        if (hasStatus) {
            size += ProtoWriter.computeMessageSize(1, status);
        }
        if (hasTournament) {
            size += ProtoWriter.computeMessageSize(2, tournament);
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
                    OperationData value = new OperationData();
                    input.readMessage(value);
                    status = value;
                    hasStatus = true;
                    break;
                }
                case 18: {
                    TournamentData value = new TournamentData();
                    input.readMessage(value);
                    tournament = value;
                    hasTournament = true;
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
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        if (hasTournament) {
            output.writeMessage(2, tournament);
        }
    }
}
