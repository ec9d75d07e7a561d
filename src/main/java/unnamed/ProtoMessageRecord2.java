/*
 * Protocol-buffer message with seven optional fields, numbered 1 to 7, each paired with a has-flag
 * that marks it present. mergeFrom fills fields and flags from a ProtoReader.
 * computeSerializedSize sums the encoded size of the flagged fields and stores it in cachedSize,
 * and writeTo emits the same flagged fields in field-number order. getCachedSize reuses the stored
 * size and computes it first only while it is still -1.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ProtoMessageRecord2 extends ProtoMessage2 {
    public boolean hasStringField;
    public String stringField;
    public boolean hasLongField;
    public long longField;
    public boolean hasIntField;
    public int intField;
    public boolean hasTextField;
    public String textField;
    public boolean hasFlagField;
    public boolean flagField;
    public boolean hasEnumField;
    public RecordKind enumField;
    public boolean hasNameField;
    public String nameField;
    /**
     * Encoded size from the last computeSerializedSize call; -1 means it has not been computed
     * yet.
     */
    public int cachedSize;

    /**
     * Strings default to empty and numbers to zero, and every has-flag starts false, so a new
     * record serializes to zero bytes. enumField stays null, which the size and write methods
     * tolerate because they read it only when hasEnumField is set.
     */
    public ProtoMessageRecord2() {
        this.stringField = "";
        this.longField = 0L;
        this.intField = 0;
        this.textField = "";
        this.flagField = false;
        this.nameField = "";
        this.cachedSize = -1;
    }

    /**
     * The first call computes and stores the size. Later calls return the stored value even if
     * fields have changed since, until computeSerializedSize runs again.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.computeSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Adds the tag-plus-value size of each flagged field, using the same field numbers as writeTo,
     * and caches the total. An unflagged field adds nothing, even when its value is not the
     * default.
     */
    @Override
    public final int computeSerializedSize() {
        int n = 0;
        if (this.hasStringField) {
            n = 0 + ProtoWriter.computeStringSize(1, this.stringField);
        }
        if (this.hasLongField) {
            n += ProtoWriter.computeInt64Size(2, this.longField);
        }
        if (this.hasIntField) {
            n += ProtoWriter.computeInt32Size(3, this.intField);
        }
        if (this.hasTextField) {
            n += ProtoWriter.computeStringSize(4, this.textField);
        }
        if (this.hasFlagField) {
            // Only the field number is passed, since the encoded size of a bool does not depend on
            // its value.
            n += ProtoWriter.computeBoolSize(5);
        }
        if (this.hasEnumField) {
            // The enum is sized by its wire number, not by the Java object.
            n += ProtoWriter.computeEnumSize(6, this.enumField.number);
        }
        if (this.hasNameField) {
            n += ProtoWriter.computeStringSize(7, this.nameField);
        }
        this.cachedSize = n;
        return n;
    }

    @Override
    public final ProtoMessage2 mergeFrom(final ProtoReader protoReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            final int tag = protoReader.readTag();
            switch (tag) {
                default: {
                    // Unknown tags are skipped. When skipField returns false, reading stops and
                    // the message is returned as parsed so far.
                    if (!protoReader.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
                // A zero tag marks the end of the input.
                case 0: {
                    return this;
                }
                case 10: {
                    final String string = protoReader.readString();
                    this.hasStringField = true;
                    this.stringField = string;
                    continue;
                }
                case 16: {
                    final long int64 = protoReader.readInt64();
                    this.hasLongField = true;
                    this.longField = int64;
                    continue;
                }
                case 24: {
                    final int int32 = protoReader.readInt32();
                    this.hasIntField = true;
                    this.intField = int32;
                    continue;
                }
                case 34: {
                    final String string2 = protoReader.readString();
                    this.hasTextField = true;
                    this.textField = string2;
                    continue;
                }
                case 40: {
                    final boolean bool = protoReader.readBool();
                    this.hasFlagField = true;
                    this.flagField = bool;
                    continue;
                }
                case 48: {
                    // An enum number that RecordKind does not recognise is read and discarded,
                    // which leaves hasEnumField and enumField as they were.
                    final RecordKind fromNumber = RecordKind.fromNumber(protoReader.readInt32());
                    if (fromNumber != null) {
                        this.hasEnumField = true;
                        this.enumField = fromNumber;
                        continue;
                    }
                    continue;
                }
                case 58: {
                    final String string3 = protoReader.readString();
                    this.hasNameField = true;
                    this.nameField = string3;
                    continue;
                }
            }
        }
    }

    @Override
    public final void writeTo(final ProtoWriter protoWriter) {
        if (this.hasStringField) {
            protoWriter.writeString(1, this.stringField);
        }
        if (this.hasLongField) {
            protoWriter.writeInt64(2, this.longField);
        }
        if (this.hasIntField) {
            protoWriter.writeInt32(3, this.intField);
        }
        if (this.hasTextField) {
            protoWriter.writeString(4, this.textField);
        }
        if (this.hasFlagField) {
            protoWriter.writeBool(5, this.flagField);
        }
        if (this.hasEnumField) {
            protoWriter.writeEnum(6, this.enumField.number);
        }
        if (this.hasNameField) {
            protoWriter.writeString(7, this.nameField);
        }
    }
}
