/*
 * Protobuf-micro message with two optional nested messages: field 1 is name and field 2 is value.
 * Each has* flag decides whether its field is counted by computeSerializedSize and emitted by
 * writeTo, which keeps size and output in step; the computed size is cached in cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class NamedValueMessage extends ProtoMessage2 {
    public MessageRef name;
    public boolean hasName;
    public boolean hasValue;
    public TournamentData value;
    public int cachedSize;

    public NamedValueMessage() {
        super();
        this.name = null;
        this.value = null;
        // -1 marks the size as not yet computed, so getCachedSize computes it on first use.
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        if(this.cachedSize < 0) {
            this.computeSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if(this.hasName) {
            size = 0 + ProtoWriter.computeMessageSize(1, this.name);
        }

        if(this.hasValue) {
            size += ProtoWriter.computeMessageSize(2, this.value);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while(true) {
            int tag = input.readTag();
            if(tag == 0) {
                return this;

            } else if(tag == 10) {
                // Tag 10 is field 1 with wire type 2 (length-delimited); a repeated occurrence
                // replaces the earlier name instead of merging into it.
                MessageRef name = new MessageRef(); input.readMessage(name);
                this.hasName = true;
                this.name = name;
                continue;

            } else if(tag == 18) {
                // Tag 18 is field 2, also length-delimited.
                TournamentData message = new TournamentData();
                input.readMessage(message);
                this.hasValue = true;
                this.value = message;
                continue;
            }

            // Unknown fields are skipped; a false result ends parsing and returns the message as
            // read so far.
            if(!input.skipField(tag)) {
                break;
            }
        }

        return this;
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if(this.hasName) {
            output.writeMessage(1, this.name);
        }

        if(this.hasValue) {
            output.writeMessage(2, this.value);
        }
    }
}
