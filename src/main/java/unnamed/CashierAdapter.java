/*
 * Drives the cashier list. Items of types 1, 2 and 3 are the gift row, the video bonus row and the
 * row that sets up the fortune wheel listener; newView stores their views in fields so that later
 * events can update them. Every other type is a price row, which bindView fills from its payment
 * price. setActionService moves the fortune wheel listener and the gift view to a new service, and
 * it keeps this adapter in the application registry's listener list, from which setVideoBonus is
 * called. The video fields stay null until the type 2 row is inflated.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.services.action.IFortuneWheelInfo;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.GiftInfoView;
import com.renlano.client.android.views.TimerView;

import java.text.NumberFormat;
import java.util.ArrayList;

public final class CashierAdapter extends BaseListAdapter implements VideoBonusListener {

    public BaseApplication application;
    public IActionService service;
    public GiftInfoView giftInfoView;
    public TimerView timerView;
    public TextView cashAmountView;
    public View giftReadyFrame;
    public VideoAdListener videoAdListener;
    public TextView messageLabel;
    public View videoFrame;
    public TextView messageView;
    public TextView watchVideoLabel;
    public IGiftInfo giftInfo;
    public IFortuneWheelInfo fortuneWheelInfo;
    /**
     * Holds the last bonus passed to setVideoBonus, starting at 0; only a positive value shows the
     * bonus message.
     */
    public int videoBonus;

    public CashierAdapter(Activity contextParam) {
        super(contextParam);
    }

    public final void setActionService(IActionService actionService) {
        // The old service is kept so that its listener can be removed before the new service is
        // stored; otherwise the old service would keep notifying videoAdListener.
        final IActionService oldService = this.service;

        if ((videoAdListener != null) && (oldService != null)) {
            try {
                oldService.unsubscribeFortuneWheelInfoListener(videoAdListener);
            } catch (RemoteException ignored) {
            }
        }

        this.service = actionService;
        if (actionService != null) {
            // Registration happens once. Only the first registration pulls the registry's current
            // bonus, so the label is right without waiting for the next update; a later call with
            // another service skips this step.
            ActivityRegistry registry = ActivityRegistry.getRegistry(application);
            ArrayList listeners = registry.listeners;
            if (!listeners.contains(this)) {
                listeners.add(this);
                updateVideoBonusLabel();
                int bonus = registry.bonus;
                this.setVideoBonus(bonus);
            }

            // videoAdListener exists only after the type 3 row is inflated; if that happens later,
            // newView subscribes the listener itself.
            if (videoAdListener != null) {
                try {
                    actionService.subscribeFortuneWheelInfoListener(videoAdListener);
                } catch (RemoteException ignored) {
                }
            }
        } else {
            // A null service means detach: the adapter leaves the registry list and gets no more
            // bonus updates.
            ActivityRegistry registry2 = ActivityRegistry.getRegistry(application);
            ArrayList listeners2 = registry2.listeners;
            listeners2.remove(this);
        }

        if (giftInfoView != null) {
            giftInfoView.setActionService(actionService);
        }
    }

    @Override
    public final void setVideoBonus(int paramInt) {
        this.videoBonus = paramInt;
        this.updateVideoBonusLabel();
    }

    public final void updateVideoBonusLabel() {
        // newView sets messageView together with videoFrame and watchVideoLabel for type 2, so
        // this one check guards all three.
        if (this.messageView != null) {
            // With a bonus of 50, the message shows the formatted string with 50 and is visible.
            // With 0 or less it is INVISIBLE, which keeps its space in the layout.
            if (this.videoBonus > 0) {
                this.messageView.setText(this.context.getString(R.string.v4vc_msg_video_bonus, Integer.valueOf(this.videoBonus)));
                this.messageView.setVisibility(View.VISIBLE);
            } else {
                this.messageView.setVisibility(View.INVISIBLE);
            }
            // Whatever the bonus, the video frame and label end up disabled with the not available
            // text.
            this.videoFrame.setEnabled(false);
            this.watchVideoLabel.setEnabled(false);
            this.watchVideoLabel.setText(R.string.v4vc_msg_video_not_available);
        }
    }

    @Override
    public final int getItemViewType(int positionParam) {
        // The view type comes from the item's type through ArrayUtils.ordinal, so rows of the same
        // type reuse each other's views.
        return ArrayUtils.ordinal(((CashierItem) items.get(positionParam)).type);
    }

    @Override
    public final int getViewTypeCount() {
        // Android requires every value from getItemViewType to be below this count.
        return ArrayUtils.range(7).length;
    }

    @Override
    public final void bindView(int paramInt, View paramView, Object paramObject) {
        int bonusVisibility;

        CashierItem cashierItem = (CashierItem) paramObject;
        // The three special rows are wired once in newView and hold no per-position data, so
        // binding stops here.
        if ((cashierItem.type == 1)
                || (cashierItem.type == 2)
                || (cashierItem.type == 3)) {
            return;
        }
        IPaymentSystemPrice price = cashierItem.price;

        // The price's message holds the amounts: offset is shown as the base cash amount and index
        // as the amount with bonus, both through the shared number format.
        ProtoMessageRecord object = (ProtoMessageRecord) price.message;

        View cashImage = paramView.findViewById(R.id.cashImage);
        cashImage.setBackgroundResource(cashierItem.iconResId);

        NumberFormat numberFormat = StringUtils.numberFormat;
        ViewUtils.setText(paramView, R.id.cashAmount, numberFormat.format(object.offset));
        ViewUtils.setText(paramView, R.id.cashAmountWithBonus, numberFormat.format(object.index));

        // The price is formatted once per item, and later binds reuse the cached text.
        if (cashierItem.priceLabel == null) {
            cashierItem.priceLabel = price.formatPrice(this.context);
        }
        ViewUtils.setText(paramView, R.id.costLabel, cashierItem.priceLabel);

        String bonusLabel = null;
        // A bonus label exists only when the message has a positive limit. "##" in the description
        // becomes a line break, so "A##B" shows on two lines inside the bonus string.
        if ((object.hasLimit) && (object.limit > 0)) {
            String template = this.context.getString(R.string.cashier_fragment_bonus_label, new Object[]{object.description});
            String description = object.description.toString();
            String s = description.replace("##", "\n");
            bonusLabel = this.context.getString(R.string.cashier_fragment_bonus_label, new Object[]{s});
        }
        ViewUtils.setTextOrHide(paramView, R.id.bonusLabel, bonusLabel);
        if (bonusLabel != null) {
            bonusVisibility = View.VISIBLE;
        } else {
            bonusVisibility = View.GONE;
        }

        // Visibility is set again directly on the view, and it is visible only when a bonus label
        // was built.
        View bonus = paramView.findViewById(R.id.bonusLabel);
        if (bonus != null) {
            ViewUtils.setVisible(bonus, bonusVisibility == View.VISIBLE);
        }

        String text = null;
        // VIP points appear only for a positive count; otherwise the view gets null text.
        if (object.count > 0) {
            text = this.context.getString(R.string.cashier_fragment_vip_points_label, StringUtils.formatAmount(this.context, object.count, 1));
        }
        ViewUtils.setText(paramView, R.id.vipPoints, text);

        int resId;
        // Type 5 gets the best deal badge and type 6 the most popular badge; any other type hides
        // the special text.
        if (cashierItem.type == 5) {
            resId = R.string.cashier_fragment_best_deal_label;
            text = this.context.getString(resId);
        } else if (cashierItem.type == 6) {
            resId = R.string.cashier_fragment_most_popular_label;
            text = this.context.getString(resId);
        } else {
            text = null;
        }

        ViewUtils.setTextOrHide(paramView, R.id.specialText, text);
    }

    @Override
    public final View newView(LayoutInflater paramLayoutInflater, int paramInt1, ViewGroup paramViewGroup, int paramInt2) {
        // The last argument is the position, and each item carries its own layout id.
        CashierItem item = (CashierItem) this.items.get(paramInt2);
        View paramView = paramLayoutInflater.inflate(item.layoutId, paramViewGroup, false);

        // Gift row: its views are kept in fields, and the gift view gets the current service and
        // the timer, shows big and manages its own visibility. A MultiCallback on this adapter
        // receives its progress.
        if (item.type == 1) {
            this.giftInfoView = ((GiftInfoView) paramView.findViewById(R.id.giftInfoView));
            this.cashAmountView = ((TextView) paramView.findViewById(R.id.cashAmount));
            this.giftReadyFrame = paramView.findViewById(R.id.giftReadyFrame);
            this.giftInfoView.setActionService(this.service);
            this.timerView = ((TimerView) paramView.findViewById(R.id.timerView));
            this.giftInfoView.setTimerView(this.timerView);
            this.giftInfoView.setManageVisibility(true);
            this.giftInfoView.setBig(true);
            this.giftInfoView.setGiftProgressListener(new MultiCallback(this, 6));
            // the gift's picture and label open its dialog, where it is taken
            this.giftReadyFrame.setOnClickListener(view -> new GiftInfoDialog().show(((Activity) context).getFragmentManager(), "GiftInfoDialog"));
        } else if (item.type == 2) {
            // Video row: the whole row is the video frame. The label is refreshed at once, because
            // the bonus may have arrived before the row existed.
            this.videoFrame = paramView;
            this.messageView = ((TextView) paramView.findViewById(R.id.message));
            this.watchVideoLabel = ((TextView) paramView.findViewById(R.id.watch_video_clip_label));
            this.updateVideoBonusLabel();
        } else if (item.type == 3) {
            this.messageLabel = ((TextView) paramView.findViewById(R.id.message));
            // A re-inflated type 3 row builds a new listener, so the previous listener is
            // unsubscribed first and only one stays registered.
            if ((this.videoAdListener != null) && (this.service != null)) {
                try {
                    this.service.unsubscribeFortuneWheelInfoListener(this.videoAdListener);
                } catch (RemoteException ignored) {
                }
            }
            this.videoAdListener = new VideoAdListener(this, 0);
            if (this.service != null) {
                try {
                    this.service.subscribeFortuneWheelInfoListener(this.videoAdListener);
                } catch (RemoteException ignored) {

                }
            }
        }
        return paramView;
    }

    /**
     * Puts the row first in the list, where the user sees it (the fortune wheel row once the
     * wheel can be spun).
     */
    public final void selectItem(CashierItem item) {
        // remove returns false for an item that is not in the list, which skips the reorder and
        // the refresh.
        if (items.remove(item)) {
            items.add(0, item);
            notifyDataSetChanged();
        }
    }

    @Override
    public final void refresh() {
        this.updateVideoBonusLabel();
    }

}
