/*
 * Pairs a parcelable ProtoMessageRecord with optional SKU details to produce a price label.
 * formatPrice prefers the price text from skuDetails. When that is unavailable, it builds a label
 * from the record's size and note through a string resource.
 */
package com.renlano.client.android.services.payment;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage2;
import unnamed.ProtoMessageRecord;
import unnamed.ProtoParcelableCreator;
import unnamed.StringUtils;
import unnamed.ProductSkuDetails;

public class IPaymentSystemPrice extends ProtoParcelable<ProtoMessageRecord> {
    /**
     * Optional; when null, formatPrice goes straight to the record-based fallback.
     */
    public ProductSkuDetails skuDetails;
    public String priceLabel;

    public IPaymentSystemPrice(ProtoMessage2 message) {
        super(message);
    }

    // Parcelable ---------------------------------------------------------------------------------

    public static final Parcelable.Creator<IPaymentSystemPrice> CREATOR =
            new ProtoParcelableCreator<IPaymentSystemPrice>(IPaymentSystemPrice.class);

    public IPaymentSystemPrice(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] messageArr) throws InvalidProtocolBufferMicroException {
        ProtoMessageRecord record = new ProtoMessageRecord();
        record.mergeFrom(messageArr);
        return record;
    }

    public final String formatPrice(Context context) {
        // Swaps the "₽" character for the app's rub_sign_replacement string, so the store price
        // uses the same sign as the fallback, which replaces "RUB" the same way.
        String price = skuDetails != null ? skuDetails.json.optString("price").replace("₽", context.getString(R.string.rub_sign_replacement)) : null;
        if (StringUtils.isEmpty(price)) {
            // Casting size to float before dividing keeps the fraction: size 14999 gives 149.99,
            // where int division would give 149.
            price = context.getString(R.string.cashier_fragment_btn_buy, ((float) ((ProtoMessageRecord) message).size / 100), ((ProtoMessageRecord) message).note.replace("RUB", context.getString(R.string.rub_sign_replacement)));
        }
        return price;
    }
}
