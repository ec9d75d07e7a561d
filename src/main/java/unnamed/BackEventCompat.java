/*
 * Takes a fixed snapshot of a platform back-gesture event. The constructor reads touch position,
 * progress and swipe edge once through BackEventApi, so later changes to the source event are not
 * seen. toString prints the four values.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        // The argument is checked for null before any accessor reads from it.
        KotlinChecks.checkNotNullParameter(backEvent, "backEvent");
        BackEventApi api = BackEventApi.INSTANCE;
        float touchX = api.getTouchX(backEvent);
        float touchY = api.getTouchY(backEvent);
        float progress = api.getProgress(backEvent);
        int swipeEdge = api.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        return ArrayUtils.appendAndBuild(sb, this.swipeEdge, '}');
    }
}
