/*
 * Runs one of four deferred updates chosen by kind, each applying a boolean flag and a long value
 * to the target it was built with. Kinds 0 and 1 use the long as an id to find a table or member
 * entry, and act only when the stored flag differs from the new one. Other kinds pass flag and
 * value on to an update method. target is cast per kind inside run, so the creator must pair each
 * kind with the matching target type.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.internal.ads.zzceo;

public final class UpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;
    public final boolean flag;

    /**
     * Takes the target as a Binder, with timestamp before flag; it sets the same fields as the
     * other constructor.
     */
    public UpdateRunnable(Binder binder, long timestamp, boolean flag, int kind) {
        this.kind = kind;
        this.target = binder;
        this.timestamp = timestamp;
        this.flag = flag;
    }

    @Override
    public final void run() {
        long timestamp = this.timestamp;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.renlano.client.android.app.activities.CashTableEventsListener listener = (com.renlano.client.android.app.activities.CashTableEventsListener) target;
                PlayerInfo info = listener.findTableInfo(timestamp);
                if (info != null) {
                    // Only a change is applied: the info is marked modified and the rebuilt item
                    // is queued, so repeated identical updates queue nothing.
                    if (info.partyStarted != flag) {
                        info.modified = true;
                        info.partyStarted = flag;
                        CashTableItem result = listener.buildUpdate(info.tableId, info);
                        AppUtils.insertOrUpdate(listener.queue, result);
                    }
                } else {
                    int flags = com.renlano.client.android.app.activities.CashTableEventsListener.DEFAULT_FLAGS;
                    // For an unknown table id the id is only passed to EventFormatter.format, and
                    // nothing is queued.
                    EventFormatter.format(timestamp, "updatePartyStarted(): unknown table with id ", "");
                }
                break;
            case 1:
                TaskBase task = (TaskBase) target;
                ClubMemberEntry member = task.probeEntry;
                // The task's probeEntry is reused as the lookup key by overwriting its userId, so
                // the probe keeps the last id looked up.
                member.userId = timestamp;
                ClubMemberEntry entry = (ClubMemberEntry) AppUtils.getValueOrNull(task.adapter, member);
                if (entry != null && ((OptionsMessage) entry.clubMemberInfo.message).flag != flag) {
                    entry.setActive(flag);
                    task.refreshList();
                }
                break;
            case 2:
                ((zzceo) target).c.update(flag, timestamp);
                break;
            default:
                ((ResultListener) target).update(flag, timestamp);
                break;
        }
    }

    public UpdateRunnable(Object target, boolean flag, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.timestamp = timestamp;
    }
}
