package com.renlano.client.android.helpers;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Keeps the result of an async loader across configuration changes, so an activity that is
 * created again can be handed the loaded data without loading it anew.
 */
public final class AsyncTaskLoaderHelper {

    private AsyncTaskLoaderHelper() {
    }

    /**
     * Headless fragment that is retained across activity re-creation and holds the last loaded
     * data.
     */
    public static class DataRetainedFragment extends Fragment {
        public Object data;

        public DataRetainedFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }
    }
}
