/*
 * Popup holding three table-setting check boxes, anchored at the game screen's settings button.
 * The constructor inflates the content, finds the boxes, attaches a DialogDismissListener to the
 * anchor and one CheckedChangeListener per box (indexes 0 to 2), and hides the overlay. onShow
 * copies the current TableSettings and seat state into the boxes, creates the popup window on
 * first use and shows it at anchorView.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.TPGameFragment;

public final class TableSettingsPopup extends FragmentOverlay {
    public final View anchorView;
    public final CheckBox autoMuckCheckBox;
    public final CheckBox sitOutCheckBox;
    public final CheckBox autoBuyinCheckBox;
    public final View contentView;
    public boolean initialized = false;
    public boolean updating;
    public ImmersivePopup popupWindow;
    public final TableSettings settings;

    public TableSettingsPopup(TPGameFragment tPGameFragment, TableSettings tableSettings) {
        super(tPGameFragment, -1, true);
        // The layout is inflated without a parent; the popup window later takes it as its content
        // view.
        this.contentView = ((LayoutInflater) tPGameFragment.getActivity().getSystemService("layout_inflater")).inflate(R.layout.tp_table_settings_popup, null, false);
        this.settings = tableSettings;
        this.autoMuckCheckBox = (CheckBox) this.contentView.findViewById(R.id.check_box_first);
        this.sitOutCheckBox = (CheckBox) this.contentView.findViewById(R.id.check_box_second);
        this.autoBuyinCheckBox = (CheckBox) this.contentView.findViewById(R.id.check_box_third);
        // Tournament tables show only the first box; the other two are hidden but still get
        // listeners.
        if (tPGameFragment.isTournament) {
            this.sitOutCheckBox.setVisibility(View.GONE);
            this.autoBuyinCheckBox.setVisibility(View.GONE);
        }
        this.anchorView = tPGameFragment.getView().findViewById(R.id.settings_btn);
        // The overlay is hidden at construction, before any listener is attached.
        hide();
        this.anchorView.setOnClickListener(new DialogDismissListener(this, 5));
        this.autoMuckCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        this.sitOutCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        this.autoBuyinCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
    }

    @Override // unnamed.FragmentOverlay
    public final void onHide() {
    }

    @Override // unnamed.FragmentOverlay
    public final void onShow() {
        // The boxes are restored from the table's state while updating, so that their listeners
        // send nothing: only the user's own changes go to the table.
        TableSettings tableSettings = this.settings;
        this.updating = true;
        this.autoMuckCheckBox.setChecked(tableSettings.autoMuck);
        this.autoBuyinCheckBox.setChecked(tableSettings.autoBuyin);
        SeatViewBase currentSeat = this.fragment.getCurrentSeat();
        if (currentSeat != null) {
            // With no current seat the sit-out box keeps whatever state it last had.
            this.sitOutCheckBox.setChecked(currentSeat.visible);
        }
        this.updating = false;
        // The window is built once and reused on later shows, sized to wrap its content (-2 is
        // WRAP_CONTENT) over a transparent background.
        if (this.popupWindow == null) {
            View view = this.contentView;
            ImmersivePopup immersivePopup = new ImmersivePopup(view.getContext());
            immersivePopup.setWidth(-2);
            immersivePopup.setHeight(-2);
            immersivePopup.setBackgroundDrawable(new ColorDrawable(0));
            immersivePopup.setFocusable(true);
            immersivePopup.setOutsideTouchable(true);
            immersivePopup.setContentView(view);
            this.popupWindow = immersivePopup;
        }
        ViewUtils.showPopup(this.popupWindow, this.anchorView, 51, 51, 0);
    }
}
