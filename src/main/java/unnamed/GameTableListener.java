package unnamed;

import android.os.Bundle;

import com.renlano.client.android.fragments.GameFragment;

import java.util.ArrayList;

/**
 * The game screen's listener of its table. Each event becomes a GameFrameTask in the screen's
 * queue; the queue runs on the main thread and shows one frame at a time.
 */
public final class GameTableListener extends BasePresenter {

    public final GameFragment fragment;

    public GameTableListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    /** Table events may come without extras; frames always get a bundle to read. */
    private static Bundle orEmpty(Bundle bundle) {
        return bundle != null ? bundle : new Bundle();
    }

    private void enqueue(final GameFrameTask task) {
        final SchedulerState scheduler = fragment.messageQueue;
        if (scheduler == null || scheduler.task == null) {
            return;
        }
        scheduler.task.post(new Runnable() {
            @Override
            public void run() {
                if (scheduler.cancelled) {
                    return;
                }
                scheduler.queue.add(task);
                scheduler.size = scheduler.queue.size();
                if (!scheduler.task.hasMessages(1)) {
                    scheduler.task.sendEmptyMessage(1);
                }
            }
        });
    }

    @Override
    public void onInitialState(Bundle table, ArrayList places) {
        enqueue(new GameFrameTask(2, this, orEmpty(table), places));
    }

    @Override
    public void onTableUpdate(Bundle table, ArrayList places) {
        enqueue(new GameFrameTask(2, this, orEmpty(table), places));
    }

    @Override
    public void onGameAction(Bundle data, String action) {
        enqueue(new GameFrameTask(1, this, orEmpty(data), action));
    }

    @Override
    public void onEvent(Bundle data, String action) {
        enqueue(new GameFrameTask(1, this, orEmpty(data), action));
    }

    @Override
    public void onPlaceEvent(Bundle data, String action) {
        enqueue(new GameFrameTask(0, this, orEmpty(data), action));
    }

    @Override
    public void onPlayerChanged(Bundle data, String action) {
        enqueue(new GameFrameTask(0, this, orEmpty(data), action));
    }
}
