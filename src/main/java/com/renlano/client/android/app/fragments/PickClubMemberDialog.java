/*
 * Lists a club's members in a dialog so that one can be picked. Once the service binds, the
 * adapter gets the image and profile services and a loader starts. The loader uses a
 * ClubMemberFilter built from clubId and the adapter. Typing in the text field filters the list
 * through the adapter's filter. A row click stores the member and dismisses the dialog. onDismiss
 * then reports requestCode and the selection to ownerCantLeaveDialog when one is set, otherwise to
 * the host activity. The selection is null if the dialog closed without a pick.
 */
package com.renlano.client.android.app.fragments;

import android.app.DialogFragment;
import android.app.LoaderManager;
import android.content.DialogInterface;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.ClubProfileActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clubs.IClubMemberInfo;

import java.util.List;

import unnamed.ClubMemberEntry;
import unnamed.EventFilter;
import unnamed.ClubMembersListType;
import unnamed.ItemPredicate;
import unnamed.ClubMemberRow;
import unnamed.ClubMemberFilter;
import unnamed.ClubMemberLoader;
import unnamed.ClubMemberInfoListener;
import unnamed.EnabledStateTextWatcher;
import unnamed.AppService2;

public class PickClubMemberDialog extends AppServiceDialogFragment
    implements AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<List<ClubMemberEntry>>
{
    public ListView memberListView;
    public ClubMemberRow memberAdapter;
    public EditText filterEditText;
    public EnabledStateTextWatcher filterWatcher;
    public ClubMemberFilter memberLoaderCallbacks;

    /**
     * Echoed back unchanged in onDismiss so the receiver can tell which request the result
     * answers.
     */
    public int requestCode;
    /**
     * Stays null unless a row is clicked, so dismissing any other way reports null.
     */
    public IClubMemberInfo selectedMember;
    /**
     * When set, this receives the result in place of the host activity.
     */
    public ClubProfileActivity.OwnerCantLeaveClubDialog ownerCantLeaveDialog;

    // Id of the club to show members of
    public long clubId;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The style must be set before the dialog is created, which is why this comes first in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Gray);
        // Starts with no items and the current user's id; data arrives later through the loader
        // callbacks.
        memberAdapter = new ClubMemberRow(getActivity(), null, R.layout.club_member_row,
                ClubMembersListType.PICK_MEMBERS, getBaseApplication().getRequestState().userId);
        super.onCreate(savedInstanceState);
        memberAdapter.filter = new EventFilter(memberAdapter, null, new ItemPredicate(28));
        memberAdapter.autoRefresh = false;
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.pick_member_fragment, container);
        filterEditText = (EditText) view.findViewById(R.id.filterEditText);
        // The watcher wraps the adapter's filter, so each text change refilters the member list.
        filterWatcher = new EnabledStateTextWatcher(memberAdapter.getFilter());
        filterEditText.addTextChangedListener(filterWatcher);

        memberListView = (ListView) view.findViewById(R.id.memberListView);
        memberListView.setOnItemClickListener(this);
        memberListView.setAdapter(memberAdapter);

        // Настраиваем диалог
        getDialog().setTitle(R.string.pick_member);
        // 70% of the display height. For example, a 1920 px tall display gives a minimum height of
        // 1344 px, so the dialog does not shrink to a short list.
        float height = getDialog().getWindow().getWindowManager().getDefaultDisplay()
                .getHeight() * 0.7F;
        getDialog().getWindow().getDecorView().setMinimumHeight((int) height);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // With no ownerCantLeaveDialog, the host activity must implement ClubMemberInfoListener or
        // this cast throws.
        ClubMemberInfoListener activity = (ownerCantLeaveDialog != null ? ownerCantLeaveDialog :
                (ClubMemberInfoListener)getActivity());
        // getActivity returns null once the fragment is detached; the null check skips reporting
        // in that case.
        if (activity != null) {
            activity.onClubMemberInfo(requestCode, selectedMember);
        }
    }

    @Override
    public void onServiceBound(AppService2 connectedService)
    {
        this.appService = connectedService;
        try {
            memberAdapter.imageService = connectedService.getImageService();
            memberAdapter.setProfileService(connectedService.getUserProfileService());
        } catch (RemoteException e) {
        }
        // Outside the try, so the load starts even if a service call above throws. onCreateLoader
        // reads appService, which is assigned above.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onServiceUnbound()
    {
        this.appService = null;
        memberAdapter.imageService = null;
        memberAdapter.setProfileService(null);
    }

    // begin AdapterView.OnItemClickListener

    @Override
    public void onItemClick(AdapterView< ? > parent, View view, int position, long id)
    {
        // The click position is used directly as an index into the adapter's items.
        ClubMemberEntry memberEntry = (ClubMemberEntry) memberAdapter.items.get(position);
        selectedMember = memberEntry.clubMemberInfo;
        dismiss();
    }

    // end AdapterView.OnItemClickListener

    // begin LoaderCallbacks

    @Override
    public Loader<List<ClubMemberEntry>> onCreateLoader(int id, Bundle args)
    {
        // Built once and reused when the loader is recreated, keeping the same clubId and adapter.
        if (memberLoaderCallbacks == null) {
            memberLoaderCallbacks = new ClubMemberFilter(this, clubId, memberAdapter);
        }
        return new ClubMemberLoader(getActivity(), appService, memberLoaderCallbacks);
    }

    @Override
    public void onLoadFinished(Loader<List<ClubMemberEntry>> loader, List<ClubMemberEntry> data)
    {
        if (data != null) {
            // Unexpectedly
            throw new RuntimeException();
        }
    }

    @Override
    public void onLoaderReset(Loader<List<ClubMemberEntry>> loader)
    {
        // Lets the adapter release its data when the loader is reset.
        memberAdapter.onRecycle();
    }

    // end LoaderCallbacks
}
