/*
 * Holds up to thirty-seven optional nested messages under field numbers 1 to 12 and 19 to 43, and
 * converts them to and from protobuf wire format. Each field has a has flag that decides whether
 * it is present. computeSerializedSize and writeTo check the flags in the same ascending field
 * order and under the same numbers. mergeFrom sets a flag each time it reads that field. The total
 * byte count is kept in cachedSize, and getCachedSize fills it on first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

/**
 * Every field here is a nested message, so every tag mergeFrom accepts ends in wire type 2, the
 * length-delimited type.
 */
public final class DeviceReport extends ProtoMessage2 {

    /**
     * One presence flag per field. The flag, not a null check, decides whether a field is sized
     * and written. A value assigned without its flag is left out of the output. A flag set while
     * the value is still null still passes that null to computeMessageSize and writeMessage.
     */
    public boolean hasField1;
    public boolean hasAccountChanged;
    public boolean hasAccountCashRequest;
    public boolean hasField4;
    public boolean hasField5;
    public boolean hasField6;
    public boolean hasField7;
    public boolean hasField8;
    public boolean hasField9;
    public boolean hasField10;
    public boolean hasMoneyOperationsRequest;
    public boolean hasField12;
    public boolean hasEarnChipsTaskRequest;
    public boolean hasField20;
    public boolean hasStartEarnTaskRequest;
    public boolean hasField22;
    public boolean hasField23;
    public boolean hasField24;
    public boolean hasField25;
    public boolean hasTransferRequest;
    public boolean hasField27;
    public boolean hasJmTransferInfoRequest;
    public boolean hasField29;
    public boolean hasChipsRefillInfoRequest;
    public boolean hasField31;
    public boolean hasRefillChipsRequest;
    public boolean hasField33;
    public boolean hasField34;
    public boolean hasField35;
    public boolean hasHideCashRequest;
    public boolean hasField37;
    public boolean hasExchangePricesRequest;
    public boolean hasField39;
    public boolean hasExchangeJmRequest;
    public boolean hasField41;
    public boolean hasField42;
    public boolean hasField43;
    /**
     * Field values stay null until mergeFrom reads the field or a caller assigns them. The number
     * each travels under is the one used for it in all three methods; for example,
     * earnChipsTaskRequest is field 19 and field43 is field 43.
     */
    public AccountCashRequest field1 = null;
    public AccountCashResponse accountChanged = null;
    public AccountCashRequest accountCashRequest = null;
    public LongFieldMessage field4 = null;
    public OneofValueField field5 = null;
    public LongFieldMessage field6 = null;
    public OneofValueField field7 = null;
    public StringLongMessage field8 = null;
    public Count field9 = null;
    public MoneyOperationsResponse field10 = null;
    public Count moneyOperationsRequest = null;
    public ByteStringMessage field12 = null;
    public EarnChipsTaskRequest earnChipsTaskRequest = null;
    public EarnChipsTaskResponse field20 = null;
    public LongFieldMessage startEarnTaskRequest = null;
    public StartEarnTaskResponse field22 = null;
    public VariantMessage3 field23 = null;
    public ListMessage field24 = null;
    public ListLongMessage field25 = null;
    public VarintPairMessage transferRequest = null;
    public TransferResponse field27 = null;
    public ListMessage jmTransferInfoRequest = null;
    public JmTransferInfoResponse field29 = null;
    public ListMessage chipsRefillInfoRequest = null;
    public ChipsRefillInfoResult field31 = null;
    public ListMessage refillChipsRequest = null;
    public RefillChipsResponse field33 = null;
    public ListMessage field34 = null;
    public ByteStringMessage field35 = null;
    public HideCashRequest hideCashRequest = null;
    public OperationResponse field37 = null;
    public ListMessage exchangePricesRequest = null;
    public ExchangePricesResponse field39 = null;
    public LongFieldMessage exchangeJmRequest = null;
    public ExchangeResponse field41 = null;
    public LongFieldMessage field42 = null;
    public ByteStringMessage field43 = null;
    /**
     * Byte count from the last computeSerializedSize run; -1 means it has not been computed yet.
     */
    public int cachedSize = -1;

