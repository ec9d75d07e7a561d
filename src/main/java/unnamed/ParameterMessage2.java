/*
 * Protobuf-micro message describing a parameter: name (field 1, string), details (field 2,
 * ParameterDetails message), type (field 3, ParamType enum sent as int32), label (field 4) and
 * description (field 5). Each field has a has-flag that alone decides whether it is sized and
 * written, so a field holding its default is still written when its flag is set. mergeFrom fills
 * fields and flags from tags until the end of input. writeTo emits the set fields in field order.
 * computeSerializedSize stores its total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.io.UnsupportedEncodingException;

public final class ParameterMessage2 extends ProtoMessage2
{
    public int cachedSize;
    public String name;
    public ParameterDetails details;
    public ParameterMessagesContainer.ParamType type;
    public String label;
    public String description;
    public boolean hasName;
    public boolean hasDetails;
    public boolean hasType;
    public boolean hasLabel;
    public boolean hasDescription;
    
    /**
     * Unset string fields read as "" rather than null; cachedSize -1 means the size is not yet
     * computed.
     */
    public ParameterMessage2() {
        this.name = "";
        this.details = null;
        this.label = "";
        this.description = "";
        this.cachedSize = -1;
    }
    
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.computeSerializedSize();
        }
        return this.cachedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        int n = 0;
        if (this.hasName) {
            n += ProtoWriter.computeStringSize(1, this.name);
        }
        if (this.hasDetails) {
            n += ProtoWriter.computeMessageSize(2, this.details);
        }
        if (this.hasType) {
            // The enum travels as its numeric value, so both its size and its encoding use
            // getNumber().
            n += ProtoWriter.computeInt32Size(3, this.type.getNumber());
        }
        if (this.hasLabel) {
            n += ProtoWriter.computeStringSize(4, this.label);
        }
        if (this.hasDescription) {
            n += ProtoWriter.computeStringSize(5, this.description);
        }
        return this.cachedSize = n;
    }
    
    @Override
    public final ProtoMessage2 mergeFrom(final ProtoReader s) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            final int k = s.readTag();
            if (k == 0) {
                break;
            }
            // Tag 10 is field 1 with wire type 2, (1 << 3) | 2; 18, 34 and 42 are fields 2, 4 and
            // 5 the same way.
            if (k == 10) {
                this.name = s.readString();
                this.hasName = true;
            }
            else if (k == 18) {
                final ParameterDetails object = new ParameterDetails();
                s.readMessage(object);
                this.hasDetails = true;
                this.details = object;
            }
            else if (k == 24) {
                final ParameterMessagesContainer.ParamType value = ParameterMessagesContainer.ParamType.valueOf(s.readInt32());
                // A number with no matching ParamType is dropped: type and hasType keep their
                // previous values, so the unknown value is not written back.
                if (value != null) {
                    this.type = value;
                    this.hasType = true;
                }
            }
            else if (k == 34) {
                this.label = s.readString();
                this.hasLabel = true;
            }
            else if (k == 42) {
                this.description = s.readString();
                this.hasDescription = true;
            }
            else {
                // Unknown tags are skipped; a false result from skipField ends the merge and keeps
                // what was read.
                if (s.skipField(k)) {
                    continue;
                }
                break;
            }
        }
        return this;
    }
    
    @Override
    public final void writeTo(final ProtoWriter protoWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasName) {
            protoWriter.writeString(1, this.name);
        }
        if (this.hasDetails) {
            protoWriter.writeMessage(2, this.details);
        }
        if (this.hasType) {
            protoWriter.writeInt32(3, this.type.getNumber());
        }
        if (this.hasLabel) {
            protoWriter.writeString(4, this.label);
        }
        if (this.hasDescription) {
            protoWriter.writeString(5, this.description);
        }
    }
}
