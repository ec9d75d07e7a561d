/*
 * Writes objects as protobuf wire format into an output stream, guided by field descriptors whose
 * ProtobufAnnotation supplies the field number. encodeValue picks an encoding from the runtime
 * type of the value. Nested messages go through encodeMessage, which swaps output for a counting
 * stream to learn the body length before writing the body for real. Registered message and value
 * encoders receive this context, or fieldContext, and call back into the write methods, so every
 * write lands on whatever output currently holds.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufEncoderContext implements ValueWriter {
    /**
     * Encoder handed each Map.Entry by encodeValue, so every map entry becomes its own nested
     * message.
     */
    public static final ObjectEncoder NULL_ENCODER;
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public final ObjectEncoder fallbackEncoder;
    /**
     * One instance serves every value-encoder call; encodeValue resets its encoded flag, field and
     * skipDefault before each call.
     */
    public final FieldValueEncoderContext fieldContext = new FieldValueEncoderContext(this);
    public final HashMap messageEncoders;
    /**
     * Not final: encodeMessage points it at a counting stream during the measuring pass and
     * restores it afterwards.
     */
    public OutputStream output;
    public final HashMap valueEncoders;

    public ProtobufEncoderContext(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, ObjectEncoder objectEncoder) {
        this.output = byteArrayOutputStream;
        this.messageEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * Reads the field number from the descriptor's properties; a descriptor without a
     * ProtobufAnnotation throws EncodingException.
     */
    public static int getFieldTag(FieldDescriptor fieldDescriptor) {
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) fieldDescriptor.properties.get(ProtobufAnnotation.class);
        if (protobufAnnotation != null) {
            return ((ProtobufTagConfig) protobufAnnotation).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final void writeDouble(FieldDescriptor fieldDescriptor, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0d) {
            return;
        }
        // The key is the field number shifted left 3 with wire type 1 (64-bit): field 3 gives 3 <<
        // 3 | 1 = 25, followed by 8 little-endian bytes.
        writeVarint32((getFieldTag(fieldDescriptor) << 3) | 1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    /**
     * Emits 7 bits per byte, lowest first, with the high bit set on every byte but the last: 300
     * becomes 0xAC 0x02. The unsigned shift makes a negative int take 5 bytes.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & (-128)) != 0) {
            this.output.write((value & 127) | 128);
            value >>>= 7;
        }
        this.output.write(value & 127);
    }

    /**
     * Same scheme for longs; a negative value takes 10 bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while (((-128) & value) != 0) {
            this.output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.output.write(((int) value) & 127);
    }

    /**
     * Writes a wire type 0 key (tag << 3) and the value as a 32-bit varint; with skipDefault a
     * zero is omitted.
     */
    public final void writeVarintField(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) fieldDescriptor.properties.get(ProtobufAnnotation.class);
        if (protobufAnnotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarint32(((ProtobufTagConfig) protobufAnnotation).tag << 3);
        writeVarint32(value);
    }

    /**
     * These ValueWriter entry points always pass skipDefault true, so false, 0, 0.0, an empty
     * string or an empty message write nothing; each returns this for chaining.
     */
    @Override // unnamed.ValueWriter
    public final ValueWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        writeVarintField(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    @Override // unnamed.ValueWriter
    public final ValueWriter writeDouble(FieldDescriptor fieldDescriptor, double value) throws IOException {
        writeDouble(fieldDescriptor, value, true);
        return this;
    }

    @Override // unnamed.ValueWriter
    public final ValueWriter writeInt(FieldDescriptor fieldDescriptor, int value) throws IOException {
        writeVarintField(fieldDescriptor, value, true);
        return this;
    }

    @Override // unnamed.ValueWriter
    public final ValueWriter writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        // Zero is always skipped here; otherwise a wire type 0 key and a 64-bit varint follow.
        if (value != 0) {
            ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) fieldDescriptor.properties.get(ProtobufAnnotation.class);
            if (protobufAnnotation == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufTagConfig) protobufAnnotation).tag << 3);
            writeVarint64(value);
        }
        return this;
    }

    @Override // unnamed.ValueWriter
    public final ValueWriter writeObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    /**
     * Runs messageEncoder twice: once into a CountingOutputStream only to measure the body, then,
     * after the wire type 2 key and the varint length, again into the real output. The encoder
     * must write the same bytes on both passes or the length prefix will not match. output is
     * restored in finally even if the first pass throws.
     */
    public final void encodeMessage(MessageEncoder messageEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        long length;
        try {
            OutputStream outputStream = this.output;
            this.output = countingOutputStream;
            try {
                messageEncoder.encode(obj, this);
            } finally {
                this.output = outputStream;
            }
            length = countingOutputStream.count;
        } catch (Throwable th) {
            try {
                countingOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        countingOutputStream.close();
        // With skipDefault, a message whose measured body is empty is dropped entirely; map
        // entries pass false, so they are written even when empty.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32((getFieldTag(fieldDescriptor) << 3) | 2);
        writeVarint64(length);
        messageEncoder.encode(obj, this);
    }

    /**
     * The order of type checks matters: Double and Float are matched before the general Number
     * branch, which would otherwise encode them as truncated longs. A null value writes nothing.
     */
    public final void encodeValue(FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            writeVarint32((getFieldTag(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8_CHARSET);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        // Each element is written as its own field under the same tag with skipDefault false, so
        // zeros and empty strings inside a collection still appear.
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeValue(fieldDescriptor, it.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                encodeMessage(NULL_ENCODER, fieldDescriptor, (Map.Entry) it2.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            writeDouble(fieldDescriptor, ((Double) obj).doubleValue(), skipDefault);
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                // Wire type 5 (32-bit): field 2 gives key 2 << 3 | 5 = 21, followed by 4
                // little-endian bytes.
                writeVarint32((getFieldTag(fieldDescriptor) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
            return;
        }
        // Remaining Numbers such as Integer, Long or Short go through longValue as a 64-bit
        // varint; a fractional value loses its fraction.
        if (obj instanceof Number) {
            long longValue = ((Number) obj).longValue();
            if (skipDefault && longValue == 0) {
                return;
            }
            ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) fieldDescriptor.properties.get(ProtobufAnnotation.class);
            if (protobufAnnotation == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufTagConfig) protobufAnnotation).tag << 3);
            writeVarint64(longValue);
            return;
        }
        if (obj instanceof Boolean) {
            writeVarintField(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (!(obj instanceof byte[])) {
            Map map = this.messageEncoders;
            // Lookup is by exact runtime class, so a subclass of a registered type falls through
            // to the later branches.
            MessageEncoder messageEncoder = (MessageEncoder) map.get(obj.getClass());
            if (messageEncoder != null) {
                encodeMessage(messageEncoder, fieldDescriptor, obj, skipDefault);
                return;
            }
            Map map2 = this.valueEncoders;
            ValueEncoder valueEncoder = (ValueEncoder) map2.get(obj.getClass());
            if (valueEncoder != null) {
                FieldValueEncoderContext fieldValueEncoderContext = this.fieldContext;
                fieldValueEncoderContext.encoded = false;
                fieldValueEncoderContext.field = fieldDescriptor;
                fieldValueEncoderContext.skipDefault = skipDefault;
                valueEncoder.encode(obj, fieldValueEncoderContext);
                return;
            }
            // Both enum branches skip zero whatever skipDefault says, so a constant numbered 0 or
            // with ordinal 0 is never written.
            if (obj instanceof NumberedProtoEnum) {
                writeVarintField(fieldDescriptor, ((NumberedProtoEnum) obj).getNumber(), true);
                return;
            } else if (obj instanceof Enum) {
                writeVarintField(fieldDescriptor, ((Enum) obj).ordinal(), true);
                return;
            } else {
                // Anything else is encoded as a nested message by fallbackEncoder.
                encodeMessage(this.fallbackEncoder, fieldDescriptor, obj, skipDefault);
                return;
            }
        }
        // Byte arrays are length-delimited like strings: a wire type 2 key, a varint length, then
        // the raw bytes.
        byte[] bytes = (byte[]) obj;
        if (skipDefault && bytes.length == 0) {
            return;
        }
        writeVarint32((getFieldTag(fieldDescriptor) << 3) | 2);
        writeVarint32(bytes.length);
        this.output.write(bytes);
    }

    static {
        HashMap keyProperties = ArrayUtils.mapOf(ProtobufAnnotation.class, new ProtobufTagConfig(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", ArrayUtils.unmodifiableCopy(keyProperties));
        HashMap valueProperties = ArrayUtils.mapOf(ProtobufAnnotation.class, new ProtobufTagConfig(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", ArrayUtils.unmodifiableCopy(valueProperties));
        NULL_ENCODER = new ObjectEncoder(1);
    }
}
