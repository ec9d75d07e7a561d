package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro.OutOfSpaceException;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

/**
 * Message with up to 71 optional sub-message fields, numbered 1 to 78 with gaps at 35-38, 43-44,
 * 61-62 and 65-66. Each field is paired with a hasFieldN flag, and only that flag decides whether
 * the field is counted, written or was read.
 */
public final class SyncRecord extends ProtoMessage2 {
    
    /**
     * The flags are declared in mixed order, but every method below handles fields by ascending
     * field number, so this order has no effect on the encoded bytes. Serialization looks only at
     * the flag: a non-null field whose flag is false is neither counted nor written.
     */
    public boolean hasField46;
    public boolean hasField47;
    public boolean hasField76;
    public boolean hasField15;
    public boolean hasField16;
    public boolean hasField77;
    public boolean hasField19;
    public boolean hasField48;
    public boolean hasField78;
    public boolean hasField17;
    public boolean hasField18;
    public boolean hasField49;
    public boolean hasField50;
    public boolean hasField51;
    public boolean hasField52;
    public boolean hasField53;
    public boolean hasField54;
    public boolean hasField55;
    public boolean hasField56;
    public boolean hasField57;
    public boolean hasField58;
    public boolean hasField1;
    public boolean hasField27;
    public boolean hasField2;
    public boolean hasField28;
    public boolean hasField3;
    public boolean hasField29;
    public boolean hasField4;
    public boolean hasField30;
    public boolean hasField5;
    public boolean hasField31;
    public boolean hasField6;
    public boolean hasField32;
    public boolean hasField7;
    public boolean hasField33;
    public boolean hasField8;
    public boolean hasField34;
    public boolean hasField9;
    public boolean hasField39;
    public boolean hasField10;
    public boolean hasField40;
    public boolean hasField11;
    public boolean hasField41;
    public boolean hasField12;
    public boolean hasField42;
    public boolean hasField13;
    public boolean hasField45;
    public boolean hasField14;
    public boolean hasField59;
    public boolean hasField60;
    public boolean hasField63;
    public boolean hasField64;
    public boolean hasField67;
    public boolean hasField68;
    public boolean hasField69;
    public boolean hasField70;
    public boolean hasField71;
    public boolean hasField72;
    public boolean hasField73;
    public boolean hasField74;
    public boolean hasField75;
    public boolean hasField20;
    public boolean hasField21;
    public boolean hasField22;
    public boolean hasField23;
    public boolean hasField24;
    public boolean hasField25;
    public boolean hasField26;
    /**
     * Every field starts as null and stays null until mergeFrom reads it or a caller assigns it.
     * Setting a field without also setting its hasFieldN flag leaves it out of the output.
     */
    public AppendixMessage field1 = null;
    public RequestHeader field2 = null;
    public ListMessage field3 = null;
    public Range field4 = null;
    public Document field5 = null;
    public Annotation2 field6 = null;
    public Timestamp field7 = null;
    public ListMessage field8 = null;
    public ConfigMessage field9 = null;
    public Attribute field10 = null;
    public FlagsMessage2 field11 = null;
    public Label field12 = null;
    public Option field13 = null;
    public Summary field14 = null;
    public Option field15 = null;
    public Reference2 field16 = null;
    public OneofValueField field17 = null;
    public OneofPayload field18 = null;
    public LongFieldMessage field19 = null;
    public NestedMessage3 field20 = null;
    public LongFieldMessage field21 = null;
    public Timestamp field22 = null;
    public Status2 field23 = null;
    public SessionInfo field24 = null;
    public LongFieldMessage field25 = null;
    public Signature2 field26 = null;
    public LongFieldMessage field27 = null;
    public Link field28 = null;
    public PlayerRequestParams field29 = null;
    public Duration field30 = null;
    public Item field31 = null;
    public Session field32 = null;
    public Count field33 = null;
    public Group field34 = null;
    public VarintPairMessage field39 = null;
    public Identity field40 = null;
    public VarintPairMessage field41 = null;
    public Window2 field42 = null;
    public VarintPairMessage field45 = null;
    public Rating field46 = null;
    public OneofValueField field47 = null;
    public ProtoRecord2 field48 = null;
    public SequencedEvent field49 = null;
    public StatsMessage field50 = null;
    public Palette field51 = null;
    public Region2 field52 = null;
    public Frame field53 = null;
    public Profile field54 = null;
    public Count field55 = null;
    public Reference2 field56 = null;
    public Item field57 = null;
    public Sample field58 = null;
    public Count field59 = null;
    public Range field60 = null;
    public Count field63 = null;
    public Layout field64 = null;
    public PlayerRequestParams field67 = null;
    public Cluster field68 = null;
    public LongFieldMessage field69 = null;
    public LongFieldMessage field70 = null;
    public LongFieldMessage field71 = null;
    public Batch field72 = null;
    public LongFieldMessage field73 = null;
    public TimedPayload field74 = null;
    public LongFieldMessage field75 = null;
    public Revision field76 = null;
    public Count field77 = null;
    public Index field78 = null;
    
