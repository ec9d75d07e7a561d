/*
 * Shows a filterable list of roster contacts and reports the chosen one to the host activity,
 * which must implement ContactPickListener. The fragment registers as a service listener on
 * attach. On each bind it subscribes a roster presenter to the storage service, building the
 * presenter and its adapter only the first time, and it unsubscribes on unbind. The view may be
 * created before or after the bind, so both onCreateView and onServiceBound hook the adapter and
 * filter onto whichever list exists.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.RosterContactsAdapter;
import unnamed.RosterEntryFilter;
import unnamed.ViewUtils;
import unnamed.ChatNotificationListener;
import unnamed.IStorageService;
import unnamed.QuickJoinState;
import unnamed.ContactsAdapter;
import unnamed.SortOrder;
import unnamed.EnabledStateTextWatcher;
import unnamed.ContactItem;
import unnamed.ContactPickListener;
import unnamed.AppService2;

public class PickContactDialog
    extends ImmersiveDialogFragment
    implements AdapterView.OnItemClickListener, ChatNotificationListener {

  public static final SortOrder onlineFirstOrder =
      new SortOrder(23);
  public static final SortOrder friendsFirstOrder =
      new SortOrder(24);

  public ListView contactsList;
  public IStorageService contactsService;
  public RosterContactsAdapter contactsPresenter;
  public EditText filterField;
  public EnabledStateTextWatcher filterWatcher;
  public boolean onlyFriends, onlyOnline;
  public IRosterEntry selectedContact;

  /**
   * The friends-only argument is always stored as true; only the online restriction differs per
   * call.
   */
  public static PickContactDialog newInstance(boolean onlyOnline) {
    PickContactDialog result = new PickContactDialog();
    Bundle args = new Bundle();
    args.putBoolean("isOnlyFriends", true);
    args.putBoolean("isOnlyOnline", onlyOnline);
    result.setArguments(args);
    return result;
  }

  @Override
  public void onServiceUnbound() {
    if (contactsPresenter != null) {
      try {
        // A remote failure is ignored, so unbinding still ends by dropping the service reference.
        contactsService.removeListener(contactsPresenter);
      } catch (RemoteException ex) {}
    }
    contactsService = null;
  }

  @Override
  public void onServiceBound(AppService2 appService) {
    try {
      contactsService = appService.getStorageService();
      // The adapter and presenter are kept across rebinds, so list contents and sort order survive
      // a new binding; later binds only refresh the services below.
      if (contactsPresenter == null) {
        ContactsAdapter adapter =
            new ContactsAdapter(getActivity(), R.layout.pick_contact_item);
        // If onCreateView has not run yet, hooking up the list is left to it, since it checks for
        // an existing presenter.
        if (contactsList != null) {
          contactsList.setAdapter(adapter);
          filterWatcher = new EnabledStateTextWatcher(adapter.getFilter());
          filterField.addTextChangedListener(filterWatcher);
        }
        contactsPresenter = new RosterContactsAdapter(
            adapter,
            new RosterEntryFilter(28),
            onlyFriends,
            onlyOnline);
        // Online-only mode sorts with onlineFirstOrder; any other mode uses friendsFirstOrder.
        if (onlyOnline == false) {
          adapter.setSortOrder(friendsFirstOrder);
        } else {
          adapter.setSortOrder(onlineFirstOrder);
        }
        adapter.actionListener = new QuickJoinState(this, 22);
      }
      // These services are set on every bind, not just the first, so the adapter uses those of the
      // current binding.
      contactsPresenter.adapter.presence = appService.getStorageService();
      contactsPresenter.adapter.imageService = appService.getImageService();
      contactsService.addListener(contactsPresenter);
    } catch (RemoteException ex) {}
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewUtils.registerServiceListener(activity, this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
    // Arguments are read before super.onCreate; a missing key defaults to true for both flags.
    onlyFriends = getArguments().getBoolean("isOnlyFriends", true);
    onlyOnline = getArguments().getBoolean("isOnlyOnline", true);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.pick_contact_dialog, container, false);
    filterField = (EditText) v.findViewById(R.id.filter);
    contactsList = (ListView) v.findViewById(R.id.contacts);
    contactsList.setOnItemClickListener(this);
    contactsList.setEmptyView(v.findViewById(android.R.id.empty));

    // This covers a bind that happened before the view existed. Replaying afterTextChanged makes
    // the new filter apply text already in the field.
    if (contactsPresenter != null) {
      contactsList.setAdapter(contactsPresenter.adapter);
      filterWatcher = new EnabledStateTextWatcher(contactsPresenter.adapter.getFilter());
      filterField.addTextChangedListener(filterWatcher);
      if (filterWatcher != null) {
        filterWatcher.afterTextChanged(filterField.getEditableText());
      }
    }

    final Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.setTitle(R.string.pick_contact_dialog_title);
    }

    return v;
  }

  @Override
  public void onDetach() {
    ViewUtils.unregisterServiceListener(getActivity(), this);
    super.onDetach();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // The cast throws ClassCastException if the host does not implement ContactPickListener.
    // selectedContact is null if nothing was clicked.
    ContactPickListener handler = (ContactPickListener)
        getActivity();

    if (handler != null) {
      handler.onContactPicked(selectedContact, getArguments());
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    ContactItem item =
        (ContactItem) contactsPresenter.adapter.items.get(position);
    selectedContact = item.rosterEntry;
    // When the fragment is shown as a dialog, dismiss leads to onDismiss, which sends the
    // notification. Either branch therefore notifies the activity once.
    if (getDialog() != null) {
      dismiss();
    } else {
      // not shown as a dialog, so notify the activity directly
      ContactPickListener handler = (ContactPickListener)
          getActivity();

      if (handler != null) {
        handler.onContactPicked(selectedContact, getArguments());
      }
    }
  }

}
