/*
 * Serves the friends interface over Binder: onTransact decodes the transaction code, calls one of
 * three query methods and writes the result into the reply parcel. Each query method builds a
 * request message and sends it through the shared FriendsServiceImpl together with the expected
 * response class. It then turns a successful response into client records. A method returns null
 * when the request yields nothing, the response is unsuccessful or the channel is busy, so callers
 * on the other side of the Binder must handle null results.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.friends.IFriendRecord;
import com.renlano.client.android.services.friends.IOperationResult;

import java.util.ArrayList;
import java.util.Iterator;

public final class FriendsServiceStub extends Binder implements FriendsServiceInterface {
    public static final int TRANSACTION_BASE = 0;
    /**
     * Performs the actual requests and is shared by all three query methods.
     */
    public final FriendsServiceImpl impl;

    public FriendsServiceStub(FriendsServiceImpl friendsServiceImpl) {
        super();
        this.impl = friendsServiceImpl;
        // Registering this object under the descriptor lets callers in the same process get it
        // back directly instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.friends.aidl.IFriendsService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only codes in the user transaction range, up to the platform's last call code, carry an
        // interface token. The check is therefore skipped for system codes such as the interface
        // query below.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.renlano.client.android.services.friends.aidl.IFriendsService");
        }
        // The platform's interface transaction code asks only for the descriptor, so it is
        // answered here without calling any query method.
        if (i == 1598968902) {
            parcel2.writeString("com.renlano.client.android.services.friends.aidl.IFriendsService");
            return true;
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Codes other than 1, 2 and 3 fall through to the default Binder handling.
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                Parcelable makeFriends = makeFriends(parcel.readLong());
                parcel2.writeNoException();
                // A leading 1 or 0 tells the reading side whether a parcelable follows, which lets
                // a null result cross the Binder.
                if (makeFriends != null) {
                    parcel2.writeInt(1);
                    makeFriends.writeToParcel(parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    parcel2.writeInt(0);
                }
            } else {
                ArrayList<IFriendRecord> mostChipsFriends = getMostChipsFriends();
                parcel2.writeNoException();
                // For a null list, writeTypedList writes -1, which the reading side turns back
                // into null.
                parcel2.writeTypedList(mostChipsFriends);
            }
            return true;
        } else {
            ArrayList<IFriendRecord> recentlyPlayedFriends = getRecentlyPlayedFriends();
            parcel2.writeNoException();
            parcel2.writeTypedList(recentlyPlayedFriends);
            return true;
        }
    }

    @Override
    public final ArrayList<IFriendRecord> getRecentlyPlayedFriends() {
        ArrayList<IFriendRecord> arrayList = null;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            // Recently played friends are requested with a list message placed in the request's
            // section slot. The most-chips query below uses the header slot instead.
            ListMessage listMessage = new ListMessage(8);
            FriendsServiceImpl friendsServiceImpl = this.impl;
            friendsServiceImpl.getClass();
            ContentMessage contentMessage = new ContentMessage();
            contentMessage.hasSection = true;
            contentMessage.section = listMessage;
            ListMessage2 recentlyPlayedResponse = (ListMessage2) friendsServiceImpl.request(contentMessage, ListMessage2.class);
            // A null response or an unsuccessful header leaves the result null rather than an
            // empty list.
            if (recentlyPlayedResponse != null) {
                ListHeader responseInfo = recentlyPlayedResponse.header;
                if (FriendsServiceImpl.isSuccess(responseInfo)) {
                    // Each response item becomes its own record, in response order.
                    ArrayList<IFriendRecord> arrayList2 = new ArrayList<>(recentlyPlayedResponse.items.size());
                    Iterator it2 = recentlyPlayedResponse.items.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(new IFriendRecord((TimeRangeMessage) it2.next()));
                    }
                    arrayList = arrayList2;
                }
            }
        } catch (JagServiceBase.ChannelBusyException unused) {
            // A busy channel is only logged, and the caller receives null.
            Log.w("", "Can't request the recently played friends list");
        }
        return arrayList;
    }

    @Override
    public final ArrayList<IFriendRecord> getMostChipsFriends() {
        ArrayList<IFriendRecord> arrayList = null;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            // Follows the same flow as the recently played query; only the list code and the
            // request slot differ.
            ListMessage listMessage = new ListMessage(7);
            FriendsServiceImpl friendsServiceImpl = this.impl;
            friendsServiceImpl.getClass();
            ContentMessage contentMessage = new ContentMessage();
            contentMessage.hasHeader = true;
            contentMessage.header = listMessage;
            ListMessage2 mostChipsResponse = (ListMessage2) friendsServiceImpl.request(contentMessage, ListMessage2.class);
            if (mostChipsResponse != null) {
                ListHeader responseInfo = mostChipsResponse.header;
                if (FriendsServiceImpl.isSuccess(responseInfo)) {
                    ArrayList<IFriendRecord> arrayList2 = new ArrayList<>(mostChipsResponse.items.size());
                    Iterator it2 = mostChipsResponse.items.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(new IFriendRecord((TimeRangeMessage) it2.next()));
                    }
                    arrayList = arrayList2;
                }
            }
        } catch (JagServiceBase.ChannelBusyException unused) {
            Log.w("", "Can't request the most chips friends list");
        }
        return arrayList;
    }

    @Override
    public final IOperationResult makeFriends(long j) {
        IOperationResult iOperationResult = null;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            // The friend id travels as the value of a long field message. hasValue is set so that
            // the value is serialized.
            LongFieldMessage longFieldMessage = new LongFieldMessage(5);
            longFieldMessage.hasValue = true;
            longFieldMessage.value = j;
            FriendsServiceImpl friendsServiceImpl = this.impl;
            friendsServiceImpl.getClass();
            ContentMessage contentMessage = new ContentMessage();
            contentMessage.hasTimestamp = true;
            contentMessage.timestamp = longFieldMessage;
            MakeFriendsResponse makeFriendsResponse = (MakeFriendsResponse) friendsServiceImpl.request(contentMessage, MakeFriendsResponse.class);
            // Only a null response gives null. The result code is passed on without a success
            // check here.
            if (makeFriendsResponse != null) {
                iOperationResult = new IOperationResult(makeFriendsResponse.result);
            }
        } catch (JagServiceBase.ChannelBusyException unused) {
            Log.w("", "Can't perform make friends operation");
        }
        return iOperationResult;
    }
}
