/*
 * Runs one of five actions, chosen by `action`, on the overlay held in the view's `p` field. Each
 * action first checks that overlay and does nothing when it is null. The view's `q` flag makes the
 * start action's first-time setup run once.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzcda;
import com.google.android.gms.internal.ads.zzcdk;

public final class VideoActionRunnable implements Runnable {
    public final int action;
    public final zzcda view;

    public VideoActionRunnable(zzcda view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                zzcdk shownOverlay = this.view.p;
                if (shownOverlay != null) {
                    shownOverlay.d();
                    return;
                }
                return;
            case 1:
                zzcdk resumingOverlay = this.view.p;
                if (resumingOverlay != null) {
                    // Removing the ticker before reposting keeps only one copy queued, and it
                    // restarts 250 ms later with stopped cleared; an OverlayTask of kind 1 is
                    // posted afterwards.
                    ProgressTicker ticker = resumingOverlay.e;
                    ticker.stopped = false;
                    Handler handler = MainThread.HANDLER;
                    handler.removeCallbacks(ticker);
                    handler.postDelayed(ticker, 250L);
                    handler.post(new OverlayTask(resumingOverlay, 1));
                    return;
                }
                return;
            case 2:
                zzcda pausedView = this.view;
                zzcdk pausingOverlay = pausedView.p;
                if (pausingOverlay != null) {
                    pausingOverlay.c("pause");
                    pausingOverlay.b();
                    pausingOverlay.h = false;
                    // This is the same as the default branch plus a final g() call on the overlay.
                    pausedView.p.g();
                    return;
                }
                return;
            case 3:
                zzcda startedView = this.view;
                zzcdk startingOverlay = startedView.p;
                if (startingOverlay != null) {
                    // The first start only hides the overlay view (visibility 4 is View.INVISIBLE)
                    // and posts an OverlayTask of kind 0; q then stays true, so later starts skip
                    // this.
                    if (!startedView.q) {
                        startingOverlay.c.setVisibility(4);
                        MainThread.HANDLER.post(new OverlayTask(startingOverlay, 0));
                        startedView.q = true;
                    }
                    startedView.p.e();
                    return;
                }
                return;
            default:
                zzcdk stoppingOverlay = this.view.p;
                if (stoppingOverlay != null) {
                    stoppingOverlay.c("pause");
                    stoppingOverlay.b();
                    stoppingOverlay.h = false;
                    return;
                }
                return;
        }
    }
}
