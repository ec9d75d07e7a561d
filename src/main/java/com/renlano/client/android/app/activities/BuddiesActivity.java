package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * The user's game friends (ACTION_SHOW_BUDDIES, the lobby's friends button): the buddies list with
 * its filter and the global search of players.
 */
public class BuddiesActivity extends BaseAppServiceActivity {

    public BuddiesFragment buddiesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.label_game_friends);
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        buddiesFragment = new BuddiesFragment();
        getFragmentManager().beginTransaction().replace(root.getId(), buddiesFragment).commit();
    }
}
