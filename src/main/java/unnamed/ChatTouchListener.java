package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tells a tap on the chat list (down and up inside the list, no scrolling in between) to the
 * chat listener; touches still reach the list, so it scrolls as usual.
 */
public final class ChatTouchListener implements View.OnTouchListener {
    public boolean tracking;
    public Rect hitRect;
    public ChatMessageListener listener;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                hitRect.set(0, 0, view.getWidth(), view.getHeight());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!hitRect.contains((int) event.getX(), (int) event.getY())) {
                    tracking = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tracking && listener != null) {
                    listener.onChatTapped();
                }
                tracking = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            default:
                break;
        }
        return false;
    }
}
