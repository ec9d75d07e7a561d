/*
 * Holds one feature page for the login screen's feature pager. onCreateView inflates a row layout
 * and fills its title view from the public title field, so title must be set before the view is
 * created. This fragment never reads imageResId; the login activity reads it to show the matching
 * image.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;

import unnamed.ViewUtils;

public class BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment extends Fragment {
    public CharSequence title;
    public int imageResId;

    public BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_feature_list_row, container, false);
        ViewUtils.setText(view, R.id.title, title);
        return view;
    }

    public BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment(int index) {
    }
}
