/*
 * Reads and writes three repeated message fields in the protobuf wire format: field 1 goes to
 * moneyParam, field 2 to blindParams and field 3 to tableParams. computeSerializedSize adds up
 * each element's tagged, length-prefixed size and stores the total in cachedSize, which
 * getCachedSize reuses. writeTo emits the elements in the same field order. mergeFrom appends to
 * whatever the lists already hold.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message ScheduleTableParams: the named parameters (ParameterMessage2) of a scheduled table, in three
 * lists: its money ("gamemoney"), its blinds ("sb", "bb") and the table's own ("maxplayers",
 * "tournamentid", ...). Lists are written element by element.
 */
public final class ScheduleTableParams extends ProtoMessage2 {
    /**
     * Each list starts as the shared immutable empty list, which rejects add. mergeFrom therefore
     * swaps in an ArrayList before the first element goes in.
     */
    public List moneyParam = Collections.emptyList();
    public List blindParams = Collections.emptyList();
    public List tableParams = Collections.emptyList();
    /**
     * -1 means the size has not been computed yet. After that, getCachedSize keeps returning the
     * stored value even if the lists change, until computeSerializedSize runs again.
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
        // Each element is cast, so the lists must hold only ProtoMessage2 objects or this throws
        // ClassCastException.
        for (Object param : moneyParam) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) param);
        }
        for (Object param : blindParams) {
            size += ProtoWriter.computeMessageSize(2, (ProtoMessage2) param);
        }
        for (Object param : tableParams) {
            size += ProtoWriter.computeMessageSize(3, (ProtoMessage2) param);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                // A tag of 0 marks the end of the input.
                case 0:
                    return this;
                // A tag is the field number times 8 plus the wire type, and 2 means
                // length-delimited. So 10 is field 1, 18 is field 2 and 26 is field 3.
                case 10: {
                    ParameterMessage2 param = new ParameterMessage2();
                    input.readMessage(param);
                    if (moneyParam.isEmpty()) {
                        moneyParam = new ArrayList();
                    }
                    moneyParam.add(param);
                    break;
                }
                case 18: {
                    ParameterMessage2 param = new ParameterMessage2();
                    input.readMessage(param);
                    if (blindParams.isEmpty()) {
                        blindParams = new ArrayList();
                    }
                    blindParams.add(param);
                    break;
                }
                case 26: {
                    ParameterMessage2 param = new ParameterMessage2();
                    input.readMessage(param);
                    if (tableParams.isEmpty()) {
                        tableParams = new ArrayList();
                    }
                    tableParams.add(param);
                    break;
                }
                default:
                    // Fields this message doesn't know are skipped. When skipField returns false,
                    // parsing stops and keeps what was read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Elements are written in list order, so a write followed by a read keeps their order
        // within each field.
        for (Object param : moneyParam) {
            output.writeMessage(1, (ProtoMessage2) param);
        }
        for (Object param : blindParams) {
            output.writeMessage(2, (ProtoMessage2) param);
        }
        for (Object param : tableParams) {
            output.writeMessage(3, (ProtoMessage2) param);
        }
    }
}
