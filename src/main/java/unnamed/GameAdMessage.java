/*
 * Reads and writes one game entry as three optional protobuf fields: name (1) and packageName (2)
 * as strings, and imageId (3) as an int32. mergeFrom sets each value together with its has-flag.
 * computeSerializedSize and writeTo include a field only when that flag is set, always in the
 * order 1, 2, 3, and getCachedSize reuses the last computed total.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message GameAdMessage, one game of the "more games" list: its name, the package it has in the
 * store and its picture (an id of the photo service). Only the fields whose has-flag is set are
 * written.
 */
public final class GameAdMessage extends ProtoMessage2 {
    /**
     * Defaults to an empty string, so readers get a non-null value even when field 1 never
     * arrived; hasName tells the two cases apart.
     */
    public String name = "";
    public boolean hasName;
    public String packageName = "";
    public boolean hasPackageName;
    public int imageId;
    public boolean hasImageId;
    /**
     * -1 marks the size as not yet computed; computeSerializedSize overwrites it on each call.
     */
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
        if (hasName) {
            size += ProtoWriter.computeStringSize(1, name);
        }
        if (hasPackageName) {
            size += ProtoWriter.computeStringSize(2, packageName);
        }
        if (hasImageId) {
            size += ProtoWriter.computeInt32Size(3, imageId);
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
                // Tags are field << 3 | wire type: 10 is field 1 length-delimited, 18 is field 2
                // length-delimited and 24 is field 3 varint.
                case 10: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 18: {
                    packageName = input.readString();
                    hasPackageName = true;
                    break;
                }
                case 24: {
                    imageId = input.readInt32();
                    hasImageId = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; a false from skipField ends parsing and keeps
                    // whatever was read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasName) {
            output.writeString(1, name);
        }
        if (hasPackageName) {
            output.writeString(2, packageName);
        }
        if (hasImageId) {
            output.writeInt32(3, imageId);
        }
    }
}
