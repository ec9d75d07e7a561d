/*
 * Parses and serializes a protobuf message whose fields are all optional nested messages, each
 * stored as a public object plus a hasFieldN presence flag. mergeFrom reads tags until 0, builds a
 * fresh nested object for each recognized tag, fills it through ProtoReader.readMessage and sets
 * its flag; any other tag is skipped. computeSerializedSize sums the size of every flagged field
 * and caches it in cachedSize, which getCachedSize reuses while it is non-negative. writeTo emits
 * the same flagged fields in ascending field-number order, so size and output agree only if fields
 * and flags are changed together.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

public final class ClubEventMessage extends ProtoMessage2 {
    /**
     * Encoded byte length from the last computeSerializedSize call, with -1 meaning unknown.
     * mergeFrom and direct field edits do not reset it, so after a change the size stays stale
     * until computeSerializedSize runs again.
     */
    public int cachedSize = -1;
    /**
     * Field 1, written and counted only while hasField1 is true; every other fieldN pairs with its
     * hasFieldN flag in the same way.
     */
    public ListMessage field1 = null;
    public MessageWithList field2 = null;
    /**
     * LongFieldMessage is shared by fields 3, 15, 19, 58 and 60, and mergeFrom constructs each of
     * them with a different argument.
     */
    public LongFieldMessage field3 = null;
    public ProtoMessage20 field4 = null;
    /**
     * Field 7 follows field 4 directly, because numbers 5 and 6 have no member.
     */
    public PlayerRequestParams field7 = null;
    public ProtoMessage5 field8 = null;
    /**
     * Fields 9 and 64 both use OneofValueField, built with different constructor arguments in
     * mergeFrom.
     */
    public OneofValueField field9 = null;
    public ProtoMessage6 field10 = null;
    public FinishedTournamentsRequest field11 = null;
    public HeaderedEntriesMessage field12 = null;
    public CreateOrUpdateClubRequest field13 = null;
    public CreateOrUpdateClubResponseMessage field14 = null;
    public LongFieldMessage field15 = null;
    public PresenceMessage field16 = null;
    public Palette field17 = null;
    public OptionalBytesMessage2 field18 = null;
    public LongFieldMessage field19 = null;
    public ProtoMessage9 field20 = null;
    /**
     * VarintPairMessage is reused for fields 21, 23, 33, 35, 41, 47 and 53.
     */
    public VarintPairMessage field21 = null;
    public ProtoMessage10 field22 = null;
    public VarintPairMessage field23 = null;
    public ByteArrayMessage field24 = null;
    public Annotation2 field25 = null;
    public OptionalMessage field26 = null;
    public ClubNewsSubscribeRequest field27 = null;
    public ProtoMessage12 field28 = null;
    /**
     * mergeFrom sets a presence flag to true when its tag arrives, and nothing in this class sets
     * one back to false. Field numbers 5, 6, 29, 30, 37 to 40, 55, 62 and 63 have no field and no
     * flag.
     */
    public boolean hasField1 = false;
    public boolean hasField2 = false;
    public boolean hasField3 = false;
    public boolean hasField4 = false;
    public boolean hasField7 = false;
    public boolean hasField8 = false;
    public boolean hasField9 = false;
    public boolean hasField10 = false;
    public boolean hasField11 = false;
    public boolean hasField12 = false;
    public boolean hasField13 = false;
    public boolean hasField14 = false;
    public boolean hasField15 = false;
    public boolean hasField16 = false;
    public boolean hasField17 = false;
    public boolean hasField18 = false;
    public boolean hasField19 = false;
    public boolean hasField20 = false;
    public boolean hasField21 = false;
    public boolean hasField22 = false;
    public boolean hasField23 = false;
    public boolean hasField24 = false;
    public boolean hasField25 = false;
    public boolean hasField26 = false;
    public boolean hasField27 = false;
    public boolean hasField28 = false;
    /**
     * Field 31 follows field 28, because numbers 29 and 30 are not modeled.
     */
    public VariantMessage2 field31 = null;
    public ProtoMessage13 field32 = null;
    public VarintPairMessage field33 = null;
    public PurchaseRecordMessage field34 = null;
    public VarintPairMessage field35 = null;
    public ProtoMessage14 field36 = null;
    public boolean hasField31 = false;
    public boolean hasField32 = false;
    public boolean hasField33 = false;
    public boolean hasField34 = false;
    public boolean hasField35 = false;
    public boolean hasField36 = false;
    /**
     * Field 41 follows field 36, because numbers 37 to 40 are not modeled.
     */
    public VarintPairMessage field41 = null;
    public MemberStatisticsResponseMessage field42 = null;
    public Count field43 = null;
    public ProtoMessage16 field44 = null;
    public ProtoMessage3 field45 = null;
    public ProtoMessage17 field46 = null;
    public VarintPairMessage field47 = null;
    public ProtoMessage18 field48 = null;
    public VariantMessage3 field49 = null;
    public HeaderedListsMessage field50 = null;
    public ChatNotice field51 = null;
    public BytesMessage field52 = null;
    public VarintPairMessage field53 = null;
    public boolean hasField41 = false;
    public boolean hasField42 = false;
    public boolean hasField43 = false;
    public boolean hasField44 = false;
    public boolean hasField45 = false;
    public boolean hasField46 = false;
    public boolean hasField47 = false;
    public boolean hasField48 = false;
    public boolean hasField49 = false;
    public boolean hasField50 = false;
    public boolean hasField51 = false;
    public boolean hasField52 = false;
    public boolean hasField53 = false;
    /**
     * Field 54's flag is declared right after the field, not in a group like the flags above.
     * Declaration order has no effect on encoding, which uses the explicit field numbers.
     */
    public OptionalMessageMicro field54 = null;
    public boolean hasField54 = false;
    /**
     * Field 56 follows field 54, because number 55 has no member.
     */
    public ClubEvent field56 = null;
    public FlagsMessage field57 = null;
    public LongFieldMessage field58 = null;
    public ProtoMessage19 field59 = null;
    public LongFieldMessage field60 = null;
    public ProtoMessage field61 = null;
    public boolean hasField56 = false;
    public boolean hasField57 = false;
    public boolean hasField58 = false;
    public boolean hasField59 = false;
    public boolean hasField60 = false;
    public boolean hasField61 = false;
    /**
     * Fields 64 and 65 are the highest numbers handled, and numbers 62 and 63 are absent.
     */
    public OneofValueField field64 = null;
    public OptionalBytesMessage field65 = null;
    public boolean hasField64 = false;
    public boolean hasField65 = false;

    /**
     * Computes the size first when cachedSize is negative. A size cached before later field edits
     * is returned unchanged.
     */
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
        if (hasField1) {
            // This first term is assigned as 0 plus the size, not added to size, which gives the
            // same result because size is still 0 at this point.
            size = 0 + ProtoWriter.computeMessageSize(1, field1);
        }
        if (hasField2) {
            size = size + ProtoWriter.computeMessageSize(2, field2);
        }
        if (hasField3) {
            size = size + ProtoWriter.computeMessageSize(3, field3);
        }
        if (hasField4) {
            size = size + ProtoWriter.computeMessageSize(4, field4);
        }
        if (hasField7) {
            size = size + ProtoWriter.computeMessageSize(7, field7);
        }
        if (hasField8) {
            size = size + ProtoWriter.computeMessageSize(8, field8);
        }
        if (hasField9) {
            size = size + ProtoWriter.computeMessageSize(9, field9);
        }
        if (hasField10) {
            size = size + ProtoWriter.computeMessageSize(10, field10);
        }
        if (hasField11) {
            size = size + ProtoWriter.computeMessageSize(11, field11);
        }
        if (hasField12) {
            size = size + ProtoWriter.computeMessageSize(12, field12);
        }
        if (hasField13) {
            size = size + ProtoWriter.computeMessageSize(13, field13);
        }
        if (hasField14) {
            size = size + ProtoWriter.computeMessageSize(14, field14);
        }
        if (hasField15) {
            size = size + ProtoWriter.computeMessageSize(15, field15);
        }
        if (hasField16) {
            size = size + ProtoWriter.computeMessageSize(16, field16);
        }
        if (hasField17) {
            size = size + ProtoWriter.computeMessageSize(17, field17);
        }
        if (hasField18) {
            size = size + ProtoWriter.computeMessageSize(18, field18);
        }
        if (hasField19) {
            size = size + ProtoWriter.computeMessageSize(19, field19);
        }
        if (hasField20) {
            size = size + ProtoWriter.computeMessageSize(20, field20);
        }
        if (hasField21) {
            size = size + ProtoWriter.computeMessageSize(21, field21);
        }
        if (hasField22) {
            size = size + ProtoWriter.computeMessageSize(22, field22);
        }
        if (hasField23) {
            size = size + ProtoWriter.computeMessageSize(23, field23);
        }
        if (hasField24) {
            size = size + ProtoWriter.computeMessageSize(24, field24);
        }
        if (hasField25) {
            size = size + ProtoWriter.computeMessageSize(25, field25);
        }
        if (hasField26) {
            size = size + ProtoWriter.computeMessageSize(26, field26);
        }
        if (hasField27) {
            size = size + ProtoWriter.computeMessageSize(27, field27);
        }
        if (hasField28) {
            size = size + ProtoWriter.computeMessageSize(28, field28);
        }
        if (hasField31) {
            size = size + ProtoWriter.computeMessageSize(31, field31);
        }
        if (hasField32) {
            size = size + ProtoWriter.computeMessageSize(32, field32);
        }
        if (hasField33) {
            size = size + ProtoWriter.computeMessageSize(33, field33);
        }
        if (hasField34) {
            size = size + ProtoWriter.computeMessageSize(34, field34);
        }
        if (hasField35) {
            size = size + ProtoWriter.computeMessageSize(35, field35);
        }
        if (hasField36) {
            size = size + ProtoWriter.computeMessageSize(36, field36);
        }
        if (hasField41) {
            size = size + ProtoWriter.computeMessageSize(41, field41);
        }
        if (hasField42) {
            size = size + ProtoWriter.computeMessageSize(42, field42);
        }
        if (hasField43) {
            size = size + ProtoWriter.computeMessageSize(43, field43);
        }
        if (hasField44) {
            size = size + ProtoWriter.computeMessageSize(44, field44);
        }
        if (hasField45) {
            size = size + ProtoWriter.computeMessageSize(45, field45);
        }
        if (hasField46) {
            size = size + ProtoWriter.computeMessageSize(46, field46);
        }
        if (hasField47) {
            size = size + ProtoWriter.computeMessageSize(47, field47);
        }
        if (hasField48) {
            size = size + ProtoWriter.computeMessageSize(48, field48);
        }
        if (hasField49) {
            size = size + ProtoWriter.computeMessageSize(49, field49);
        }
        if (hasField50) {
            size = size + ProtoWriter.computeMessageSize(50, field50);
        }
        if (hasField51) {
            size = size + ProtoWriter.computeMessageSize(51, field51);
        }
        if (hasField52) {
            size = size + ProtoWriter.computeMessageSize(52, field52);
        }
        if (hasField53) {
            size = size + ProtoWriter.computeMessageSize(53, field53);
        }
        if (hasField54) {
            size = size + ProtoWriter.computeMessageSize(54, field54);
        }
        if (hasField56) {
            size = size + ProtoWriter.computeMessageSize(56, field56);
        }
        if (hasField57) {
            size = size + ProtoWriter.computeMessageSize(57, field57);
        }
        if (hasField58) {
            size = size + ProtoWriter.computeMessageSize(58, field58);
        }
        if (hasField59) {
            size = size + ProtoWriter.computeMessageSize(59, field59);
        }
        if (hasField60) {
            size = size + ProtoWriter.computeMessageSize(60, field60);
        }
        if (hasField61) {
            size = size + ProtoWriter.computeMessageSize(61, field61);
        }
        if (hasField64) {
            size = size + ProtoWriter.computeMessageSize(64, field64);
        }
        // Field 65 is the highest number handled, so its size is added last, which matches its
        // place at the end of writeTo.
        if (hasField65) {
            size += ProtoWriter.computeMessageSize(65, field65);
        }
        // Every call refreshes the cache, so calling this method directly also updates what
        // getCachedSize returns.
        cachedSize = size;
        return size;
    }

    /**
     * Loops until readTag returns 0 or skipField returns false. Every recognized tag has wire type
     * 2, so each case label equals fieldNumber * 8 + 2. A repeated tag builds a new object that
     * replaces the earlier one instead of merging into it. Fields absent from the input keep their
     * current values and flags, so merging into a used instance layers new fields over old ones.
     */
    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means no more input, so the message returns with whatever fields were
                // read.
                case 0:
                    return this;
                // Field 1 uses tag 1 * 8 + 2 = 10.
                case 10:
                    ListMessage value = new ListMessage(6);
                    // readMessage fills value from the input before the loop reads the next tag.
                    input.readMessage(value);
                    // The flag is set only after readMessage returns. If the nested read throws,
                    // field 1 and its flag keep their previous state.
                    hasField1 = true;
                    field1 = value;
                    break;
                // Field 2 uses tag 2 * 8 + 2 = 18. Its list starts empty and its size unknown
                // before the nested read.
                case 18:
                    MessageWithList value2 = new MessageWithList();
                    value2.items = Collections.emptyList();
                    value2.cachedSize = -1;
                    input.readMessage(value2);
                    hasField2 = true;
                    field2 = value2;
                    break;
                // Field 3 uses tag 3 * 8 + 2 = 26.
                case 26:
                    LongFieldMessage value3 = new LongFieldMessage(2);
                    input.readMessage(value3);
                    hasField3 = true;
                    field3 = value3;
                    break;
                // Field 4 uses tag 34 = 4 * 8 + 2. Both value slots start null and the size
                // unknown before the nested read.
                case 34:
                    ProtoMessage20 value4 = new ProtoMessage20();
                    value4.value = null;
                    value4.secondValue = null;
                    value4.cachedSize = -1;
                    input.readMessage(value4);
                    hasField4 = true;
                    field4 = value4;
                    break;
                // The tags jump from 34 to 58 (7 * 8 + 2) because fields 5 and 6 are not handled;
                // their tags 42 and 50 fall to default and are skipped.
                case 58:
                    PlayerRequestParams value5 = new PlayerRequestParams(0, false);
                    input.readMessage(value5);
                    hasField7 = true;
                    field7 = value5;
                    break;
                // Field 8 uses tag 66 = 8 * 8 + 2, and its value is cleared before reading.
                case 66:
                    ProtoMessage5 value6 = new ProtoMessage5();
                    value6.value = null;
                    value6.cachedSize = -1;
                    input.readMessage(value6);
                    hasField8 = true;
                    field8 = value6;
                    break;
                // Field 9 uses tag 74 = 9 * 8 + 2.
                case 74:
                    OneofValueField value7 = new OneofValueField(1, false);
                    input.readMessage(value7);
                    hasField9 = true;
                    field9 = value7;
                    break;
                // Field 10 uses tag 82 = 10 * 8 + 2.
                case 82:
                    ProtoMessage6 value8 = new ProtoMessage6();
                    value8.value = null;
                    value8.cachedSize = -1;
                    input.readMessage(value8);
                    hasField10 = true;
                    field10 = value8;
                    break;
                // Field 11 uses tag 90 = 11 * 8 + 2.
                case 90:
                    FinishedTournamentsRequest value9 = new FinishedTournamentsRequest(0);
                    input.readMessage(value9);
                    hasField11 = true;
                    field11 = value9;
                    break;
                // Field 12 uses tag 98, and only its cached size is reset before the read.
                case 98:
                    HeaderedEntriesMessage value10 = new HeaderedEntriesMessage();
                    value10.cachedSize = -1;
                    input.readMessage(value10);
                    hasField12 = true;
                    field12 = value10;
                    break;
                // Field 13 uses tag 106 = 13 * 8 + 2, and the object is read straight after
                // construction with no fields cleared here.
                case 106:
                    CreateOrUpdateClubRequest value11 = new CreateOrUpdateClubRequest();
                    input.readMessage(value11);
                    hasField13 = true;
                    field13 = value11;
                    break;
                // Field 14 uses tag 114 = 14 * 8 + 2.
                case 114:
                    CreateOrUpdateClubResponseMessage value12 = new CreateOrUpdateClubResponseMessage();
                    input.readMessage(value12);
                    hasField14 = true;
                    field14 = value12;
                    break;
                // Field 15 uses tag 122, the last tag that fits one varint byte, since 15 * 8 + 2
                // is below 128.
                case 122:
                    LongFieldMessage value13 = new LongFieldMessage(3);
                    input.readMessage(value13);
                    hasField15 = true;
                    field15 = value13;
                    break;
                // Field 16 uses tag 16 * 8 + 2 = 130, the first tag that takes two varint bytes on
                // the wire. readTag returns the decoded number, so the label is still 130.
                case 130:
                    PresenceMessage value14 = new PresenceMessage();
                    value14.cachedSize = -1;
                    input.readMessage(value14);
                    hasField16 = true;
                    field16 = value14;
                    break;
                // Field 17 uses tag 138 = 17 * 8 + 2.
                case 138:
                    Palette value15 = new Palette(0);
                    input.readMessage(value15);
                    hasField17 = true;
                    field17 = value15;
                    break;
                // Field 18 uses tag 146 = 18 * 8 + 2.
                case 146:
                    OptionalBytesMessage2 value16 = new OptionalBytesMessage2();
                    value16.value = null;
                    value16.cachedSize = -1;
                    input.readMessage(value16);
                    hasField18 = true;
                    field18 = value16;
                    break;
                // Field 19 uses tag 154, and its LongFieldMessage gets its own constructor
                // argument.
                case 154:
                    LongFieldMessage value17 = new LongFieldMessage(4);
                    input.readMessage(value17);
                    hasField19 = true;
                    field19 = value17;
                    break;
                // Field 20 uses tag 162 = 20 * 8 + 2.
                case 162:
                    ProtoMessage9 value18 = new ProtoMessage9();
                    value18.value = null;
                    value18.cachedSize = -1;
                    input.readMessage(value18);
                    hasField20 = true;
                    field20 = value18;
                    break;
                // Field 21 uses tag 170 = 21 * 8 + 2.
                case 170:
                    VarintPairMessage value19 = new VarintPairMessage(3);
                    input.readMessage(value19);
                    hasField21 = true;
                    field21 = value19;
                    break;
                // Field 22 uses tag 178 = 22 * 8 + 2.
                case 178:
                    ProtoMessage10 value20 = new ProtoMessage10();
                    value20.value = null;
                    value20.cachedSize = -1;
                    input.readMessage(value20);
                    hasField22 = true;
                    field22 = value20;
                    break;
                // Field 23 uses tag 186 = 23 * 8 + 2.
                case 186:
                    VarintPairMessage value21 = new VarintPairMessage(4);
                    input.readMessage(value21);
                    hasField23 = true;
                    field23 = value21;
                    break;
                // Field 24 uses tag 194 = 24 * 8 + 2. Its nested ByteArrayMessage starts with no
                // value and an unknown size.
                case 194:
                    ByteArrayMessage value22 = new ByteArrayMessage();
                    value22.value = null;
                    value22.cachedSize = -1;
                    input.readMessage(value22);
                    hasField24 = true;
                    field24 = value22;
                    break;
                // Field 25 uses tag 202 = 25 * 8 + 2.
                case 202:
                    Annotation2 value23 = new Annotation2(0);
                    input.readMessage(value23);
                    hasField25 = true;
                    field25 = value23;
                    break;
                // Field 26 uses tag 210 = 26 * 8 + 2.
                case 210:
                    OptionalMessage value24 = new OptionalMessage();
                    value24.value = null;
                    value24.cachedSize = -1;
                    input.readMessage(value24);
                    hasField26 = true;
                    field26 = value24;
                    break;
                // Field 27 uses tag 218 = 27 * 8 + 2.
                case 218:
                    ClubNewsSubscribeRequest value25 = new ClubNewsSubscribeRequest(0);
                    input.readMessage(value25);
                    hasField27 = true;
                    field27 = value25;
                    break;
                // Field 28 uses tag 226. Its nested list starts empty and its value null.
                case 226:
                    ProtoMessage12 value26 = new ProtoMessage12();
                    value26.value = null;
                    value26.items = Collections.emptyList();
                    value26.cachedSize = -1;
                    input.readMessage(value26);
                    hasField28 = true;
                    field28 = value26;
                    break;
                // Field 31 uses tag 250 = 31 * 8 + 2. Tags 234 and 242, for fields 29 and 30, fall
                // to default.
                case 250:
                    VariantMessage2 value27 = new VariantMessage2(0);
                    input.readMessage(value27);
                    hasField31 = true;
                    field31 = value27;
                    break;
                // Field 32 uses tag 258 = 32 * 8 + 2.
                case 258:
                    ProtoMessage13 value28 = new ProtoMessage13();
                    value28.value = null;
                    value28.cachedSize = -1;
                    input.readMessage(value28);
                    hasField32 = true;
                    field32 = value28;
                    break;
                // Field 33 uses tag 266 = 33 * 8 + 2.
                case 266:
                    VarintPairMessage value29 = new VarintPairMessage(0);
                    input.readMessage(value29);
                    hasField33 = true;
                    field33 = value29;
                    break;
                // Field 34 uses tag 274 = 34 * 8 + 2.
                case 274:
                    PurchaseRecordMessage value30 = new PurchaseRecordMessage();
                    input.readMessage(value30);
                    hasField34 = true;
                    field34 = value30;
                    break;
                // Field 35 uses tag 282 = 35 * 8 + 2.
                case 282:
                    VarintPairMessage value31 = new VarintPairMessage(5);
                    input.readMessage(value31);
                    hasField35 = true;
                    field35 = value31;
                    break;
                // Field 36 uses tag 290 = 36 * 8 + 2.
                case 290:
                    ProtoMessage14 value32 = new ProtoMessage14();
                    value32.value = null;
                    value32.cachedSize = -1;
                    input.readMessage(value32);
                    hasField36 = true;
                    field36 = value32;
                    break;
                // Field 41 uses tag 330 = 41 * 8 + 2. Fields 37 to 40, with tags 298 to 322, are
                // not handled.
                case 330:
                    VarintPairMessage value33 = new VarintPairMessage(6);
                    input.readMessage(value33);
                    hasField41 = true;
                    field41 = value33;
                    break;
                // Field 42 uses tag 338 = 42 * 8 + 2.
                case 338:
                    MemberStatisticsResponseMessage value34 = new MemberStatisticsResponseMessage();
                    input.readMessage(value34);
                    hasField42 = true;
                    field42 = value34;
                    break;
                // Field 43 uses tag 346 = 43 * 8 + 2.
                case 346:
                    Count value35 = new Count(7, (byte) 0);
                    input.readMessage(value35);
                    hasField43 = true;
                    field43 = value35;
                    break;
                // Field 44 uses tag 354. Its list starts empty and its value null.
                case 354:
                    ProtoMessage16 value36 = new ProtoMessage16();
                    value36.value = null;
                    value36.items = Collections.emptyList();
                    value36.cachedSize = -1;
                    input.readMessage(value36);
                    hasField44 = true;
                    field44 = value36;
                    break;
                // Field 45 uses tag 362 = 45 * 8 + 2.
                case 362:
                    ProtoMessage3 value37 = new ProtoMessage3();
                    input.readMessage(value37);
                    hasField45 = true;
                    field45 = value37;
                    break;
                // Field 46 uses tag 370 = 46 * 8 + 2.
                case 370:
                    ProtoMessage17 value38 = new ProtoMessage17();
                    value38.value = null;
                    value38.cachedSize = -1;
                    input.readMessage(value38);
                    hasField46 = true;
                    field46 = value38;
                    break;
                // Field 47 uses tag 378 = 47 * 8 + 2.
                case 378:
                    VarintPairMessage value39 = new VarintPairMessage(1);
                    input.readMessage(value39);
                    hasField47 = true;
                    field47 = value39;
                    break;
                // Field 48 uses tag 386 = 48 * 8 + 2.
                case 386:
                    ProtoMessage18 value40 = new ProtoMessage18();
                    value40.value = null;
                    value40.cachedSize = -1;
                    input.readMessage(value40);
                    hasField48 = true;
                    field48 = value40;
                    break;
                // Field 49 uses tag 394 = 49 * 8 + 2.
                case 394:
                    VariantMessage3 value41 = new VariantMessage3(1, false);
                    input.readMessage(value41);
                    hasField49 = true;
                    field49 = value41;
                    break;
                // Field 50 uses tag 402 = 50 * 8 + 2.
                case 402:
                    HeaderedListsMessage value42 = new HeaderedListsMessage();
                    input.readMessage(value42);
                    hasField50 = true;
                    field50 = value42;
                    break;
                // Field 51 uses tag 410 = 51 * 8 + 2.
                case 410:
                    ChatNotice value43 = new ChatNotice();
                    input.readMessage(value43);
                    hasField51 = true;
                    field51 = value43;
                    break;
                // Field 52 uses tag 418 = 52 * 8 + 2.
                case 418:
                    BytesMessage value44 = new BytesMessage();
                    value44.cachedSize = -1;
                    input.readMessage(value44);
                    hasField52 = true;
                    field52 = value44;
                    break;
                // Field 53 uses tag 426 = 53 * 8 + 2.
                case 426:
                    VarintPairMessage value45 = new VarintPairMessage(2);
                    input.readMessage(value45);
                    hasField53 = true;
                    field53 = value45;
                    break;
                // Field 54 uses tag 434 = 54 * 8 + 2.
                case 434:
                    OptionalMessageMicro value46 = new OptionalMessageMicro();
                    value46.value = null;
                    value46.cachedSize = -1;
                    input.readMessage(value46);
                    hasField54 = true;
                    field54 = value46;
                    break;
                // Field 56 uses tag 450 = 56 * 8 + 2. Tag 442, for field 55, goes to default.
                case 450:
                    ClubEvent value47 = new ClubEvent();
                    input.readMessage(value47);
                    hasField56 = true;
                    field56 = value47;
                    break;
                // Field 57 uses tag 458 = 57 * 8 + 2.
                case 458:
                    FlagsMessage value48 = new FlagsMessage();
                    input.readMessage(value48);
                    hasField57 = true;
                    field57 = value48;
                    break;
                // Field 58 uses tag 466 = 58 * 8 + 2.
                case 466:
                    LongFieldMessage value49 = new LongFieldMessage(1);
                    input.readMessage(value49);
                    hasField58 = true;
                    field58 = value49;
                    break;
                // Field 59 uses tag 474 = 59 * 8 + 2.
                case 474:
                    ProtoMessage19 value50 = new ProtoMessage19();
                    value50.value = null;
                    value50.cachedSize = -1;
                    input.readMessage(value50);
                    hasField59 = true;
                    field59 = value50;
                    break;
                // Field 60 uses tag 482 = 60 * 8 + 2.
                case 482:
                    LongFieldMessage value51 = new LongFieldMessage(0);
                    input.readMessage(value51);
                    hasField60 = true;
                    field60 = value51;
                    break;
                // Field 61 uses tag 490 = 61 * 8 + 2.
                case 490:
                    ProtoMessage value52 = new ProtoMessage();
                    value52.cachedSize = -1;
                    input.readMessage(value52);
                    hasField61 = true;
                    field61 = value52;
                    break;
                // Field 64 uses tag 514 = 64 * 8 + 2. Fields 62 and 63, with tags 498 and 506, are
                // skipped.
                case 514:
                    OneofValueField value53 = new OneofValueField(0);
                    input.readMessage(value53);
                    hasField64 = true;
                    field64 = value53;
                    break;
                // Field 65 uses tag 522, the highest tag recognized.
                case 522:
                    OptionalBytesMessage value54 = new OptionalBytesMessage();
                    value54.value = null;
                    value54.cachedSize = -1;
                    input.readMessage(value54);
                    hasField65 = true;
                    field65 = value54;
                    break;
                // Any other tag goes to skipField, including a known field number sent with
                // another wire type, such as tag 8 for field 1 as a varint. A false result ends
                // the merge early and returns the message as read so far.
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Writes each flagged field in ascending field-number order, the same set and order that
     * computeSerializedSize counts. A field whose flag is false is left out even when its object
     * is non-null.
     */
    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (hasField1) {
            output.writeMessage(1, field1);
        }
        if (hasField2) {
            output.writeMessage(2, field2);
        }
        if (hasField3) {
            output.writeMessage(3, field3);
        }
        if (hasField4) {
            output.writeMessage(4, field4);
        }
        if (hasField7) {
            output.writeMessage(7, field7);
        }
        if (hasField8) {
            output.writeMessage(8, field8);
        }
        if (hasField9) {
            output.writeMessage(9, field9);
        }
        if (hasField10) {
            output.writeMessage(10, field10);
        }
        if (hasField11) {
            output.writeMessage(11, field11);
        }
        if (hasField12) {
            output.writeMessage(12, field12);
        }
        if (hasField13) {
            output.writeMessage(13, field13);
        }
        if (hasField14) {
            output.writeMessage(14, field14);
        }
        if (hasField15) {
            output.writeMessage(15, field15);
        }
        if (hasField16) {
            output.writeMessage(16, field16);
        }
        if (hasField17) {
            output.writeMessage(17, field17);
        }
        if (hasField18) {
            output.writeMessage(18, field18);
        }
        if (hasField19) {
            output.writeMessage(19, field19);
        }
        if (hasField20) {
            output.writeMessage(20, field20);
        }
        if (hasField21) {
            output.writeMessage(21, field21);
        }
        if (hasField22) {
            output.writeMessage(22, field22);
        }
        if (hasField23) {
            output.writeMessage(23, field23);
        }
        if (hasField24) {
            output.writeMessage(24, field24);
        }
        if (hasField25) {
            output.writeMessage(25, field25);
        }
        if (hasField26) {
            output.writeMessage(26, field26);
        }
        if (hasField27) {
            output.writeMessage(27, field27);
        }
        if (hasField28) {
            output.writeMessage(28, field28);
        }
        if (hasField31) {
            output.writeMessage(31, field31);
        }
        if (hasField32) {
            output.writeMessage(32, field32);
        }
        if (hasField33) {
            output.writeMessage(33, field33);
        }
        if (hasField34) {
            output.writeMessage(34, field34);
        }
        if (hasField35) {
            output.writeMessage(35, field35);
        }
        if (hasField36) {
            output.writeMessage(36, field36);
        }
        if (hasField41) {
            output.writeMessage(41, field41);
        }
        if (hasField42) {
            output.writeMessage(42, field42);
        }
        if (hasField43) {
            output.writeMessage(43, field43);
        }
        if (hasField44) {
            output.writeMessage(44, field44);
        }
        if (hasField45) {
            output.writeMessage(45, field45);
        }
        if (hasField46) {
            output.writeMessage(46, field46);
        }
        if (hasField47) {
            output.writeMessage(47, field47);
        }
        if (hasField48) {
            output.writeMessage(48, field48);
        }
        if (hasField49) {
            output.writeMessage(49, field49);
        }
        if (hasField50) {
            output.writeMessage(50, field50);
        }
        if (hasField51) {
            output.writeMessage(51, field51);
        }
        if (hasField52) {
            output.writeMessage(52, field52);
        }
        if (hasField53) {
            output.writeMessage(53, field53);
        }
        if (hasField54) {
            output.writeMessage(54, field54);
        }
        // Field 55 is never written, so field 54 is followed directly by field 56.
        if (hasField56) {
            output.writeMessage(56, field56);
        }
        if (hasField57) {
            output.writeMessage(57, field57);
        }
        if (hasField58) {
            output.writeMessage(58, field58);
        }
        if (hasField59) {
            output.writeMessage(59, field59);
        }
        if (hasField60) {
            output.writeMessage(60, field60);
        }
        if (hasField61) {
            output.writeMessage(61, field61);
        }
        // Field 64 follows field 61, and numbers 62 and 63 are never emitted.
        if (hasField64) {
            output.writeMessage(64, field64);
        }
        if (hasField65) {
            output.writeMessage(65, field65);
        }
    }
}
