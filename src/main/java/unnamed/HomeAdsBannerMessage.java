/*
 * Parses and writes one banner through three methods that share the field numbering: strings for
 * description (1) and title (3), and int32 values for image id (2), display id (4) and display
 * priority (5). Each value travels with a has-flag that is set on read, and only flagged fields
 * are counted and written, in ascending field order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message HomeAdsBannerMessage, one lobby banner: its title, text and picture (an id of the photo
 * service), and for a banner the server wants shown as a dialog its display id and priority. Only
 * the fields whose has-flag is set are written, lists element by element.
 */
public final class HomeAdsBannerMessage extends ProtoMessage2 {
    /**
     * An unset string reads as empty rather than null, unless a caller assigns null.
     */
    public String description = "";
    public boolean hasDescription;
    public int imageId;
    public boolean hasImageId;
    public String title = "";
    public boolean hasTitle;
    public int displayId;
    public boolean hasDisplayId;
    public int displayPriority;
    public boolean hasDisplayPriority;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is cached after the first computation and reused until computeSerializedSize
        // runs again.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasDescription) {
            size += ProtoWriter.computeStringSize(1, description);
        }
        if (hasImageId) {
            size += ProtoWriter.computeInt32Size(2, imageId);
        }
        if (hasTitle) {
            size += ProtoWriter.computeStringSize(3, title);
        }
        if (hasDisplayId) {
            size += ProtoWriter.computeInt32Size(4, displayId);
        }
        if (hasDisplayPriority) {
            size += ProtoWriter.computeInt32Size(5, displayPriority);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags are field number times 8 plus wire type: 10 and 26 are the strings of fields 1
            // and 3, and 16, 32 and 40 are the varints of fields 2, 4 and 5; 0 marks the end of
            // input.
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    description = input.readString();
                    hasDescription = true;
                    break;
                }
                case 16: {
                    imageId = input.readInt32();
                    hasImageId = true;
                    break;
                }
                case 26: {
                    title = input.readString();
                    hasTitle = true;
                    break;
                }
                case 32: {
                    displayId = input.readInt32();
                    hasDisplayId = true;
                    break;
                }
                case 40: {
                    displayPriority = input.readInt32();
                    hasDisplayPriority = true;
                    break;
                }
                default:
                    // An unknown field is skipped; if skipField returns false, parsing stops with
                    // the fields read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // The has-flag, not the value, decides what is written: a flagged empty title or a zero
        // priority is still written.
        if (hasDescription) {
            output.writeString(1, description);
        }
        if (hasImageId) {
            output.writeInt32(2, imageId);
        }
        if (hasTitle) {
            output.writeString(3, title);
        }
        if (hasDisplayId) {
            output.writeInt32(4, displayId);
        }
        if (hasDisplayPriority) {
            output.writeInt32(5, displayPriority);
        }
    }
}
