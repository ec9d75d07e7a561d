/*
 * Lists the user's privacy properties once the app service is bound, loading them with a loader
 * and showing one row per property. The list stays hidden from onActivityCreated until the first
 * load finishes. The loaded properties are kept as serverProperties, and the rows are built from
 * the editableProperties made from them.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

import unnamed.AppService2;
import unnamed.UserPrivacyPropertiesLoader;

public class UserPrivacyPropertiesActivity extends BaseAppServiceActivity
{

    public static final int DEFAULT_ID = 0;

    /**
     * The loader is started only in onServiceBound, because onCreateLoader reads appService.
     */
    public static class UserPrivacyPropertiesFragment extends AppServiceListFragment implements LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener
    {

        public UserPrivacyPropertiesAdapter adapter;
        public IUserPrivacyProperties serverProperties;
        public IUserPrivacyProperties editableProperties;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.user_privacy_properties_list_fragment, container, false);
        }

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            adapter = new UserPrivacyPropertiesAdapter(this);
            setListAdapter(adapter);
            // Hidden until onLoadFinished shows it.
            setListShown(false, true);
            ensureList();
            listView.setOnItemClickListener(this);
        }

        @Override
        public final void onItemClick(AdapterView parent, View v, int position, long id) {
            // A tap anywhere on a row acts like a tap on that row's parameter control.
            v.findViewById(R.id.parameter).performClick();
        }

        @Override
        public final void onServiceBound(AppService2 service) {
            this.appService = service;
            // initLoader reuses an existing loader with id 0, so binding again does not start a
            // second load.
            getLoaderManager().initLoader(0, null, this);
        }

        @Override
        public final Loader onCreateLoader(int id, Bundle args) {
            UserPrivacyPropertiesLoader loader = new UserPrivacyPropertiesLoader(getActivity(), 2);
            // The loader is given the current user id and the user profile service.
            loader.userId = getUserId();
            try {
                loader.userProfileService = appService.getUserProfileService();
            } catch (RemoteException e) {
            }
            return loader;
        }

        @Override
        public final void onLoadFinished(Loader loader, Object data) {
            IUserPrivacyProperties userProperties = (IUserPrivacyProperties) data;
            if (userProperties != null) {
                // serverProperties keeps the received set, while the rows are built from
                // editableProperties.
                serverProperties = userProperties;
                // Clone received userProperties into editable IUserPrivacyProperties
                editableProperties = new IUserPrivacyProperties(userProperties);

                // Each property is wrapped in its own holder before it goes to the adapter.
                for (Object property: editableProperties.properties) {
                    UserPrivacyPropertyHolder holder = new UserPrivacyPropertyHolder();
                    holder.property = (IUserPrivacyProperty) property;
                    adapter.addItem(holder);
                }
                adapter.notifyDataSetChanged();
            }

            // The list is shown even when the result is null. It animates in only if the fragment
            // is resumed.
            if (isResumed()) {
                setListShown(true, true);
            } else {
                setListShown(true, false);
            }
        }

        @Override
        public final void onLoaderReset(Loader loader)
        {
        }
    }
}
