/*
 * Holds the action service's messages in one protobuf micro container. Each of fields 1 to 23 and
 * 26 to 32 pairs a hasFieldN flag with a sectionN sub-message, and fields 33 to 35 carry a delay,
 * a bool and one more sub-message. computeSerializedSize and writeTo walk the same flags in field
 * order, so the computed size matches the bytes written, and getCachedSize reuses that size until
 * it is computed again. mergeFrom reads tags until the end of input or an unskippable field,
 * building a fresh sub-message for each known field and setting its flag.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

/**
 * Carries up to 30 optional sub-messages, each written under its own field number. Numbers run 1
 * to 23 and 26 to 32; 24 and 25 are never written and are skipped when read.
 * The action service's (11) container both ways: the requests (3 the CPA video bonus, 5 the
 * fortune wheel spin, 10 the jackpot wheel spin, 12 take a gift), their replies (21, 6, 31, 13)
 * and the offers the server pushes (4 the fortune wheel, 8 the double bonus card, 14 a gift, 27
 * the CPA bonus). Beyond those, 33 to 35 carry what its callers name besides: the wheel's delay,
 * the request for the jackpot wheel's items, the JM purchase bonus.
 */
public final class ActionRequest extends ProtoMessage2 {
    /**
     * Each hasFieldN flag decides whether sectionN is sized and written. Assigning a section
     * without setting its flag leaves it off the wire; mergeFrom always sets both together.
     */
    public boolean hasField14;
    public boolean hasField2;
    public boolean hasField22;
    public boolean hasField13;
    public boolean hasField1;
    public boolean hasField19;
    public boolean hasField23;
    public boolean hasField30;
    public MessageRef section30;
    public boolean hasField29;
    public boolean hasField17;
    public boolean hasField7;
    public AppendixMessage section32;
    public ContactMessage section23;
    public boolean hasField28;
    public boolean hasField15;
    public boolean hasField6;
    /**
     * Size in bytes from the last computeSerializedSize run, negative until one has run. Later
     * changes to the fields do not reset it.
     */
    public int cachedSize;
    public boolean hasField18;
    public TimingMessage section9;
    public GiftTakeResponse section13;
    public MessageRef section26;
    public IntRequest section22;
    public LatencyInfoMessage section8;
    public CpaBonusResponse section21;
    public TrailerMessage section17;
    public MessageRef section20;
    public boolean hasField26;
    public boolean hasField3;
    public SizedMessage section6;
    public StringRequest section28;
    public IntRequest section2;
    public JackpotWheelSpinResponse section31;
    public boolean hasField31;
    public TypedRequest section12;
    public boolean hasField21;
    public boolean hasField8;
    public boolean hasField11;
    public boolean hasField4;
    public boolean hasField12;
    public CpaBonusState section27;
    public boolean hasField10;
    public SessionMessage section19;
    public ListMessage section15;
    public SocialIdsRequest section1;
    public ActionMessage section10;
    public VariantMessage3 section14;
    public boolean hasField27;
    public GroupMessage section29;
    public ListItemMessage section11;
    public boolean hasField20;
    public KeyMessage section16;
    public FortuneWheelState section4;
    public StringRequest section18;
    public boolean hasField32;
    public ListMessage section7;
    public ActionMessage section3;
    public boolean hasField9;
    public boolean hasField16;
    public boolean hasField5;
    public TypedRequest section5;
    /**
     * Field 33, an int32 sent as a varint. It is written only when hasDelay is set, so a delay of
     * 0 with the flag set is still sent.
     */
    public int delay;
    public boolean hasDelay;
    /**
     * Field 34. hasGetJackpotWheelBonusInfos, not this value, decides whether it is written, so an
     * explicit false can be sent.
     */
    public boolean getJackpotWheelBonusInfos;
    public boolean hasGetJackpotWheelBonusInfos;
    /**
     * Field 35, a sub-message handled like sections 1 to 32 but with its own name and flag.
     */
    public JmPurchaseBonusInfoMessage jmPurchaseBonusInfo;
    public boolean hasJmPurchaseBonusInfo;

