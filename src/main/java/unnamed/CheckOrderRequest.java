/*
 * Protobuf message whose wire layout depends on the type fixed at construction, so every size,
 * parse and write path first switches on type and all three must agree. Values live in three
 * shared slots: id is a long, while name and payload are Objects cast to a String, an enum or a
 * message class depending on the type. Each has-flag decides whether its field is written and
 * counted, and computeSerializedSize stores its result in cachedSize for getCachedSize to reuse.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

// One class for three message layouts, selected by type.
public final class CheckOrderRequest
extends ProtoMessage2 {
    /**
     * Each has-flag gates one field number rather than one slot: in the fallback layout hasId
     * marks the PurchaseData held in name, and hasName marks id.
     */
    public boolean hasId;
    public long id;
    public boolean hasName;
    public Object name;
    public boolean hasPayload;
    public Object payload;
    /**
     * -1 marks the size as not yet computed; getCachedSize recomputes only while it is negative.
     */
    public int cachedSize;
    /**
     * Set once by the constructor, so a parsed message keeps the layout it was created with.
     */
    public final int type;

    /**
     * Type 0 uses int64 id, string name and a PaymentDataParametersProto message in payload as fields 1 to
     * 3. Type 1 uses int64 id, a PlayerActionType enum in name and a ResponseAction enum in
     * payload. Any other type uses a PurchaseData message in name, int64 id and an ItemListEntry
     * message in payload.
     */
    public CheckOrderRequest(int n) {
        this.type = n;
        // Type 1 clears id and cachedSize but leaves name and payload null; type 2 returns with
        // every field at its Java default, including cachedSize 0.
        switch (n) {
            case 1: {
                this.id = 0L;
                this.cachedSize = -1;
                return;
            }
            case 2: {
                return;
            }
        }
        // Type 0 and every type above 2 start with id 0, an empty name string and no payload.
        this.id = 0L;
        this.name = "";
        this.payload = null;
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // Every branch does the same lazy check, so the cached value is not refreshed if fields
        // change after the first computation.
        switch (this.type) {
            default: {
                if (this.cachedSize < 0) {
                    this.computeSerializedSize();
                }
                return this.cachedSize;
            }
            case 1: {
                if (this.cachedSize < 0) {
                    this.computeSerializedSize();
                }
                return this.cachedSize;
            }
            case 0: 
        }
        if (this.cachedSize < 0) {
            this.computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Sums only the flagged fields; type 1 measures each enum by its number, the same value
        // writeTo emits, so the size matches the output.
        switch (this.type) {
            case 0: {
                int n = 0;
                if (this.hasId) {
                    n = 0 + ProtoWriter.computeInt64Size(1, this.id);
                }
                if (this.hasName) {
                    n += ProtoWriter.computeStringSize(2, (String)this.name);
                }
                if (this.hasPayload) {
                    n += ProtoWriter.computeMessageSize(3, (PaymentDataParametersProto)this.payload);
                }
                this.cachedSize = n;
                return n;
            }
            case 1: {
                int n = 0;
                if (this.hasId) {
                    n = 0 + ProtoWriter.computeInt64Size(1, this.id);
                }
                if (this.hasName) {
                    n += ProtoWriter.computeEnumSize(2, ((PlayerActionType)this.name).number);
                }
                if (this.hasPayload) {
                    n += ProtoWriter.computeEnumSize(3, ((ResponseAction)this.payload).number);
                }
                this.cachedSize = n;
                return n;
            }
        }
        // Fallback layout: field 1 is the PurchaseData held in name, and field 2 is id, flagged by
        // hasName.
        int n = 0;
        if (this.hasId) {
            n = 0 + ProtoWriter.computeMessageSize(1, (PurchaseData)this.name);
        }
        if (this.hasName) {
            n += ProtoWriter.computeInt64Size(2, this.id);
        }
        if (this.hasPayload) {
            n += ProtoWriter.computeMessageSize(3, (ItemListEntry)this.payload);
        }
        this.cachedSize = n;
        return n;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader codedInputReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        int n;
        switch (this.type) {
            case 0: {
                // readTag returns 0 at end of input; a tag is the field number times 8 plus the
                // wire type, so 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3
                // length-delimited.
                while ((n = codedInputReader.readTag()) != 0) {
                    if (n == 8) {
                        long l = codedInputReader.readInt64();
                        this.hasId = true;
                        this.id = l;
                        continue;
                    }
                    if (n == 18) {
                        String string = codedInputReader.readString();
                        this.hasName = true;
                        this.name = string;
                        continue;
                    }
                    if (n == 26) {
                        // A fresh message is parsed for each occurrence, so a repeated field 3
                        // replaces the earlier payload rather than merging into it.
                        PaymentDataParametersProto paymentDataBuilder = new PaymentDataParametersProto();
                        codedInputReader.readMessage(paymentDataBuilder);
                        this.hasPayload = true;
                        this.payload = paymentDataBuilder;
                        continue;
                    }
                    // Unknown tags are skipped; when skipField returns false the loop stops and
                    // the partly filled message is returned.
                    if (!codedInputReader.skipField(n)) break;
                }
                return this;
            }
            case 1: {
                while ((n = codedInputReader.readTag()) != 0) {
                    if (n == 8) {
                        long l = codedInputReader.readInt64();
                        this.hasId = true;
                        this.id = l;
                        continue;
                    }
                    Enum value = null;
                    // Tag 16 is field 2 as a varint: 1 maps to REBUY and 2 to ADDON, and any other
                    // number is dropped without touching hasName, so the previous value stays.
                    if (n == 16) {
                        int i = codedInputReader.readInt32();
                        if (i != 1) {
                            if (i == 2) {
                                value = PlayerActionType.ADDON;
                            }
                        } else {
                            value = PlayerActionType.REBUY;
                        }
                        if (value != null) {
                            this.hasName = true;
                            this.name = value;
                        }
                        continue;
                    }
                    // Tag 24 is field 3 as a varint, mapped the same way: 1 to ACCEPT_ACTION, 2 to
                    // DECLINE_ACTION, others ignored.
                    if (n == 24) {
                        int i = codedInputReader.readInt32();
                        if (i != 1) {
                            if (i == 2) {
                                value = ResponseAction.DECLINE_ACTION;
                            }
                        } else {
                            value = ResponseAction.ACCEPT_ACTION;
                        }
                        if (value != null) {
                            this.hasPayload = true;
                            this.payload = value;
                        }
                        continue;
                    }
                    if (!codedInputReader.skipField(n)) break;
                }
                return this;
            }
        }
        while ((n = codedInputReader.readTag()) != 0) {
            // Tag 10 is field 1 length-delimited, read into a new PurchaseData; tag 16 below is
            // field 2 as a varint into id.
            if (n == 10) {
                PurchaseData purchaseData = new PurchaseData(); codedInputReader.readMessage(purchaseData);
                this.hasId = true;
                this.name = purchaseData;
                continue;
            }
            if (n == 16) {
                long l = codedInputReader.readInt64();
                this.hasName = true;
                this.id = l;
                continue;
            }
            if (n == 26) {
                ItemListEntry itemListEntry = new ItemListEntry();
                codedInputReader.readMessage(itemListEntry);
                this.hasPayload = true;
                this.payload = itemListEntry;
                continue;
            }
            if (!codedInputReader.skipField(n)) break;
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
        switch (this.type) {
            // Fields go out in field-number order and only when flagged, mirroring
            // computeSerializedSize branch by branch.
            case 0: {
                if (this.hasId) {
                    writer.writeInt64(1, this.id);
                }
                if (this.hasName) {
                    writer.writeString(2, (String)this.name);
                }
                if (this.hasPayload) {
                    writer.writeMessage(3, (PaymentDataParametersProto)this.payload);
                }
                return;
            }
            case 1: {
                if (this.hasId) {
                    writer.writeInt64(1, this.id);
                }
                if (this.hasName) {
                    writer.writeEnum(2, ((PlayerActionType)this.name).number);
                }
                if (this.hasPayload) {
                    writer.writeEnum(3, ((ResponseAction)this.payload).number);
                }
                return;
            }
        }
        // The fallback layout writes name as message field 1 and id as int64 field 2, matching the
        // fallback parse.
        if (this.hasId) {
            writer.writeMessage(1, (PurchaseData)this.name);
        }
        if (this.hasName) {
            writer.writeInt64(2, this.id);
        }
        if (this.hasPayload) {
            writer.writeMessage(3, (ItemListEntry)this.payload);
        }
    }
}
