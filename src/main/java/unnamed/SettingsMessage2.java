/*
 * A protobuf-micro message with two optional fields: field 1, a byte payload, and field 2, an enum
 * mode written as its int32 value. Each has a has-flag that decides whether it is counted and
 * written, and that records whether it was read. computeSerializedSize stores its result in
 * cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

public final class SettingsMessage2 extends ProtoMessage2 {
    public boolean hasMode;
    public AvatarInfo mode;
    public boolean hasPayload;
    public ByteBlob payload;
    /**
     * -1 means not yet computed; it is not reset when fields change, so computeSerializedSize must
     * run again after edits.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int iB = this.hasPayload ? ProtoWriter.computeBytesSize(1, this.payload) : 0;
        if (this.hasMode) {
            iB += ProtoWriter.computeInt32Size(2, this.mode.value);
        }
        this.cachedSize = iB;
        return iB;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader q) throws InvalidProtocolBufferMicroException {
        while (true) {
            // Tags combine field number and wire type: 10 is field 1 length-delimited, 16 is field
            // 2 varint, and 0 marks the end of input.
            int itag = q.readTag();
            if (itag == 0) {
                return this;
            }
            if (itag != 10) {
                if (itag != 16) {
                    // Unknown fields are skipped; a false return from skipField ends parsing with
                    // the fields read so far.
                    if (!q.skipField(itag)) {
                        return this;
                    }
                } else {
                    // Numbers that map to no AvatarInfo value are dropped and leave the previous
                    // mode in place.
                    AvatarInfo avatarInfoA = AvatarInfo.fromValue(q.readInt32());
                    if (avatarInfoA != null) {
                        this.hasMode = true;
                        this.mode = avatarInfoA;
                    }
                }
            } else {
                ByteBlob byteBlobB = q.readBytes();
                this.hasPayload = true;
                this.payload = byteBlobB;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter q) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasPayload) {
            q.writeBytes(1, this.payload);
        }
        if (this.hasMode) {
            q.writeInt32(2, this.mode.value);
        }
    }
}
