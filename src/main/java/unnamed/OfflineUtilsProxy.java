/*
 * Binder proxy that carries out OfflineUtils by sending each call as a numbered transaction on one
 * interface descriptor: handleIntent uses 1, saveOfflinePage 2, initialize 3, setCallback 4 and
 * checkOffline 5. Each method first writes the interface token, then its arguments in parameter
 * order, and passes the parcel to transactAndReadException. None of these methods returns data.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public final class OfflineUtilsProxy extends BaseBinderProxy implements OfflineUtils {
    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 4);
    }

    @Override
    public final void initialize() {
        transactAndReadException(3, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void setCallback(AdRequestToken adRequestToken) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelWriter.writeStrongInterface(parcel, adRequestToken);
        transactAndReadException(4, parcel);
    }

    @Override
    public final void handleIntent(Intent intent) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelWriter.writeParcelable(parcel, intent);
        transactAndReadException(1, parcel);
    }

    @Override
    public final void saveOfflinePage(AdRequestToken adRequestToken, String first, String second) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelWriter.writeStrongInterface(parcel, adRequestToken);
        parcel.writeString(first);
        parcel.writeString(second);
        transactAndReadException(2, parcel);
    }

    @Override
    public final void checkOffline(String[] strings, int[] ints, AdRequestToken adRequestToken) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // Parcel writes each array's length before its elements and writes a null array as length
        // -1, so the remote side can tell null from empty.
        parcel.writeStringArray(strings);
        parcel.writeIntArray(ints);
        ParcelWriter.writeStrongInterface(parcel, adRequestToken);
        transactAndReadException(5, parcel);
    }
}