    /**
     * Every flag stays false, as Java defaults boolean fields, so a new message sizes to 0 and
     * writes no bytes until a flag is set.
     */
    public ActionRequest() {
        this.section1 = null;
        this.section2 = null;
        this.section3 = null;
        this.section4 = null;
        this.section5 = null;
        this.section6 = null;
        this.section23 = null;
        this.section7 = null;
        this.section8 = null;
        this.section9 = null;
        this.section10 = null;
        this.section11 = null;
        this.section12 = null;
        this.section13 = null;
        this.section14 = null;
        this.section15 = null;
        this.section16 = null;
        this.section17 = null;
        this.section18 = null;
        this.section19 = null;
        this.section20 = null;
        this.section21 = null;
        this.section22 = null;
        this.section26 = null;
        this.section27 = null;
        this.section28 = null;
        this.section29 = null;
        this.section30 = null;
        this.section31 = null;
        this.section32 = null;
        // -1 marks the size as not yet computed, so the first getCachedSize call computes it.
        this.cachedSize = -1;
    }

    /**
     * Computes the size on first use and then returns the stored value. After fields change, only
     * a direct call to computeSerializedSize refreshes it.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Adds up the encoded size of each field whose flag is set, using the same order and field
     * numbers as writeTo, and stores the total in cachedSize. Every branch here needs a twin in
     * writeTo, or the stored size will not match the bytes written.
     */
    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasField1) {
            size = 0 + ProtoWriter.computeMessageSize(1, section1);
        }
        if (hasField2) {
            size += ProtoWriter.computeMessageSize(2, section2);
        }
        if (hasField3) {
            size += ProtoWriter.computeMessageSize(3, section3);
        }
        if (hasField4) {
            size += ProtoWriter.computeMessageSize(4, section4);
        }
        if (hasField5) {
            size += ProtoWriter.computeMessageSize(5, section5);
        }
        if (hasField6) {
            size += ProtoWriter.computeMessageSize(6, section6);
        }
        if (hasField7) {
            size += ProtoWriter.computeMessageSize(7, section7);
        }
        if (hasField8) {
            size += ProtoWriter.computeMessageSize(8, section8);
        }
        if (hasField9) {
            size += ProtoWriter.computeMessageSize(9, section9);
        }
        if (hasField10) {
            size += ProtoWriter.computeMessageSize(10, section10);
        }
        if (hasField11) {
            size += ProtoWriter.computeMessageSize(11, section11);
        }
        if (hasField12) {
            size += ProtoWriter.computeMessageSize(12, section12);
        }
        if (hasField13) {
            size += ProtoWriter.computeMessageSize(13, section13);
        }
        if (hasField14) {
            size += ProtoWriter.computeMessageSize(14, section14);
        }
        if (hasField15) {
            size += ProtoWriter.computeMessageSize(15, section15);
        }
        // From field 16 on, the tag (field number times 8 plus wire type 2, here 130) no longer
        // fits in 7 bits, so its varint tag takes two bytes. Fields 1 to 15 cost one byte of tag.
        if (hasField16) {
            size += ProtoWriter.computeMessageSize(16, section16);
        }
        if (hasField17) {
            size += ProtoWriter.computeMessageSize(17, section17);
        }
        if (hasField18) {
            size += ProtoWriter.computeMessageSize(18, section18);
        }
        if (hasField19) {
            size += ProtoWriter.computeMessageSize(19, section19);
        }
        if (hasField20) {
            size += ProtoWriter.computeMessageSize(20, section20);
        }
        if (hasField21) {
            size += ProtoWriter.computeMessageSize(21, section21);
        }
        if (hasField22) {
            size += ProtoWriter.computeMessageSize(22, section22);
        }
        if (hasField23) {
            size += ProtoWriter.computeMessageSize(23, section23);
        }
        // Fields 24 and 25 have no section, so the sum jumps from 23 to 26.
        if (hasField26) {
            size += ProtoWriter.computeMessageSize(26, section26);
        }
        if (hasField27) {
            size += ProtoWriter.computeMessageSize(27, section27);
        }
        if (hasField28) {
            size += ProtoWriter.computeMessageSize(28, section28);
        }
        if (hasField29) {
            size += ProtoWriter.computeMessageSize(29, section29);
        }
        if (hasField30) {
            size += ProtoWriter.computeMessageSize(30, section30);
        }
        if (hasField31) {
            size += ProtoWriter.computeMessageSize(31, section31);
        }
        if (hasField32) {
            size += ProtoWriter.computeMessageSize(32, section32);
        }
        // Example: a delay of 5 costs 3 bytes. Two go to tag 264 (33 times 8, wire type 0) and one
        // to the value.
        if (hasDelay) {
            size += ProtoWriter.computeInt32Size(33, delay);
        }
        // A bool is one varint byte on the wire, so the size comes from the field number alone and
        // does not depend on getJackpotWheelBonusInfos.
        if (hasGetJackpotWheelBonusInfos) {
            size += ProtoWriter.computeBoolSize(34);
        }
        if (hasJmPurchaseBonusInfo) {
            size += ProtoWriter.computeMessageSize(35, jmPurchaseBonusInfo);
        }
        // Stored so getCachedSize can skip this walk next time.
        this.cachedSize = size;
        return size;
    }

    /**
     * Each recognised tag builds a new sub-message, fills it from the input and replaces whatever
     * that section held. A field that appears twice therefore keeps its last copy rather than
     * merging the two. Fields already set on this object and absent from the input stay as they
     * were.
     */
    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input)
            throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Reads fields until tag 0 or a field that cannot be skipped
        while (true) {
            // A tag is the field number times 8 plus the wire type: 2 for the length-delimited
            // sub-messages, 0 for the varints of fields 33 and 34.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of input. This break leaves the switch and reaches the
                // return below, unlike the continue that ends every other case.
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2 (1 times 8 plus 2). The later cases follow
                // the same rule, so case 186 is field 23 and case 258 is field 32.
                case 10:
                    SocialIdsRequest section1 = new SocialIdsRequest(0, false);
                    // The sub-message's fields are set to empty values before reading. Any of them
                    // absent from the wire reads as 0, an empty list, or -1 for the size.
                    section1.number = 0;
                    section1.items = Collections.emptyList();
                    section1.cachedSize = -1;
                    input.readMessage(section1);
                    hasField1 = true;
                    this.section1 = section1;
                    continue;
                case 18:
                    IntRequest section2 = new IntRequest(4);
                    section2.number = 0;
                    section2.cachedSize = -1;
                    input.readMessage(section2);
                    hasField2 = true;
                    this.section2 = section2;
                    continue;
                case 26:
                    // Field 3 is read as an ActionMessage of kind 1, which carries its value as
                    // stringValue; field 10 below uses kind 2, which carries it as intValue.
                    // Swapping the kinds would change which field that sub-message writes back.
                    ActionMessage section3 = new ActionMessage(1, false);
                    input.readMessage(section3);
                    hasField3 = true;
                    this.section3 = section3;
                    continue;
                case 34:
                    FortuneWheelState section4 = new FortuneWheelState();
                    input.readMessage(section4);
                    hasField4 = true;
                    this.section4 = section4;
                    continue;
                case 42:
                    // TypedRequest, ListMessage, IntRequest, StringRequest and MessageRef each
                    // appear under more than one field number with a different constructor
                    // argument. The argument belongs to the field number and must move with it if
                    // a case is moved.
                    TypedRequest section5 = new TypedRequest(5, false);
                    input.readMessage(section5);
                    hasField5 = true;
                    this.section5 = section5;
                    continue;
                case 50:
                    SizedMessage section6 = new SizedMessage();
                    section6.payload = null;
                    section6.count = 0;
                    section6.cachedSize = -1;
                    input.readMessage(section6);
                    hasField6 = true;
                    this.section6 = section6;
                    continue;
                case 58:
                    ListMessage section7 = new ListMessage(0);
                    input.readMessage(section7);
                    hasField7 = true;
                    this.section7 = section7;
                    continue;
                case 66:
                    LatencyInfoMessage section8 = new LatencyInfoMessage();
                    input.readMessage(section8);
                    hasField8 = true;
                    this.section8 = section8;
                    continue;
                case 74:
                    TimingMessage section9 = new TimingMessage();
                    section9.firstValue = 0L;
                    section9.secondValue = 0L;
                    section9.thirdValue = 0L;
                    section9.cachedSize = -1;
                    input.readMessage(section9);
                    hasField9 = true;
                    this.section9 = section9;
                    continue;
                case 82:
                    ActionMessage section10 = new ActionMessage(2, false);
                    input.readMessage(section10);
                    hasField10 = true;
                    this.section10 = section10;
                    continue;
                case 90:
                    ListItemMessage section11 = new ListItemMessage();
                    section11.firstValue = null;
                    section11.secondValue = null;
                    section11.cachedSize = -1;
                    input.readMessage(section11);
                    hasField11 = true;
                    this.section11 = section11;
                    continue;
                case 98:
                    TypedRequest section12 = new TypedRequest(3, false);
                    input.readMessage(section12);
                    hasField12 = true;
                    this.section12 = section12;
                    continue;
                case 106:
                    GiftTakeResponse section13 = new GiftTakeResponse();
                    section13.firstValue = null;
                    section13.secondValue = null;
                    section13.cachedSize = -1;
                    input.readMessage(section13);
                    hasField13 = true;
                    this.section13 = section13;
                    continue;
                case 114:
                    VariantMessage3 section14 = new VariantMessage3(0);
                    section14.value = null;
                    section14.cachedSize = -1;
                    input.readMessage(section14);
                    hasField14 = true;
                    this.section14 = section14;
                    continue;
                case 122:
                    ListMessage section15 = new ListMessage(1);
                    input.readMessage(section15);
                    hasField15 = true;
                    this.section15 = section15;
                    continue;
                case 130:
                    KeyMessage section16 = new KeyMessage();
                    section16.firstValue = null;
                    section16.secondValue = null;
                    section16.cachedSize = -1;
                    input.readMessage(section16);
                    hasField16 = true;
                    this.section16 = section16;
                    continue;
                case 138:
                    TrailerMessage section17 = new TrailerMessage(0);
                    section17.value = null;
                    section17.cachedSize = -1;
                    input.readMessage(section17);
                    hasField17 = true;
                    this.section17 = section17;
                    continue;
                case 146:
                    StringRequest section18 = new StringRequest(0);
                    input.readMessage(section18);
                    hasField18 = true;
                    this.section18 = section18;
                    continue;
                case 154:
                    SessionMessage section19 = new SessionMessage();
                    input.readMessage(section19);
                    hasField19 = true;
                    this.section19 = section19;
                    continue;
                case 162:
                    MessageRef section20 = new MessageRef(1);
                    input.readMessage(section20);
                    hasField20 = true;
                    this.section20 = section20;
                    continue;
                case 170:
                    CpaBonusResponse section21 = new CpaBonusResponse();
                    input.readMessage(section21);
                    hasField21 = true;
                    this.section21 = section21;
                    continue;
                case 178:
                    IntRequest section22 = new IntRequest(0);
                    section22.number = 0;
                    section22.cachedSize = -1;
                    input.readMessage(section22);
                    hasField22 = true;
                    this.section22 = section22;
                    continue;
                case 186:
                    ContactMessage section23 = new ContactMessage(0);
                    section23.number = 0;
                    section23.cachedSize = -1;
                    input.readMessage(section23);
                    hasField23 = true;
                    this.section23 = section23;
                    continue;
                // After 186 (field 23) the cases resume at 210 (field 26). Tags 194 and 202, for
                // fields 24 and 25, fall to the default branch and are skipped.
                case 210:
                    MessageRef section26 = new MessageRef(0);
                    input.readMessage(section26);
                    hasField26 = true;
                    this.section26 = section26;
                    continue;
                case 218:
                    CpaBonusState section27 = new CpaBonusState();
                    section27.value = null;
                    section27.number = 0;
                    section27.text = "";
                    section27.secondNumber = 0;
                    section27.firstLongValue = 0L;
                    section27.secondLongValue = 0L;
                    section27.cachedSize = -1;
                    input.readMessage(section27);
                    hasField27 = true;
                    this.section27 = section27;
                    continue;
                case 226:
                    StringRequest section28 = new StringRequest(1);
                    input.readMessage(section28);
                    hasField28 = true;
                    this.section28 = section28;
                    continue;
                case 234:
                    GroupMessage section29 = new GroupMessage();
                    section29.value = null;
                    section29.items = Collections.emptyList();
                    section29.cachedSize = -1;
                    input.readMessage(section29);
                    hasField29 = true;
                    this.section29 = section29;
                    continue;
                case 242:
                    MessageRef section30 = new MessageRef(2);
                    input.readMessage(section30);
                    hasField30 = true;
                    this.section30 = section30;
                    continue;
                // JackpotWheelSpinResponse starts with no status, result 0 and an empty bonusInfos
                // list, and these stand until the input supplies values.
                case 250:
                    JackpotWheelSpinResponse section31 = new JackpotWheelSpinResponse();
                    section31.status = null;
                    section31.result = 0;
                    section31.bonusInfos = Collections.emptyList();
                    section31.cachedSize = -1;
                    input.readMessage(section31);
                    hasField31 = true;
                    this.section31 = section31;
                    continue;
                case 258:
                    AppendixMessage section32 = new AppendixMessage(0, false);
                    section32.items = Collections.emptyList();
                    section32.cachedSize = -1;
                    input.readMessage(section32);
                    hasField32 = true;
                    this.section32 = section32;
                    continue;
                // Tag 264 is field 33 with wire type 0, a varint, so the value is read directly
                // instead of as a sub-message.
                case 264:
                    delay = input.readInt32();
                    hasDelay = true;
                    continue;
                // Tag 272 is field 34, also a varint, read as a bool.
                case 272:
                    getJackpotWheelBonusInfos = input.readBool();
                    hasGetJackpotWheelBonusInfos = true;
                    continue;
                // Tag 282 is field 35 with wire type 2, read like sections 1 to 32 but into
                // jmPurchaseBonusInfo.
                case 282:
                    JmPurchaseBonusInfoMessage jmPurchaseBonusInfo = new JmPurchaseBonusInfoMessage();
                    input.readMessage(jmPurchaseBonusInfo);
                    hasJmPurchaseBonusInfo = true;
                    this.jmPurchaseBonusInfo = jmPurchaseBonusInfo;
                    continue;
                // An unknown field is skipped and dropped, so writeTo never writes it again. When
                // skipField returns false the loop ends, and the fields read so far are kept.
                default:
                    if (!input.skipField(tag)) {
                        break;
                    }
                    continue;
            }
            // Reached only through a break: end of input, or a field that could not be skipped.
            return this;
        }
    }

    /**
     * Writes each field whose flag is set, in ascending field number, matching
     * computeSerializedSize branch for branch. Fields 24 and 25 are never written.
     */
    @Override
    public final void writeTo(ProtoWriter output)
            throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasField1) {
            output.writeMessage(1, this.section1);
        }
        if (hasField2) {
            output.writeMessage(2, this.section2);
        }
        if (hasField3) {
            output.writeMessage(3, this.section3);
        }
        if (hasField4) {
            output.writeMessage(4, this.section4);
        }
        if (hasField5) {
            output.writeMessage(5, this.section5);
        }
        if (hasField6) {
            output.writeMessage(6, this.section6);
        }
        if (hasField7) {
            output.writeMessage(7, this.section7);
        }
        if (hasField8) {
            output.writeMessage(8, this.section8);
        }
        if (hasField9) {
            output.writeMessage(9, this.section9);
        }
        if (hasField10) {
            output.writeMessage(10, this.section10);
        }
        if (hasField11) {
            output.writeMessage(11, this.section11);
        }
        if (hasField12) {
            output.writeMessage(12, this.section12);
        }
        if (hasField13) {
            output.writeMessage(13, this.section13);
        }
        if (hasField14) {
            output.writeMessage(14, this.section14);
        }
        if (hasField15) {
            output.writeMessage(15, this.section15);
        }
        if (hasField16) {
            output.writeMessage(16, this.section16);
        }
        if (hasField17) {
            output.writeMessage(17, this.section17);
        }
        if (hasField18) {
            output.writeMessage(18, this.section18);
        }
        if (hasField19) {
            output.writeMessage(19, this.section19);
        }
        if (hasField20) {
            output.writeMessage(20, this.section20);
        }
        if (hasField21) {
            output.writeMessage(21, this.section21);
        }
        if (hasField22) {
            output.writeMessage(22, this.section22);
        }
        if (hasField23) {
            output.writeMessage(23, this.section23);
        }
        // As in the size sum, field 26 follows field 23 directly.
        if (hasField26) {
            output.writeMessage(26, this.section26);
        }
        if (hasField27) {
            output.writeMessage(27, this.section27);
        }
        if (hasField28) {
            output.writeMessage(28, this.section28);
        }
        if (hasField29) {
            output.writeMessage(29, this.section29);
        }
        if (hasField30) {
            output.writeMessage(30, this.section30);
        }
        if (hasField31) {
            output.writeMessage(31, this.section31);
        }
        if (hasField32) {
            output.writeMessage(32, this.section32);
        }
        // Fields 33 to 35 follow the sections, so all output stays in field-number order.
        if (hasDelay) {
            output.writeInt32(33, delay);
        }
        if (hasGetJackpotWheelBonusInfos) {
            output.writeBool(34, getJackpotWheelBonusInfos);
        }
        if (hasJmPurchaseBonusInfo) {
            output.writeMessage(35, jmPurchaseBonusInfo);
        }
    }
}
