/*
 * Holds a protobuf-style message in which every field is an embedded message, each paired with a
 * public presence flag that alone decides whether the field is sized or written. mergeFrom reads
 * tags from a ProtoReader and, for each known tag, builds a fresh sub-message, fills it through
 * readMessage and then sets the field and its flag; unknown tags are skipped.
 * computeSerializedSize sums the encoded size of every flagged field and stores the total in
 * memoizedSerializedSize, which getCachedSize returns while it is non-negative. writeTo emits the
 * same flagged fields in the same ascending order, so its output length matches the computed size.
 * A caller that sets a flag must also set the matching field, as mergeFrom does.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro.OutOfSpaceException;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

/**
 * A final subclass of ProtoMessage2 that overrides sizing, parsing and writing; it declares no
 * constructor, so a new instance starts with every flag false, every field null and the size cache
 * at -1.
 */
public final class RequestMessage extends ProtoMessage2 {
    /**
     * Presence flags, one per field number, declared in an order unrelated to the numbers. Only
     * these flags, never a null check on the matching field, decide whether computeSerializedSize
     * and writeTo include a field, and mergeFrom sets a flag to true once that field is read. No
     * code here ever sets a flag back to false.
     */
    public boolean hasField16;
    public boolean hasField48;
    public boolean hasField17;
    public boolean hasField49;
    public boolean hasField18;
    public boolean hasField50;
    public boolean hasField19;
    public boolean hasField51;
    public boolean hasField26;
    public boolean hasField52;
    public boolean hasField27;
    public boolean hasField53;
    public boolean hasField28;
    public boolean hasField54;
    public boolean hasField29;
    public boolean hasField55;
    public boolean hasField30;
    public boolean hasField56;
    public boolean hasField31;
    public boolean hasField57;
    public boolean hasField32;
    public boolean hasField58;
    public boolean hasField33;
    public boolean hasField59;
    public boolean hasField34;
    public boolean hasField60;
    public boolean hasField1;
    public boolean hasField35;
    public boolean hasField61;
    public boolean hasField2;
    public boolean hasField36;
    public boolean hasField62;
    public boolean hasField5;
    public boolean hasField37;
    public boolean hasField63;
    public boolean hasField6;
    public boolean hasField38;
    public boolean hasField64;
    public boolean hasField7;
    public boolean hasField39;
    public boolean hasField65;
    public boolean hasField8;
    public boolean hasField40;
    public boolean hasField66;
    public boolean hasField9;
    public boolean hasField41;
    public boolean hasField67;
    public boolean hasField10;
    public boolean hasField42;
    public boolean hasField68;
    public boolean hasField11;
    public boolean hasField43;
    public boolean hasField69;
    public boolean hasField12;
    public boolean hasField44;
    public boolean hasField70;
    public boolean hasField13;
    public boolean hasField45;
    public boolean hasField71;
    public boolean hasField14;
    public boolean hasField46;
    public boolean hasField15;
    public boolean hasField47;

    /**
     * Sub-message slots, all null until mergeFrom or a caller assigns them. Several share a type
     * (StringFieldMessage at 5, 7, 13 and 32, for example), and mergeFrom builds each with its own
     * constructor call, so the type alone does not identify the field. Numbers 3, 4 and 20 to 25
     * have no slot.
     */
    public IdAndStringMessage field1 = null;
    public UserProfileResponse field2 = null;
    public StringFieldMessage field5 = null;
    public LocaleResponse field6 = null;
    public StringFieldMessage field7 = null;
    public NicknameResponse field8 = null;
    public Count field9 = null;
    public TimeZoneResponse field10 = null;
    public SocialIdsRequest field11 = null;
    public ChainListMessage field12 = null;
    public StringFieldMessage field13 = null;
    public ValueMessage field14 = null;
    public FindUsersByNickRequest field15 = null;
    public RepeatedKeyMessage field16 = null;
    public EventRecordProto field17 = null;
    public LongFieldMessage field18 = null;
    public OptionalValueMessage field19 = null;
    public SimpleRequest field26 = null;
    public FriendsFeedSubscribeResponse field27 = null;
    public LongFieldMessage field28 = null;
    public FriendsFeedResponse field29 = null;
    public TrailerMessage field30 = null;
    public SimpleRequest field31 = null;
    public StringFieldMessage field32 = null;
    public LocalityResponse field33 = null;
    public PrivacyPropertiesRequest field34 = null;
    public PrivacyPropertiesResponse field35 = null;
    public LongFieldMessage field36 = null;
    public ProfileStatusResponse field37 = null;
    public PushTokenRequest field38 = null;
    public PushTokenResponse field39 = null;
    public Count field40 = null;
    public GenderResponse field41 = null;
    public LongFieldMessage field42 = null;
    public BirthdayResponse field43 = null;
    public AppReviewRequest field44 = null;
    public AppReviewResponse field45 = null;
    public EarnChipsTaskRequest field46 = null;
    public PurchaseRequest field47 = null;
    public SimpleRequest field48 = null;
    public ComplaintStatusResponse field49 = null;
    public ComplaintRequest field50 = null;
    public ProfileMessage field51 = null;
    public Count field52 = null;
    public RepeatedFieldMessage field53 = null;
    public ProtoTimer field54 = null;
    public BodyMessage field55 = null;
    public Count field56 = null;
    public CheckOrderRequest field57 = null;
    public SimpleRequest field58 = null;
    public MessageRef field59 = null;
    public CountedListMessage field60 = null;
    public SimpleRequest field61 = null;
    public AccountDeleteResponse field62 = null;
    public IdAndStringMessage field63 = null;
    public AccountRestoreResponse field64 = null;
    public SimpleRequest field65 = null;
    public OneOfMessage field66 = null;
    public Count field67 = null;
    public Count field68 = null;
    public CountedListMessage field69 = null;
    public Count field70 = null;
    public SettingsResponse field71 = null;

