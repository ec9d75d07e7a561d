/*
 * Shows info-center events in an expandable list grouped by EventGroup, and accepts or declines
 * the enabled child records of a group. On each bind it wires the storage, profile and image
 * services to the list and adds a change listener to the events notifier; unbinding undoes this.
 * Accept or decline collects the records, then runs an EventsActionTask behind a non-cancelable
 * dialog with the matching callback, and a refresh listener is attached to the dialog.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.AlertDialogFragment;
import unnamed.AppService2;
import unnamed.ClientRecord;
import unnamed.DelegatingAdapter;
import unnamed.EventAction;
import unnamed.EventGroup;
import unnamed.EventsActionTask;
import unnamed.EventsAdapter;
import unnamed.EventsChangeListener;
import unnamed.EventsNotifier;
import unnamed.GroupCollapseHandler;
import unnamed.IStorageService;
import unnamed.InfocenterChildClickListener;
import unnamed.InfocenterRefreshListener;
import unnamed.MultiCallback;
import unnamed.MultiTypeHolder2;
import unnamed.PrivacyService;
import unnamed.TypedDelegate;
import unnamed.ViewUtils;

public class InfocenterActivity extends BaseAppServiceActivity {

    public ExpandableListView     eventsList;
    public IStorageService     infoService;
    public PrivacyService friendsService;
    public EventsAdapter    eventsAdapter;
    public EventsNotifier eventsNotifier;
    public EventsChangeListener     eventsListener;

    /**
     * The action callbacks handed to EventsActionTask; each is built with the same selector, 19,
     * for this activity.
     */
    public final TypedDelegate acceptAction = new TypedDelegate(this, 19);
    public final MultiCallback declineAction = new MultiCallback(this, 19);
    public EventGroup selectedGroup;
    public View selectionButtonsContainer;
    public View acceptButton;
    public View declineButton;

    /**
     * With selectAll false only enabled children are taken; with true every child is. No dialog
     * opens when nothing is collected.
     */
    public final void acceptSelected(EventGroup group, boolean selectAll) {
        // collect selected items
        ArrayList<ClientRecord> clientRecords = new ArrayList<ClientRecord>();
        for (ClientRecord clientRecord : getChildItems(group)) {
            if (selectAll || clientRecord.enabled) {
                clientRecords.add(clientRecord);
            }
        }
        if (!clientRecords.isEmpty()) {
            showConfirmDialog(clientRecords, acceptAction);
        }
    }

    public final void declineSelected(EventGroup group, boolean selectAll) {
        // collect selected items
        ArrayList<ClientRecord> clientRecords = new ArrayList<ClientRecord>();
        for (ClientRecord clientRecord : getChildItems(group)) {
            if (selectAll || clientRecord.enabled) {
                clientRecords.add(clientRecord);
            }
        }
        if (!clientRecords.isEmpty()) {
            showConfirmDialog(clientRecords, declineAction);
        }
    }

    /**
     * Reuses the adapter's searchKey created in onCreate, only changing its type before the
     * lookup, so onCreate must have run first.
     */
    public final ArrayList<ClientRecord> getChildItems(EventGroup group) {
        // look the group up through the adapter's reusable key
        eventsAdapter.searchKey.type = group.type;
        int friendGroupPos = eventsAdapter.indexOfGroup(eventsAdapter.searchKey);
        int count = eventsAdapter.getChildrenCount(friendGroupPos);
        ArrayList<ClientRecord> clientRecords = new ArrayList<ClientRecord>();
        for (int i = 0; i < count; i++) {
            clientRecords.add((ClientRecord)eventsAdapter.getChild(friendGroupPos, i));
        }
        return clientRecords;
    }

    public final void showConfirmDialog(ArrayList<ClientRecord> clientRecords, EventAction actionListener) {
        EventsActionTask action = new EventsActionTask(this, 1);
        action.records = clientRecords;
        action.callback = actionListener;
        AlertDialogFragment dialog = new AlertDialogFragment(getFragmentManager(), action, null);
        dialog.cancelable = Boolean.FALSE;
        dialog.listener = new InfocenterRefreshListener(this);
        dialog.show();
    }

    /**
     * Reads the selectedGroup field, not the adapter's. A group that is not found or has no
     * enabled children leaves any visible button disabled. For example, a group that can accept
     * but not decline and has one enabled child shows an enabled accept button and hides decline.
     * A null group changes neither button.
     */
    public final void updateSelectionButtons() {
        int friendGroupPos = eventsAdapter.indexOfGroup(selectedGroup);
        boolean selectedItemsEnabled = false;
        if (friendGroupPos != -1) {
            int count = eventsAdapter.getChildrenCount(friendGroupPos);
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    ClientRecord clientRecord = (ClientRecord) eventsAdapter.getChild(friendGroupPos, i);
                    if (clientRecord.enabled) {
                        selectedItemsEnabled = true;
                        break;
                    }
                }
            }
        }
        if (selectedGroup != null) {
            if (selectedGroup.canAccept) {
                acceptButton.setVisibility(View.VISIBLE);
                acceptButton.setEnabled(selectedItemsEnabled);
            } else {
                acceptButton.setVisibility(View.GONE);
            }
            if (selectedGroup.canDecline) {
                declineButton.setVisibility(View.VISIBLE);
                declineButton.setEnabled(selectedItemsEnabled);
            } else {
                declineButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onServiceUnbound() {
    	// The adapter and list lose their services before the service references are cleared; a
    	// failed removeListener is ignored and unbinding goes on.
    	eventsAdapter.imageService = null;
    	eventsList.setAdapter((ExpandableListAdapter) null);
        try {
            eventsNotifier.removeListener(eventsListener);
        } catch (RemoteException e) {
        }
        infoService = null;
        friendsService = null;
        super.onServiceUnbound();
    }

    @Override
    public final void onServiceBound(AppService2 appService) {
        super.onServiceBound(appService);
        try {
            infoService = appService.getStorageService();
            friendsService = appService.getUserProfileService();
            eventsAdapter.imageService = appService.getImageService();
            // The adapter is set again on each bind because onServiceUnbound sets a null adapter.
            eventsList.setAdapter(eventsAdapter);
            eventsList.setOnGroupClickListener(eventsAdapter);
            // The listener is created once and re-added on each bind; onServiceUnbound removes
            // it.
            if (eventsListener == null) {
            	eventsListener = new EventsChangeListener(this);
            }
            eventsNotifier = appService.getEventsNotifier();
            eventsNotifier.addListener(eventsListener);
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Both buttons act on the adapter's selected group, only on enabled children, and do
        // nothing when no group is selected.
        if (id == R.id.btn_accept_selected) {
            if (eventsAdapter.selectedGroup != null) {
                acceptSelected(eventsAdapter.selectedGroup, false);
            }
        } else if (id == R.id.btn_decline_selected) {
            if (eventsAdapter.selectedGroup != null) {
                declineSelected(eventsAdapter.selectedGroup, false);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.infocenter);

        eventsAdapter = new EventsAdapter(this);
        // Empty groups stay in the list, and the selection buttons start hidden.
        eventsAdapter.hideEmptyGroups = false;
        eventsAdapter.searchKey = new EventGroup(false, false);
        eventsAdapter.dataChangeListener = new InfocenterRefreshListener(this);
        eventsAdapter.acceptActionListener = new MultiTypeHolder2((Object) this, 20);
        eventsAdapter.declineActionListener = new DelegatingAdapter(this, 20);

        selectionButtonsContainer = findViewById(R.id.selectionButtonsContainer);
        acceptButton = findClickableView(R.id.btn_accept_selected);
        declineButton = findClickableView(R.id.btn_decline_selected);

        eventsList = (ExpandableListView) findViewById(R.id.eventsList);
        eventsList.setOnGroupCollapseListener(new GroupCollapseHandler(this));
        eventsList.setGroupIndicator(null);

        View emptyView = findViewById(android.R.id.empty);
        eventsList.setEmptyView(emptyView);
        eventsList.setOnChildClickListener(new InfocenterChildClickListener(this));

        ViewUtils.setVisible(selectionButtonsContainer, false);
    }
}
