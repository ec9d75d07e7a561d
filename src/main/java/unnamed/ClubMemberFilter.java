/*
 * Task that reruns the list filter of a PickClubMemberDialog with the text its watcher holds.
 */
package unnamed;

import android.text.Editable;
import android.widget.Filter;

import com.renlano.client.android.app.fragments.PickClubMemberDialog;

public final class ClubMemberFilter extends TaskBase {
	public final PickClubMemberDialog dialog;

	public ClubMemberFilter(PickClubMemberDialog pickClubMemberDialog, long j, ClubMemberRow clubMemberRow) {
		super(j, clubMemberRow, null);
		this.dialog = pickClubMemberDialog;
	}

	@Override
	public void runFilter() {
		// The watcher's target must be a Filter and its data an Editable, or the casts throw.
		EnabledStateTextWatcher watcher = dialog.filterWatcher;
		((Filter) watcher.target).filter((Editable) watcher.data);
	}
}
