/*
 * Shows a fixed splash layout with no logic; the view is inflated without being attached, and the
 * fragment manager adds it to the container.
 */
package com.renlano.client.android.app.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.R;

public class SplashFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.splash_fragment, container, false);
    }
}