    /**
     * Computes the size only while cachedSize is negative and afterwards returns the stored value.
     * A change to any field shows up here only after computeSerializedSize runs again.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Adds the tagged, length-prefixed size of every flagged field and stores the total before
     * returning it. The field numbers here must stay the same as in writeTo, or the reported size
     * will not match the bytes written.
     */
    @Override
    public final int computeSerializedSize() {
        int dataSize = 0;
        // Example: with only field 1 present and a 5-byte body, the standard protobuf sizing gives
        // 1 tag byte + 1 length byte + 5 = 7.
        if (this.hasField1) {
            // The first term can assign rather than add because dataSize is still zero at this
            // point.
            dataSize = 0 + ProtoWriter.computeMessageSize(1, this.field1);
        }
        if (this.hasAccountChanged) {
            dataSize += ProtoWriter.computeMessageSize(2, this.accountChanged);
        }
        if (this.hasAccountCashRequest) {
            dataSize += ProtoWriter.computeMessageSize(3, this.accountCashRequest);
        }
        if (this.hasField4) {
            dataSize += ProtoWriter.computeMessageSize(4, this.field4);
        }
        if (this.hasField5) {
            dataSize += ProtoWriter.computeMessageSize(5, this.field5);
        }
        if (this.hasField6) {
            dataSize += ProtoWriter.computeMessageSize(6, this.field6);
        }
        if (this.hasField7) {
            dataSize += ProtoWriter.computeMessageSize(7, this.field7);
        }
        if (this.hasField8) {
            dataSize += ProtoWriter.computeMessageSize(8, this.field8);
        }
        if (this.hasField9) {
            dataSize += ProtoWriter.computeMessageSize(9, this.field9);
        }
        if (this.hasField10) {
            dataSize += ProtoWriter.computeMessageSize(10, this.field10);
        }
        if (this.hasMoneyOperationsRequest) {
            dataSize += ProtoWriter.computeMessageSize(11, this.moneyOperationsRequest);
        }
        if (this.hasField12) {
            dataSize += ProtoWriter.computeMessageSize(12, this.field12);
        }
        if (this.hasEarnChipsTaskRequest) {
            // Numbering jumps from 12 to 19, so fields 13 to 18 are never counted or written.
            // Fields 19 and up take two-byte tags, since 19 × 8 + 2 = 154 is above 127, the
            // largest one-byte varint. Fields 1 to 12 take one-byte tags.
            dataSize += ProtoWriter.computeMessageSize(19, this.earnChipsTaskRequest);
        }
        if (this.hasField20) {
            dataSize += ProtoWriter.computeMessageSize(20, this.field20);
        }
        if (this.hasStartEarnTaskRequest) {
            dataSize += ProtoWriter.computeMessageSize(21, this.startEarnTaskRequest);
        }
        if (this.hasField22) {
            dataSize += ProtoWriter.computeMessageSize(22, this.field22);
        }
        if (this.hasField23) {
            dataSize += ProtoWriter.computeMessageSize(23, this.field23);
        }
        if (this.hasField24) {
            dataSize += ProtoWriter.computeMessageSize(24, this.field24);
        }
        if (this.hasField25) {
            dataSize += ProtoWriter.computeMessageSize(25, this.field25);
        }
        if (this.hasTransferRequest) {
            dataSize += ProtoWriter.computeMessageSize(26, this.transferRequest);
        }
        if (this.hasField27) {
            dataSize += ProtoWriter.computeMessageSize(27, this.field27);
        }
        if (this.hasJmTransferInfoRequest) {
            dataSize += ProtoWriter.computeMessageSize(28, this.jmTransferInfoRequest);
        }
        if (this.hasField29) {
            dataSize += ProtoWriter.computeMessageSize(29, this.field29);
        }
        if (this.hasChipsRefillInfoRequest) {
            dataSize += ProtoWriter.computeMessageSize(30, this.chipsRefillInfoRequest);
        }
        if (this.hasField31) {
            dataSize += ProtoWriter.computeMessageSize(31, this.field31);
        }
        if (this.hasRefillChipsRequest) {
            dataSize += ProtoWriter.computeMessageSize(32, this.refillChipsRequest);
        }
        if (this.hasField33) {
            dataSize += ProtoWriter.computeMessageSize(33, this.field33);
        }
        if (this.hasField34) {
            dataSize += ProtoWriter.computeMessageSize(34, this.field34);
        }
        if (this.hasField35) {
            dataSize += ProtoWriter.computeMessageSize(35, this.field35);
        }
        if (this.hasHideCashRequest) {
            dataSize += ProtoWriter.computeMessageSize(36, this.hideCashRequest);
        }
        if (this.hasField37) {
            dataSize += ProtoWriter.computeMessageSize(37, this.field37);
        }
        if (this.hasExchangePricesRequest) {
            dataSize += ProtoWriter.computeMessageSize(38, this.exchangePricesRequest);
        }
        if (this.hasField39) {
            dataSize += ProtoWriter.computeMessageSize(39, this.field39);
        }
        if (this.hasExchangeJmRequest) {
            dataSize += ProtoWriter.computeMessageSize(40, this.exchangeJmRequest);
        }
        if (this.hasField41) {
            dataSize += ProtoWriter.computeMessageSize(41, this.field41);
        }
        if (this.hasField42) {
            dataSize += ProtoWriter.computeMessageSize(42, this.field42);
        }
        // Field 43 has the largest tag, 43 × 8 + 2 = 346, which still fits in two varint bytes.
        if (this.hasField43) {
            dataSize += ProtoWriter.computeMessageSize(43, this.field43);
        }
        // Stored so that later getCachedSize calls skip the full pass.
        this.cachedSize = dataSize;
        return dataSize;
    }

