/*
 * A protobuf-micro message with two int32 fields (1 and 2), a repeated ParameterMessage2 field 3,
 * two bool fields (4 and 5) and a repeated string field 6. Each scalar is sized and written only
 * when its has-flag is set, and mergeFrom sets that flag when it reads the field. getCachedSize
 * computes the size lazily. computeSerializedSize has to count exactly what writeTo emits.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigMessage extends ProtoMessage2 {
    public boolean hasFlagA;
    public int valueB = 0;
    public boolean hasValueD;
    public int valueD = 0;
    public List items = Collections.emptyList();
    public boolean hasFlagF;
    public boolean flagG = false;
    public boolean hasFlagH;
    public boolean flagI = false;
    public List names = Collections.emptyList();
    /**
     * A value of -1 means the size has not been computed yet. Any non-negative value is returned
     * as is until computeSerializedSize runs again, so changing fields afterwards leaves it stale.
     */
    public int cachedSize = -1;

    public ConfigMessage() {
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (hasFlagA) {
            // The has-flag, not the value, decides whether field 1 is counted, so a set flag with
            // valueB 0 still costs bytes.
            size += ProtoWriter.computeInt32Size(1, valueB);
        }
        if (hasValueD) {
            size += ProtoWriter.computeInt32Size(2, valueD);
        }
        for (ParameterMessage2 item : (List<ParameterMessage2>) items) {
            size += ProtoWriter.computeMessageSize(3, item);
        }
        if (hasFlagF) {
            // Only the field number is passed here, so the counted size does not depend on flagG.
            size += ProtoWriter.computeBoolSize(4);
        }
        if (hasFlagH) {
            size += ProtoWriter.computeBoolSize(5);
        }
        int dataSize = 0;
        for (String s : (List<String>) names) {
            dataSize += ProtoWriter.computeStringSizeNoTag(s);
        }
        // Each name carries its own tag 50 (6*8 + 2), which fits in one byte. That gives one byte
        // per name on top of the length-prefixed string data.
        int size2 = size + dataSize + (names.size() * 1);
        this.cachedSize = size2;
        return size2;
    }

    @Override
    public ProtoMessage2 mergeFrom(ProtoReader in) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 26
            // is field 3 length-delimited, and 50 is field 6 length-delimited. A tag of 0 means
            // end of input.
            int tag = in.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                int value = in.readInt32();
                hasFlagA = true;
                valueB = value;
            } else if (tag == 16) {
                int value = in.readInt32();
                hasValueD = true;
                valueD = value;
            } else if (tag == 26) {
                ParameterMessage2 value = new ParameterMessage2(); in.readMessage(value);
                // The default emptyList is immutable, so the first element replaces it with an
                // ArrayList; later elements append in read order.
                if (items.isEmpty()) {
                    items = new ArrayList();
                }
                items.add(value);
            } else if (tag == 32) {
                boolean value = in.readBool();
                hasFlagF = true;
                flagG = value;
            } else if (tag == 40) {
                boolean value = in.readBool();
                hasFlagH = true;
                flagI = value;
            } else if (tag == 50) {
                String value2 = in.readString();
                if (names.isEmpty()) {
                    names = new ArrayList();
                }
                names.add(value2);
            } else if (!in.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoWriter out) throws CodedOutputStreamMicro.OutOfSpaceException {
        // Fields are written in number order under the same flag checks that computeSerializedSize
        // uses, so the counted and written sizes agree.
        if (hasFlagA) {
            out.writeInt32(1, valueB);
        }
        if (hasValueD) {
            out.writeInt32(2, valueD);
        }
        for (ParameterMessage2 item : (List<ParameterMessage2>) items) {
            out.writeMessage(3, item);
        }
        if (hasFlagF) {
            out.writeBool(4, flagG);
        }
        if (hasFlagH) {
            out.writeBool(5, flagI);
        }
        for (String str : (List<String>) names) {
            out.writeString(6, str);
        }
    }
}
