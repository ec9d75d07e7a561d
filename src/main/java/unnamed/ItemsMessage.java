/*
 * Protobuf message with a repeated field 1 of ParameterMessage entries; mergeFrom appends parsed
 * entries, computeSerializedSize sums their sizes into cachedSize, and writeTo emits them in list
 * order.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemsMessage
extends ProtoMessage2 {
    /**
     * Starts as the shared immutable empty list and becomes an ArrayList only when mergeFrom adds
     * its first entry, so adding to it directly before then throws UnsupportedOperationException.
     */
    public List items = Collections.emptyList();
    /**
     * -1 means not yet computed; the value is not reset when items changes.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int n = 0;
        for (ParameterMessage parameterMessage : (List<ParameterMessage>)this.items) {
            n += ProtoWriter.computeMessageSize(1, parameterMessage);
        }
        this.cachedSize = n;
        return n;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader codedInputReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        int n;
        while ((n = codedInputReader.readTag()) != 0) {
            // Tag 10 is field 1 length-delimited; each occurrence adds one entry, so repeated
            // merges accumulate rather than replace.
            if (n == 10) {
                ParameterMessage parameterMessage = new ParameterMessage();
                codedInputReader.readMessage(parameterMessage);
                // Replace the shared empty list before the first add.
                if (this.items.isEmpty()) {
                    this.items = new ArrayList();
                }
                this.items.add(parameterMessage);
                continue;
            }
            // Unknown fields are skipped; a false from skipField ends parsing.
            if (!codedInputReader.skipField(n)) break;
        }
        return this;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
        for (ParameterMessage parameterMessage : (List<ParameterMessage>)this.items) {
            writer.writeMessage(1, parameterMessage);
        }
    }
}
