/*
 * Receives binder transactions for a remote app-open callback interface and forwards them to the
 * MediationCallback held in the ParsedAd's callback. dispatchTransaction reads the transaction
 * code and acts on three of them. Code 2 reports a load. Code 3 reads an error message and reports
 * a failure with code 0. Code 4 reads a typed error object and passes it through onAdEvent. Any
 * other code returns false so the caller can treat it as unhandled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenCallbackStub extends FragmentOverlayBase implements IAdListener {
    public final ParsedAd listener;

    public AppOpenCallbackStub(ParsedAd appOpenCallbackHandler) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback");
        this.listener = appOpenCallbackHandler;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        ParsedAd handler = this.listener;
        switch (code) {
            case 2:
                ((MediationCallback) handler.callback).onAdLoaded();
                reply.writeNoException();
                return true;
            case 3:
                String errorAlertMessage = data.readString();
                ParcelWriter.enforceNoDataAvail(data);
                ((MediationCallback) handler.callback).onAdFailedToLoad(0, errorAlertMessage);
                reply.writeNoException();
                return true;
            case 4:
                zze adError = (zze) ParcelWriter.readTypedObject(data, zze.CREATOR);
                ParcelWriter.enforceNoDataAvail(data);
                // Code 4 goes through onAdEvent, so a binder call and a direct call share one path
                // to onAdFailedToLoadWithError.
                onAdEvent(adError);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onAdEvent(zze adError) {
        ((MediationCallback) this.listener.callback).onAdFailedToLoadWithError(adError);
    }
}
