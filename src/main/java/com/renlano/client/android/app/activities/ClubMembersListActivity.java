/*
 * Shows one club's member list in one of four modes chosen from the launching intent's action:
 * members, rating, previous-season rating or invited. The activity owns the footer buttons and a
 * selection mode, and adds a list fragment at runtime, handing it the club id and list type as
 * arguments. setRatingMode puts the fragment's adapter into edit mode and routes adapter events to
 * a shared MultiCallback. The fragment builds a row adapter whose layout, row factory and
 * listeners depend on the tab, gives the adapter the app services when the service binds, and
 * loads rows through a ClubMemberLoader that reuses one task across loader recreations. Taps on
 * row buttons open a statistics dialog or go to a CallbackOwner.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentTransaction;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.R;
import com.renlano.client.android.fragments.AbstractEditableListFragment;

import java.util.List;

import unnamed.ActivityClickListener;
import unnamed.AppService2;
import unnamed.BaseRemoteSession;
import unnamed.CallbackOwner;
import unnamed.ClickListener;
import unnamed.ClubMemberEntry;
import unnamed.ClubMemberRow;
import unnamed.ClubMembersListType;
import unnamed.ClubUtils;
import unnamed.EditableListAdapter;
import unnamed.EditableAdapter;
import unnamed.EventFilter;
import unnamed.IStorageService;
import unnamed.InvitedRowFactory;
import unnamed.ClubMemberLoader;
import unnamed.MembersRowFactory;
import unnamed.ClubMemberStatus;
import unnamed.MultiCallback;
import unnamed.RowActionListener;
import unnamed.RowFactory;
import unnamed.TaskBase;
import unnamed.TypedDelegate;
import unnamed.ViewUtils;

public class ClubMembersListActivity extends BaseClubActivity {

    /**
     * These views are looked up in onCreate and then used by setRatingMode and onClubReady, so
     * neither may run before onCreate.
     */
    public View topButton;
    public View inviteButton;
    public View bottomButton;
    public ToggleButton ratingToggle;
    public View ratingPanel;
    public View membersPanel;

    /**
     * Adapter listener that is attached to the fragment only while selection mode is on; it is
     * created in onCreate.
     */
    public MultiCallback multiCallback;
    public ClubMembersListFragment membersFragment;

    /**
     * True puts the adapter in edit mode, attaches multiCallback so adapter events reach this
     * activity, and shows the rating panel. False detaches the listener. The fragment and its
     * editableAdapter must already exist.
     */
    public final void setRatingMode(boolean ratingMode) {
        membersFragment.editableAdapter.setEditMode(ratingMode);
        if (ratingMode) {
            membersFragment.setAdapterListener(multiCallback);
            // The 0 and 8 arguments are the platform values of View.VISIBLE and View.GONE.
            ViewUtils.switchVisibility(ratingPanel, 0, 8);
        } else {
            membersFragment.setAdapterListener(null);
            ViewUtils.switchVisibility(membersPanel, 0, 8);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_members);

        // The list type is matched on the end of the action string, so any prefix is accepted. For
        // example, an action ending in ACTION_SHOW_CLUB_MEMBERS_RATING selects RATING and sets
        // sInitializeQuery. An action matching no suffix aborts creation with a RuntimeException.
        String action = getIntent().getAction();
        // True for both rating tabs; it selects the query panel instead of the plain members panel
        // below.
        boolean sInitializeQuery = false;
        ClubMembersListType listType;
        if (action.endsWith("ACTION_SHOW_CLUB_MEMBERS")) {
            listType = ClubMembersListType.MEMBERS;
        } else if (action.endsWith("ACTION_SHOW_CLUB_MEMBERS_RATING")) {
            listType = ClubMembersListType.RATING;
            sInitializeQuery = true;
        } else if (action.endsWith("ACTION_SHOW_CLUB_MEMBERS_RATING_PREV_SEASON")) {
            listType = ClubMembersListType.RATING_PREV_SEASON;
            sInitializeQuery = true;
        } else if (action.endsWith("ACTION_SHOW_CLUB_MEMBERS_INVITED")) {
            listType = ClubMembersListType.INVITED;
        } else {
            throw new RuntimeException("Unknown club members list type");
        }
        setListTitle(listType);
        membersPanel = findViewById(sInitializeQuery ? R.id.club_members_query_panel : R.id.club_members_panel);
        ViewUtils.switchVisibility(membersPanel, 0, 8);

        ToggleButton sortToggle = (ToggleButton)findViewById(R.id.members_sort_toggle);
        sortToggle.setOnCheckedChangeListener(new ClubMembersRatingToggleListener(this));

        // The fragment reads its club id and list type only from these arguments, in its own
        // onCreate, so they must be set before the transaction commits.
        membersFragment = new ClubMembersListFragment();
        Bundle args = new Bundle();
        args.putLong("clubId", clubId);
        args.putSerializable("membersListType", listType);
        membersFragment.setArguments(args);
        TypedDelegate delegate = new TypedDelegate(this, 8);
        // The adapter may not exist yet, so the delegate is also stored in the fragment's
        // dataListener field as well as being attached when possible.
        EditableListAdapter adapter = membersFragment.editableAdapter;
        if (adapter != null) {
            ((EditableAdapter) adapter).setDataListener(delegate);
        }
        membersFragment.dataListener = delegate;
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.club_members_fragment_container, membersFragment);
        ft.commit();

        topButton = findViewById(R.id.btn_footer_top);
        topButton.setOnClickListener(new ActivityClickListener(this, 0));

        findViewById(R.id.btn_footer_close).setOnClickListener(new ClubMembersResetClickListener(this));

        inviteButton = findViewById(R.id.btn_footer_middle);
        // The list type is passed to the middle button's listener. The button's label is "accept
        // selected" on the invited tab and "remove selected" on every other tab.
        inviteButton.setOnClickListener(new ClickListener(1, this, listType));
        ((TextView) inviteButton).setText(listType == ClubMembersListType.INVITED
                ? R.string.club_members_accept_selected : R.string.club_members_remove_selected);

        ratingToggle = (ToggleButton)findViewById(R.id.footer_toggle);
        ratingToggle.setOnClickListener(new ClubMembersCheckboxClickListener(this));

        // Must exist before setRatingMode(true) is called, because that call hands it to the
        // fragment.
        multiCallback = new MultiCallback(this, 8);

        ratingPanel = findViewById(R.id.footer_panel);

        bottomButton = findViewById(R.id.club_members_bottom_button);
        bottomButton.setOnClickListener(new ActivityClickListener(this, 1));
    }

    @Override
    public final void onClubReady() {
        // Management buttons are shown only when ClubUtils.canManageClub allows the current user;
        // while clubInfo is null, visibility is left unchanged.
        if (clubInfo != null) {
            ViewUtils.setVisible(topButton, ClubUtils.canManageClub(clubInfo, getRequestState().userId));
            ViewUtils.setVisible(bottomButton, ClubUtils.canManageClub(clubInfo, getRequestState().userId));
        }
    }

    /**
     * Covers every type that onCreate can choose; any other value throws before the title view is
     * touched.
     */
    public final void setListTitle(ClubMembersListType listType) {
        int textRes;
        switch (listType) {
            case MEMBERS:
                textRes = R.string.club_members_tab_members;
                break;
            case RATING:
                textRes = R.string.club_members_tab_rating;
                break;
            case RATING_PREV_SEASON:
                textRes = R.string.club_members_tab_rating_previous;
                break;
            case INVITED:
                textRes = R.string.club_members_tab_invited;
                break;
            default:
                throw new RuntimeException("Unsupported list type: " + listType);
        }
        ((TextView)findViewById(R.id.title)).setText(textRes);
    }

    /**
     * List fragment for one members tab. It requires the clubId and membersListType arguments, and
     * it is the row action listener for every tab except invited.
     */
    public static class ClubMembersListFragment extends AbstractEditableListFragment
        implements RowActionListener {

        /**
         * A single comparator shared by every fragment instance and passed to each adapter's
         * EventFilter.
         */
        public static final ClubMemberRatingComparator RATING_COMPARATOR = new ClubMemberRatingComparator();

        public IStorageService storageService;
        public long clubId;
        public CallbackOwner callbackOwner;
        public ClubMembersListType listType;
        public ClubMemberRow memberAdapter;
        public ClubMembersRosterListener rosterListener;
        public TaskBase loaderTask;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // Both arguments are read before super.onCreate; a fragment created without arguments
            // fails here.
            clubId = getArguments().getLong("clubId");
            listType = (ClubMembersListType) getArguments().getSerializable("membersListType");
            super.onCreate(savedInstanceState);
            // The invited tab uses its own row layout and row factory. Its adapter gets a null row
            // action listener instead of this fragment.
            boolean isInvitedTab = listType == ClubMembersListType.INVITED;
            int layoutId = isInvitedTab ? R.layout.club_invited_member_row : R.layout.club_member_list_row;
            memberAdapter = new ClubMemberRow(getActivity(), isInvitedTab ? null : this, layoutId, listType, getUserId());
            RowFactory factory;
            if (isInvitedTab) {
                factory = new InvitedRowFactory(9);
            } else {
                factory = new MembersRowFactory(9);
            }
            memberAdapter.filter = new EventFilter(memberAdapter, RATING_COMPARATOR,
                    factory);
            // callbackOwner and rosterListener exist only outside the invited tab. Later code
            // checks rosterListener for null, and the default branch of onRowAction uses
            // callbackOwner.
            if (listType != ClubMembersListType.INVITED) {
                callbackOwner = new CallbackOwner((BaseAppServiceActivity)getActivity());
                rosterListener = new ClubMembersRosterListener(this);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.club_members_fragment, container, false);
            if (listType == ClubMembersListType.INVITED) {
                TextView emptyText = (TextView)view.findViewById(android.R.id.empty);
                if (emptyText != null) {
                    emptyText.setText(view.getContext().getText(R.string.club_invited_empty));
                }
            }
            return view;
        }

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The adapter is attached only once the activity exists; its refresh callback is set
            // right after.
            setListAdapter(memberAdapter);
            memberAdapter.refreshCallback = new ClubMembersRefreshCallback(this);
        }

        @Override
        public final void onServiceBound(AppService2 service) {
            try {
                storageService = service.getStorageService();
                service.getClubService();
                memberAdapter.imageService = service.getImageService();
                memberAdapter.setProfileService(service.getUserProfileService());
                memberAdapter.socialService = service.getFriendsService();
                memberAdapter.storageService = storageService;
                if (rosterListener != null) {
                    storageService.addListener(rosterListener);
                }
            } catch (RemoteException ex) {
            }
            super.onServiceBound(service);
        }

        @Override
        public final Loader onCreateLoader(int arg0, Bundle arg1) {
            // Built once and reused whenever the loader is recreated, so it keeps the same adapter
            // and roster listener; on the invited tab that listener is null.
            if (loaderTask == null) {
                loaderTask = new TaskBase(clubId, memberAdapter, rosterListener);
            }
            return new ClubMemberLoader(getActivity(), appService, loaderTask);
        }

        @Override
        public final void onLoadFinished(Loader loader, Object result) {
            List data = (List) result;
            super.onLoadFinished(loader, data);
            if (data != null) {
                throw new RuntimeException();
            }
        }

        @Override
        public final void onLoaderReset(Loader loader) {
            // Resetting the loader empties the adapter so it keeps no stale rows.
            memberAdapter.clearItems();
        }

        @Override
        public final void onServiceUnbound() {
            appService = null;
            memberAdapter.imageService = null;
            memberAdapter.setProfileService(null);
            memberAdapter.socialService = null;
            memberAdapter.storageService = null;
            try {
                if (rosterListener != null) {
                    storageService.removeListener(rosterListener);
                }
            } catch (RemoteException ex) {
            }
        }

        @Override
        public final void onItemClick(AdapterView parent, View view, int position, long id) {
            // In edit mode a tap flips the member's checked state; otherwise the adapter handles
            // the click.
            ClubMemberEntry clubMember = (ClubMemberEntry)parent.getItemAtPosition(position);
            if (memberAdapter.editMode) {
                memberAdapter.setItemChecked(clubMember, !memberAdapter.isItemChecked(clubMember));
            } else {
                memberAdapter.onItemClick(parent, view, position, id);
            }
        }

        @Override
        public final void onRowAction(View view, BaseRemoteSession member) {
            ClubMemberEntry memberEntry = (ClubMemberEntry) member;

            switch (view.getId()) {
                // Only the statistics button is handled here; the dialog receives the club id and
                // the member's info as arguments.
                case R.id.btn_member_statistics:
                    // no statistics dialog for invited members
                    if (memberEntry.badge != ClubMemberStatus.INVITED) {
                        ClubMemberStatisticsDialog dialog = new ClubMemberStatisticsDialog();
                        Bundle args = new Bundle();
                        args.putLong("clubId", clubId);
                        args.putParcelable("clubMemberInfo", memberEntry.clubMemberInfo);
                        dialog.setArguments(args);
                        dialog.show(getFragmentManager(), "user_club_statistics");
                    }
                    break;
                default:
                    // Every other button id goes to the CallbackOwner together with the member's
                    // nickname and user id; callbackOwner is set only outside the invited tab.
                    callbackOwner.onMemberAction(memberEntry.getNickname(), view.getId(), memberEntry.userId);
                    break;
            }
        }
    }
}