    /**
     * Reads tag after tag and fills the matching field, then returns this. Each tag is the field
     * number times eight plus 2: tag 10 is field 1, and tag 154 is field 19. Fields may arrive in
     * any order. A field met twice is replaced by a fresh message holding only the later bytes,
     * not merged with the earlier one. A known field number sent with a different wire type, such
     * as tag 8 for field 1, matches no case and goes to the default branch.
     */
    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // The loop ends only through the two returns below or through an exception thrown by the
        // reader.
        while (true) {
            int tag = input.readTag();
            // A zero tag ends parsing, and the fields read so far stay set.
            if (tag == 0) {
                return this;
            }
            // Cases are keyed by the full tag, not the field number. The default branch is listed
            // first but runs only when no case matches.
            switch (tag) {
                default:
                    // Unknown fields are skipped; parsing stops when one cannot be skipped.
                    if (input.skipField(tag)) {
                        break;
                    }
                    // Returning here keeps the fields already read and leaves the rest of the
                    // input unread.
                    return this;
                case 10:
                    // Each case builds a new nested message and lets readMessage fill it. Only
                    // after that does it set the has flag and the value. If readMessage throws,
                    // that field's flag and earlier value stay as they were.
                    AccountCashRequest message1 = new AccountCashRequest(0);
                    input.readMessage(message1);
                    this.hasField1 = true;
                    this.field1 = message1;
                    break;
                case 18:
                    AccountCashResponse message2 = new AccountCashResponse();
                    // The resets give each nested field its default before reading, so anything
                    // absent from the bytes stays null, zero or empty.
                    message2.info = null;
                    message2.amount = 0;
                    // Collections.emptyList() cannot be added to, so any code that appends items
                    // to this list must first replace it.
                    message2.items = Collections.emptyList();
                    message2.cachedSize = -1;
                    input.readMessage(message2);
                    this.hasAccountChanged = true;
                    this.accountChanged = message2;
                    break;
                case 26:
                    // Fields 1 and 3 both hold AccountCashRequest and differ only in the
                    // constructor argument. When moving or copying either case, keep its own
                    // argument.
                    AccountCashRequest message3 = new AccountCashRequest(1);
                    input.readMessage(message3);
                    this.hasAccountCashRequest = true;
                    this.accountCashRequest = message3;
                    break;
                case 34:
                    // LongFieldMessage is built with different arguments for fields 4, 6, 21, 40
                    // and 42. Only the forms that take a false second argument get explicit resets
                    // afterwards.
                    LongFieldMessage message4 = new LongFieldMessage(21, false);
                    message4.value = 0;
                    message4.cachedSize = -1;
                    input.readMessage(message4);
                    this.hasField4 = true;
                    this.field4 = message4;
                    break;
                case 42:
                    OneofValueField message5 = new OneofValueField(5, (byte) 0);
                    message5.value = null;
                    message5.cachedSize = -1;
                    input.readMessage(message5);
                    this.hasField5 = true;
                    this.field5 = message5;
                    break;
                case 50:
                    LongFieldMessage message6 = new LongFieldMessage(19, false);
                    message6.value = 0;
                    message6.cachedSize = -1;
                    input.readMessage(message6);
                    this.hasField6 = true;
                    this.field6 = message6;
                    break;
                case 58:
                    OneofValueField message7 = new OneofValueField(4, (byte) 0);
                    message7.value = null;
                    message7.cachedSize = -1;
                    input.readMessage(message7);
                    this.hasField7 = true;
                    this.field7 = message7;
                    break;
                case 66:
                    StringLongMessage message8 = new StringLongMessage();
                    message8.longValue = 0;
                    message8.stringValue = "";
                    message8.intValue = 0;
                    message8.cachedSize = -1;
                    input.readMessage(message8);
                    this.hasField8 = true;
                    this.field8 = message8;
                    break;
                case 74:
                    Count message9 = new Count(14, (byte) 0);
                    input.readMessage(message9);
                    this.hasField9 = true;
                    this.field9 = message9;
                    break;
                case 82:
                    MoneyOperationsResponse message10 = new MoneyOperationsResponse();
                    message10.info = null;
                    message10.type = 0;
                    message10.items = Collections.emptyList();
                    message10.cachedSize = -1;
                    input.readMessage(message10);
                    this.hasField10 = true;
                    this.field10 = message10;
                    break;
                case 90:
                    // Field 11 uses the one-argument Count constructor and then resets value and
                    // cachedSize by hand. Field 9 uses the two-argument form with no resets.
                    Count message11 = new Count(13);
                    message11.value = 0;
                    message11.cachedSize = -1;
                    input.readMessage(message11);
                    this.hasMoneyOperationsRequest = true;
                    this.moneyOperationsRequest = message11;
                    break;
                case 98:
                    ByteStringMessage message12 = new ByteStringMessage(1);
                    message12.bytes = null;
                    message12.cachedSize = -1;
                    input.readMessage(message12);
                    this.hasField12 = true;
                    this.field12 = message12;
                    break;
                case 154:
                    // Cases with no reset lines, like this one, take their starting values from
                    // the constructor alone.
                    EarnChipsTaskRequest message19 = new EarnChipsTaskRequest(2);
                    input.readMessage(message19);
                    this.hasEarnChipsTaskRequest = true;
                    this.earnChipsTaskRequest = message19;
                    break;
                case 162:
                    EarnChipsTaskResponse message20 = new EarnChipsTaskResponse();
                    input.readMessage(message20);
                    this.hasField20 = true;
                    this.field20 = message20;
                    break;
                case 170:
                    LongFieldMessage message21 = new LongFieldMessage(17);
                    input.readMessage(message21);
                    this.hasStartEarnTaskRequest = true;
                    this.startEarnTaskRequest = message21;
                    break;
                case 178:
                    StartEarnTaskResponse message22 = new StartEarnTaskResponse();
                    message22.info = null;
                    message22.cachedSize = -1;
                    input.readMessage(message22);
                    this.hasField22 = true;
                    this.field22 = message22;
                    break;
                case 186:
                    VariantMessage3 message23 = new VariantMessage3(3);
                    message23.value = null;
                    message23.cachedSize = -1;
                    input.readMessage(message23);
                    this.hasField23 = true;
                    this.field23 = message23;
                    break;
                case 194:
                    // ListMessage backs fields 24, 28, 30, 32, 34 and 38, each with its own
                    // constructor arguments. Only the forms with a false second argument reset
                    // cachedSize here.
                    ListMessage message24 = new ListMessage(24, false);
                    message24.cachedSize = -1;
                    input.readMessage(message24);
                    this.hasField24 = true;
                    this.field24 = message24;
                    break;
                case 202:
                    ListLongMessage message25 = new ListLongMessage();
                    message25.info = null;
                    message25.items = Collections.emptyList();
                    message25.count = 0;
                    message25.amount = 0;
                    message25.cachedSize = -1;
                    input.readMessage(message25);
                    this.hasField25 = true;
                    this.field25 = message25;
                    break;
                case 210:
                    VarintPairMessage message26 = new VarintPairMessage(10);
                    input.readMessage(message26);
                    this.hasTransferRequest = true;
                    this.transferRequest = message26;
                    break;
                case 218:
                    TransferResponse message27 = new TransferResponse();
                    message27.info = null;
                    message27.cachedSize = -1;
                    input.readMessage(message27);
                    this.hasField27 = true;
                    this.field27 = message27;
                    break;
                case 226:
                    // The one-argument ListMessage form is used here without any explicit reset,
                    // unlike fields 24 and 34.
                    ListMessage message28 = new ListMessage(23);
                    input.readMessage(message28);
                    this.hasJmTransferInfoRequest = true;
                    this.jmTransferInfoRequest = message28;
                    break;
                case 234:
                    JmTransferInfoResponse message29 = new JmTransferInfoResponse();
                    input.readMessage(message29);
                    this.hasField29 = true;
                    this.field29 = message29;
                    break;
                case 242:
                    ListMessage message30 = new ListMessage(19);
                    input.readMessage(message30);
                    this.hasChipsRefillInfoRequest = true;
                    this.chipsRefillInfoRequest = message30;
                    break;
                case 250:
                    ChipsRefillInfoResult message31 = new ChipsRefillInfoResult();
                    input.readMessage(message31);
                    this.hasField31 = true;
                    this.field31 = message31;
                    break;
                case 258:
                    ListMessage message32 = new ListMessage(20);
                    input.readMessage(message32);
                    this.hasRefillChipsRequest = true;
                    this.refillChipsRequest = message32;
                    break;
                case 266:
                    RefillChipsResponse message33 = new RefillChipsResponse();
                    message33.info = null;
                    message33.extra = null;
                    message33.cachedSize = -1;
                    input.readMessage(message33);
                    this.hasField33 = true;
                    this.field33 = message33;
                    break;
                case 274:
                    ListMessage message34 = new ListMessage(21, false);
                    message34.cachedSize = -1;
                    input.readMessage(message34);
                    this.hasField34 = true;
                    this.field34 = message34;
                    break;
                case 282:
                    // ByteStringMessage backs fields 12, 35 and 43 with arguments 1, 0 and 2
                    // respectively. Each case clears bytes before reading.
                    ByteStringMessage message35 = new ByteStringMessage(0);
                    message35.bytes = null;
                    message35.cachedSize = -1;
                    input.readMessage(message35);
                    this.hasField35 = true;
                    this.field35 = message35;
                    break;
                case 290:
                    HideCashRequest message36 = new HideCashRequest();
                    input.readMessage(message36);
                    this.hasHideCashRequest = true;
                    this.hideCashRequest = message36;
                    break;
                case 298:
                    OperationResponse message37 = new OperationResponse();
                    message37.info = null;
                    message37.cachedSize = -1;
                    input.readMessage(message37);
                    this.hasField37 = true;
                    this.field37 = message37;
                    break;
                case 306:
                    ListMessage message38 = new ListMessage(22);
                    input.readMessage(message38);
                    this.hasExchangePricesRequest = true;
                    this.exchangePricesRequest = message38;
                    break;
                case 314:
                    ExchangePricesResponse message39 = new ExchangePricesResponse();
                    input.readMessage(message39);
                    this.hasField39 = true;
                    this.field39 = message39;
                    break;
                case 322:
                    LongFieldMessage message40 = new LongFieldMessage(18);
                    input.readMessage(message40);
                    this.hasExchangeJmRequest = true;
                    this.exchangeJmRequest = message40;
                    break;
                case 330:
                    ExchangeResponse message41 = new ExchangeResponse();
                    message41.info = null;
                    message41.cachedSize = -1;
                    input.readMessage(message41);
                    this.hasField41 = true;
                    this.field41 = message41;
                    break;
                case 338:
                    LongFieldMessage message42 = new LongFieldMessage(20, false);
                    message42.value = 0;
                    message42.cachedSize = -1;
                    input.readMessage(message42);
                    this.hasField42 = true;
                    this.field42 = message42;
                    break;
                case 346:
                    ByteStringMessage message43 = new ByteStringMessage(2);
                    message43.bytes = null;
                    message43.cachedSize = -1;
                    input.readMessage(message43);
                    this.hasField43 = true;
                    this.field43 = message43;
                    break;
            }
        }
    }

    /**
     * Writes each flagged field as tag, length and nested bytes, in ascending field-number order.
     * If the writer throws OutOfSpaceException partway through, the fields before that point have
     * already been emitted.
     */
    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        if (this.hasField1) {
            output.writeMessage(1, this.field1);
        }
        if (this.hasAccountChanged) {
            output.writeMessage(2, this.accountChanged);
        }
        if (this.hasAccountCashRequest) {
            output.writeMessage(3, this.accountCashRequest);
        }
        if (this.hasField4) {
            output.writeMessage(4, this.field4);
        }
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
        if (this.hasMoneyOperationsRequest) {
            output.writeMessage(11, this.moneyOperationsRequest);
        }
        if (this.hasField12) {
            output.writeMessage(12, this.field12);
        }
        // Field 19 follows 12 directly, matching the same gap in computeSerializedSize.
        if (this.hasEarnChipsTaskRequest) {
            output.writeMessage(19, this.earnChipsTaskRequest);
        }
        if (this.hasField20) {
            output.writeMessage(20, this.field20);
        }
        if (this.hasStartEarnTaskRequest) {
            output.writeMessage(21, this.startEarnTaskRequest);
        }
        if (this.hasField22) {
            output.writeMessage(22, this.field22);
        }
        if (this.hasField23) {
            output.writeMessage(23, this.field23);
        }
        if (this.hasField24) {
            output.writeMessage(24, this.field24);
        }
        if (this.hasField25) {
            output.writeMessage(25, this.field25);
        }
        if (this.hasTransferRequest) {
            output.writeMessage(26, this.transferRequest);
        }
        if (this.hasField27) {
            output.writeMessage(27, this.field27);
        }
        if (this.hasJmTransferInfoRequest) {
            output.writeMessage(28, this.jmTransferInfoRequest);
        }
        if (this.hasField29) {
            output.writeMessage(29, this.field29);
        }
        if (this.hasChipsRefillInfoRequest) {
            output.writeMessage(30, this.chipsRefillInfoRequest);
        }
        if (this.hasField31) {
            output.writeMessage(31, this.field31);
        }
        if (this.hasRefillChipsRequest) {
            output.writeMessage(32, this.refillChipsRequest);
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
        if (this.hasHideCashRequest) {
            output.writeMessage(36, this.hideCashRequest);
        }
        if (this.hasField37) {
            output.writeMessage(37, this.field37);
        }
        if (this.hasExchangePricesRequest) {
            output.writeMessage(38, this.exchangePricesRequest);
        }
        if (this.hasField39) {
            output.writeMessage(39, this.field39);
        }
        if (this.hasExchangeJmRequest) {
            output.writeMessage(40, this.exchangeJmRequest);
        }
        if (this.hasField41) {
            output.writeMessage(41, this.field41);
        }
        if (this.hasField42) {
            output.writeMessage(42, this.field42);
        }
        if (this.hasField43) {
            // Field 43 is the last field. Any new field needs matching entries in
            // computeSerializedSize, mergeFrom and writeTo, plus its own flag and value members.
            output.writeMessage(43, this.field43);
        }
    }
}
