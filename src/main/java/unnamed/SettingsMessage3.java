/*
 * Protobuf micro message with an int field 1, a nested message field 2, boolean fields 3, 4, 6 and
 * 7, and a repeated message field 5. Each single field has a has flag that both
 * computeSerializedSize and writeTo test, so only fields that were set or parsed are counted and
 * written, in field number order. mergeFrom fills the same fields from a reader.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class SettingsMessage3 extends ProtoMessage2 {
    public boolean flagFour;
    public boolean flagOne;
    public boolean flagThree;
    public boolean flagTwo;
    /**
     * Presence flags: a field is counted and written only when its flag is true, even if its value
     * is the default.
     */
    public boolean hasCode;
    public boolean hasFlagFour;
    public boolean hasFlagOne;
    public boolean hasFlagThree;
    public boolean hasFlagTwo;
    public boolean hasPayload;
    /**
     * Repeated field 5; parsing appends to it, so merging twice keeps the items from both inputs.
     */
    public List items = new ArrayList();
    public int code;
    public PayloadMessage2 payload;
    /**
     * -1 means not yet computed; once computed, the value stays until computeSerializedSize runs
     * again, so fields changed afterwards leave it stale.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasCode) {
            size += ProtoWriter.computeInt32Size(1, this.code);
        }
        if (this.hasPayload) {
            size += ProtoWriter.computeMessageSize(2, this.payload);
        }
        if (this.hasFlagOne) {
            size += ProtoWriter.computeBoolSize(3);
        }
        if (this.hasFlagTwo) {
            size += ProtoWriter.computeBoolSize(4);
        }
        for (ParameterMessage2 item : (List<ParameterMessage2>) this.items) {
            size += ProtoWriter.computeMessageSize(5, item);
        }
        if (this.hasFlagThree) {
            size += ProtoWriter.computeBoolSize(6);
        }
        if (this.hasFlagFour) {
            size += ProtoWriter.computeBoolSize(7);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 18 is
        // field 2 length-delimited (2*8+2), and 42 is field 5 length-delimited.
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                // Tag 0 marks the end of input.
                case 0: {
                    return this;
                }
                default: {
                    // Unknown fields are skipped; a false return from skipField ends the merge
                    // with what has been read so far.
                    if (!reader.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
                case 8: {
                    // A later occurrence of a single field overwrites the earlier value.
                    this.code = reader.readInt32();
                    this.hasCode = true;
                    continue;
                }
                case 18: {
                    final PayloadMessage2 payload = new PayloadMessage2();
                    reader.readMessage(payload);
                    this.hasPayload = true;
                    this.payload = payload;
                    continue;
                }
                case 24: {
                    this.flagOne = reader.readBool();
                    this.hasFlagOne = true;
                    continue;
                }
                case 32: {
                    this.flagTwo = reader.readBool();
                    this.hasFlagTwo = true;
                    continue;
                }
                case 42: {
                    final ParameterMessage2 parameter = new ParameterMessage2(); reader.readMessage(parameter);
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(parameter);
                    continue;
                }
                case 48: {
                    this.flagThree = reader.readBool();
                    this.hasFlagThree = true;
                    continue;
                }
                case 56: {
                    this.flagFour = reader.readBool();
                    this.hasFlagFour = true;
                    continue;
                }
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
        // Uses the same presence checks as computeSerializedSize, so the bytes written match the
        // size it reports while the fields stay unchanged.
        if (this.hasCode) {
            writer.writeInt32(1, this.code);
        }
        if (this.hasPayload) {
            writer.writeMessage(2, this.payload);
        }
        if (this.hasFlagOne) {
            writer.writeBool(3, this.flagOne);
        }
        if (this.hasFlagTwo) {
            writer.writeBool(4, this.flagTwo);
        }
        for (final ParameterMessage2 item : (List<ParameterMessage2>) this.items) {
            writer.writeMessage(5, item);
        }
        if (this.hasFlagThree) {
            writer.writeBool(6, this.flagThree);
        }
        if (this.hasFlagFour) {
            writer.writeBool(7, this.flagFour);
        }
    }
}
