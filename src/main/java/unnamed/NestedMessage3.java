/*
 * Protobuf-micro message with three optional nested messages: OperationData as field 1, PlayerInfo
 * as field 2 and BinaryRecord as field 3. Each field has a has-flag that decides whether it is
 * sized and written. mergeFrom reads tags until the end of input (tag 0) or until skipField
 * refuses a tag. writeTo emits the set fields in field-number order. computeSerializedSize stores
 * its total in cachedSize, which getCachedSize reuses once computed.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class NestedMessage3 extends ProtoMessage2
{
    /**
     * -1 marks the size as not yet computed; getCachedSize computes it on first use.
     */
    public int cachedSize = -1;
    public boolean hasBinaryRecord;
    public BinaryRecord binaryRecord;
    public boolean hasPlayerInfo;
    public PlayerInfo playerInfo;
    public boolean hasOperationData;
    public OperationData operationData;
    
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.computeSerializedSize();
        }
        return this.cachedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        int i = (this.hasOperationData ? 0 + ProtoWriter.computeMessageSize(1, this.operationData) : 0);
        if (this.hasPlayerInfo) {
            i += ProtoWriter.computeMessageSize(2, this.playerInfo);
        }
        if (this.hasBinaryRecord) {
            i += ProtoWriter.computeMessageSize(3, this.binaryRecord);
        }
        this.cachedSize = i;
        return i;
    }
    
    @Override
    public final ProtoMessage2 mergeFrom(final ProtoReader s) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            final int k = s.readTag();
            if (k == 0) {
                break;
            }
            // Tags combine field number and wire type as (field << 3) | 2 for length-delimited
            // data: 10, 18 and 26 are fields 1, 2 and 3.
            if (k == 10) {
                // A repeated occurrence of a field builds a fresh object and replaces the earlier
                // one instead of merging into it.
                final OperationData object = new OperationData(); s.readMessage(object);
                this.hasOperationData = true;
                this.operationData = object;
            }
            else if (k == 18) {
                final PlayerInfo object2 = new PlayerInfo();
                s.readMessage(object2);
                this.hasPlayerInfo = true;
                this.playerInfo = object2;
            }
            else if (k == 26) {
                final BinaryRecord object3 = new BinaryRecord();
                s.readMessage(object3);
                this.hasBinaryRecord = true;
                this.binaryRecord = object3;
            }
            else {
                // Unknown fields are skipped; if skipField returns false, reading stops and the
                // fields read so far are kept.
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
        if (this.hasOperationData) {
            protoWriter.writeMessage(1, this.operationData);
        }
        if (this.hasPlayerInfo) {
            protoWriter.writeMessage(2, this.playerInfo);
        }
        if (this.hasBinaryRecord) {
            protoWriter.writeMessage(3, this.binaryRecord);
        }
    }
}
