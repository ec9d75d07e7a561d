package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import java.util.List;

import unnamed.FortuneWheelState;
import unnamed.ProtoMessage2;
import unnamed.ProtoParcelableCreator;

/**
 * Wraps a FortuneWheelState and caches the smallest and largest of its values.
 */
public class IFortuneWheelInfo extends ProtoParcelable<FortuneWheelState> {

	/**
	 * Refreshed by setMessage on construction, whether from a message or from a Parcel.
	 */
	public long timestamp;
	/**
	 * null means the range is not yet computed for the current message.
	 */
	public Integer minValue;
	public Integer maxValue;

    public IFortuneWheelInfo(ProtoMessage2 state) {
        super(state);
    }

    public IFortuneWheelInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] buf) throws InvalidProtocolBufferMicroException  {
        FortuneWheelState result = new FortuneWheelState();
        result.mergeFrom(buf);
        return result;
    }

    @Override
    public final void setMessage(ProtoMessage2 message) {
        // A message of any other type fails here with ClassCastException.
        FortuneWheelState state = (FortuneWheelState) message;
        timestamp = System.currentTimeMillis();
        // A new message drops the cached range, so the old bounds never outlive their message.
        minValue = maxValue = null;
        super.setMessage(state);
    }

    /**
     * Пересчитываем минимальное и максимальное значени возможной выпадающей денежки
     */
    public final void computeRange() {
        // An empty values list gives the range 0 to 0.
        if (((FortuneWheelState) message).values.size() > 0) {
        	int localMinValue = Integer.MAX_VALUE;
        	int localMaxValue = Integer.MIN_VALUE;
        	// Example: values 5, 20 and 10 give minValue 5 and maxValue 20.
        	for (Integer v : (List<Integer>) ((FortuneWheelState) message).values) {
        		if (localMinValue > v)
        			localMinValue = v;
        		if (localMaxValue < v)
        			localMaxValue = v;
        	}
        	minValue = localMinValue;
        	maxValue = localMaxValue;
        } else {
        	minValue = maxValue = 0;
        }
    }

    /**
     * Получаем минимальное значение возможное выпадения на барабане
     * @return минимальное значение выпавшей ставки
     */
    public final int getMinValue() {
    	// Computed lazily on first use after each setMessage; both bounds are filled together.
    	if (minValue == null)
    		computeRange();
    	return minValue;
    }

    /**
     * Получаем максимальное значение возможное выпадения на барабане
     * @return максимальное значение выпавшей ставки
     */
    public final int getMaxValue() {
    	if (maxValue == null)
    		computeRange();
    	return maxValue;
    }

    /**
     * Spins the user has now: the state holds one spin at a time, used up while the wheel is
     * delayed.
     */
    public final int getCurrentSpins() {
        return ((FortuneWheelState) message).delayed ? 0 : 1;
    }

    /** Spins the wheel gives at one time. */
    public final int getMaxSpins() {
        return 1;
    }

    public static final Parcelable.Creator<IFortuneWheelInfo> CREATOR =
        new ProtoParcelableCreator(IFortuneWheelInfo.class);
}
