// Stand-in for a piece of it.sephiroth's HListView (its OverScroller copy): only the members the
// app's code names. TouchImageView makes one as the tracker of a drag: it follows one pointer (the
// other when that one goes up) and hands each move to its listener.
package unnamed;

import android.view.MotionEvent;

public class FlingScroller {
    public ScrollAxisState xAxis;
    public ScrollAxisState yAxis;
    /** Gets each move of the tracked pointer (dx, dy). */
    public FriendsFeedSubscribeAction listener;
    /** The pointer followed, and the one that takes over when it goes up (-1: none). */
    public int activePointerId = -1;
    public int secondaryPointerId = -1;
    private float lastX;
    private float lastY;

    /** True while no pointer is down. */
    public boolean isFinished() {
        return activePointerId == -1;
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                follow(event, 0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                secondaryPointerId = event.getPointerId(event.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index >= 0) {
                    float x = event.getX(index);
                    float y = event.getY(index);
                    listener.onDrag(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerId(event.getActionIndex()) == activePointerId) {
                    int index = event.findPointerIndex(secondaryPointerId);
                    if (index >= 0) {
                        follow(event, index);
                    }
                }
                secondaryPointerId = -1;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                secondaryPointerId = -1;
                break;
            default:
                break;
        }
    }

    private void follow(MotionEvent event, int index) {
        activePointerId = event.getPointerId(index);
        lastX = event.getX(index);
        lastY = event.getY(index);
    }
}
