package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.ShellActivity;

/**
 * Click listener of a view; kind picks what it does. Kind 4: the lobby's friends button
 * (FriendsButton) hands the click to the lobby, which opens the game friends.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((ShellActivity) ((View) target).getContext()).onGameFriendsPressed(view);
                break;
            default:
                break;
        }
    }
}
