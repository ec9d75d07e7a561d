/*
 * Holds listeners and, under its own lock, tells each TableEventsListener to unsubscribe before
 * emptying the list.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public final class TableListenerList extends ListenerList
{
    public TableListenerList(int capacity)
    {
        super(capacity);
    }

    public synchronized void unsubscribeAll()
    {
        for (TableEventsListener listener: (ArrayList<TableEventsListener>) listeners)
        {
            try
            {
                // A RemoteException from one listener is logged and the loop goes on, so each
                // listener gets its call before clear.
                listener.unsubscribe();
            }
            catch (RemoteException e)
            {
                Log.w("lm0", "Error when unsubscribing tables list listener", e);
            }
        }
        listeners.clear();
    }
}
