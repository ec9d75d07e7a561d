/*
 * Fills one list row from a UserKey's profile: the name, the member count, the optional min and
 * max stack, and a player-on-table marker.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;

public final class PlayerRowBinder extends ArrayAdapterBase {
    @Override
    public final void bindView(int i, View view, Object obj) {
        UserProfile userProfile = ((UserKey) obj).source;
        ViewUtils.setText(view, R.id.name, userProfile.name);
        ViewUtils.setValueText(R.id.members, view, userProfile.members.size());
        // An absent stack shows an empty string instead of zero.
        ViewUtils.setValueText(R.id.minStack, view, userProfile.hasMinStack ? Long.valueOf(userProfile.minStack) : "");
        ViewUtils.setValueText(R.id.maxStack, view, userProfile.hasMaxStack ? Long.valueOf(userProfile.maxStack) : "");
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift.
        view.findViewById(R.id.isPlayerOnTable).setVisibility(userProfile.playerOnTable ? View.VISIBLE : View.INVISIBLE);
    }

    public PlayerRowBinder(BaseAppServiceActivity baseAppServiceActivity, int i) {
        super(baseAppServiceActivity, i);
    }
}
