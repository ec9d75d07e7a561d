/*
 * Reads repeated field 1 as ParameterDescription messages, appended to parameters. It sizes and
 * writes every element back under field 1 in list order. The class is abstract, so it is used
 * through subclasses.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * The chosen values of creation parameters (ParameterDescription messages, field 1), as the club's
 * game and tournament profiles carry them back to the server.
 */
public abstract class ParameterProfileMessage extends ProtoMessage2 {
    /**
     * Raw list: every element is cast to ProtoMessage2 when sized or written, so anything else
     * added here throws ClassCastException at that point.
     */
    public List parameters = new ArrayList();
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
        for (Object value : parameters) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            if (fieldTag == 0) {
                return this;
            } else if (fieldTag == 10) {
                ParameterDescription parameter = new ParameterDescription();
                input.readMessage(parameter);
                parameters.add(parameter);
            } else if (!input.skipField(fieldTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (Object value : parameters) {
            output.writeMessage(1, (ProtoMessage2) value);
        }
    }
}
