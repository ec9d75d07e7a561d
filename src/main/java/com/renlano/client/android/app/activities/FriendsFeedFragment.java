package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import unnamed.AppService2;
import unnamed.FriendsFeedAdapter;
import unnamed.FriendsFeedListenerStub;
import unnamed.IntentFactory;
import unnamed.ItemRef;
import unnamed.PrivacyService;
import com.renlano.client.android.app.base.R;

/**
 * The friends feed: what the player's friends did, grouped by day, newest first. The records
 * come from the user profile service through a FriendsFeedListenerStub while the service is
 * bound; tapping a record opens the friend's profile.
 */
public class FriendsFeedFragment extends AppServiceFragment implements View.OnClickListener {

    /** The view tag the adapter keeps a row's record under. */
    public static final int TAG_RECORD = R.id.tag_feed_item;

    public FriendsFeedAdapter adapter;
    public FriendsFeedListenerStub listener;
    public PrivacyService profileService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExpandableListView list = new ExpandableListView(getActivity());
        adapter = new FriendsFeedAdapter(getActivity());
        adapter.feedFragment = this;
        list.setAdapter(adapter);
        list.setOnGroupClickListener(adapter);
        return list;
    }

    @Override
    public void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        if (adapter == null) {
            return;
        }
        try {
            adapter.imageService = service.getImageService();
            profileService = service.getUserProfileService();
            listener = new FriendsFeedListenerStub();
            listener.handler = new Handler(Looper.getMainLooper());
            listener.ownerThread = Looper.getMainLooper().getThread();
            listener.feedAdapter = adapter;
            profileService.registerFriendsFeedListener(listener);
        } catch (RemoteException e) {
            Log.w("FriendsFeedFragment", "Can't subscribe to the friends feed", e);
        }
    }

    @Override
    public void onServiceUnbound() {
        if (profileService != null && listener != null) {
            try {
                profileService.unregisterFriendsFeedListener(listener);
            } catch (RemoteException e) {
            }
        }
        listener = null;
        profileService = null;
        super.onServiceUnbound();
    }

    /** A record's button: opens the profile of the friend it is about. */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag(TAG_RECORD);
        if (tag instanceof ItemRef && ((ItemRef) tag).source != null) {
            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", (long) ((ItemRef) tag).source.userId);
            startActivity(intent);
        }
    }
}
