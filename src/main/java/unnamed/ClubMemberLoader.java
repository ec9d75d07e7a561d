package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubMemberInfo;

import java.util.ArrayList;

/**
 * Loads a club's members into a member list: it subscribes to the club's members with the clubs
 * service, which then reports each member and each change (status, online state, a member leaving).
 * The rows go straight into the task's adapter on the main thread, so the loader's result is
 * always null. The subscription ends when the loader is reset.
 */
public final class ClubMemberLoader extends ClubServiceTask {
    public final TaskBase task;
    public MembersListener listener;

    public ClubMemberLoader(Context context, AppService2 appService, TaskBase task) {
        super(context, appService, task.clubId);
        this.task = task;
    }

    @Override
    public Object loadFromService() throws RemoteException {
        ClubService clubs = (ClubService) service;
        if (listener == null) {
            listener = new MembersListener(this);
            clubs.addClubMemberListener(listener);
        }
        return null;
    }

    @Override
    protected void onReset() {
        super.onReset();
        MembersListener old = listener;
        listener = null;
        if (old != null) {
            old.subscribed = false;
            try {
                if (appService != null && appService.getClubService() != null) {
                    appService.getClubService().removeClubMemberListener(old);
                }
            } catch (RemoteException e) {
            }
        }
    }

    /** All the members: the filter shows part of them and picks its rows again from these. */
    public ArrayList members() {
        return task.adapter.unfilteredItems != null ? task.adapter.unfilteredItems : task.adapter.items;
    }

    /** The member of the list with the user id, or null. */
    public ClubMemberEntry findMember(long userId) {
        for (Object item : members()) {
            if (item instanceof ClubMemberEntry && ((ClubMemberEntry) item).userId == userId) {
                return (ClubMemberEntry) item;
            }
        }
        return null;
    }

    /** Runs the change on the main thread and then redraws the list (re-filtering it). */
    public void post(final Runnable change) {
        ((SessionService) task.adapter).post(new Runnable() {
            @Override
            public void run() {
                change.run();
                task.refreshList();
            }
        });
    }

    /** The subscription's callback: every event is applied on the main thread. */
    public static final class MembersListener extends Binder implements ClubMemberListener {
        public final ClubMemberLoader loader;
        public volatile boolean subscribed = true;

        public MembersListener(ClubMemberLoader loader) {
            this.loader = loader;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void onClosed() {
            subscribed = false;
        }

        @Override
        public long getId() {
            return loader.task.clubId;
        }

        @Override
        public boolean isSubscribed() {
            return subscribed;
        }

        @Override
        public void onMemberInfo(final IClubMemberInfo memberInfo) {
            loader.post(new Runnable() {
                @Override
                public void run() {
                    ClubMemberEntry entry = new ClubMemberEntry(memberInfo, (ClubMemberRow) loader.task.adapter);
                    // his chat address, by which the roster listener finds his row, and his roster
                    // entry if he is a contact (a friend's row offers no friend request)
                    try {
                        entry.setJid(loader.appService.getChatId(entry.userId));
                    } catch (RemoteException e) {
                        // the service is gone: the row stays without roster data
                    }
                    if (loader.task.rosterListener != null) {
                        entry.setRosterEntry(loader.task.rosterListener.entries.get(entry.jid));
                    }
                    ClubMemberEntry old = loader.findMember(entry.userId);
                    if (old != null) {
                        old.unsubscribe();
                        loader.members().set(loader.members().indexOf(old), entry);
                    } else {
                        loader.members().add(entry);
                    }
                }
            });
        }

        @Override
        public void onMemberCount(final long userId) {
            loader.post(new Runnable() {
                @Override
                public void run() {
                    ClubMemberEntry old = loader.findMember(userId);
                    if (old != null) {
                        old.unsubscribe();
                        loader.members().remove(old);
                        loader.task.adapter.removeItem(old);
                    }
                }
            });
        }

        @Override
        public void onMemberMode(final int mode, final long userId) {
            loader.post(new Runnable() {
                @Override
                public void run() {
                    ClubMemberEntry entry = loader.findMember(userId);
                    if (entry != null) {
                        entry.setStatus(mode);
                    }
                }
            });
        }

        @Override
        public void onMemberFlag(final boolean flag, final long userId) {
            loader.post(new Runnable() {
                @Override
                public void run() {
                    ClubMemberEntry entry = loader.findMember(userId);
                    if (entry != null) {
                        entry.setOnline(flag);
                    }
                }
            });
        }
    }
}
