/*
 * Client-side Binder proxy for a remote ad manager. Each method puts its arguments in a parcel
 * from obtainParcel and sends it under a fixed transaction code. Setters and the control calls
 * (pause, resume, destroy) use transact and read nothing back. Getters use transactWithReply, read
 * the result and recycle the reply. A returned interface binder is unwrapped through
 * queryLocalInterface: a same-process caller gets the local object and a remote one gets a new
 * proxy. The codes and the order of written arguments must match the remote side exactly, or a
 * different remote method runs.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

public final class AdManagerProxy extends BaseBinderProxy implements AdManager {
    public AdManagerProxy(IBinder iBinder) {
        // Passes the remote interface descriptor and the value 4 unchanged to the base proxy.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManager", 4);
    }

    @Override
    public final AdRequestToken getWrappedAd() {
        // Code 1. The reply parcel goes straight to GenderCodec.unwrap, which reads the result
        // from it; the reply is not recycled here.
        return GenderCodec.unwrap(this.transactWithReply(1, this.obtainParcel()));
    }

    @Override
    public final void pause() {
        this.transact(5, this.obtainParcel());
    }

    @Override
    public final void resume() {
        this.transact(2, this.obtainParcel());
    }

    @Override
    public final void destroy() {
        this.transact(6, this.obtainParcel());
    }

    @Override
    public final void setAdListener(zzw adListener) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeParcelable(parcel, adListener);
        this.transact(39, parcel);
    }

    @Override
    public final void setAdSize(zzq adSize) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeParcelable(parcel, adSize);
        this.transact(13, parcel);
    }

    @Override
    public final void setAdOptions(zzfl adOptions) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeParcelable(parcel, adOptions);
        this.transact(29, parcel);
    }

    @Override
    public final void setImmersiveMode(boolean mode) {
        Parcel parcel = this.obtainParcel();
        ClassLoader classLoader = ParcelWriter.CLASS_LOADER;
        // A boolean is sent as an int, 1 for true and 0 for false, so the remote side must read it
        // as an int.
        parcel.writeInt(mode ? 1 : 0);
        this.transact(34, parcel);
    }

    @Override
    public final void setManualMuted(boolean muted) {
        Parcel parcel = this.obtainParcel();
        ClassLoader classLoader = ParcelWriter.CLASS_LOADER;
        parcel.writeInt(muted ? 1 : 0);
        this.transact(22, parcel);
    }

    @Override
    public final void setCorrelator(Correlator correlator) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeStrongInterface(parcel, correlator);
        this.transact(40, parcel);
    }

    @Override
    public final void setAppEventListener(AppEventListener listener) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeStrongInterface(parcel, listener);
        this.transact(8, parcel);
    }

    @Override
    public final boolean loadAd(zzl adRequest) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeParcelable(parcel, adRequest);
        // The reply holds one int: any nonzero value means true and 0 means false.
        Parcel reply = this.transactWithReply(4, parcel);
        boolean loadSuccessStatus = reply.readInt() != 0;
        // The reply is recycled only after its int has been read; it must not be used afterwards.
        reply.recycle();
        return loadSuccessStatus;
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        Parcel reply = this.transactWithReply(41, this.obtainParcel());
        IBinder responseInfoBinder = reply.readStrongBinder();
        ResponseInfo wrappedResponseInfo;
        // A null binder in the reply yields null, and no proxy is created.
        if(responseInfoBinder == null) {
            wrappedResponseInfo = null;
        }
        else {
            IInterface localInterface = responseInfoBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            // If the binder belongs to this process, queryLocalInterface returns the
            // implementation and it is used directly; otherwise calls go through a new
            // ResponseInfoProxy.
            wrappedResponseInfo = localInterface instanceof ResponseInfo ? ((ResponseInfo)localInterface) : new ResponseInfoProxy(responseInfoBinder);
        }

        reply.recycle();
        return wrappedResponseInfo;
    }

    @Override
    public final VideoControllerInfo getVideoController() {
        Parcel reply = this.transactWithReply(26, this.obtainParcel());
        IBinder videoControllerBinder = reply.readStrongBinder();
        VideoControllerInfo wrappedVideoControllerInfo;
        if(videoControllerBinder == null) {
            wrappedVideoControllerInfo = null;
        }
        else {
            IInterface localInterface = videoControllerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
            // Same unwrapping as getResponseInfo: use the local IVideoController implementation if
            // there is one, otherwise wrap the binder in a VideoControllerInfoProxy.
            wrappedVideoControllerInfo = localInterface instanceof VideoControllerInfo ? ((VideoControllerInfo)localInterface) : new VideoControllerInfoProxy(videoControllerBinder);
        }

        reply.recycle();
        return wrappedVideoControllerInfo;
    }

    @Override
    public final zzq getAdSize() {
        Parcel reply = this.transactWithReply(12, this.obtainParcel());
        // The result is rebuilt from the reply through zzq.CREATOR before the reply is recycled.
        zzq adSize = (zzq) ParcelWriter.readParcelable(reply, zzq.CREATOR);
        reply.recycle();
        return adSize;
    }

    @Override
    public final void setRewardedListener(RewardedListener callback) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeStrongInterface(parcel, callback);
        this.transact(45, parcel);
    }

    @Override
    public final void setUserId(AdRequestToken userId) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeStrongInterface(parcel, userId);
        this.transact(44, parcel);
    }

    @Override
    public final void setIconAdOptions(IconAdOptions options) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeStrongInterface(parcel, options);
        this.transact(20, parcel);
    }

    @Override
    public final void setOnAdMetadataListener(AdListener adMetadataListener) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeStrongInterface(parcel, adMetadataListener);
        this.transact(7, parcel);
    }

    @Override
    public final void setOnPaidEventListener(PaidEventListener paidEventListener) {
        Parcel parcel = this.obtainParcel();
        ParcelWriter.writeStrongInterface(parcel, paidEventListener);
        this.transact(42, parcel);
    }

    @Override
    public final void loadRewardedAd(zzl adRequest, AdEventCallback2 callback) {
        Parcel parcel = this.obtainParcel();
        // The request is written before the callback binder, and the remote side must read them in
        // that same order.
        ParcelWriter.writeParcelable(parcel, adRequest);
        ParcelWriter.writeStrongInterface(parcel, callback);
        this.transact(43, parcel);
    }
}
