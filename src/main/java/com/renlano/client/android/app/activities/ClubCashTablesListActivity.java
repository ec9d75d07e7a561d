/*
 * Lists a club's cash tables in a fragment, with a footer bar that switches between a normal mode
 * and a selection mode. onCreate passes clubId and a data listener to the fragment and wires the
 * footer buttons. onPostCreate then puts the screen into normal mode. onClubReady shows the
 * select-all button and footer only to users who can manage the club. The fragment loads rows
 * through a ClubCashTablesLoader over a data source it creates once. A row click toggles the row's
 * check in edit mode and runs a ClubCashTablesUpdater otherwise.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.facebook.R;
import com.renlano.client.android.fragments.AbstractEditableListFragment;

import java.util.List;

import unnamed.ClubCashTableItem;
import unnamed.ClubCashTablesDataSource;
import unnamed.ClubCashTablesLoader;
import unnamed.ClubTablesClickListener;
import unnamed.DelegatingAdapter;
import unnamed.EditableAdapter;
import unnamed.ClubUtils;
import unnamed.JoinTableTask;
import unnamed.MultiTypeHolder2;
import unnamed.EditableListAdapter;
import unnamed.ClubCashTablesAdapter;
import unnamed.ViewUtils;
import unnamed.AppService2;

public class ClubCashTablesListActivity extends BaseClubActivity {

    public ClubCashTablesListFragment listFragment;
    public View selectAllButton;
    public View checkboxContainer;
    public ToggleButton editToggle;
    public View sideButton;
    public View footerView;
    public View bottomPanel;

    public DelegatingAdapter actionListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_cash_tables);

        // The fragment is declared in the layout, so it exists right after setContentView. clubId
        // must be set before the fragment's onCreateLoader builds its data source, which reads
        // clubId only once.
        listFragment = (ClubCashTablesListFragment) getFragmentManager().findFragmentById(R.id.club_cash_tables_fragment);
        listFragment.clubId = clubId;
        MultiTypeHolder2 dataListener = new MultiTypeHolder2((Object) this, 8);
        EditableListAdapter editableAdapter = listFragment.editableAdapter;
        // The fragment's editable adapter may not exist yet. The listener is also stored on the
        // fragment's dataListener field.
        if (editableAdapter != null) {
            ((EditableAdapter) editableAdapter).setDataListener(dataListener);
        }
        listFragment.dataListener = dataListener;

        checkboxContainer = findViewById(R.id.club_cash_tables_checkbox_container);

        selectAllButton = findViewById(R.id.btn_footer_top);
        selectAllButton.setOnClickListener(new ClubTablesClickListener(this, 0));
        findViewById(R.id.btn_footer_close).setOnClickListener(new ClubCashTablesRefreshClickListener(this));

        sideButton = findViewById(R.id.btn_footer_middle);
        sideButton.setOnClickListener(new ClubTablesClickListener(this, 1));

        editToggle = (ToggleButton) findViewById(R.id.footer_toggle);
        editToggle.setOnClickListener(new ClubCashTablesFilterClickListener(this));

        // Attached to the fragment only while selection mode is on; see setSelectionMode.
        actionListener = new DelegatingAdapter(this, 9);

        bottomPanel = findViewById(R.id.footer_panel);
        footerView = findViewById(R.id.club_cash_tables_footer);
        footerView.setOnClickListener(new ClubTablesClickListener(this, 2));
    }

    /**
     * With true, the adapter enters edit mode, actionListener is attached and the bottom panel is
     * switched with VISIBLE, GONE. With false, the listener is removed and the panel is switched
     * with GONE, VISIBLE. The checkbox in the container is visible only in selection mode.
     */
    public final void setSelectionMode(boolean selectionMode) {
        listFragment.editableAdapter.setEditMode(selectionMode);
        if (selectionMode) {
            listFragment.setAdapterListener(actionListener);
            ViewUtils.switchVisibility(bottomPanel, View.VISIBLE, View.GONE);
        } else {
            listFragment.setAdapterListener(null);
            ViewUtils.switchVisibility(bottomPanel, View.GONE, View.VISIBLE);
        }
        View checkbox = checkboxContainer.findViewById(R.id.checkbox);
        checkbox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate and any state restore, so every new instance starts in normal mode.
        setSelectionMode(false);
    }

    @Override
    public final void onClubReady() {
        if (clubInfo != null) {
            // Only users for whom canManageClub returns true see the select-all button and the
            // footer.
            boolean gift = ClubUtils.canManageClub(clubInfo, getRequestState().userId);
            ViewUtils.setVisible(selectAllButton, gift);
            ViewUtils.setVisible(footerView, gift);
        }
    }

	public static class ClubCashTablesListFragment extends AbstractEditableListFragment {

        public ClubCashTablesAdapter adapter;

        public long clubId;

        public ClubCashTablesDataSource dataSource;

        public JoinTableTask clickHandler;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Created in onCreate so it already exists when onActivityCreated installs it as the
            // list adapter.
            adapter = new ClubCashTablesAdapter(getActivity(), R.layout.club_cash_tables_row, 0);
        }

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            setListAdapter(adapter);
            adapter.changeListener = new EmptyCallbackSecondary();
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.club_cash_tables_fragment, container, false);
        }

        @Override
        public final void onServiceBound(AppService2 service) {
            try {
                service.getClubService();
            } catch (RemoteException e) {
            }
            super.onServiceBound(service);
        }

        @Override
        public final void onServiceUnbound() {
            // Only clears appService. A loader created earlier keeps the reference it copied in
            // onCreateLoader.
            appService = null;
        }

        /**
         * List item click
         */
        @Override
        public final void onListItemClick(ListView l, View v, int position, long id) {
            ClubCashTableItem item = (ClubCashTableItem) l.getItemAtPosition(position);
            EditableAdapter editableAdapter = adapter;
            // In edit mode a click flips the row's checked flag through the adapter. Otherwise the
            // updater runs directly on the calling thread.
            if (editableAdapter.editMode) {
                editableAdapter.setItemChecked(item, !item.checked);
            } else {
                new ClubCashTablesUpdater(this, item).run();
            }
        }

        @Override
        public final Loader onCreateLoader(int id, Bundle args) {
            // The data source is created once and reused when the loader is recreated. It keeps
            // the clubId and adapter it had when it was first built.
            if (dataSource == null) {
                dataSource = new ClubCashTablesDataSource(clubId, adapter);
            }
            Activity activity = getActivity();
            long userId = getUserId();
            // The loader copies appService, dataSource and the current user id when it is created.
            ClubCashTablesLoader loader = new ClubCashTablesLoader(activity);
            loader.appService = appService;
            loader.dataSource = dataSource;
            loader.userId = userId;
            return loader;
        }

        @Override
        public final void onLoadFinished(Loader loader, Object data) {
            List list = (List) data;
            super.onLoadFinished(loader, list);
            // The adapter is refreshed after super.onLoadFinished has handled the list.
            adapter.notifyDataChanged();
            if (list != null) {
                throw new RuntimeException();
            }
        }

        @Override
        public final void onLoaderReset(Loader loader) {
            // On reset, the adapter is only told to refresh.
            adapter.notifyDataChanged();
        }
    }
}
