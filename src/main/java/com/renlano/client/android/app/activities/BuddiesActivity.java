/*
 * Builds the friends screen in code: a vertical layout whose upper two thirds hold the buddies
 * fragment and whose lower third holds the fragment of players online now, both placed by one
 * fragment transaction.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.RandomOnlinePlayersFragment;

/**
 * The user's game friends (ACTION_SHOW_BUDDIES, the lobby's friends button): the buddies list with
 * its filter and the global search of players, and below it players online now
 * (RandomOnlinePlayersFragment).
 */
public class BuddiesActivity extends BaseAppServiceActivity {

    public BuddiesFragment buddiesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.label_game_friends);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        FrameLayout buddies = new FrameLayout(this);
        // Each container gets a generated id because the transaction below places fragments by
        // container id.
        buddies.setId(View.generateViewId());
        // Height 0 with weight 2, against the online pane's weight 1, splits the screen height two
        // to one.
        root.addView(buddies, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2));
        FrameLayout online = new FrameLayout(this);
        online.setId(View.generateViewId());
        root.addView(online, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        buddiesFragment = new BuddiesFragment();
        getFragmentManager().beginTransaction().replace(buddies.getId(), buddiesFragment)
                .replace(online.getId(), new RandomOnlinePlayersFragment()).commit();
    }
}
