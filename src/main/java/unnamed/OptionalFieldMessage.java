/*
 * Protobuf message with two optional fields, each paired with a has-flag: a nested message at
 * field 1 and a 64-bit integer at field 2. mergeFrom reads tags until end of input or an
 * unskippable field. computeSerializedSize adds up the sizes of the set fields and caches the
 * total. writeTo emits the set fields. Every method switches on variant, but each branch does the
 * same work.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class OptionalFieldMessage extends ProtoMessage2 {

    public boolean hasPayload;
    public MessageRef payload;
    public boolean hasValue;
    public long value;
    /**
     * -1 means "not computed yet"; getCachedSize computes the size on first use.
     */
    public int cachedSize = -1;
    public final int variant;

    public OptionalFieldMessage(int variant) {
        this.variant = variant;
    }

    @Override
    public int getCachedSize() {
        // Once cached, the size is not recomputed when fields change, so computeSerializedSize
        // must be called again after edits.
        switch (variant) {
            case 0:
                if (cachedSize < 0)
                    computeSerializedSize();
                return cachedSize;
            default:
                if (cachedSize < 0)
                    computeSerializedSize();
                return cachedSize;
        }
    }

    @Override
    public int computeSerializedSize() {
        switch (variant) {
            case 0: {
                int size = 0;

                // A field counts only when its has-flag is true; a non-null payload with
                // hasPayload false adds nothing.
                size += hasPayload ? ProtoWriter.computeMessageSize(1, payload) : 0;
                size += hasValue ? ProtoWriter.computeInt64Size(2, value) : 0;

                cachedSize = size;
                return size;
            }
            default: {
                int size = 0;

                size += hasPayload ? ProtoWriter.computeMessageSize(1, payload) : 0;
                size += hasValue ? ProtoWriter.computeInt64Size(2, value) : 0;

                cachedSize = size;
                return size;
            }
        }
    }

    @Override
    public ProtoMessage2 mergeFrom(ProtoReader w) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        switch (variant) {
            case 0:
                while (true) {
                    int _tag = w.readTag();
                    switch (_tag) {
                        // readTag returning 0 marks the end of input, which ends the merge.
                        case 0:
                            return this;
                        // Tag 10 is field 1 with wire type 2, length-delimited (1<<3|2). Tag 16 is
                        // field 2 with wire type 0, varint (2<<3|0).
                        case 10: {
                            // A fresh MessageRef is parsed on each occurrence, so a repeated field
                            // 1 replaces the earlier payload instead of merging into it.
                            MessageRef _tmp = new MessageRef(); w.readMessage(_tmp);
                            hasPayload = true;
                            payload = _tmp;
                            break;
                        }
                        case 16: {
                            // A later field 2 overwrites any earlier value.
                            long _tmp = w.readInt64();
                            hasValue = true;
                            value = _tmp;
                            break;
                        }
                        // Unknown tags are skipped; when skipField returns false, parsing stops
                        // and the message read so far is returned.
                        default:
                            if (!w.skipField(_tag))
                                return this;
                            break;
                    }
                }
            default:
                while (true) {
                    int _tag = w.readTag();
                    switch (_tag) {
                        case 0:
                            return this;
                        case 10: {
                            MessageRef _tmp = new MessageRef(); w.readMessage(_tmp);
                            hasPayload = true;
                            payload = _tmp;
                            break;
                        }
                        case 16: {
                            long _tmp = w.readInt64();
                            hasValue = true;
                            value = _tmp;
                            break;
                        }
                        default:
                            if (!w.skipField(_tag))
                                return this;
                            break;
                    }
                }
        }
    }

    @Override
    public void writeTo(ProtoWriter w) throws CodedOutputStreamMicro.OutOfSpaceException {
        switch (variant) {
            case 0: {
                // Fields are written in field-number order, matching the sizes summed in
                // computeSerializedSize.
                if (hasPayload)
                    w.writeMessage(1, payload);
                if (hasValue)
                    w.writeInt64(2, value);
                return;
            }
            default: {
                if (hasPayload)
                    w.writeMessage(1, payload);
                if (hasValue)
                    w.writeInt64(2, value);
                return;
            }
        }
    }
}
