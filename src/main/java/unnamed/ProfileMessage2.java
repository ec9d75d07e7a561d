/*
 * Reads and writes a protobuf-micro message made of eleven optional sub-message fields, numbered 1
 * to 11, each paired with a hasFieldN flag. mergeFrom parses a fresh sub-message for each tag it
 * meets and sets the matching flag; writeTo and computeSerializedSize emit or count a field only
 * when its flag is true. The size computed last is kept in serializedSize for getCachedSize.
 * Unknown fields are skipped rather than kept, so a read-then-write round trip drops them.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ProfileMessage2 extends ProtoMessage2
{
    /**
     * Each hasFieldN flag, not whether its field is null, decides if that field is serialized; a
     * caller setting a field must also set its flag.
     */
    public boolean hasField1;
    public ListMessage header = null;
    public boolean hasField2;
    public NestedPairMessage settings = null;
    public boolean hasField3;
    public DoubleFieldMessage account = null;
    public boolean hasField4;
    public UpdateGeolocationResponseMessage session = null;
    public boolean hasField5;
    public ListMessage status = null;
    public boolean hasField6;
    public PrepareCareerMessage contacts = null;
    public boolean hasField7;
    public ListMessage avatar = null;
    public boolean hasField8;
    public ItemListMessage notice = null;
    public boolean hasField9;
    public CareerTopRequest extras = null;
    public boolean hasField10;
    public CareerTopMessage sync = null;
    public boolean hasField11;
    public ClientStatus payload = null;
    /**
     * -1 means not yet computed; only computeSerializedSize refreshes it.
     */
    public int serializedSize = -1;

    @Override
    public final int getCachedSize()
    {
        // Computes on the first call only; later calls return the stored value even if fields have
        // since changed.
        if (serializedSize < 0) computeSerializedSize();
        return serializedSize;
    }

    @Override
    public final int computeSerializedSize()
    {
        int size = 0;
        int memoizedSerializedSize = 0;
        // Each flagged field is counted through computeMessageSize with its own field number,
        // which must match the number writeTo uses for it.
        if (hasField1)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(1, header);
        if (hasField2)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(2, settings);
        if (hasField3)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(3, account);
        if (hasField4)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(4, session);
        if (hasField5)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(5, status);
        if (hasField6)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(6, contacts);
        if (hasField7)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(7, avatar);
        if (hasField8)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(8, notice);
        if (hasField9)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(9, extras);
        if (hasField10)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(10, sync);
        if (hasField11)
            memoizedSerializedSize += ProtoWriter.computeMessageSize(11, payload);
        size += memoizedSerializedSize;
        serializedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException
    {
        // Loops tag by tag until a tag of 0, which the code treats as the end of input.
        while (true) {
            int tag = input.readTag();
            // All eleven tags are length-delimited, tag = field * 8 + 2, so 10 is field 1, 58 is
            // field 7 and 90 is field 11.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                {
                    // The three ListMessage fields are built with different constructor
                    // arguments (12, 13, 14). Keep each argument paired with its tag.
                    ListMessage subBuilder = new ListMessage(12);

                    // A repeated occurrence of the same tag replaces the earlier sub-message
                    // instead of merging into it, so the last one on the wire wins.
                    input.readMessage(subBuilder);
                    hasField1 = true;
                    header = subBuilder;
                }
                break;
                case 18:
                {
                    NestedPairMessage subBuilder = new NestedPairMessage();

                    input.readMessage(subBuilder);
                    hasField2 = true;
                    settings = subBuilder;
                }
                break;
                case 26:
                {
                    DoubleFieldMessage subBuilder = new DoubleFieldMessage();

                    input.readMessage(subBuilder);
                    hasField3 = true;
                    account = subBuilder;
                }
                break;
                case 34:
                {
                    UpdateGeolocationResponseMessage subBuilder = new UpdateGeolocationResponseMessage();

                    input.readMessage(subBuilder);
                    hasField4 = true;
                    session = subBuilder;
                }
                break;
                case 42:
                {
                    ListMessage subBuilder = new ListMessage(13);

                    input.readMessage(subBuilder);
                    hasField5 = true;
                    status = subBuilder;
                }
                break;
                case 50:
                {
                    PrepareCareerMessage subBuilder = new PrepareCareerMessage();

                    input.readMessage(subBuilder);
                    hasField6 = true;
                    contacts = subBuilder;
                }
                break;
                case 58:
                {
                    ListMessage subBuilder = new ListMessage(14);

                    input.readMessage(subBuilder);
                    hasField7 = true;
                    avatar = subBuilder;
                }
                break;
                case 66:
                {
                    ItemListMessage subBuilder = new ItemListMessage();

                    input.readMessage(subBuilder);
                    hasField8 = true;
                    notice = subBuilder;
                }
                break;
                case 74:
                {
                    // The local variable shadows the field of the same name, so the assignment
                    // goes through this to reach the field.
                    CareerTopRequest extras = new CareerTopRequest();

                    input.readMessage(extras);
                    hasField9 = true;
                    this.extras = extras;
                }
                break;
                case 82:
                {
                    CareerTopMessage subBuilder = new CareerTopMessage();

                    input.readMessage(subBuilder);
                    hasField10 = true;
                    sync = subBuilder;
                }
                break;
                case 90:
                    ClientStatus payload = new ClientStatus();

                    // readMessage fills the new ClientStatus before the flag is set, so a failing
                    // read throws and leaves payload and hasField11 as they were.
                    input.readMessage(payload);
                    hasField11 = true;
                    this.payload = payload;
                    break;
                // A tag matching none of the cases goes to skipField; a false result ends parsing
                // and returns the message as filled so far.
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException
    {
        // Writes in ascending field number, mirroring the counting order above, and skips any
        // field whose flag is false even when its reference is set.
        if (hasField1)
            output.writeMessage(1, header);
        if (hasField2)
            output.writeMessage(2, settings);
        if (hasField3)
            output.writeMessage(3, account);
        if (hasField4)
            output.writeMessage(4, session);
        if (hasField5)
            output.writeMessage(5, status);
        if (hasField6)
            output.writeMessage(6, contacts);
        if (hasField7)
            output.writeMessage(7, avatar);
        if (hasField8)
            output.writeMessage(8, notice);
        if (hasField9)
            output.writeMessage(9, extras);
        if (hasField10)
            output.writeMessage(10, sync);
        if (hasField11)
            output.writeMessage(11, payload);
    }
}
