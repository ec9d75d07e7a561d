package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Clicks on a seat. Kind 0: the place of an empty seat, which opens the buy-in to sit down. Kind 1:
 * the avatar of an occupied seat, which opens that player's profile.
 */
public final class SeatClickListener implements View.OnClickListener {
    public final PlayerSeatView seat;
    public final int kind;

    public SeatClickListener(PlayerSeatView seat, int kind) {
        this.seat = seat;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        GameFragment fragment = seat.gameFragment;
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        if (kind == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("placeNumber", seat.slot);
            fragment.startAddBuyIn(bundle, true);
        } else if (seat.userId != -1L) {
            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", seat.userId);
            fragment.startActivity(intent);
        }
    }
}
