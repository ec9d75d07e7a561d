package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ActionRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ActionRequest extends ProtoMessage2 {
    public ActionMessage cpaVideoBonus;
    public boolean hasCpaVideoBonus;
    public int delay;
    public boolean hasDelay;
    public TypedRequest spinFortuneWheel;
    public boolean hasSpinFortuneWheel;
    public ActionMessage spinJackpotWheel;
    public boolean hasSpinJackpotWheel;
    public TypedRequest takeGift;
    public boolean hasTakeGift;
    public boolean getJackpotWheelBonusInfos;
    public boolean hasGetJackpotWheelBonusInfos;
    public JackpotWheelSpinResponse jackpotWheelResponse;
    public boolean hasJackpotWheelResponse;
    public FortuneWheelState fortuneWheelState;
    public boolean hasFortuneWheelState;
    public SizedMessage fortuneWheelSpinResponse;
    public boolean hasFortuneWheelSpinResponse;
    public LatencyInfoMessage doubleBonusCard;
    public boolean hasDoubleBonusCard;
    public CpaBonusState cpaBonusState;
    public boolean hasCpaBonusState;
    public CpaBonusResponse cpaBonusResponse;
    public boolean hasCpaBonusResponse;
    /** The gift offered (pushed; number 1 an automatic gift, 3 an offer). */
    public VariantMessage3 giftNotification;
    public boolean hasGiftNotification;
    public GiftTakeResponse giftTakeResponse;
    public boolean hasGiftTakeResponse;
    /** The JM purchase bonus offered (pushed), or received with a purchase (receivedAmount). */
    public JmPurchaseBonusInfoMessage jmPurchaseBonusInfo;
    public boolean hasJmPurchaseBonusInfo;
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
        if (hasCpaVideoBonus) {
            size += ProtoWriter.computeMessageSize(1, cpaVideoBonus);
        }
        if (hasDelay) {
            size += ProtoWriter.computeInt32Size(2, delay);
        }
        if (hasSpinFortuneWheel) {
            size += ProtoWriter.computeMessageSize(3, spinFortuneWheel);
        }
        if (hasSpinJackpotWheel) {
            size += ProtoWriter.computeMessageSize(4, spinJackpotWheel);
        }
        if (hasTakeGift) {
            size += ProtoWriter.computeMessageSize(5, takeGift);
        }
        if (hasGetJackpotWheelBonusInfos) {
            size += ProtoWriter.computeBoolSize(6);
        }
        if (hasJackpotWheelResponse) {
            size += ProtoWriter.computeMessageSize(7, jackpotWheelResponse);
        }
        if (hasFortuneWheelState) {
            size += ProtoWriter.computeMessageSize(8, fortuneWheelState);
        }
        if (hasFortuneWheelSpinResponse) {
            size += ProtoWriter.computeMessageSize(9, fortuneWheelSpinResponse);
        }
        if (hasDoubleBonusCard) {
            size += ProtoWriter.computeMessageSize(10, doubleBonusCard);
        }
        if (hasCpaBonusState) {
            size += ProtoWriter.computeMessageSize(11, cpaBonusState);
        }
        if (hasCpaBonusResponse) {
            size += ProtoWriter.computeMessageSize(12, cpaBonusResponse);
        }
        if (hasGiftNotification) {
            size += ProtoWriter.computeMessageSize(13, giftNotification);
        }
        if (hasGiftTakeResponse) {
            size += ProtoWriter.computeMessageSize(14, giftTakeResponse);
        }
        if (hasJmPurchaseBonusInfo) {
            size += ProtoWriter.computeMessageSize(15, jmPurchaseBonusInfo);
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
                case 10: {
                    ActionMessage value = new ActionMessage();
                    input.readMessage(value);
                    cpaVideoBonus = value;
                    hasCpaVideoBonus = true;
                    break;
                }
                case 16: {
                    delay = input.readInt32();
                    hasDelay = true;
                    break;
                }
                case 26: {
                    TypedRequest value = new TypedRequest();
                    input.readMessage(value);
                    spinFortuneWheel = value;
                    hasSpinFortuneWheel = true;
                    break;
                }
                case 34: {
                    ActionMessage value = new ActionMessage();
                    input.readMessage(value);
                    spinJackpotWheel = value;
                    hasSpinJackpotWheel = true;
                    break;
                }
                case 42: {
                    TypedRequest value = new TypedRequest();
                    input.readMessage(value);
                    takeGift = value;
                    hasTakeGift = true;
                    break;
                }
                case 48: {
                    getJackpotWheelBonusInfos = input.readBool();
                    hasGetJackpotWheelBonusInfos = true;
                    break;
                }
                case 58: {
                    JackpotWheelSpinResponse value = new JackpotWheelSpinResponse();
                    input.readMessage(value);
                    jackpotWheelResponse = value;
                    hasJackpotWheelResponse = true;
                    break;
                }
                case 66: {
                    FortuneWheelState value = new FortuneWheelState();
                    input.readMessage(value);
                    fortuneWheelState = value;
                    hasFortuneWheelState = true;
                    break;
                }
                case 74: {
                    SizedMessage value = new SizedMessage();
                    input.readMessage(value);
                    fortuneWheelSpinResponse = value;
                    hasFortuneWheelSpinResponse = true;
                    break;
                }
                case 82: {
                    LatencyInfoMessage value = new LatencyInfoMessage();
                    input.readMessage(value);
                    doubleBonusCard = value;
                    hasDoubleBonusCard = true;
                    break;
                }
                case 90: {
                    CpaBonusState value = new CpaBonusState();
                    input.readMessage(value);
                    cpaBonusState = value;
                    hasCpaBonusState = true;
                    break;
                }
                case 98: {
                    CpaBonusResponse value = new CpaBonusResponse();
                    input.readMessage(value);
                    cpaBonusResponse = value;
                    hasCpaBonusResponse = true;
                    break;
                }
                case 106: {
                    VariantMessage3 value = new VariantMessage3(0, false);
                    input.readMessage(value);
                    giftNotification = value;
                    hasGiftNotification = true;
                    break;
                }
                case 114: {
                    GiftTakeResponse value = new GiftTakeResponse();
                    input.readMessage(value);
                    giftTakeResponse = value;
                    hasGiftTakeResponse = true;
                    break;
                }
                case 122: {
                    JmPurchaseBonusInfoMessage value = new JmPurchaseBonusInfoMessage();
                    input.readMessage(value);
                    jmPurchaseBonusInfo = value;
                    hasJmPurchaseBonusInfo = true;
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
        if (hasCpaVideoBonus) {
            output.writeMessage(1, cpaVideoBonus);
        }
        if (hasDelay) {
            output.writeInt32(2, delay);
        }
        if (hasSpinFortuneWheel) {
            output.writeMessage(3, spinFortuneWheel);
        }
        if (hasSpinJackpotWheel) {
            output.writeMessage(4, spinJackpotWheel);
        }
        if (hasTakeGift) {
            output.writeMessage(5, takeGift);
        }
        if (hasGetJackpotWheelBonusInfos) {
            output.writeBool(6, getJackpotWheelBonusInfos);
        }
        if (hasJackpotWheelResponse) {
            output.writeMessage(7, jackpotWheelResponse);
        }
        if (hasFortuneWheelState) {
            output.writeMessage(8, fortuneWheelState);
        }
        if (hasFortuneWheelSpinResponse) {
            output.writeMessage(9, fortuneWheelSpinResponse);
        }
        if (hasDoubleBonusCard) {
            output.writeMessage(10, doubleBonusCard);
        }
        if (hasCpaBonusState) {
            output.writeMessage(11, cpaBonusState);
        }
        if (hasCpaBonusResponse) {
            output.writeMessage(12, cpaBonusResponse);
        }
        if (hasGiftNotification) {
            output.writeMessage(13, giftNotification);
        }
        if (hasGiftTakeResponse) {
            output.writeMessage(14, giftTakeResponse);
        }
        if (hasJmPurchaseBonusInfo) {
            output.writeMessage(15, jmPurchaseBonusInfo);
        }
    }
}
