/*
 * Protobuf-micro message with six optional scalar fields (type, title, count, rank, score, level)
 * and two repeated nested-message fields (field 3 and field 8). Each scalar has a has-flag, and
 * that flag alone decides whether the field is sized and written; mergeFrom sets the flag whenever
 * it reads the field. computeSerializedSize stores its total in cachedSize, and getCachedSize
 * returns that value without recomputing it once set.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TournamentInfoMessage extends ProtoMessage2 {
    /**
     * Stays -1 until computeSerializedSize runs. It is not refreshed when the fields change.
     */
    public int cachedSize;
    public int count;
    public List<TournamentEntryMessage> entries;
    public boolean hasCount;
    public boolean hasLevel;
    public boolean hasRank;
    public boolean hasScore;
    public boolean hasTitle;
    public boolean hasType;
    public List<TournamentEntryMessage> items;
    public int level;
    public int rank;
    public int score;
    public String title;
    public int type;

    /**
     * Both lists start as the shared immutable empty list; mergeFrom swaps in an ArrayList before
     * adding the first element.
     */
    public TournamentInfoMessage() {
        this.entries = Collections.emptyList();
        this.items = Collections.emptyList();
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Fields are sized in the same order writeTo writes them, so the total matches the bytes
        // produced.
        int size = hasType ? 0 + ProtoWriter.computeInt32Size(1, this.type) : 0;
        if (hasTitle) {
            size += ProtoWriter.computeStringSize(2, this.title);
        }
        // Each element adds its tag, length prefix and body; an empty list adds nothing.
        for (TournamentEntryMessage entry : this.entries) {
            size += ProtoWriter.computeMessageSize(3, entry);
        }
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(4, this.count);
        }
        if (hasRank) {
            size += ProtoWriter.computeInt32Size(5, this.rank);
        }
        if (hasScore) {
            size += ProtoWriter.computeInt32Size(6, this.score);
        }
        if (hasLevel) {
            size += ProtoWriter.computeInt32Size(7, this.level);
        }
        for (TournamentEntryMessage item : this.items) {
            size += ProtoWriter.computeMessageSize(8, item);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader protoReader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Tags are (field number << 3) | wire type. 8, 32, 40, 48 and 56 are varint fields 1
            // and 4–7; 18, 26 and 66 are length-delimited fields 2, 3 and 8. 0 marks the end of
            // input.
            int k = protoReader.readTag();
            if (k == 0) {
                return this;
            }
            if (k == 8) {
                this.hasType = true;
                this.type = protoReader.readInt32();
            } else if (k == 18) {
                this.hasTitle = true;
                this.title = protoReader.readString();
            } else if (k == 26) {
                TournamentEntryMessage entry = new TournamentEntryMessage();
                protoReader.readMessage(entry);
                // The initial list is immutable, so it is replaced before the first add; later
                // elements are appended to the new list.
                if (this.entries.isEmpty()) {
                    this.entries = new ArrayList<>();
                }
                this.entries.add(entry);
            } else if (k == 32) {
                this.hasCount = true;
                this.count = protoReader.readInt32();
            } else if (k == 40) {
                this.hasRank = true;
                this.rank = protoReader.readInt32();
            } else if (k == 48) {
                this.hasScore = true;
                this.score = protoReader.readInt32();
            } else if (k == 56) {
                this.hasLevel = true;
                this.level = protoReader.readInt32();
            } else if (k == 66) {
                TournamentEntryMessage item = new TournamentEntryMessage();
                protoReader.readMessage(item);
                if (this.items.isEmpty()) {
                    this.items = new ArrayList<>();
                }
                this.items.add(item);
            } else if (!protoReader.skipField(k)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter protoWriter) throws CodedOutputStreamMicro.OutOfSpaceException {
        // Writes the present scalars and every list element in field-number order, matching
        // computeSerializedSize.
        if (hasType) {
            protoWriter.writeInt32(1, this.type);
        }
        if (hasTitle) {
            protoWriter.writeString(2, this.title);
        }
        for (TournamentEntryMessage entry : this.entries) {
            protoWriter.writeMessage(3, entry);
        }
        if (hasCount) {
            protoWriter.writeInt32(4, this.count);
        }
        if (hasRank) {
            protoWriter.writeInt32(5, this.rank);
        }
        if (hasScore) {
            protoWriter.writeInt32(6, this.score);
        }
        if (hasLevel) {
            protoWriter.writeInt32(7, this.level);
        }
        for (TournamentEntryMessage item : this.items) {
            protoWriter.writeMessage(8, item);
        }
    }
}
