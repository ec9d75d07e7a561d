/*
 * Shows a list of friends to invite. The activity only sets its layout, while the nested list
 * fragment loads the friends with an InviteFriendsLoader, capped at a limit taken from resources,
 * and hands them to an InviteFriendsAdapter. The list is hidden from loader creation until results
 * arrive.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;

import java.util.List;

import unnamed.InviteFriendsAdapter;
import unnamed.InviteFriendsLoader;

public class VkInviteFriendsActivity extends BaseAppServiceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vk_invite_friends);
    }

    public static class VkInviteFriendsListFragment extends AppServiceListFragment
            implements LoaderManager.LoaderCallbacks {

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.vk_invite_friends_list_fragment, container, false);
        }

        public int limit;
        public InviteFriendsAdapter adapter;

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // The limit must be read before restartLoader below, because onCreateLoader passes it
            // to the loader.
            limit = getResources().getInteger(R.integer.vk_invite_friends_list_limit);

            adapter = new InviteFriendsAdapter(getActivity(),
                    R.layout.vk_invite_friends_list_fragment_row);
            adapter.fragment = this;

            setListAdapter(adapter);
            // The empty list is shown first without animation; onCreateLoader hides it again.
            setListShown(true, false);

            // Always start a fresh load of the friend list.
            getLoaderManager().restartLoader(0, null, this);
        }

        // LOADER
        @Override
        public final Loader onCreateLoader(int id, Bundle args) {
            setListShown(false, false);
            return new InviteFriendsLoader(getActivity(), limit);
        }

        @Override
        public final void onLoadFinished(Loader loader, Object result) {
            // A null result leaves the list hidden, because setListShown is called only when data
            // arrives.
            List data = (List) result;
            if (data != null) {
                adapter.setItems(data);
                // The reveal is animated only when the fragment is resumed.
                if (isResumed()) {
                    setListShown(true, true);
                } else {
                    setListShown(true, false);
                }
            }
        }

        @Override
        public final void onLoaderReset(Loader loader) {
        }
    }
}
