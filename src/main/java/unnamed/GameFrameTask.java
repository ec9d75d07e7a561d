package unnamed;

import android.os.Bundle;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One table event waiting to be shown by a game screen. Frames run one at a time and in the order
 * they arrived: kind 0 a place event, kind 1 a table event, kind 2 a full table state (payload is
 * then the list of place bundles, otherwise the event's name).
 */
public final class GameFrameTask implements Comparable<GameFrameTask> {

    private static final AtomicLong SEQUENCE = new AtomicLong();

    public final int kind;
    public final GameTableListener handler;
    public final Bundle args;
    public final Object payload;
    public final long sequence = SEQUENCE.incrementAndGet();
    public boolean started;
    /** Set by a frame that finishes later (after an animation) and calls finish itself. */
    public boolean deferred;
    public boolean completed;

    public GameFrameTask(int kind, GameTableListener handler, Bundle args, Object payload) {
        this.kind = kind;
        this.handler = handler;
        this.args = args;
        this.payload = payload;
    }

    /** Marks the frame done and lets the scheduler start the next one. */
    public void finish() {
        completed = true;
        SchedulerState scheduler = handler.fragment.messageQueue;
        if (scheduler != null && scheduler.task != null) {
            Handler target = scheduler.task;
            target.sendMessage(target.obtainMessage(2, this));
        }
    }

    @Override
    public int compareTo(GameFrameTask other) {
        return sequence < other.sequence ? -1 : (sequence == other.sequence ? 0 : 1);
    }

    @Override
    public String toString() {
        return "GameFrame#" + sequence + "[kind=" + kind + (payload instanceof String ? " " + payload : "") + "]";
    }
}
