/*
 * Protocol-buffer message whose seven optional fields are encoded according to the type fixed at
 * construction: type 0 treats them as strings, and any other type treats them as PrivacyLevel
 * values written as int32 numbers. Each hasFieldN flag marks whether fieldN is present, and only
 * flagged fields are sized or written. mergeFrom sets field and flag together,
 * computeSerializedSize stores the total in cachedSize, and writeTo emits fields 1 to 7 in
 * ascending order. Writer and reader must use the same type, because the tags of one mode are
 * skipped as unknown by the other.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ProtoRecord extends ProtoMessage2 {
    /**
     * Presence flags: mergeFrom sets one together with its field and nothing here clears them, so
     * a later merge only adds or replaces fields.
     */
    public boolean hasField1;
    public boolean hasField2;
    public boolean hasField3;
    public boolean hasField4;
    public boolean hasField5;
    public boolean hasField6;
    public boolean hasField7;
    /**
     * 0 selects string mode; every other value selects PrivacyLevel mode, and the switches below
     * treat all such values alike.
     */
    public final int type;
    /**
     * Declared as Object because it holds a String or a PrivacyLevel depending on type.
     */
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;
    public Object field5;
    public Object field6;
    public Object field7;
    /**
     * Negative until computeSerializedSize runs.
     */
    public int cachedSize;

    public ProtoRecord(int type) {
        this.type = type;
        switch (type) {
            // Every type except 1 starts all seven fields as empty strings, including
            // PrivacyLevel-mode types such as 2; those defaults are not cast while their has-flags
            // stay false. For type 1 the fields stay null.
            default:
                this.field1 = "";
                this.field2 = "";
                this.field3 = "";
                this.field4 = "";
                this.field5 = "";
                this.field6 = "";
                this.field7 = "";
                this.cachedSize = -1;
                break;
            case 1:
                this.cachedSize = -1;
                break;
        }
    }

    @Override
    public final int getCachedSize() {
        // Both branches recompute only while cachedSize is negative, so later field changes are
        // not reflected until computeSerializedSize is called again.
        switch (this.type) {
            default:
                if (this.cachedSize < 0) {
                    this.computeSerializedSize();
                }

                return this.cachedSize;
            case 0:
                if (this.cachedSize < 0) {
                    this.computeSerializedSize();
                }

                return this.cachedSize;
        }
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        switch (this.type) {
            // PrivacyLevel mode: each present field contributes the int32 size of its numeric
            // value under its field number.
            default:
                if (this.hasField1) {
                    size = 0 + ProtoWriter.computeInt32Size(1, ((PrivacyLevel) this.field1).value);
                }

                if (this.hasField2) {
                    size += ProtoWriter.computeInt32Size(2, ((PrivacyLevel) this.field2).value);
                }

                if (this.hasField3) {
                    size += ProtoWriter.computeInt32Size(3, ((PrivacyLevel) this.field3).value);
                }

                if (this.hasField4) {
                    size += ProtoWriter.computeInt32Size(4, ((PrivacyLevel) this.field4).value);
                }

                if (this.hasField5) {
                    size += ProtoWriter.computeInt32Size(5, ((PrivacyLevel) this.field5).value);
                }

                if (this.hasField6) {
                    size += ProtoWriter.computeInt32Size(6, ((PrivacyLevel) this.field6).value);
                }

                if (this.hasField7) {
                    size += ProtoWriter.computeInt32Size(7, ((PrivacyLevel) this.field7).value);
                }

                this.cachedSize = size;
                return size;
            // String mode: each present field contributes the size of its string under field
            // numbers 1 to 7.
            case 0:
                if (this.hasField1) {
                    size = 0 + ProtoWriter.computeStringSize(1, (String) this.field1);
                }

                if (this.hasField2) {
                    size += ProtoWriter.computeStringSize(2, (String) this.field2);
                }

                if (this.hasField3) {
                    size += ProtoWriter.computeStringSize(3, (String) this.field3);
                }

                if (this.hasField4) {
                    size += ProtoWriter.computeStringSize(4, (String) this.field4);
                }

                if (this.hasField5) {
                    size += ProtoWriter.computeStringSize(5, (String) this.field5);
                }

                if (this.hasField6) {
                    size += ProtoWriter.computeStringSize(6, (String) this.field6);
                }

                if (this.hasField7) {
                    size += ProtoWriter.computeStringSize(7, (String) this.field7);
                }

                this.cachedSize = size;
                return size;
        }
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        PrivacyLevel level;
        String text;
        switch (this.type) {
            default:
                while (true) {
                    int tag = reader.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of input and returns the record as filled so far.
                        case 0:
                            return this;
                        // Varint tags are field << 3, so field 1 gives 8 and field 7 gives 56,
                        // stepping by 8.
                        case 8:
                            level = PrivacyLevel.fromValue(reader.readInt32());
                            // A number that fromValue maps to null is dropped, leaving any earlier
                            // value and its flag untouched.
                            if (level != null) {
                                this.hasField1 = true;
                                this.field1 = level;
                            }
                            break;
                        case 16:
                            level = PrivacyLevel.fromValue(reader.readInt32());
                            if (level != null) {
                                this.hasField2 = true;
                                this.field2 = level;
                            }
                            break;
                        case 24:
                            level = PrivacyLevel.fromValue(reader.readInt32());
                            if (level != null) {
                                this.hasField3 = true;
                                this.field3 = level;
                            }
                            break;
                        case 32:
                            level = PrivacyLevel.fromValue(reader.readInt32());
                            if (level != null) {
                                this.hasField4 = true;
                                this.field4 = level;
                            }
                            break;
                        case 40:
                            level = PrivacyLevel.fromValue(reader.readInt32());
                            if (level != null) {
                                this.hasField5 = true;
                                this.field5 = level;
                            }
                            break;
                        case 48:
                            level = PrivacyLevel.fromValue(reader.readInt32());
                            if (level != null) {
                                this.hasField6 = true;
                                this.field6 = level;
                            }
                            break;
                        case 56:
                            level = PrivacyLevel.fromValue(reader.readInt32());
                            if (level != null) {
                                this.hasField7 = true;
                                this.field7 = level;
                            }
                            break;
                        // Unknown tags, including the string-mode tags 10 to 58, are skipped; a
                        // false result from skipField ends parsing.
                        default:
                            if (reader.skipField(tag)) {
                                break;
                            }

                            return this;
                    }
                }
            case 0:
                while (true) {
					int tag = reader.readTag();
					switch (tag) {
						case 0:
							return this;
						// Length-delimited tags are (field << 3) | 2: field 1 gives 10, field 3
						// gives 26, field 7 gives 58. A repeated field keeps its last value.
						case 10:
							text = reader.readString();
							this.hasField1 = true;
							this.field1 = text;
							break;
						case 18:
							text = reader.readString();
							this.hasField2 = true;
							this.field2 = text;
							break;
						case 26:
							text = reader.readString();
							this.hasField3 = true;
							this.field3 = text;
							break;
						case 34:
							text = reader.readString();
							this.hasField4 = true;
							this.field4 = text;
							break;
						case 42:
							text = reader.readString();
							this.hasField5 = true;
							this.field5 = text;
							break;
						case 50:
							text = reader.readString();
							this.hasField6 = true;
							this.field6 = text;
							break;
						case 58:
							text = reader.readString();
							this.hasField7 = true;
							this.field7 = text;
							break;
						default:
							if (reader.skipField(tag)) {
								break;
							}

							return this;
					}
                }
        }
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        switch (this.type) {
            // A flagged field holding anything other than a PrivacyLevel, such as the empty-string
            // default, throws ClassCastException here.
            default:
                if (this.hasField1) {
                    writer.writeInt32(1, ((PrivacyLevel) this.field1).value);
                }

                if (this.hasField2) {
                    writer.writeInt32(2, ((PrivacyLevel) this.field2).value);
                }

                if (this.hasField3) {
                    writer.writeInt32(3, ((PrivacyLevel) this.field3).value);
                }

                if (this.hasField4) {
                    writer.writeInt32(4, ((PrivacyLevel) this.field4).value);
                }

                if (this.hasField5) {
                    writer.writeInt32(5, ((PrivacyLevel) this.field5).value);
                }

                if (this.hasField6) {
                    writer.writeInt32(6, ((PrivacyLevel) this.field6).value);
                }

                if (this.hasField7) {
                    writer.writeInt32(7, ((PrivacyLevel) this.field7).value);
                }

                return;
            case 0:
                if (this.hasField1) {
                    writer.writeString(1, (String) this.field1);
                }

                if (this.hasField2) {
                    writer.writeString(2, (String) this.field2);
                }

                if (this.hasField3) {
                    writer.writeString(3, (String) this.field3);
                }

                if (this.hasField4) {
                    writer.writeString(4, (String) this.field4);
                }

                if (this.hasField5) {
                    writer.writeString(5, (String) this.field5);
                }

                if (this.hasField6) {
                    writer.writeString(6, (String) this.field6);
                }

                if (this.hasField7) {
                    writer.writeString(7, (String) this.field7);
                }
        }
    }
}