    /**
     * Size cache: -1 means not computed yet, and computeSerializedSize overwrites it with each new
     * sum. Nothing in this class resets it to -1, so after a field or flag changes, the stored
     * value may be out of date until computeSerializedSize runs again.
     */
    public int memoizedSerializedSize = -1;

    @Override
    public final int getCachedSize() {
        // Reads the cache once; any negative value, including the initial -1, forces a full
        // computation that also fills the cache, so a later call on an unchanged message returns
        // the stored sum without walking the fields.
        int i = this.memoizedSerializedSize;
        return i < 0 ? computeSerializedSize() : i;
    }

    @Override
    public final int computeSerializedSize() {
        // Starts the sum with field 1, or 0 when it is absent; the "+ 0" adds nothing. Each later
        // step adds the size ProtoWriter.computeMessageSize reports for one flagged field under
        // its number, so a message with no flags set sums to 0.
        int size = this.hasField1 ? ProtoWriter.computeMessageSize(1, this.field1) + 0 : 0;
        // The checks run in ascending field number, the order writeTo uses, although the total
        // would be the same in any order.
        if (this.hasField2) {
            size += ProtoWriter.computeMessageSize(2, this.field2);
        }
        // Field 5 follows 2 directly because 3 and 4 are not part of this message.
        if (this.hasField5) {
            size += ProtoWriter.computeMessageSize(5, this.field5);
        }
        if (this.hasField6) {
            size += ProtoWriter.computeMessageSize(6, this.field6);
        }
        if (this.hasField7) {
            size += ProtoWriter.computeMessageSize(7, this.field7);
        }
        if (this.hasField8) {
            size += ProtoWriter.computeMessageSize(8, this.field8);
        }
        if (this.hasField9) {
            size += ProtoWriter.computeMessageSize(9, this.field9);
        }
        if (this.hasField10) {
            size += ProtoWriter.computeMessageSize(10, this.field10);
        }
        if (this.hasField11) {
            size += ProtoWriter.computeMessageSize(11, this.field11);
        }
        if (this.hasField12) {
            size += ProtoWriter.computeMessageSize(12, this.field12);
        }
        if (this.hasField13) {
            size += ProtoWriter.computeMessageSize(13, this.field13);
        }
        if (this.hasField14) {
            size += ProtoWriter.computeMessageSize(14, this.field14);
        }
        if (this.hasField15) {
            size += ProtoWriter.computeMessageSize(15, this.field15);
        }
        // Field 16 is the first whose tag, 16 * 8 + 2 = 130, exceeds 127 and so needs two varint
        // bytes; any such difference is left to ProtoWriter, since this method only passes the
        // number.
        if (this.hasField16) {
            size += ProtoWriter.computeMessageSize(16, this.field16);
        }
        if (this.hasField17) {
            size += ProtoWriter.computeMessageSize(17, this.field17);
        }
        if (this.hasField18) {
            size += ProtoWriter.computeMessageSize(18, this.field18);
        }
        if (this.hasField19) {
            size += ProtoWriter.computeMessageSize(19, this.field19);
        }
        // Field 26 follows 19; numbers 20 to 25 contribute nothing.
        if (this.hasField26) {
            size += ProtoWriter.computeMessageSize(26, this.field26);
        }
        if (this.hasField27) {
            size += ProtoWriter.computeMessageSize(27, this.field27);
        }
        if (this.hasField28) {
            size += ProtoWriter.computeMessageSize(28, this.field28);
        }
        if (this.hasField29) {
            size += ProtoWriter.computeMessageSize(29, this.field29);
        }
        if (this.hasField30) {
            size += ProtoWriter.computeMessageSize(30, this.field30);
        }
        if (this.hasField31) {
            size += ProtoWriter.computeMessageSize(31, this.field31);
        }
        if (this.hasField32) {
            size += ProtoWriter.computeMessageSize(32, this.field32);
        }
        if (this.hasField33) {
            size += ProtoWriter.computeMessageSize(33, this.field33);
        }
        if (this.hasField34) {
            size += ProtoWriter.computeMessageSize(34, this.field34);
        }
        if (this.hasField35) {
            size += ProtoWriter.computeMessageSize(35, this.field35);
        }
        if (this.hasField36) {
            size += ProtoWriter.computeMessageSize(36, this.field36);
        }
        if (this.hasField37) {
            size += ProtoWriter.computeMessageSize(37, this.field37);
        }
        if (this.hasField38) {
            size += ProtoWriter.computeMessageSize(38, this.field38);
        }
        if (this.hasField39) {
            size += ProtoWriter.computeMessageSize(39, this.field39);
        }
        if (this.hasField40) {
            size += ProtoWriter.computeMessageSize(40, this.field40);
        }
        if (this.hasField41) {
            size += ProtoWriter.computeMessageSize(41, this.field41);
        }
        if (this.hasField42) {
            size += ProtoWriter.computeMessageSize(42, this.field42);
        }
        if (this.hasField43) {
            size += ProtoWriter.computeMessageSize(43, this.field43);
        }
        if (this.hasField44) {
            size += ProtoWriter.computeMessageSize(44, this.field44);
        }
        if (this.hasField45) {
            size += ProtoWriter.computeMessageSize(45, this.field45);
        }
        if (this.hasField46) {
            size += ProtoWriter.computeMessageSize(46, this.field46);
        }
        if (this.hasField47) {
            size += ProtoWriter.computeMessageSize(47, this.field47);
        }
        if (this.hasField48) {
            size += ProtoWriter.computeMessageSize(48, this.field48);
        }
        if (this.hasField49) {
            size += ProtoWriter.computeMessageSize(49, this.field49);
        }
        if (this.hasField50) {
            size += ProtoWriter.computeMessageSize(50, this.field50);
        }
        if (this.hasField51) {
            size += ProtoWriter.computeMessageSize(51, this.field51);
        }
        if (this.hasField52) {
            size += ProtoWriter.computeMessageSize(52, this.field52);
        }
        if (this.hasField53) {
            size += ProtoWriter.computeMessageSize(53, this.field53);
        }
        if (this.hasField54) {
            size += ProtoWriter.computeMessageSize(54, this.field54);
        }
        if (this.hasField55) {
            size += ProtoWriter.computeMessageSize(55, this.field55);
        }
        if (this.hasField56) {
            size += ProtoWriter.computeMessageSize(56, this.field56);
        }
        if (this.hasField57) {
            size += ProtoWriter.computeMessageSize(57, this.field57);
        }
        if (this.hasField58) {
            size += ProtoWriter.computeMessageSize(58, this.field58);
        }
        if (this.hasField59) {
            size += ProtoWriter.computeMessageSize(59, this.field59);
        }
        if (this.hasField60) {
            size += ProtoWriter.computeMessageSize(60, this.field60);
        }
        if (this.hasField61) {
            size += ProtoWriter.computeMessageSize(61, this.field61);
        }
        if (this.hasField62) {
            size += ProtoWriter.computeMessageSize(62, this.field62);
        }
        if (this.hasField63) {
            size += ProtoWriter.computeMessageSize(63, this.field63);
        }
        if (this.hasField64) {
            size += ProtoWriter.computeMessageSize(64, this.field64);
        }
        if (this.hasField65) {
            size += ProtoWriter.computeMessageSize(65, this.field65);
        }
        if (this.hasField66) {
            size += ProtoWriter.computeMessageSize(66, this.field66);
        }
        if (this.hasField67) {
            size += ProtoWriter.computeMessageSize(67, this.field67);
        }
        if (this.hasField68) {
            size += ProtoWriter.computeMessageSize(68, this.field68);
        }
        if (this.hasField69) {
            size += ProtoWriter.computeMessageSize(69, this.field69);
        }
        // Worked case: if only fields 2 and 70 are flagged, the result is computeMessageSize(2,
        // field2) + computeMessageSize(70, field70), and every other branch adds nothing.
        if (this.hasField70) {
            size += ProtoWriter.computeMessageSize(70, this.field70);
        }
        // Field 71 is the highest number summed; writeTo also ends with it.
        if (this.hasField71) {
            size += ProtoWriter.computeMessageSize(71, this.field71);
        }
        // Stores the total before returning, so every call refreshes the cache that getCachedSize
        // reads.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Reads one field per iteration until a zero tag or an unskippable tag ends the loop.
        // Fields absent from the input keep whatever value and flag they had before the call, so
        // merging into a used instance adds to its state rather than replacing it. The size cache
        // is not touched here.
        while (true) {
            // each tag is (field number << 3) | 2, all fields are length-delimited messages
            int tag = input.readTag();
            // Cases appear in no particular order; each value is field number * 8 + 2, for example
            // 70 * 8 + 2 = 562. A listed field number that arrives with another wire type, such as
            // 560 for field 70, matches no case and goes to default.
            switch (tag) {
                case 562:
                    // A new object is built for every occurrence here and in each case below, so
                    // if field 70 appears twice, the second replaces the first instead of being
                    // merged into it.
                    Count field70Value = new Count(22);
                    // Clears the value and marks the nested size as uncomputed before reading, so
                    // whatever the nested data leaves out stays at 0 and the nested size is worked
                    // out afresh.
                    field70Value.value = 0;
                    field70Value.cachedSize = -1;
                    // readMessage fills the sub-message from the next length-delimited chunk; if
                    // it throws, the flag and field below are not assigned, but fields set in
                    // earlier iterations remain on this object.
                    input.readMessage(field70Value);
                    // Flag and field are set together and only after a successful read, keeping
                    // the pairing that computeSerializedSize and writeTo rely on.
                    this.hasField70 = true;
                    this.field70 = field70Value;
                    break;
                // 458 = 57 * 8 + 2; only the nested size cache is reset here.
                case 458:
                    CheckOrderRequest field57Value = new CheckOrderRequest(2);
                    field57Value.cachedSize = -1;
                    input.readMessage(field57Value);
                    this.hasField57 = true;
                    this.field57 = field57Value;
                    break;
                // 18 = 2 * 8 + 2; user and stats start null and stay null unless the nested data
                // supplies them.
                case 18:
                    UserProfileResponse field2Value = new UserProfileResponse();
                    field2Value.user = null;
                    field2Value.stats = null;
                    field2Value.cachedSize = -1;
                    input.readMessage(field2Value);
                    this.hasField2 = true;
                    this.field2 = field2Value;
                    break;
                // 298 = 37 * 8 + 2; the same two resets, message to null and cachedSize to -1,
                // also appear for fields 6, 10, 30, 33, 35, 39, 41, 43, 45, 60 and 69.
                case 298:
                    ProfileStatusResponse field37Value = new ProfileStatusResponse();
                    field37Value.message = null;
                    field37Value.cachedSize = -1;
                    input.readMessage(field37Value);
                    this.hasField37 = true;
                    this.field37 = field37Value;
                    break;
                // 490 = 61 * 8 + 2; no resets follow the constructor, so the new object's starting
                // state comes from SimpleRequest(4) alone.
                case 490:
                    SimpleRequest field61Value = new SimpleRequest(4);
                    input.readMessage(field61Value);
                    this.hasField61 = true;
                    this.field61 = field61Value;
                    break;
                // 474 = 59 * 8 + 2.
                case 474:
                    MessageRef field59Value = new MessageRef(11, (byte) 0);
                    field59Value.number = 0;
                    field59Value.text = "";
                    field59Value.cachedSize = -1;
                    input.readMessage(field59Value);
                    this.hasField59 = true;
                    this.field59 = field59Value;
                    break;
                // 354 = 44 * 8 + 2.
                case 354:
                    AppReviewRequest field44Value = new AppReviewRequest();
                    input.readMessage(field44Value);
                    this.hasField44 = true;
                    this.field44 = field44Value;
                    break;
                // 450 = 56 * 8 + 2.
                case 450:
                    Count field56Value = new Count(23);
                    field56Value.value = 0;
                    field56Value.cachedSize = -1;
                    input.readMessage(field56Value);
                    this.hasField56 = true;
                    this.field56 = field56Value;
                    break;
                // 554 = 69 * 8 + 2; fields 60 and 69 both use CountedListMessage, with constructor
                // arguments 1 and 0.
                case 554:
                    CountedListMessage field69Value = new CountedListMessage(0);
                    field69Value.message = null;
                    field69Value.cachedSize = -1;
                    input.readMessage(field69Value);
                    this.hasField69 = true;
                    this.field69 = field69Value;
                    break;
                case 538:
                    Count field67Value = new Count(19);
                    field67Value.value = 0;
                    field67Value.cachedSize = -1;
                    input.readMessage(field67Value);
                    this.hasField67 = true;
                    this.field67 = field67Value;
                    break;
                case 330:
                    GenderResponse field41Value = new GenderResponse();
                    field41Value.message = null;
                    field41Value.cachedSize = -1;
                    input.readMessage(field41Value);
                    this.hasField41 = true;
                    this.field41 = field41Value;
                    break;
                // 434 = 54 * 8 + 2; count and time start at 0 before the nested read.
                case 434:
                    ProtoTimer field54Value = new ProtoTimer();
                    field54Value.count = 0;
                    field54Value.time = 0L;
                    field54Value.cachedSize = -1;
                    input.readMessage(field54Value);
                    this.hasField54 = true;
                    this.field54 = field54Value;
                    break;
                // A zero tag ends the loop and returns this; in protobuf no field has number 0,
                // and a zero tag marks the end of input.
                case 0:
                    return this;
                // 530 = 66 * 8 + 2. Collections.emptyList() is immutable, so list entries read
                // later can only be kept if the nested parser assigns a new list.
                case 530:
                    OneOfMessage field66Value = new OneOfMessage(1);
                    field66Value.child = null;
                    field66Value.items = Collections.emptyList();
                    field66Value.number = 0;
                    field66Value.cachedSize = -1;
                    input.readMessage(field66Value);
                    this.hasField66 = true;
                    this.field66 = field66Value;
                    break;
                // 10 = 1 * 8 + 2, the lowest field tag handled here.
                case 10:
                    IdAndStringMessage field1Value = new IdAndStringMessage(4);
                    input.readMessage(field1Value);
                    this.hasField1 = true;
                    this.field1 = field1Value;
                    break;
                // 106 = 13 * 8 + 2, still below 128 and therefore a one-byte tag.
                case 106:
                    StringFieldMessage field13Value = new StringFieldMessage(10);
                    input.readMessage(field13Value);
                    this.hasField13 = true;
                    this.field13 = field13Value;
                    break;
                // 130 = 16 * 8 + 2, the first tag here that takes two varint bytes on the wire;
                // the case value is the same int either way.
                case 130:
                    RepeatedKeyMessage field16Value = new RepeatedKeyMessage();
                    input.readMessage(field16Value);
                    this.hasField16 = true;
                    this.field16 = field16Value;
                    break;
                case 290:
                    LongFieldMessage field36Value = new LongFieldMessage(29);
                    input.readMessage(field36Value);
                    this.hasField36 = true;
                    this.field36 = field36Value;
                    break;
                // 370 = 46 * 8 + 2.
                case 370:
                    EarnChipsTaskRequest field46Value = new EarnChipsTaskRequest(3);
                    input.readMessage(field46Value);
                    this.hasField46 = true;
                    this.field46 = field46Value;
                    break;
                case 402:
                    ComplaintRequest field50Value = new ComplaintRequest(2);
                    input.readMessage(field50Value);
                    this.hasField50 = true;
                    this.field50 = field50Value;
                    break;
                // 210 = 26 * 8 + 2; fields 20 to 25 would have used tags 162 to 202, and those
                // tags reach default.
                case 210:
                    SimpleRequest field26Value = new SimpleRequest(5);
                    input.readMessage(field26Value);
                    this.hasField26 = true;
                    this.field26 = field26Value;
                    break;
                case 266:
                    LocalityResponse field33Value = new LocalityResponse();
                    field33Value.message = null;
                    field33Value.cachedSize = -1;
                    input.readMessage(field33Value);
                    this.hasField33 = true;
                    this.field33 = field33Value;
                    break;
                // 522 = 65 * 8 + 2; SimpleRequest serves fields 26, 31, 48, 58, 61 and 65, each
                // built with a different constructor call.
                case 522:
                    SimpleRequest field65Value = new SimpleRequest(1, false);
                    field65Value.cachedSize = -1;
                    input.readMessage(field65Value);
                    this.hasField65 = true;
                    this.field65 = field65Value;
                    break;
                case 282:
                    PrivacyPropertiesResponse field35Value = new PrivacyPropertiesResponse();
                    field35Value.message = null;
                    field35Value.cachedSize = -1;
                    input.readMessage(field35Value);
                    this.hasField35 = true;
                    this.field35 = field35Value;
                    break;
                case 226:
                    LongFieldMessage field28Value = new LongFieldMessage(27);
                    input.readMessage(field28Value);
                    this.hasField28 = true;
                    this.field28 = field28Value;
                    break;
                // 570 = 71 * 8 + 2, the highest tag handled.
                case 570:
                    SettingsResponse field71Value = new SettingsResponse();
                    field71Value.header = null;
                    field71Value.body = null;
                    field71Value.flag = false;
                    field71Value.cachedSize = -1;
                    input.readMessage(field71Value);
                    this.hasField71 = true;
                    this.field71 = field71Value;
                    break;
                // 138 = 17 * 8 + 2; the three longs start at 0 and the three strings at the empty
                // string, so any the nested data omits keep those values.
                case 138:
                    EventRecordProto field17Value = new EventRecordProto();
                    field17Value.startTime = 0L;
                    field17Value.endTime = 0L;
                    field17Value.duration = 0L;
                    field17Value.label = "";
                    field17Value.note = "";
                    field17Value.tag = "";
                    field17Value.cachedSize = -1;
                    input.readMessage(field17Value);
                    this.hasField17 = true;
                    this.field17 = field17Value;
                    break;
                // 386 = 48 * 8 + 2.
                case 386:
                    SimpleRequest field48Value = new SimpleRequest(3);
                    input.readMessage(field48Value);
                    this.hasField48 = true;
                    this.field48 = field48Value;
                    break;
                // 50 = 6 * 8 + 2.
                case 50:
                    LocaleResponse field6Value = new LocaleResponse();
                    field6Value.message = null;
                    field6Value.cachedSize = -1;
                    input.readMessage(field6Value);
                    this.hasField6 = true;
                    this.field6 = field6Value;
                    break;
                case 82:
                    TimeZoneResponse field10Value = new TimeZoneResponse();
                    field10Value.message = null;
                    field10Value.cachedSize = -1;
                    input.readMessage(field10Value);
                    this.hasField10 = true;
                    this.field10 = field10Value;
                    break;
                case 482:
                    CountedListMessage field60Value = new CountedListMessage(1);
                    field60Value.message = null;
                    field60Value.cachedSize = -1;
                    input.readMessage(field60Value);
                    this.hasField60 = true;
                    this.field60 = field60Value;
                    break;
                case 314:
                    PushTokenResponse field39Value = new PushTokenResponse();
                    field39Value.message = null;
                    field39Value.cachedSize = -1;
                    input.readMessage(field39Value);
                    this.hasField39 = true;
                    this.field39 = field39Value;
                    break;
                case 466:
                    SimpleRequest field58Value = new SimpleRequest(2, false);
                    field58Value.cachedSize = -1;
                    input.readMessage(field58Value);
                    this.hasField58 = true;
                    this.field58 = field58Value;
                    break;
                case 546:
                    Count field68Value = new Count(25);
                    field68Value.value = 0;
                    field68Value.cachedSize = -1;
                    input.readMessage(field68Value);
                    this.hasField68 = true;
                    this.field68 = field68Value;
                    break;
                case 346:
                    BirthdayResponse field43Value = new BirthdayResponse();
                    field43Value.message = null;
                    field43Value.cachedSize = -1;
                    input.readMessage(field43Value);
                    this.hasField43 = true;
                    this.field43 = field43Value;
                    break;
                case 378:
                    PurchaseRequest field47Value = new PurchaseRequest();
                    field47Value.data = null;
                    field47Value.cachedSize = -1;
                    input.readMessage(field47Value);
                    this.hasField47 = true;
                    this.field47 = field47Value;
                    break;
                // 66 = 8 * 8 + 2; both message and text are cleared, text to the empty string.
                case 66:
                    NicknameResponse field8Value = new NicknameResponse();
                    field8Value.message = null;
                    field8Value.text = "";
                    field8Value.cachedSize = -1;
                    input.readMessage(field8Value);
                    this.hasField8 = true;
                    this.field8 = field8Value;
                    break;
                // 322 = 40 * 8 + 2; built with Count(20, false) and, like field 9, given no
                // resets, unlike the other Count fields, which are set to value 0 and cachedSize
                // -1 after construction.
                case 322:
                    Count field40Value = new Count(20, false);
                    input.readMessage(field40Value);
                    this.hasField40 = true;
                    this.field40 = field40Value;
                    break;
                case 410:
                    ProfileMessage field51Value = new ProfileMessage();
                    field51Value.body = null;
                    field51Value.cachedSize = -1;
                    input.readMessage(field51Value);
                    this.hasField51 = true;
                    this.field51 = field51Value;
                    break;
                // 426 = 53 * 8 + 2; this type keeps its size cache in serializedSize rather than
                // cachedSize, and both of its lists start as immutable empty lists.
                case 426:
                    RepeatedFieldMessage field53Value = new RepeatedFieldMessage();
                    field53Value.header = null;
                    field53Value.items = Collections.emptyList();
                    field53Value.count = 0;
                    field53Value.timestamp = 0L;
                    field53Value.entries = Collections.emptyList();
                    field53Value.flag = false;
                    field53Value.serializedSize = -1;
                    input.readMessage(field53Value);
                    this.hasField53 = true;
                    this.field53 = field53Value;
                    break;
                // 58 = 7 * 8 + 2.
                case 58:
                    StringFieldMessage field7Value = new StringFieldMessage(9);
                    input.readMessage(field7Value);
                    this.hasField7 = true;
                    this.field7 = field7Value;
                    break;
                case 418:
                    Count field52Value = new Count(24);
                    field52Value.value = 0;
                    field52Value.cachedSize = -1;
                    input.readMessage(field52Value);
                    this.hasField52 = true;
                    this.field52 = field52Value;
                    break;
                case 506:
                    IdAndStringMessage field63Value = new IdAndStringMessage(5);
                    input.readMessage(field63Value);
                    this.hasField63 = true;
                    this.field63 = field63Value;
                    break;
                // 338 = 42 * 8 + 2; LongFieldMessage serves fields 18, 28, 36 and 42, each with
                // its own constructor argument.
                case 338:
                    LongFieldMessage field42Value = new LongFieldMessage(26);
                    input.readMessage(field42Value);
                    this.hasField42 = true;
                    this.field42 = field42Value;
                    break;
                case 362:
                    AppReviewResponse field45Value = new AppReviewResponse();
                    field45Value.message = null;
                    field45Value.cachedSize = -1;
                    input.readMessage(field45Value);
                    this.hasField45 = true;
                    this.field45 = field45Value;
                    break;
                case 498:
                    AccountDeleteResponse field62Value = new AccountDeleteResponse();
                    input.readMessage(field62Value);
                    this.hasField62 = true;
                    this.field62 = field62Value;
                    break;
                case 250:
                    SimpleRequest field31Value = new SimpleRequest(6);
                    input.readMessage(field31Value);
                    this.hasField31 = true;
                    this.field31 = field31Value;
                    break;
                // 234 = 29 * 8 + 2; only the nested size cache is reset.
                case 234:
                    FriendsFeedResponse field29Value = new FriendsFeedResponse();
                    field29Value.cachedSize = -1;
                    input.readMessage(field29Value);
                    this.hasField29 = true;
                    this.field29 = field29Value;
                    break;
                // 42 = 5 * 8 + 2.
                case 42:
                    StringFieldMessage field5Value = new StringFieldMessage(8);
                    input.readMessage(field5Value);
                    this.hasField5 = true;
                    this.field5 = field5Value;
                    break;
                case 258:
                    StringFieldMessage field32Value = new StringFieldMessage(11);
                    input.readMessage(field32Value);
                    this.hasField32 = true;
                    this.field32 = field32Value;
                    break;
                case 306:
                    PushTokenRequest field38Value = new PushTokenRequest(1);
                    input.readMessage(field38Value);
                    this.hasField38 = true;
                    this.field38 = field38Value;
                    break;
                // 442 = 55 * 8 + 2; message starts null and items as an immutable empty list.
                case 442:
                    BodyMessage field55Value = new BodyMessage(4);
                    field55Value.message = null;
                    field55Value.items = Collections.emptyList();
                    field55Value.cachedSize = -1;
                    input.readMessage(field55Value);
                    this.hasField55 = true;
                    this.field55 = field55Value;
                    break;
                case 146:
                    LongFieldMessage field18Value = new LongFieldMessage(28);
                    input.readMessage(field18Value);
                    this.hasField18 = true;
                    this.field18 = field18Value;
                    break;
                case 514:
                    AccountRestoreResponse field64Value = new AccountRestoreResponse();
                    input.readMessage(field64Value);
                    this.hasField64 = true;
                    this.field64 = field64Value;
                    break;
                // 98 = 12 * 8 + 2.
                case 98:
                    ChainListMessage field12Value = new ChainListMessage();
                    input.readMessage(field12Value);
                    this.hasField12 = true;
                    this.field12 = field12Value;
                    break;
                case 154:
                    OptionalValueMessage field19Value = new OptionalValueMessage();
                    field19Value.value = null;
                    field19Value.cachedSize = -1;
                    input.readMessage(field19Value);
                    this.hasField19 = true;
                    this.field19 = field19Value;
                    break;
                case 122:
                    FindUsersByNickRequest field15Value = new FindUsersByNickRequest(1);
                    input.readMessage(field15Value);
                    this.hasField15 = true;
                    this.field15 = field15Value;
                    break;
                case 114:
                    ValueMessage field14Value = new ValueMessage();
                    field14Value.value = null;
                    field14Value.cachedSize = -1;
                    input.readMessage(field14Value);
                    this.hasField14 = true;
                    this.field14 = field14Value;
                    break;
                case 274:
                    PrivacyPropertiesRequest field34Value = new PrivacyPropertiesRequest(1);
                    input.readMessage(field34Value);
                    this.hasField34 = true;
                    this.field34 = field34Value;
                    break;
                case 90:
                    SocialIdsRequest field11Value = new SocialIdsRequest(5);
                    input.readMessage(field11Value);
                    this.hasField11 = true;
                    this.field11 = field11Value;
                    break;
                // 74 = 9 * 8 + 2; no resets follow Count(21, (byte) 0).
                case 74:
                    Count field9Value = new Count(21, (byte) 0);
                    input.readMessage(field9Value);
                    this.hasField9 = true;
                    this.field9 = field9Value;
                    break;
                case 218:
                    FriendsFeedSubscribeResponse field27Value = new FriendsFeedSubscribeResponse();
                    field27Value.message = null;
                    field27Value.items = Collections.emptyList();
                    field27Value.cachedSize = -1;
                    input.readMessage(field27Value);
                    this.hasField27 = true;
                    this.field27 = field27Value;
                    break;
                case 242:
                    TrailerMessage field30Value = new TrailerMessage(6);
                    field30Value.message = null;
                    field30Value.cachedSize = -1;
                    input.readMessage(field30Value);
                    this.hasField30 = true;
                    this.field30 = field30Value;
                    break;
                // 394 = 49 * 8 + 2, the last case before default.
                case 394:
                    ComplaintStatusResponse field49Value = new ComplaintStatusResponse();
                    input.readMessage(field49Value);
                    this.hasField49 = true;
                    this.field49 = field49Value;
                    break;
                // Reached by tags 26 and 34 (fields 3 and 4), 162 to 202 (fields 20 to 25), any
                // tag above 570, and any listed field number sent with a wire type other than 2.
                default:
                    // unknown field: skip it, stop when it cannot be skipped
                    if (input.skipField(tag)) {
                        // Goes back to the loop for the next tag, just as break does after a known
                        // field.
                        continue;
                    }

                    // Returns this with every field read so far kept; the loop reads nothing
                    // further.
                    return this;
            }
        }
    }

