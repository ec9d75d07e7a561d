package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Server answer to joining a table as a spectator: the operation result, the table's description
 * and, when a game is running, its current state.
 */
public final class ComeUpSpectatorResponse extends ProtoMessage2 {
    public OperationData result;
    public boolean hasResult;
    public PlayerInfo tableInfo;
    public boolean hasTableInfo;
    public BinaryRecord gameState;
    public boolean hasGameState;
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
        if (hasResult) {
            size += ProtoWriter.computeMessageSize(1, result);
        }
        if (hasTableInfo) {
            size += ProtoWriter.computeMessageSize(2, tableInfo);
        }
        if (hasGameState) {
            size += ProtoWriter.computeMessageSize(3, gameState);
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
                    result = value;
                    hasResult = true;
                    break;
                }
                case 18: {
                    PlayerInfo value = new PlayerInfo();
                    input.readMessage(value);
                    tableInfo = value;
                    hasTableInfo = true;
                    break;
                }
                case 26: {
                    BinaryRecord value = new BinaryRecord();
                    input.readMessage(value);
                    gameState = value;
                    hasGameState = true;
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
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasTableInfo) {
            output.writeMessage(2, tableInfo);
        }
        if (hasGameState) {
            output.writeMessage(3, gameState);
        }
    }
}
