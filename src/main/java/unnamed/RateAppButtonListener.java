package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.RateAppDialog;

/**
 * The answer buttons of the "rate us on the market?" question: kind 0 "yes" sends the rating and
 * opens the market, kind 1 "no" just sends the rating.
 */
public final class RateAppButtonListener implements DialogInterface.OnClickListener {

    public final RateAppDialog dialog;
    public final int kind;

    public RateAppButtonListener(RateAppDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        dialog.sendRating(kind == 0);
    }
}
