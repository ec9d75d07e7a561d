/*
 * Schema for a message type whose equality, hashing, serialized size and merging all work on the
 * GeneratedMessage's unknownFields set. The serialized size is computed once per UnknownFieldSet
 * and cached in its memoizedSerializedSize field, so later calls skip the loop. newInstance asks
 * the configured default instance for a new object through dynamicMethod. The schema field checks
 * use getClass() purely to fail fast on null.
 */
package unnamed;

import java.util.logging.Logger;

public final class ProtoMessageSchema implements Schema {
    public final ExtensionSchema extensionSchema;
    public final GeneratedMessage defaultInstance;
    public final UnknownFieldSchema unknownFieldSchema;

    public ProtoMessageSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, GeneratedMessage defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void validateMessage(Object object) {

        unknownFieldSchema.getClass();
        UnknownFieldSchema.makeImmutable(object);
        object.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void mergeMessage(Object target, Object source) {

        // SchemaUtil merges the unknown fields of source into target; no other state is merged
        // here.
        SchemaUtil.mergeUnknownFields(this.unknownFieldSchema, target, source);
    }

    @Override
    public final boolean isInitializedMessage(Object object) {
        this.extensionSchema.getClass();
        EnumConverter.check(object);
        throw null;
    }

    @Override
    public final boolean equalsMessage(GeneratedMessage generatedMessage, Object obj) {

        // Calling getClass() on the schema field only throws NullPointerException when the field
        // is null; the result is unused.
        this.unknownFieldSchema.getClass();
        UnknownFieldSet unknownFieldSet = generatedMessage.unknownFields;
        // obj must be a GeneratedMessage, or the cast throws ClassCastException; only the two
        // unknown-field sets are compared.
        UnknownFieldSet unknownFieldSet2 = ((GeneratedMessage) obj).unknownFields;
        if (!unknownFieldSet.equals(unknownFieldSet2)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeMessage(Object object, MessageWriter writer) {
        this.extensionSchema.getClass();
        EnumConverter.check(object);
        throw null;
    }

    @Override
    public final int computeHash(GeneratedMessage generatedMessage) {

        this.unknownFieldSchema.getClass();
        // The hash uses the same unknown-field set that equalsMessage compares, so messages that
        // compare equal hash alike.
        return generatedMessage.unknownFields.hashCode();
    }

    @Override
    public final int computeSerializedSize(GeneratedMessage generatedMessage) {

        this.unknownFieldSchema.getClass();
        UnknownFieldSet unknownFields = generatedMessage.unknownFields;
        int size = unknownFields.memoizedSerializedSize;
        // -1 means the size has not been computed yet; compute it once and cache it
        if (size == -1) {
            size = 0;
            for (int i = 0; i < unknownFields.count; i++) {
                // The low three bits of a tag hold the wire type, so shifting right by 3 leaves
                // the field number; for example, tag 42 gives field 5.
                int fieldNumber = unknownFields.tags[i] >>> 3;
                ByteSequence bytes = (ByteSequence) unknownFields.objects[i];
                Logger logger = CodedOutput.logger;
                int bytesSize = bytes.size();
                // Payload length plus its varint length prefix: a 200-byte payload needs a 2-byte
                // prefix, giving 202.
                int messageSize = CodedOutput.computeVarint32Size(bytesSize) + bytesSize;
                // The constants 16 and 8 are both below 128, so each encodes in 1 byte; with field
                // number 5 the third argument becomes 1 + 1 + (1 + 1) = 4.
                int tagSize = CodedOutput.computeVarint32Size(16);
                int numberSize = CodedOutput.computeVarint32Size(fieldNumber);
                int groupTagSize = CodedOutput.computeVarint32Size(8);
                size = MathUtils.addSizes(24, messageSize, tagSize + numberSize + (groupTagSize + groupTagSize), size);
            }
            // Later calls return this cached value as it is, so it reflects only the entries
            // present at the first computation.
            unknownFields.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final void mergeFromBytes(Object object, byte[] data, int offset, int limit, ExtensionRegistry registry) {
        GeneratedMessage generatedMessage = (GeneratedMessage) object;
        UnknownFieldSet unknownFieldSet = generatedMessage.unknownFields;
        // The shared EMPTY set is replaced by a new set owned by this message before any change,
        // so the shared instance is never modified.
        if (unknownFieldSet == UnknownFieldSet.EMPTY) {
            unknownFieldSet = UnknownFieldSet.create();
            generatedMessage.unknownFields = unknownFieldSet;
        }
        object.getClass();
        throw new ClassCastException();
    }

    @Override
    public final GeneratedMessage newInstance() {
        GeneratedMessage generatedMessage = this.defaultInstance;
        // defaultInstance is declared as GeneratedMessage, so this test passes whenever it is
        // non-null, and code 4 of its dynamicMethod supplies the new message.
        if (generatedMessage instanceof GeneratedMessage) {
            return (GeneratedMessage) generatedMessage.dynamicMethod(4);
        }
        return ((GeneratedMessageBuilder) generatedMessage.dynamicMethod(5)).build();
    }
}
