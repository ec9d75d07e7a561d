/*
 * Holds a protocol buffer message with two optional nested messages, payload as field 1 and
 * details as field 2, each with a has-flag. mergeFrom reads tags until 0 and sets value and flag
 * together. computeSerializedSize sums the present fields and stores the total in cachedSize, and
 * writeTo writes them payload first.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class PayloadMessage extends ProtoMessage2 {
    public TournamentData details;
    public boolean hasDetails;
    public MessageRef payload;
    public boolean hasPayload;
    public int cachedSize = -1;

    @Override
    public final int computeSerializedSize() {
        // An absent payload starts the total at 0, so with neither flag set the size is 0.
        int size = this.hasPayload ? 0 + ProtoWriter.computeMessageSize(1, this.payload) : 0;
        if (this.hasDetails) {
            size += ProtoWriter.computeMessageSize(2, this.details);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final int getCachedSize() {
        // Computes only on first use; the stored value is not refreshed after later field changes.
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // unnamed.ProtoMessage2
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, since 1 times 8 plus 2 is 10. A second
                // occurrence replaces the earlier payload rather than merging into it.
                case 10:
                    MessageRef payloadRef = new MessageRef(); input.readMessage(payloadRef);
                    this.hasPayload = true;
                    this.payload = payloadRef;
                    break;
                // Tag 18 is field 2, since 2 times 8 plus 2 is 18; it is handled like the payload.
                case 18:
                    TournamentData details2 = new TournamentData();
                    input.readMessage(details2);
                    this.hasDetails = true;
                    this.details = details2;
                    break;
                default:
                    // Other tags are skipped, and a false result from skipField ends the merge
                    // early.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override // unnamed.ProtoMessage2
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasPayload) {
            output.writeMessage(1, this.payload);
        }
        if (this.hasDetails) {
            output.writeMessage(2, this.details);
        }
    }
}
