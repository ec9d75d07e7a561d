package unnamed;

import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;

/**
 * Leaves a table in the background: the server is told (SyncRecord.leaveRequest with the table's
 * id; it frees the user's seat and stops sending the table's events, and answers in the same
 * field), then the game service closes the table, so its screen and the active tables list drop it.
 */
public final class LeaveTableTask implements Runnable {
    public final GameTableManager service;
    public final long tableId;

    public LeaveTableTask(GameTableManager service, long tableId) {
        this.service = service;
        this.tableId = tableId;
    }

    @Override
    public final void run() {
        Signature2 leave = new Signature2();
        leave.hasNumber = true;
        leave.number = tableId;
        SyncRecord message = new SyncRecord();
        message.hasLeaveRequest = true;
        message.leaveRequest = leave;
        try {
            // the table goes here whatever the answer: the user has left it
            service.sendRequest(message, Signature2.class);
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("LeaveTableTask", "Can't tell the server about leaving table #" + tableId, e);
        }
        TablesRegistry registry = service.tableManager.registry;
        int index = registry.indexOf(tableId);
        if (index >= 0) {
            registry.setActiveTable(index, null, true);
        }
        service.tableManager.closeTable(tableId);
    }
}
