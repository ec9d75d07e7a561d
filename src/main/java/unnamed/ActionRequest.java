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
    }
}
