/*
 * Protocol Buffers micro message with six optional fields, each paired with a has-flag that
 * records whether it is present. mergeFrom reads tags until tag 0 and sets each value together
 * with its flag. writeTo and computeSerializedSize consider only flagged fields, in field-number
 * order 1 to 6. getCachedSize computes the size on first use and reuses the stored total
 * afterwards.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ChatNotice extends ProtoMessage2 {


    public NoticeKind kind;

    public boolean hasKind;

    public long time = 0L;

    public boolean hasTime;

    public String name = "";

    public boolean hasName;

    public GameProfileMessage author = null;

    public boolean hasAuthor;

    public TournamentProfileMessage body = null;

    public boolean hasBody;

    public boolean read = false;

    public boolean hasRead;

    /**
     * -1 means not yet computed; it is not reset when fields change, so getCachedSize returns the
     * old total until computeSerializedSize runs again.
     */
    public int cachedSize = -1;

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Each tag is the field number shifted left three bits, or'ed with the wire type: 18 =
            // 2<<3 | 2 is field 2 length-delimited, and 48 = 6<<3 | 0 is field 6 as a varint.
            int tag = reader.readTag();
            if (tag == 0)
                return this;

            if (tag == 8) {
                long timeValue = reader.readInt64();
                hasTime = true;
                time = timeValue;

            } else if (tag == 18) {
                String string = reader.readString();
                hasName = true;
                name = string;

            } else if (tag == 24) {
                int kindNumber          = reader.readInt32();
                // A number with no matching kind leaves both kind and hasKind as they were, so an
                // earlier value survives.
                NoticeKind noticeKind   = NoticeKind.forNumber(kindNumber);

                // unknown kinds are ignored
                if (noticeKind != null) {
                    hasKind = true;
                    kind    = noticeKind;
                }

            } else if (tag == 34) {
                // A repeated field replaces the earlier author with a freshly read message rather
                // than merging into it; scalar fields likewise keep the last value read.
                GameProfileMessage authorValue = new GameProfileMessage();
                reader.readMessage(authorValue);
                hasAuthor   = true;
                author      = authorValue;

            } else if (tag == 42) {
                TournamentProfileMessage bodyValue  = new TournamentProfileMessage();
                reader.readMessage(bodyValue);
                hasBody     = true;
                body        = bodyValue;

            } else if (tag == 48) {
                boolean readValue   = reader.readBool();
                hasRead     = true;
                read        = readValue;


            } else if (!reader.skipField(tag)) {
                // A false from skipField ends parsing early, and the fields read up to then stay
                // set.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(final ProtoWriter writer) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasTime)
            writer.writeInt64(1, time);

        if (hasName)
            writer.writeString(2, name);

        if (hasKind)
            writer.writeEnum(3, kind.number);

        if (hasAuthor)
            writer.writeMessage(4, author);

        if (hasBody)
            writer.writeMessage(5, body);

        if (hasRead)
            writer.writeBool(6, read);

    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasTime) {
            // Plain assignment works here because size is still 0 at this point.
            size = ProtoWriter.computeInt64Size(1, time);

        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(2, name);

        }
        if (hasKind) {
            size += ProtoWriter.computeEnumSize(3, kind.number);

        }
        if (this.hasAuthor)
            size += ProtoWriter.computeMessageSize(4, author);

        if (hasBody)
            size += ProtoWriter.computeMessageSize(5, body);

        // A bool always encodes as a one-byte varint, so only the field number affects its size.
        if (hasRead)
            size += ProtoWriter.computeBoolSize(6);

        this.cachedSize = size;
        return size;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0)
            computeSerializedSize();

        return this.cachedSize;
    }

}
