/*
 * One list adapter binds three row kinds, picked by mode. 0 gives club rows, 1 gives player rows
 * with avatars, and 2, or any other value in bindView, gives local menu rows. owner is cast by
 * mode: to an ImageService for modes 0 and 1, and to the LocalMenuDialogFragment for menu rows. So
 * owner must match the mode. Each notifyDataSetChanged also tells callback when one is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.LocalMenuDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.ImageServiceView;

public final class MixedItemAdapter extends BaseListAdapter implements ViewBinder
{
	public final int mode;
	public Object owner;
	/** Told after every change of the items (mode 1: the spectators dialog updates its title). */
	public ClubMembersCallback callback;

	public MixedItemAdapter(Context context, int itemLayoutId, int mode)
	{
		super(context, itemLayoutId);
		this.mode = mode;
	}

	/**
	 * Menu form: sets mode 2 and keeps the fragment as owner so disabled rows can read its alpha.
	 */
	public MixedItemAdapter(LocalMenuDialogFragment LocalMenuDialogFragment, Activity activity)
	{
		super(activity, R.layout.game_local_menu_row);
		mode = 2;
		owner = LocalMenuDialogFragment;
	}

	@Override
	public void notifyDataSetChanged()
	{
		super.notifyDataSetChanged();
		if (callback != null)
		{
			callback.onDataChanged();
		}
	}

	@Override
	public long getItemId(int position)
	{
		// Only menu rows supply their own ids. In other modes, the base adapter decides.
		switch (mode)
		{
		case 2:
			return ((LocalMenuItem)items.get(position)).id;
		}
		return super.getItemId(position);
	}

	@Override
	public boolean isEnabled(int position)
	{
		// Only menu rows can be disabled through their enabled flag; other modes defer to the base
		// adapter.
		switch (mode)
		{
		case 2:
			return ((LocalMenuItem)items.get(position)).enabled;
		}
		return super.isEnabled(position);
	}

	@Override
	public final void bindView(int position, View v, Object dataProvider)
	{
		switch (mode)
		{
		// Any mode other than 0 and 1 binds as a menu row, so items must be LocalMenuItem and
		// owner the fragment.
		default:
			LocalMenuItem item = (LocalMenuItem)dataProvider;

			TextView titleView = (TextView)v.findViewById(R.id.title);

			titleView.setText(item.title);
			// Puts the item's icon to the left of the title.
			titleView.setCompoundDrawablesWithIntrinsicBounds(item.iconId, 0, 0, 0);

			// Alpha is set in both branches, so a view that showed a disabled item before does not
			// stay dimmed.
			if (item.enabled)
			{
				v.setAlpha(1.0f);
			}
			else
			{
				v.setAlpha(((LocalMenuDialogFragment)owner).disabledAlpha);
			}
			break;
		case 1:
			IPlayerInfo playerInfo = (IPlayerInfo)dataProvider;
			// The name and the avatar id both come from the player's message, read as
			// PayloadMessage2.
			ViewUtils.setText(v, R.id.name, ((PayloadMessage2)playerInfo.message).nick);
			AvatarView avatarView = (AvatarView)v.findViewById(R.id.avatar);
			// The avatar gets its image for the user id through the ImageService held in owner.
			avatarView.setImageService((ImageService)owner);
			avatarView.setUserId(((PayloadMessage2)playerInfo.message).id);
			break;
		case 0:
			ClubInfoHolder item2 = (ClubInfoHolder)dataProvider;
			Context context = this.context;
			SubscriptionMessage2 proto = (SubscriptionMessage2)item2.clubInfo.message;

			ImageServiceView clubImage = (ImageServiceView)v.findViewById(R.id.clubImage);
			clubImage.setImageService((ImageService)owner);
			clubImage.setImageId(proto.code);
			ViewUtils.setText(v, R.id.clubName, proto.name);
			// Level, deposit total and income are each formatted into their own string resource
			// before being set.
			String perks = context.getString(R.string.club_level_perks_format, Integer.valueOf(proto.level));
			ViewUtils.setText(v, R.id.status, perks);
			String deposit = StringUtils.formatAmount(context, proto.config.total);
			ViewUtils.setText(v, R.id.deposit, deposit);
			String income = context.getString(R.string.club_income_format, Long.valueOf(proto.income));
			ViewUtils.setText(v, R.id.income, income);
			// The row background depends on the row position.
			ViewUtils.setRowBackground(position, v);
		}
	}
}
