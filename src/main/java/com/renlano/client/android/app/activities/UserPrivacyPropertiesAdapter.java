/*
 * List adapter for the user's privacy settings, where each row shows a label and a spinner of
 * allowed levels for one property. Choosing a spinner entry writes that level into the property.
 * If the edited set then differs from the last saved set, the adapter sends it to the server
 * behind a progress dialog. Spinner adapters are built once per UserPrivacyPropertyHolder and
 * reused on later binds, and UserPrivacyChangeCallback records the edited set as saved when the
 * save succeeds.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

import unnamed.AlertDialogFragment;
import unnamed.TableContext;
import unnamed.ObserverRegistry2;
import unnamed.ViewUtils;
import unnamed.PrivacyLevel;
import unnamed.AppUtils;
import unnamed.AppService2;
import unnamed.BaseListAdapter;
import unnamed.OperationLoader;

public final class UserPrivacyPropertiesAdapter extends BaseListAdapter
        implements AdapterView.OnItemSelectedListener {

    /**
     * Supplies the saved and edited property sets, the services and the activity used when a
     * change is sent.
     */
    public final UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment fragment;

    public UserPrivacyPropertiesAdapter(final UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment fragment) {
        super(fragment.getActivity(), R.layout.user_privacy_properties_list_row);
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindView(final int position, final View view, final Object obj) {
        final Context context = this.context;
        final UserPrivacyPropertyHolder holder = (UserPrivacyPropertyHolder)obj;
        // The label is picked from the user_privacy_properties array by the key's ordinal, so that
        // array must list its names in the key enum's order.
        ViewUtils.setText(view, R.id.parameterLabel, context.getResources().getStringArray(
                R.array.user_privacy_properties)[holder.property.key.ordinal()]);
        final Spinner parameter = (Spinner)view.findViewById(R.id.parameter);
        // The listener is detached while the spinner gets its adapter and selection, and is
        // attached again at the end of bindView.
        parameter.setOnItemSelectedListener(null);
        ArrayAdapter<PrivacyValueItem> adapter;
        // Items are built only when the holder has no adapter yet, so each property's levels and
        // labels are worked out once and reused on every later bind of that holder.
        if (holder.adapter == null) {
            final PrivacyLevel[] supportedLevels;
            final String[] levelNames;
            // Ordinals 0 and 4 offer ACCEPT_ALL and ACCEPT_FRIEND; ordinals 1, 2, 3, 5 and 6 offer
            // ACCEPT_ALL and FORBID; any other key fails with RuntimeException.
            switch (holder.property.key.ordinal()) {
                case 0:
                case 4:
                    supportedLevels = new PrivacyLevel[] {
                            PrivacyLevel.ACCEPT_ALL,
                            PrivacyLevel.ACCEPT_FRIEND,
                    };
                    break;

                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                    supportedLevels = new PrivacyLevel[] {
                            PrivacyLevel.ACCEPT_ALL,
                            PrivacyLevel.FORBID,
                    };
                    break;

                default:
                    throw new RuntimeException("Not supported user privacy property type");
            }

            // Labels use the same grouping, and each array needs at least as many names as
            // supportedLevels, in the same order, because item i pairs level i with name i.
            switch (holder.property.key.ordinal()) {
                case 0:
                case 4:
                    levelNames = context.getResources().getStringArray(
                            R.array.user_privacy_properties_values_all_friends_only);
                    break;

                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                    levelNames = context.getResources().getStringArray(
                            R.array.user_privacy_properties_values_2);
                    break;

                default:
                    throw new RuntimeException("Not supported user privacy property type");
            }
            // Example: for ordinal 4, the items are ACCEPT_ALL labelled with names[0] and
            // ACCEPT_FRIEND labelled with names[1].
            final PrivacyValueItem[] spinnerItems = new PrivacyValueItem[supportedLevels.length];
            for (int i = 0; i < supportedLevels.length; i++) {
                final PrivacyValueItem newItem = new PrivacyValueItem();
                newItem.value = supportedLevels[i];
                newItem.label = levelNames[i];
                spinnerItems[i] = newItem;
            }
            holder.adapter = new ArrayAdapter<PrivacyValueItem>(context, android.R.layout.simple_spinner_item,
                    spinnerItems);
            holder.adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        adapter = holder.adapter;
        parameter.setAdapter(adapter);
        adapter = holder.adapter;
        if (adapter == null) {
            throw new IllegalStateException("Adapter is null, call getAdapter(Context) before");
        } else {
            // The spinner shows the first position whose level is identical to the property's
            // current value.
            final PrivacyLevel value = holder.property.value;
            int selectedPosition = -1;
            final int adapterSize = adapter.getCount();
            int i = 0;
            boolean found = false;
            while (i < adapterSize) {
                if (holder.adapter.getItem(i).value == value) {
                    selectedPosition = i;
                    found = true;
                    break;
                }
                i++;
            }
            // A value outside the supported levels, such as FORBID on an ordinal 0 property, falls
            // back to position 0; with a non-empty adapter the selection is never left at -1.
            if (!found && adapterSize > 0) selectedPosition = 0;
            parameter.setSelection(selectedPosition, false);
        }
        parameter.setOnItemSelectedListener(this);
        parameter.setClickable(true);
        // The property is stored as the spinner's tag so that onItemSelected can tell which
        // property to update.
        parameter.setTag(holder.property);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {}
    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view,
            final int position, final long id) {
        // The chosen level is written straight into the property object found on the tag.
        final PrivacyValueItem selectedItem = (PrivacyValueItem)parent.getSelectedItem();
        final IUserPrivacyProperty selectedProperty = (IUserPrivacyProperty)parent.getTag();
        selectedProperty.value = selectedItem.value;
        // A save starts only when the edited set differs from the last saved set, so picking the
        // level that is already saved sends nothing.
        if (!AppUtils.objectsEqual(fragment.serverProperties, fragment.editableProperties)) {
            Context context = fragment.getActivity();
            final AppService2 service = fragment.appService;
            // The loader carries the edited properties, the activity's request state and the two
            // services fetched below.
            final OperationLoader loader = new OperationLoader(context, 2);
            loader.properties = fragment.editableProperties;
            loader.argument = fragment.getAppActivity().getRequestState();
            try {
                // Either service lookup can throw RemoteException, which returns before any dialog
                // is created.
                loader.serviceStub = service.getUserProfileService();
                loader.keyName = service.getMoneyService();
            } catch (final RemoteException e) {
                // the change is not sent: the user is told, in the words a failed request gets
                AppUtils.makeToast(context, R.string.auth_manager_err_timeout).show();
                return;
            }
            @SuppressWarnings("unchecked")
            final AlertDialogFragment alertFragment = new AlertDialogFragment(fragment.getFragmentManager(), loader,
                context.getString(R.string.user_privacy_properties_change_progress));
            // The progress dialog can be cancelled; its result goes through ObserverRegistry2 to
            // UserPrivacyChangeCallback, which marks the edited set as saved only on TRUE.
            alertFragment.cancelable = Boolean.TRUE;
            alertFragment.listener = new ObserverRegistry2(2,
                    context, new UserPrivacyChangeCallback(fragment), false);
            alertFragment.show();
        }
    }
}
