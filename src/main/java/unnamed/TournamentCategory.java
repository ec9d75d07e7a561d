/*
 * The path is repeated string field 1, kept in the order it arrives, so reading and then writing
 * keeps the widest-first order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message TournamentCategory: where a tournament stands in the schedule, as the names of its
 * categories from the widest (the game) to the narrowest (the league). The path is written name by
 * name.
 */
public final class TournamentCategory extends ProtoMessage2 {
    /**
     * Starts as the shared immutable empty list, so calling add on it throws; assign a mutable
     * list before adding names by hand.
     */
    public List path = Collections.emptyList();
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        for (Object name : path) {
            // Every element must be a String, else the cast throws here and in writeTo.
            size += ProtoWriter.computeStringSize(1, (String) name);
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
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); the first
                // name read swaps the empty list for an ArrayList, and later names append to it.
                case 10: {
                    String name = input.readString();
                    if (path.isEmpty()) {
                        path = new ArrayList();
                    }
                    path.add(name);
                    break;
                }
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (Object name : path) {
            output.writeString(1, (String) name);
        }
    }
}
