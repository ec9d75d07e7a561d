/*
 * Receives friends-feed calls over Binder and moves them onto an owner thread. onTransact unpacks
 * each call by its code, and the listener methods wrap the data in runnables. runOnOwnerThread
 * then runs each one inline on ownerThread or posts it to handler. addRecord files one feed record
 * into feedAdapter's groups, creating a day group when none matches and keeping both groups and
 * children ordered newest first.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.format.Time;

import com.renlano.client.android.services.userprofile.IUserFeedRecord;

import java.util.ArrayList;

public final class FriendsFeedListenerStub extends Binder implements FriendsFeedListener {
    public Handler handler;
    public Thread ownerThread;
    public FriendsFeedAdapter feedAdapter;

    /**
     * The adapter's shared groupItem is reused as a lookup probe. Its julian day, computed from
     * the record timestamp and the GMT offset of AppUtils.time, decides which existing group
     * matches.
     */
    public final void addRecord(IUserFeedRecord iUserFeedRecord) {
        UserSummary userSummary = (UserSummary) iUserFeedRecord.message;
        long time = userSummary.timestamp;
        FriendsFeedAdapter feedAdapter = this.feedAdapter;
        GroupItem probe = feedAdapter.groupItem;
        probe.julianDay = Time.getJulianDay(time, AppUtils.time.gmtoff);
        probe.time = time;
        int groupIndex = feedAdapter.indexOfGroup(probe);
        if (groupIndex == -1) {
            GroupItem newGroup = new GroupItem(time);
            long recordTime = ((UserSummary) iUserFeedRecord.message).timestamp;
            int size = feedAdapter.groups.size();
            // Groups are kept newest first: the new group goes before the first group with an
            // older time, or at the end if there is none. For group times 300, 200 and 100 and a
            // record at 250, it lands at index 1.
            for (int i = 0; i < size; i++) {
                if (recordTime > ((GroupItem) feedAdapter.getGroup(i)).time) {
                    size = i;
                    break;
                }
            }
            feedAdapter.groups.add(size, new GroupChildren(newGroup, null));
            groupIndex = size;
        } else {
            GroupItem group = (GroupItem) feedAdapter.getGroup(groupIndex);
        }
        ItemRef item = new ItemRef(userSummary);
        long childTime = ((UserSummary) iUserFeedRecord.message).timestamp;
        int childrenCount = feedAdapter.getChildrenCount(groupIndex);
        int childIndex = 0;
        // Children follow the same order. A child with an equal timestamp goes after the existing
        // ones, because only a strictly newer time stops the scan.
        while (true) {
            if (childIndex >= childrenCount) {
                break;
            }
            if (childTime > ((ItemRef) feedAdapter.getChild(groupIndex, childIndex)).source.timestamp) {
                childrenCount = childIndex;
                break;
            }
            childIndex++;
        }
        ((GroupChildren) feedAdapter.groups.get(groupIndex)).add(childrenCount, item);
    }

    @Override
    public final void onFeedRecordsReceived(ArrayList arrayList) {
        // A null list is dropped without scheduling any work.
        if (arrayList != null) {
            runOnOwnerThread(new TaskRunner3(5, this, arrayList));
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * ownerThread and handler must be set before the first call. Calls made on any other thread,
     * such as a Binder thread, are posted to handler and run later.
     */
    public final void runOnOwnerThread(Runnable runnable) {
        if (Thread.currentThread() == this.ownerThread) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes in the user transaction range check the interface token. The descriptor query
        // code instead writes the descriptor back.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener");
        }
        if (code != 1598968902) {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            return super.onTransact(code, data, reply, flags);
                        }
                        onFriendsFeedRecordRemoved(data.readLong());
                        reply.writeNoException();
                        return true;
                    }
                    // An int flag comes before the record: zero delivers null, and any other value
                    // creates the record from the parcel.
                    onFeedRecordReceived(data.readInt() != 0 ? IUserFeedRecord.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
            } else {
                onFeedRecordsReceived(data.createTypedArrayList(IUserFeedRecord.CREATOR));
            }
            reply.writeNoException();
            return true;
        }
        reply.writeString("com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener");
        return true;
    }

    @Override
    public final void onFriendsFeedRecordRemoved(long j) {
        runOnOwnerThread(new DispatchRunnable(this, j, 6));
    }

    @Override
    public final void onFeedRecordReceived(IUserFeedRecord iUserFeedRecord) {
        runOnOwnerThread(new TaskRunner3(6, this, iUserFeedRecord));
    }
}
