/*
 * Holds an optional place id and table id and converts them to and from the protocol buffer wire
 * form. computeSerializedSize adds the size of each set field and stores the total in cachedSize,
 * writeTo emits the same fields in field-number order, and mergeFrom reads tags until the input
 * ends. A field takes part only while its has-flag is true, so a zero value with the flag set is
 * still sent, while a value set without the flag is not.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message SitdownAsSpectatorRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class SitdownAsSpectatorRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int placeId;
    public boolean hasPlaceId;
    public long tableId;
    public boolean hasTableId;
    public int cachedSize = -1;

    public SitdownAsSpectatorRequest() {
        this(0);
    }

    public SitdownAsSpectatorRequest(int kind) {
        this.kind = kind;
    }

    public SitdownAsSpectatorRequest(int kind, boolean unused) {
        this(kind);
    }

    public SitdownAsSpectatorRequest(int kind, byte unused) {
        this(kind);
    }

    @Override
    public final int getCachedSize() {
        // cachedSize starts at -1, so the first call computes it; after a field changes,
        // computeSerializedSize must run again or this returns the old total.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasPlaceId) {
            size += ProtoWriter.computeInt32Size(1, placeId);
        }
        if (hasTableId) {
            size += ProtoWriter.computeInt64Size(2, tableId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (1 * 8 + 0), a varint; tag 16 below is field 2
                // the same way (2 * 8 + 0).
                case 8: {
                    placeId = input.readInt32();
                    hasPlaceId = true;
                    break;
                }
                case 16: {
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                }
                default:
                    // Tags of other fields are passed over; when skipField returns false the read
                    // stops and the fields read so far are kept.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasPlaceId) {
            output.writeInt32(1, placeId);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
    }
}
