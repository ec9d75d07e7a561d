/*
 * Wires a GiftInfoDialog to its views when the dialog is shown. onShow gives the dialog the
 * presenter's positive button as its action button, then finds the label, info text, timer and
 * gift image in the stored view. It then connects the gift view to the timer, to the dialog as
 * progress listener, and to the dialog's action service.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.views.GiftInfoView;
import com.renlano.client.android.views.TimerView;

public final class GiftInfoShowListener implements DialogInterface.OnShowListener
{
    public final GiftInfoDialog dialog;
    public final AlertDialogController presenter;
    public final View view;

    public GiftInfoShowListener(GiftInfoDialog dialog, AlertDialogController presenter, View view) {
        this.dialog = dialog;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Button button = presenter.positiveButton;
        GiftInfoDialog giftDialog = dialog;
        giftDialog.actionButton = button;
        giftDialog.getClass();

        View view1 = view;

        giftDialog.availableInLabel = view1.findViewById(R.id.giftAvailableInLabel);
        giftDialog.infoText = (TextView) view1.findViewById(R.id.info);
        // refreshViews runs once the label and info text are bound; the timer and gift view fields
        // are assigned only after it returns.
        giftDialog.refreshViews();

        giftDialog.timerView = (TimerView) view1.findViewById(R.id.timerView);
        giftDialog.giftView = (GiftInfoView) view1.findViewById(R.id.giftImage);
        // The gift view is linked to the timer only after both have been looked up.
        giftDialog.giftView.setBig(true);
        giftDialog.giftView.setTimerView(giftDialog.timerView);
        giftDialog.giftView.setGiftProgressListener(giftDialog);
        giftDialog.giftView.setActionService(giftDialog.actionService);
    }
}
