package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzcai;

public final class SignalGeneratorProxy extends BaseBinderProxy implements SignalGenerator {
    public SignalGeneratorProxy(IBinder baseBinderProxyApi) {
        super(baseBinderProxyApi, "com.google.android.gms.ads.internal.signals.ISignalGenerator", 4);
    }

    @Override
    public final void generateSignals(AdRequestToken token, zzcai request, SignalCallback callback) {
        // The arguments are written as token, request, callback. The receiving side of transaction
        // 1 must read them in that same order.
        Parcel parcel = newParcel();
        ParcelWriter.writeInterface(parcel, token);
        ParcelWriter.writeParcelable(parcel, request);
        ParcelWriter.writeInterface(parcel, callback);
        transact(1, parcel);
    }
}
