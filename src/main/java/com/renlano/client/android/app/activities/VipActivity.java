/*
 * Shows VIP status with one privileges tab per VIP level from 1 to 5, and a header with the
 * current points, the gap to the next level, and a prompt to become VIP. It listens to the request
 * state's vipStatus property from initFromExtras until onDestroy; changes are passed to the UI
 * thread. updateVipStatus redraws the header and, on the first non-null status, selects the tab
 * for the user's level. The image service follows the service binding and is passed to the VIP
 * card whenever it changes.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.vip.VipPrivilegesFragment;
import com.renlano.client.android.views.VipCardView;

import java.util.Date;
import java.util.List;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.ShootOutRunnable;
import unnamed.EnumUtil;
import unnamed.HandHistoryEntry;
import unnamed.ImageService;
import unnamed.IntentFactory;
import unnamed.StringUtils;
import unnamed.RequestState;
import unnamed.VipLevel;
import unnamed.VipStatusListener;
import unnamed.ViewUtils;

public class VipActivity extends BaseAppServiceTabFragmentActivity implements VipStatusListener {

    public HandHistoryEntry vipStatus;
    public TextView statusText;
    public TextView nextLevelText;
    public TextView fallbackText;
    public ImageService imageService;
    public VipCardView vipCard;

    @Override
    public final void initFromExtras(Bundle extras) {
        // Levels 1 through 5 are fixed here; updateVipStatus clamps levels to the same range.
        for (int i = 1; i <= 5; i++) {
            // Each tab gets its own copy, so the vipLevel put next stays with that tab only.
            Bundle curExtras = BaseAppServiceTabFragmentActivity.copyBundle(extras);
            curExtras.putInt("vipLevel", i);
            // updateVipStatus selects tabs by "tab_vip" followed by the level, so the tag built
            // here has to match that form.
            addTabWithFragment(curExtras, getString(R.string.vip_tab_title, i), VipPrivilegesFragment.class, EnumUtil.concat(i, "tab_vip"));
        }

        ViewGroup tabWidget = tabHost.getTabWidget();
        int count = tabWidget.getChildCount();
        // Background per position, first left and last right; with the five tabs that gives left,
        // middle, middle, middle, right.
        for (int i = 0; i < count; i++) {
            tabWidget.getChildAt(i).setBackgroundResource(
                    (i == 0) ? R.drawable.tab_left :
                        (i + 1 < count) ? R.drawable.tab_middle : R.drawable.tab_right);
        }

        RequestState settings = app.getRequestState();
        // The listener is added here and removed in onDestroy.
        settings.addListener(this);

        // Update vip styled strings
        updateVipStatus(settings.vipStatus);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.vip, parent, false);
        vipCard = ((VipCardView) root.findViewById(R.id.vip_card));
        // imageService can still be null here; onServiceBound passes it to the card later.
        vipCard.setImageService(imageService);
        statusText = (TextView) root.findViewById(R.id.status);
        nextLevelText = (TextView) root.findViewById(R.id.next_level);
        fallbackText = (TextView) root.findViewById(R.id.fallback);

        View settingsButton = root.findViewById(R.id.btn_settings);
        if (settingsButton != null) {
            settingsButton.setOnClickListener(this);
        }

        return root;
    }

    @Override
    public final synchronized void onServiceUnbound() {
        super.onServiceUnbound();
        if (vipCard != null) {
            vipCard.setImageService(null);
        }
        // Cleared after the card drops it, so neither keeps a service that is no longer bound.
        imageService = null;
    }

    @Override
    public final void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        try {
            imageService = service.getImageService();
            if (vipCard != null) {
                vipCard.setImageService(imageService);
            }
        } catch (RemoteException e) {
        }
    }

    /**
     * Redraws the header from a status; a null status leaves the header texts as they are.
     */
    public final void updateVipStatus(HandHistoryEntry status) {
        // The tab is chosen only on the first status received, so later updates do not move the
        // user away from a tab they picked. For example, a level of 7 selects tab_vip5 and a level
        // of 0 selects tab_vip1.
        if ((vipStatus == null) && (status != null)) {
            int vipLevel = status.count;
            if (vipLevel > 5) {
                vipLevel = 5;
            }
            if (vipLevel < 1) {
                vipLevel = 1;
            }
            tabHost.setCurrentTabByTag("tab_vip" + vipLevel);
        }
        vipStatus = status;
        if (vipStatus != null) {
            TextAppearanceSpan valueSpan = new TextAppearanceSpan(this, R.style.VipTextAppearance_Value);
            Date curDate = new Date(System.currentTimeMillis());
            String monthStr = AppUtils.monthFormat.format(curDate).toLowerCase();
            CharSequence statusStr = getString(R.string.vip_status, monthStr, StringUtils.numberFormat.format(vipStatus.rank));
            statusStr = StringUtils.applySpan(statusStr, null, false, valueSpan);
            statusText.setText(statusStr);
            CharSequence nextLevelStr = null;
            // The next-level line shows unless the level has reached the size of the level list.
            // The entry at index count holds the next level's minimum. For example, level 2 with
            // five levels gives next level 3 and needs players.get(2).minRank minus the current
            // rank. With no list the target is 0, so the figure is the negated rank.
            if (vipStatus.players == null || vipStatus.count < vipStatus.players.size()) {
                int nextVipLevel = vipStatus.count + 1;
                int levelPoints = 0;
                List<VipLevel> vipLevels = vipStatus.players;
                if (vipLevels != null) {
                    levelPoints = vipLevels.get(vipStatus.count).minRank;
                }
                long pointsToNextLevel = levelPoints - vipStatus.rank;
                nextLevelStr = getString(R.string.vip_next_level, nextVipLevel, StringUtils.numberFormat.format(pointsToNextLevel));
                nextLevelStr = StringUtils.applySpan(nextLevelStr, null, false, valueSpan);
            }
            ViewUtils.setText(nextLevelText, nextLevelStr);

            CharSequence fallbackStr = null;
            // Only users at level 0 or below see the become-VIP line, which uses the first level's
            // minimum, or 0 when there is no list.
            if (vipStatus.count <= 0) {
                int beVipLevelPoints = 0;
                List<VipLevel> vipLevels = vipStatus.players;
                if (vipLevels != null) {
                    beVipLevelPoints = vipLevels.get(0).minRank;
                }
                fallbackStr = getString(R.string.vip_become, beVipLevelPoints);
                fallbackStr = StringUtils.applySpan(fallbackStr, null, false, valueSpan);
            }
            ViewUtils.setText(fallbackText, fallbackStr);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_settings) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_SETTINGS");
            intent.putExtra("tabTag", "tab_about_vip");
            startActivity(intent);
        }
    }

    @Override
    public final void onDestroy() {
        RequestState settings = app.getRequestState();
        settings.removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onPropertyChanged(Object status, String id) {
        if ("vipStatus".equals(id)) {
            // The property change may arrive off the UI thread, so the update is posted to it.
            runOnUiThread(new ShootOutRunnable(14, this, status, false));
        }
    }
}
