/*
 * Carries a request for a list of tables in protobuf wire format: any number of filter messages as
 * field 1, an int32 kind as field 2 and two flags as fields 3 and 4. computeSerializedSize,
 * writeTo and mergeFrom handle the same fields in the same order. The size from the last
 * computeSerializedSize call is kept for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message TablesListRequest; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class TablesListRequest extends ProtoMessage2 {
    /**
     * mergeFrom fills this list with ParameterDescription messages. writeTo sends each element as
     * a separate field-1 entry in list order, and an empty list writes nothing.
     */
    public List filters = new ArrayList();
    public int kind;
    public boolean hasKind;
    public boolean withEmpty;
    public boolean hasWithEmpty;
    public boolean withPrivate;
    public boolean hasWithPrivate;
    /**
     * Set to -1 until computeSerializedSize runs, and nothing resets it when a field changes, so
     * call computeSerializedSize again after an edit before relying on getCachedSize.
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
        for (Object value : filters) {
            size += ProtoWriter.computeMessageSize(1, (ProtoMessage2) value);
        }
        // The has-flag decides, not the value: kind 0 with hasKind set is still counted and
        // written, and a kind set without its flag is not.
        if (hasKind) {
            size += ProtoWriter.computeInt32Size(2, kind);
        }
        if (hasWithEmpty) {
            size += ProtoWriter.computeBoolSize(3);
        }
        if (hasWithPrivate) {
            size += ProtoWriter.computeBoolSize(4);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is the field number times 8 plus the wire type, and 0 marks the end of input.
            // So 10 is field 1 length-delimited, and 16, 24 and 32 are fields 2 to 4 as varints.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    ParameterDescription filter = new ParameterDescription();
                    input.readMessage(filter);
                    // An empty list is replaced by a new ArrayList before the first add, so an
                    // empty list assigned from outside is never written into. A non-empty list is
                    // appended to, so repeated merges accumulate filters.
                    if (filters.isEmpty()) {
                        filters = new ArrayList();
                    }
                    filters.add(filter);
                    break;
                }
                case 16: {
                    kind = input.readInt32();
                    hasKind = true;
                    break;
                }
                case 24: {
                    withEmpty = input.readBool();
                    hasWithEmpty = true;
                    break;
                }
                case 32: {
                    withPrivate = input.readBool();
                    hasWithPrivate = true;
                    break;
                }
                default:
                    // Tags not listed here are skipped and the loop goes on. When skipField
                    // returns false, the method returns with whatever was read so far and raises
                    // no error.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (Object value : filters) {
            output.writeMessage(1, (ProtoMessage2) value);
        }
        if (hasKind) {
            output.writeInt32(2, kind);
        }
        if (hasWithEmpty) {
            output.writeBool(3, withEmpty);
        }
        if (hasWithPrivate) {
            output.writeBool(4, withPrivate);
        }
    }
}