    /**
     * Writes present fields in ascending field number, the same order and set that
     * computeSerializedSize sums. The declared OutOfSpaceException signals that the output ran out
     * of room, so a fixed buffer should hold at least getCachedSize() bytes.
     */
    @Override
    public final void writeTo(ProtoWriter output) throws OutOfSpaceException {
        // Every field goes out through writeMessage under its own number, so each carries wire
        // type 2 and the same tag its mergeFrom case accepts, letting the output be read back into
        // the same fields.
        if (this.hasField1) {
            output.writeMessage(1, this.field1);
        }
        // If a write throws partway, every field before it has already reached the output.
        if (this.hasField2) {
            output.writeMessage(2, this.field2);
        }
        // Nothing is written for 3 or 4; field 5 follows 2.
        if (this.hasField5) {
            output.writeMessage(5, this.field5);
        }
        if (this.hasField6) {
            output.writeMessage(6, this.field6);
        }
        if (this.hasField7) {
            output.writeMessage(7, this.field7);
        }
        if (this.hasField8) {
            output.writeMessage(8, this.field8);
        }
        if (this.hasField9) {
            output.writeMessage(9, this.field9);
        }
        if (this.hasField10) {
            output.writeMessage(10, this.field10);
        }
        if (this.hasField11) {
            output.writeMessage(11, this.field11);
        }
        if (this.hasField12) {
            output.writeMessage(12, this.field12);
        }
        if (this.hasField13) {
            output.writeMessage(13, this.field13);
        }
        if (this.hasField14) {
            output.writeMessage(14, this.field14);
        }
        if (this.hasField15) {
            output.writeMessage(15, this.field15);
        }
        if (this.hasField16) {
            output.writeMessage(16, this.field16);
        }
        if (this.hasField17) {
            output.writeMessage(17, this.field17);
        }
        if (this.hasField18) {
            output.writeMessage(18, this.field18);
        }
        if (this.hasField19) {
            output.writeMessage(19, this.field19);
        }
        // Field 26 follows 19, the same gap computeSerializedSize skips.
        if (this.hasField26) {
            output.writeMessage(26, this.field26);
        }
        if (this.hasField27) {
            output.writeMessage(27, this.field27);
        }
        if (this.hasField28) {
            output.writeMessage(28, this.field28);
        }
        if (this.hasField29) {
            output.writeMessage(29, this.field29);
        }
        if (this.hasField30) {
            output.writeMessage(30, this.field30);
        }
        if (this.hasField31) {
            output.writeMessage(31, this.field31);
        }
        if (this.hasField32) {
            output.writeMessage(32, this.field32);
        }
        if (this.hasField33) {
            output.writeMessage(33, this.field33);
        }
        if (this.hasField34) {
            output.writeMessage(34, this.field34);
        }
        if (this.hasField35) {
            output.writeMessage(35, this.field35);
        }
        if (this.hasField36) {
            output.writeMessage(36, this.field36);
        }
        if (this.hasField37) {
            output.writeMessage(37, this.field37);
        }
        if (this.hasField38) {
            output.writeMessage(38, this.field38);
        }
        if (this.hasField39) {
            output.writeMessage(39, this.field39);
        }
        if (this.hasField40) {
            output.writeMessage(40, this.field40);
        }
        if (this.hasField41) {
            output.writeMessage(41, this.field41);
        }
        if (this.hasField42) {
            output.writeMessage(42, this.field42);
        }
        if (this.hasField43) {
            output.writeMessage(43, this.field43);
        }
        if (this.hasField44) {
            output.writeMessage(44, this.field44);
        }
        if (this.hasField45) {
            output.writeMessage(45, this.field45);
        }
        if (this.hasField46) {
            output.writeMessage(46, this.field46);
        }
        if (this.hasField47) {
            output.writeMessage(47, this.field47);
        }
        if (this.hasField48) {
            output.writeMessage(48, this.field48);
        }
        if (this.hasField49) {
            output.writeMessage(49, this.field49);
        }
        if (this.hasField50) {
            output.writeMessage(50, this.field50);
        }
        if (this.hasField51) {
            output.writeMessage(51, this.field51);
        }
        if (this.hasField52) {
            output.writeMessage(52, this.field52);
        }
        if (this.hasField53) {
            output.writeMessage(53, this.field53);
        }
        if (this.hasField54) {
            output.writeMessage(54, this.field54);
        }
        if (this.hasField55) {
            output.writeMessage(55, this.field55);
        }
        if (this.hasField56) {
            output.writeMessage(56, this.field56);
        }
        if (this.hasField57) {
            output.writeMessage(57, this.field57);
        }
        if (this.hasField58) {
            output.writeMessage(58, this.field58);
        }
        if (this.hasField59) {
            output.writeMessage(59, this.field59);
        }
        if (this.hasField60) {
            output.writeMessage(60, this.field60);
        }
        if (this.hasField61) {
            output.writeMessage(61, this.field61);
        }
        if (this.hasField62) {
            output.writeMessage(62, this.field62);
        }
        if (this.hasField63) {
            output.writeMessage(63, this.field63);
        }
        if (this.hasField64) {
            output.writeMessage(64, this.field64);
        }
        if (this.hasField65) {
            output.writeMessage(65, this.field65);
        }
        if (this.hasField66) {
            output.writeMessage(66, this.field66);
        }
        if (this.hasField67) {
            output.writeMessage(67, this.field67);
        }
        if (this.hasField68) {
            output.writeMessage(68, this.field68);
        }
        if (this.hasField69) {
            output.writeMessage(69, this.field69);
        }
        if (this.hasField70) {
            output.writeMessage(70, this.field70);
        }
        // Field 71 is written last; when no flag is true nothing is written, matching a computed
        // size of 0.
        if (this.hasField71) {
            output.writeMessage(71, this.field71);
        }
    }
}
