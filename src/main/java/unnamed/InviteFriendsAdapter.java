package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.renlano.client.android.app.activities.VkInviteFriendsActivity;
import com.renlano.client.android.app.activities.VkInviteResultCallback;
import com.renlano.client.android.app.base.R;

/**
 * The VK friends of the invite list: a row shows the friend's name and a check box; checking it
 * sends the friend an invitation to the game (VK's apps.sendRequest) off the main thread, and the
 * list's VkInviteResultCallback toasts the result. A refused invitation unchecks the row.
 */
public final class InviteFriendsAdapter extends BaseListAdapter {
    public VkInviteFriendsActivity.VkInviteFriendsListFragment fragment;

    public InviteFriendsAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    public void bindView(int position, View view, Object item) {
        final VkUser friend = (VkUser) item;
        ViewUtils.setText(view, R.id.name, friend.firstName + " " + friend.lastName);
        final CheckBox box = (CheckBox) view.findViewById(R.id.checkbox);
        box.setOnCheckedChangeListener(null);
        box.setChecked(false);
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (box.isChecked()) {
                    invite(friend, box);
                }
            }
        });
    }

    public void invite(final VkUser friend, final CheckBox box) {
        final VkInviteResultCallback callback = new VkInviteResultCallback(fragment);
        fragment.runServiceTask(new Runnable() {
            @Override
            public void run() {
                final boolean sent = VkHelper.sendInvite(friend.id);
                fragment.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        box.setChecked(sent);
                        callback.onResult(sent);
                    }
                });
            }
        });
    }
}