    /**
     * A value of -1 means no size has been computed yet. Any non-negative value is reused as is by
     * getSerializedSize, so it reflects the fields as they were at the last computeSerializedSize
     * call.
     */
    public int cachedSize = -1;
    
    @Override
    public final int getCachedSize() {
        // Recomputes only while the cache is negative. Once a size is stored, later changes to
        // fields or flags are not picked up here until computeSerializedSize runs again.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }
    
    @Override
    public final int computeSerializedSize() {
        // Local variable to store the computed size
        int size = 0;
        // Fields are summed in ascending number order, the same order writeTo uses. Each term
        // includes the field key, so fields 1-15 (keys 10 to 122) add one key byte, while fields
        // 16-78 (keys 130 to 626) add two.
        if (hasField1) {
            size += ProtoWriter.computeMessageSize(1, field1);
        }
        if (hasField2) {
            size += ProtoWriter.computeMessageSize(2, field2);
        }
        if (hasField3) {
            size += ProtoWriter.computeMessageSize(3, field3);
        }
        if (hasField4) {
            size += ProtoWriter.computeMessageSize(4, field4);
        }
        if (hasField5) {
            size += ProtoWriter.computeMessageSize(5, field5);
        }
        if (hasField6) {
            size += ProtoWriter.computeMessageSize(6, field6);
        }
        if (hasField7) {
            size += ProtoWriter.computeMessageSize(7, field7);
        }
        if (hasField8) {
            size += ProtoWriter.computeMessageSize(8, field8);
        }
        if (hasField9) {
            size += ProtoWriter.computeMessageSize(9, field9);
        }
        if (hasField10) {
            size += ProtoWriter.computeMessageSize(10, field10);
        }
        if (hasField11) {
            size += ProtoWriter.computeMessageSize(11, field11);
        }
        if (hasField12) {
            size += ProtoWriter.computeMessageSize(12, field12);
        }
        if (hasField13) {
            size += ProtoWriter.computeMessageSize(13, field13);
        }
        if (hasField14) {
            size += ProtoWriter.computeMessageSize(14, field14);
        }
        if (hasField15) {
            size += ProtoWriter.computeMessageSize(15, field15);
        }
        if (hasField16) {
            size += ProtoWriter.computeMessageSize(16, field16);
        }
        if (hasField17) {
            size += ProtoWriter.computeMessageSize(17, field17);
        }
        if (hasField18) {
            size += ProtoWriter.computeMessageSize(18, field18);
        }
        if (hasField19) {
            size += ProtoWriter.computeMessageSize(19, field19);
        }
        if (hasField20) {
            size += ProtoWriter.computeMessageSize(20, field20);
        }
        if (hasField21) {
            size += ProtoWriter.computeMessageSize(21, field21);
        }
        if (hasField22) {
            size += ProtoWriter.computeMessageSize(22, field22);
        }
        if (hasField23) {
            size += ProtoWriter.computeMessageSize(23, field23);
        }
        if (hasField24) {
            size += ProtoWriter.computeMessageSize(24, field24);
        }
        if (hasField25) {
            size += ProtoWriter.computeMessageSize(25, field25);
        }
        if (hasField26) {
            size += ProtoWriter.computeMessageSize(26, field26);
        }
        if (hasField27) {
            size += ProtoWriter.computeMessageSize(27, field27);
        }
        if (hasField28) {
            size += ProtoWriter.computeMessageSize(28, field28);
        }
        if (hasField29) {
            size += ProtoWriter.computeMessageSize(29, field29);
        }
        if (hasField30) {
            size += ProtoWriter.computeMessageSize(30, field30);
        }
        if (hasField31) {
            size += ProtoWriter.computeMessageSize(31, field31);
        }
        if (hasField32) {
            size += ProtoWriter.computeMessageSize(32, field32);
        }
        if (hasField33) {
            size += ProtoWriter.computeMessageSize(33, field33);
        }
        if (hasField34) {
            size += ProtoWriter.computeMessageSize(34, field34);
        }
        // Numbers 35-38 have no fields, so the sum jumps from 34 to 39. The same holds for 43-44,
        // 61-62 and 65-66 further down.
        if (hasField39) {
            size += ProtoWriter.computeMessageSize(39, field39);
        }
        if (hasField40) {
            size += ProtoWriter.computeMessageSize(40, field40);
        }
        if (hasField41) {
            size += ProtoWriter.computeMessageSize(41, field41);
        }
        if (hasField42) {
            size += ProtoWriter.computeMessageSize(42, field42);
        }
        if (hasField45) {
            size += ProtoWriter.computeMessageSize(45, field45);
        }
        if (hasField46) {
            size += ProtoWriter.computeMessageSize(46, field46);
        }
        if (hasField47) {
            size += ProtoWriter.computeMessageSize(47, field47);
        }
        if (hasField48) {
            size += ProtoWriter.computeMessageSize(48, field48);
        }
        if (hasField49) {
            size += ProtoWriter.computeMessageSize(49, field49);
        }
        if (hasField50) {
            size += ProtoWriter.computeMessageSize(50, field50);
        }
        if (hasField51) {
            size += ProtoWriter.computeMessageSize(51, field51);
        }
        if (hasField52) {
            size += ProtoWriter.computeMessageSize(52, field52);
        }
        if (hasField53) {
            size += ProtoWriter.computeMessageSize(53, field53);
        }
        if (hasField54) {
            size += ProtoWriter.computeMessageSize(54, field54);
        }
        if (hasField55) {
            size += ProtoWriter.computeMessageSize(55, field55);
        }
        if (hasField56) {
            size += ProtoWriter.computeMessageSize(56, field56);
        }
        if (hasField57) {
            size += ProtoWriter.computeMessageSize(57, field57);
        }
        if (hasField58) {
            size += ProtoWriter.computeMessageSize(58, field58);
        }
        if (hasField59) {
            size += ProtoWriter.computeMessageSize(59, field59);
        }
        if (hasField60) {
            size += ProtoWriter.computeMessageSize(60, field60);
        }
        if (hasField63) {
            size += ProtoWriter.computeMessageSize(63, field63);
        }
        if (hasField64) {
            size += ProtoWriter.computeMessageSize(64, field64);
        }
        if (hasField67) {
            size += ProtoWriter.computeMessageSize(67, field67);
        }
        if (hasField68) {
            size += ProtoWriter.computeMessageSize(68, field68);
        }
        if (hasField69) {
            size += ProtoWriter.computeMessageSize(69, field69);
        }
        if (hasField70) {
            size += ProtoWriter.computeMessageSize(70, field70);
        }
        if (hasField71) {
            size += ProtoWriter.computeMessageSize(71, field71);
        }
        if (hasField72) {
            size += ProtoWriter.computeMessageSize(72, field72);
        }
        if (hasField73) {
            size += ProtoWriter.computeMessageSize(73, field73);
        }
        if (hasField74) {
            size += ProtoWriter.computeMessageSize(74, field74);
        }
        if (hasField75) {
            size += ProtoWriter.computeMessageSize(75, field75);
        }
        if (hasField76) {
            size += ProtoWriter.computeMessageSize(76, field76);
        }
        if (hasField77) {
            size += ProtoWriter.computeMessageSize(77, field77);
        }
        if (hasField78) {
            size += ProtoWriter.computeMessageSize(78, field78);
        }
        // The result is stored before returning, so getSerializedSize reuses it until the cache is
        // reset to a negative value.
        cachedSize = size;
        return size;
    }
    
    @Override
    public final ProtoMessage2 mergeFrom(final ProtoReader protoReader)
        throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Reads one field key per pass until the input reports the end. Fields absent from the
        // input keep their previous values and flags, so calling this on a filled object merges
        // into it rather than clearing it.
        while (true) {
            int tag = protoReader.readTag();
            // A key of 0 marks the end of the input for this message, and the loop stops here.
            if (tag == 0) {
                break;
            }

            // Each case label is the field key, (field number << 3) | 2. The 2 is the
            // length-delimited wire type used for embedded messages. For example, field 1 gives 8
            // + 2 = 10 and field 78 gives 624 + 2 = 626. A known field number arriving with
            // another wire type, such as key 8 for field 1, does not match and goes to default.
            switch (tag) {
                
                // Every case builds a fresh instance and parses into it. A repeated occurrence of
                // the same field therefore replaces the earlier object instead of merging into it.
                case 10: {
                    AppendixMessage contextField1 = new AppendixMessage(2);
                    protoReader.readMessage(contextField1);
                    // The flag and field are set only after readMessage returns. If parsing the
                    // sub-message throws, this field keeps its previous flag and value.
                    this.hasField1 = true;
                    this.field1 = contextField1;
                    continue;
                }
                case 18: {
                    RequestHeader contextField2 = new RequestHeader();
                    // Before parsing, the new instance's fields are reset to their empty defaults
                    // and its size cache to -1. Anything the input leaves out then reads as empty,
                    // and its size is recomputed on first use.
                    contextField2.value = null;
                    contextField2.items = Collections.emptyList();
                    contextField2.extraItems = Collections.emptyList();
                    contextField2.cachedSize = -1;
                    protoReader.readMessage(contextField2);
                    this.hasField2 = true;
                    this.field2 = contextField2;
                    continue;
                }
                case 26: {
                    ListMessage contextField3 = new ListMessage(10, false);
                    contextField3.cachedSize = -1;
                    protoReader.readMessage(contextField3);
                    this.hasField3 = true;
                    this.field3 = contextField3;
                    continue;
                }
                case 34: {
                    // Range is built with 0 here and with 1 for field 60. Instances made for the
                    // two fields are not created the same way.
                    Range contextField4 = new Range(0);
                    contextField4.value = null;
                    contextField4.cachedSize = -1;
                    protoReader.readMessage(contextField4);
                    this.hasField4 = true;
                    this.field4 = contextField4;
                    continue;
                }
                case 42: {
                    Document contextField5 = new Document();
                    // Document has the longest reset list. Numeric fields start at 0, text fields
                    // at "", lists at an empty list, sub-messages at null and data at
                    // ByteBlob.EMPTY, all before any bytes are read.
                    contextField5.number = 0L;
                    contextField5.text = "";
                    contextField5.code = 0;
                    contextField5.secondNumber = 0L;
                    contextField5.message = null;
                    contextField5.secondMessage = null;
                    contextField5.thirdMessage = null;
                    contextField5.items = Collections.emptyList();
                    contextField5.fourthMessage = null;
                    contextField5.secondCode = 0;
                    contextField5.secondText = "";
                    contextField5.data = ByteBlob.EMPTY;
                    contextField5.thirdNumber = 0L;
                    contextField5.fifthMessage = null;
                    contextField5.fourthNumber = 0L;
                    contextField5.thirdCode = 0;
                    contextField5.thirdText = "";
                    contextField5.fifthNumber = 0L;
                    contextField5.fourthCode = 0;
                    contextField5.fifthCode = 0;
                    contextField5.sixthCode = 0;
                    contextField5.seventhCode = 0;
                    contextField5.cachedSize = -1;
                    protoReader.readMessage(contextField5);
                    this.hasField5 = true;
                    this.field5 = contextField5;
                    continue;
                }
                case 50: {
                    Annotation2 contextField6 = new Annotation2(1);
                    protoReader.readMessage(contextField6);
                    this.hasField6 = true;
                    this.field6 = contextField6;
                    continue;
                }
                case 58: {
                    Timestamp contextField7 = new Timestamp(0);
                    contextField7.value = null;
                    contextField7.number = 0L;
                    contextField7.cachedSize = -1;
                    protoReader.readMessage(contextField7);
                    this.hasField7 = true;
                    this.field7 = contextField7;
                    continue;
                }
                case 66: {
                    ListMessage contextField8 = new ListMessage(11);
                    protoReader.readMessage(contextField8);
                    this.hasField8 = true;
                    this.field8 = contextField8;
                    continue;
                }
                case 74: {
                    ConfigMessage contextField9 = new ConfigMessage();
                    protoReader.readMessage(contextField9);
                    this.hasField9 = true;
                    this.field9 = contextField9;
                    continue;
                }
                case 82: {
                    Attribute contextField10 = new Attribute();
                    contextField10.value = null;
                    contextField10.code = 0;
                    contextField10.items = Collections.emptyList();
                    contextField10.cachedSize = -1;
                    protoReader.readMessage(contextField10);
                    this.hasField10 = true;
                    this.field10 = contextField10;
                    continue;
                }
                case 90: {
                    FlagsMessage2 contextField11 = new FlagsMessage2();
                    protoReader.readMessage(contextField11);
                    this.hasField11 = true;
                    this.field11 = contextField11;
                    continue;
                }
                case 98: {
                    Label contextField12 = new Label();
                    contextField12.value = null;
                    contextField12.secondValue = null;
                    contextField12.cachedSize = -1;
                    protoReader.readMessage(contextField12);
                    this.hasField12 = true;
                    this.field12 = contextField12;
                    continue;
                }
                case 106: {
                    Option contextField13 = new Option(0);
                    protoReader.readMessage(contextField13);
                    this.hasField13 = true;
                    this.field13 = contextField13;
                    continue;
                }
                case 114: {
                    Summary contextField14 = new Summary();
                    protoReader.readMessage(contextField14);
                    this.hasField14 = true;
                    this.field14 = contextField14;
                    continue;
                }
                case 122: {
                    Option contextField15 = new Option(1);
                    contextField15.code = 0;
                    contextField15.value = null;
                    contextField15.cachedSize = -1;
                    protoReader.readMessage(contextField15);
                    this.hasField15 = true;
                    this.field15 = contextField15;
                    continue;
                }
                // First field whose key needs two varint bytes: 16 × 8 + 2 = 130, which is above
                // 127.
                case 130: {
                    Reference2 contextField16 = new Reference2(1);
                    contextField16.value = null;
                    contextField16.items = Collections.emptyList();
                    contextField16.cachedSize = -1;
                    protoReader.readMessage(contextField16);
                    this.hasField16 = true;
                    this.field16 = contextField16;
                    continue;
                }
                case 138: {
                    // This constructor takes an extra byte argument, while field 47 uses the
                    // one-argument form for the same class.
                    OneofValueField contextField17 = new OneofValueField(3, (byte) 0);
                    contextField17.value = null;
                    contextField17.cachedSize = -1;
                    protoReader.readMessage(contextField17);
                    this.hasField17 = true;
                    this.field17 = contextField17;
                    continue;
                }
                case 146: {
                    OneofPayload contextField18 = new OneofPayload(1);
                    contextField18.value = null;
                    contextField18.cachedSize = -1;
                    protoReader.readMessage(contextField18);
                    this.hasField18 = true;
                    this.field18 = contextField18;
                    continue;
                }
                case 154: {
                    LongFieldMessage contextField19 = new LongFieldMessage(7);
                    protoReader.readMessage(contextField19);
                    this.hasField19 = true;
                    this.field19 = contextField19;
                    continue;
                }
                case 162: {
                    NestedMessage3 contextField20 = new NestedMessage3();
                    contextField20.cachedSize = -1;
                    protoReader.readMessage(contextField20);
                    this.hasField20 = true;
                    this.field20 = contextField20;
                    continue;
                }
                case 170: {
                    LongFieldMessage contextField21 = new LongFieldMessage(9);
                    protoReader.readMessage(contextField21);
                    this.hasField21 = true;
                    this.field21 = contextField21;
                    continue;
                }
                case 178: {
                    Timestamp contextField22 = new Timestamp(1);
                    contextField22.value = null;
                    contextField22.number = 0L;
                    contextField22.cachedSize = -1;
                    protoReader.readMessage(contextField22);
                    this.hasField22 = true;
                    this.field22 = contextField22;
                    continue;
                }
                case 186: {
                    Status2 contextField23 = new Status2(0);
                    protoReader.readMessage(contextField23);
                    this.hasField23 = true;
                    this.field23 = contextField23;
                    continue;
                }
                case 194: {
                    SessionInfo contextField24 = new SessionInfo();
                    contextField24.flag = false;
                    contextField24.cachedSize = -1;
                    protoReader.readMessage(contextField24);
                    this.hasField24 = true;
                    this.field24 = contextField24;
                    continue;
                }
                case 202: {
                    LongFieldMessage contextField25 = new LongFieldMessage(14);
                    protoReader.readMessage(contextField25);
                    this.hasField25 = true;
                    this.field25 = contextField25;
                    continue;
                }
                case 210: {
                    Signature2 contextField26 = new Signature2();
                    contextField26.value = null;
                    contextField26.number = 0L;
                    contextField26.cachedSize = -1;
                    protoReader.readMessage(contextField26);
                    this.hasField26 = true;
                    this.field26 = contextField26;
                    continue;
                }
                case 218: {
                    LongFieldMessage contextField27 = new LongFieldMessage(13);
                    protoReader.readMessage(contextField27);
                    this.hasField27 = true;
                    this.field27 = contextField27;
                    continue;
                }
                case 226: {
                    Link contextField28 = new Link();
                    contextField28.value = null;
                    contextField28.items = Collections.emptyList();
                    contextField28.number = 0L;
                    contextField28.cachedSize = -1;
                    protoReader.readMessage(contextField28);
                    this.hasField28 = true;
                    this.field28 = contextField28;
                    continue;
                }
                case 234: {
                    PlayerRequestParams contextField29 = new PlayerRequestParams(2);
                    protoReader.readMessage(contextField29);
                    this.hasField29 = true;
                    this.field29 = contextField29;
                    continue;
                }
                case 242: {
                    Duration contextField30 = new Duration();
                    contextField30.value = null;
                    contextField30.number = 0L;
                    contextField30.cachedSize = -1;
                    protoReader.readMessage(contextField30);
                    this.hasField30 = true;
                    this.field30 = contextField30;
                    continue;
                }
                case 250: {
                    Item contextField31 = new Item(1);
                    protoReader.readMessage(contextField31);
                    this.hasField31 = true;
                    this.field31 = contextField31;
                    continue;
                }
                case 258: {
                    Session contextField32 = new Session();
                    protoReader.readMessage(contextField32);
                    this.hasField32 = true;
                    this.field32 = contextField32;
                    continue;
                }
                case 266: {
                    Count contextField33 = new Count(12, (byte) 0);
                    protoReader.readMessage(contextField33);
                    this.hasField33 = true;
                    this.field33 = contextField33;
                    continue;
                }
                case 274: {
                    Group contextField34 = new Group();
                    contextField34.items = Collections.emptyList();
                    contextField34.value = null;
                    contextField34.cachedSize = -1;
                    protoReader.readMessage(contextField34);
                    this.hasField34 = true;
                    this.field34 = contextField34;
                    continue;
                }
                // Key 314 = 39 × 8 + 2. Keys 282 to 306 for fields 35-38 have no case and fall
                // through to default.
                case 314: {
                    VarintPairMessage contextField39 = new VarintPairMessage(8);
                    protoReader.readMessage(contextField39);
                    this.hasField39 = true;
                    this.field39 = contextField39;
                    continue;
                }
                case 322: {
                    Identity contextField40 = new Identity();
                    protoReader.readMessage(contextField40);
                    this.hasField40 = true;
                    this.field40 = contextField40;
                    continue;
                }
                case 330: {
                    VarintPairMessage contextField41 = new VarintPairMessage(9);
                    protoReader.readMessage(contextField41);
                    this.hasField41 = true;
                    this.field41 = contextField41;
                    continue;
                }
                case 338: {
                    Window2 contextField42 = new Window2();
                    contextField42.value = null;
                    contextField42.number = 0L;
                    contextField42.secondNumber = 0L;
                    contextField42.cachedSize = -1;
                    protoReader.readMessage(contextField42);
                    this.hasField42 = true;
                    this.field42 = contextField42;
                    continue;
                }
                // Key 362 = 45 × 8 + 2. Keys 346 and 354 for fields 43-44 go to default.
                case 362: {
                    VarintPairMessage contextField45 = new VarintPairMessage(7);
                    protoReader.readMessage(contextField45);
                    this.hasField45 = true;
                    this.field45 = contextField45;
                    continue;
                }
                case 370: {
                    Rating contextField46 = new Rating();
                    contextField46.flag = false;
                    contextField46.cachedSize = -1;
                    protoReader.readMessage(contextField46);
                    this.hasField46 = true;
                    this.field46 = contextField46;
                    continue;
                }
                case 378: {
                    OneofValueField contextField47 = new OneofValueField(2);
                    protoReader.readMessage(contextField47);
                    this.hasField47 = true;
                    this.field47 = contextField47;
                    continue;
                }
                case 386: {
                    ProtoRecord2 contextField48 = new ProtoRecord2();
                    contextField48.value = null;
                    contextField48.number = 0L;
                    contextField48.secondValue = null;
                    contextField48.cachedSize = -1;
                    protoReader.readMessage(contextField48);
                    this.hasField48 = true;
                    this.field48 = contextField48;
                    continue;
                }
                case 394: {
                    SequencedEvent contextField49 = new SequencedEvent();
                    protoReader.readMessage(contextField49);
                    this.hasField49 = true;
                    this.field49 = contextField49;
                    continue;
                }
                case 402: {
                    StatsMessage contextField50 = new StatsMessage();
                    contextField50.flag = false;
                    contextField50.cachedSize = -1;
                    protoReader.readMessage(contextField50);
                    this.hasField50 = true;
                    this.field50 = contextField50;
                    continue;
                }
                case 410: {
                    Palette contextField51 = new Palette(1);
                    protoReader.readMessage(contextField51);
                    this.hasField51 = true;
                    this.field51 = contextField51;
                    continue;
                }
                case 418: {
                    Region2 contextField52 = new Region2();
                    protoReader.readMessage(contextField52);
                    this.hasField52 = true;
                    this.field52 = contextField52;
                    continue;
                }
                case 426: {
                    Frame contextField53 = new Frame(1);
                    protoReader.readMessage(contextField53);
                    this.hasField53 = true;
                    this.field53 = contextField53;
                    continue;
                }
                case 434: {
                    Profile contextField54 = new Profile();
                    protoReader.readMessage(contextField54);
                    this.hasField54 = true;
                    this.field54 = contextField54;
                    continue;
                }
                case 442: {
                    Count contextField55 = new Count(10);
                    contextField55.code = 0;
                    contextField55.cachedSize = -1;
                    protoReader.readMessage(contextField55);
                    this.hasField55 = true;
                    this.field55 = contextField55;
                    continue;
                }
                case 450: {
                    Reference2 contextField56 = new Reference2(0);
                    contextField56.value = null;
                    contextField56.items = Collections.emptyList();
                    contextField56.cachedSize = -1;
                    protoReader.readMessage(contextField56);
                    this.hasField56 = true;
                    this.field56 = contextField56;
                    continue;
                }
                case 458: {
                    Item contextField57 = new Item(2);
                    protoReader.readMessage(contextField57);
                    this.hasField57 = true;
                    this.field57 = contextField57;
                    continue;
                }
                case 466: {
                    Sample contextField58 = new Sample();
                    contextField58.value = null;
                    contextField58.cachedSize = -1;
                    protoReader.readMessage(contextField58);
                    this.hasField58 = true;
                    this.field58 = contextField58;
                    continue;
                }
                case 474: {
                    Count contextField59 = new Count(9, (byte) 0);
                    protoReader.readMessage(contextField59);
                    this.hasField59 = true;
                    this.field59 = contextField59;
                    continue;
                }
                case 482: {
                    Range contextField60 = new Range(1);
                    contextField60.value = null;
                    contextField60.cachedSize = -1;
                    protoReader.readMessage(contextField60);
                    this.hasField60 = true;
                    this.field60 = contextField60;
                    continue;
                }
                // Key 506 = 63 × 8 + 2, following 482 for field 60. Fields 61-62 (keys 490 and
                // 498) are skipped by default.
                case 506: {
                    Count contextField63 = new Count(8, (byte) 0);
                    protoReader.readMessage(contextField63);
                    this.hasField63 = true;
                    this.field63 = contextField63;
                    continue;
                }
                case 514: {
                    Layout contextField64 = new Layout();
                    protoReader.readMessage(contextField64);
                    this.hasField64 = true;
                    this.field64 = contextField64;
                    continue;
                }
                // Key 538 = 67 × 8 + 2. Fields 65-66 (keys 522 and 530) are skipped by default.
                case 538: {
                    PlayerRequestParams contextField67 = new PlayerRequestParams(1, false);
                    protoReader.readMessage(contextField67);
                    this.hasField67 = true;
                    this.field67 = contextField67;
                    continue;
                }
                case 546: {
                    Cluster contextField68 = new Cluster();
                    contextField68.value = null;
                    contextField68.items = Collections.emptyList();
                    contextField68.number = 0L;
                    contextField68.cachedSize = -1;
                    protoReader.readMessage(contextField68);
                    this.hasField68 = true;
                    this.field68 = contextField68;
                    continue;
                }
                case 554: {
                    LongFieldMessage contextField69 = new LongFieldMessage(10);
                    protoReader.readMessage(contextField69);
                    this.hasField69 = true;
                    this.field69 = contextField69;
                    continue;
                }
                case 562: {
                    LongFieldMessage contextField70 = new LongFieldMessage(11);
                    protoReader.readMessage(contextField70);
                    this.hasField70 = true;
                    this.field70 = contextField70;
                    continue;
                }
                case 570: {
                    LongFieldMessage contextField71 = new LongFieldMessage(6);
                    protoReader.readMessage(contextField71);
                    this.hasField71 = true;
                    this.field71 = contextField71;
                    continue;
                }
                case 578: {
                    Batch contextField72 = new Batch();
                    contextField72.value = null;
                    contextField72.number = 0L;
                    contextField72.cachedSize = -1;
                    protoReader.readMessage(contextField72);
                    this.hasField72 = true;
                    this.field72 = contextField72;
                    continue;
                }
                case 586: {
                    LongFieldMessage contextField73 = new LongFieldMessage(12);
                    protoReader.readMessage(contextField73);
                    this.hasField73 = true;
                    this.field73 = contextField73;
                    continue;
                }
                case 594: {
                    TimedPayload contextField74 = new TimedPayload();
                    contextField74.cachedSize = -1;
                    protoReader.readMessage(contextField74);
                    this.hasField74 = true;
                    this.field74 = contextField74;
                    continue;
                }
                case 602: {
                    LongFieldMessage contextField75 = new LongFieldMessage(8);
                    protoReader.readMessage(contextField75);
                    this.hasField75 = true;
                    this.field75 = contextField75;
                    continue;
                }
                case 610: {
                    Revision contextField76 = new Revision();
                    contextField76.value = null;
                    contextField76.cachedSize = -1;
                    protoReader.readMessage(contextField76);
                    this.hasField76 = true;
                    this.field76 = contextField76;
                    continue;
                }
                case 618: {
                    Count contextField77 = new Count(11, (byte) 0);
                    protoReader.readMessage(contextField77);
                    this.hasField77 = true;
                    this.field77 = contextField77;
                    continue;
                }
                case 626: {
                    Index contextField78 = new Index();
                    contextField78.items = Collections.emptyList();
                    contextField78.cachedSize = -1;
                    protoReader.readMessage(contextField78);
                    this.hasField78 = true;
                    this.field78 = contextField78;
                    continue;
                }
                // Reached by any key without a case: unknown field numbers, the gap numbers, or a
                // known number with an unexpected wire type. The skipped bytes are not stored, so
                // a later writeTo does not reproduce them.
                default: {
                    // When skipField reports false, parsing stops. The fields read so far are kept
                    // and returned rather than treated as an error.
                    if (!protoReader.skipField(tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
        // Returns the same instance that was filled in, not a copy.
        return this;
    }
    
    @Override
    public final void writeTo(final ProtoWriter output)
        throws OutOfSpaceException {
        // We write field block codes along with their values.
        if (hasField1) {
            // Fields are written in ascending number order, matching computeSerializedSize, so the
            // bytes written agree with the size computed from the same flags and fields. Only
            // fields whose flag is true are written, and a message with every flag false writes
            // nothing.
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
        if (hasField5) {
            output.writeMessage(5, field5);
        }
        if (hasField6) {
            output.writeMessage(6, field6);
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
        if (hasField29) {
            output.writeMessage(29, field29);
        }
        if (hasField30) {
            output.writeMessage(30, field30);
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
        // As in the size sum, numbers 35-38 are never written, and neither are 43-44, 61-62 or
        // 65-66.
        if (hasField39) {
            output.writeMessage(39, field39);
        }
        if (hasField40) {
            output.writeMessage(40, field40);
        }
        if (hasField41) {
            output.writeMessage(41, field41);
        }
        if (hasField42) {
            output.writeMessage(42, field42);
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
        if (hasField55) {
            output.writeMessage(55, field55);
        }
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
        if (hasField63) {
            output.writeMessage(63, field63);
        }
        if (hasField64) {
            output.writeMessage(64, field64);
        }
        if (hasField67) {
            output.writeMessage(67, field67);
        }
        if (hasField68) {
            output.writeMessage(68, field68);
        }
        if (hasField69) {
            output.writeMessage(69, field69);
        }
        if (hasField70) {
            output.writeMessage(70, field70);
        }
        if (hasField71) {
            output.writeMessage(71, field71);
        }
        if (hasField72) {
            output.writeMessage(72, field72);
        }
        if (hasField73) {
            output.writeMessage(73, field73);
        }
        if (hasField74) {
            output.writeMessage(74, field74);
        }
        if (hasField75) {
            output.writeMessage(75, field75);
        }
        if (hasField76) {
            output.writeMessage(76, field76);
        }
        if (hasField77) {
            output.writeMessage(77, field77);
        }
        if (hasField78) {
            output.writeMessage(78, field78);
        }
    }
}
