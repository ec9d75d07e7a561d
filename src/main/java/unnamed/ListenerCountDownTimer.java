/*
 * Counts down one indexed timer owned by a registry, ticking once a second. It forwards each tick
 * and the finish to the registry's listeners, tagged with the timer's index. Finishing or
 * cancelling takes the timer's slot out of the registry's holder.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerCountDownTimer extends CountDownTimer {
    public long remainingMillis;
    public final long endTime;
    public final int index;
    public final ObserverRegistry2 owner;

    public ListenerCountDownTimer(ObserverRegistry2 owner, int index, long startTime, long endTime) {
        // The duration is endTime minus startTime. For example, start 10000 and end 70000 give a
        // 60000 ms countdown with a tick every 1000 ms, and remainingMillis starts at 60000.
        super(endTime - startTime, 1000L);
        this.owner = owner;
        this.index = index;
        this.remainingMillis = endTime - startTime;
        this.endTime = endTime;
    }

    /** A cancelled timer leaves its registry, so the registry holds running timers only. */
    @Override
    public final void onCancel() {
        TimerHolder holder = this.owner.timers;
        // Removes only when the slot still holds this timer, so a newer timer stored under the
        // same index is left in place.
        if (holder.get(this.index, null) == this) {
            holder.remove(this.index);
        }
    }

    @Override
    public final void onFinish() {
        this.remainingMillis = 0L;
        ObserverRegistry2 owner = this.owner;
        TimerHolder holder = owner.timers;
        int[] keys = holder.keys;
        int size = holder.size;
        int key = this.index;
        int index = holder.indexOfKey(key);
        if (index >= 0) {
            Object[] values = holder.values;
            Object value = values[index];
            Object removedSentinel = TimerHolder.DELETED;
            // Removal is lazy: the slot is marked DELETED and garbage is set instead of shifting
            // the arrays. A slot that is already DELETED is left alone.
            if (value != removedSentinel) {
                values[index] = removedSentinel;
                holder.garbage = true;
            }
        }
        for (TimerListener listener : (ArrayList<TimerListener>) owner.listeners) {
            // Null entries in listeners are skipped.
            if (listener != null) {
                listener.onTimerFinished(key);
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.remainingMillis = millisUntilFinished;
        ObserverRegistry2 owner = this.owner;
        for (TimerListener listener : (ArrayList<TimerListener>) owner.listeners) {
            if (listener != null) {
                listener.onTimerTick(this.index, millisUntilFinished, this.endTime);
            }
        }
    }
}
