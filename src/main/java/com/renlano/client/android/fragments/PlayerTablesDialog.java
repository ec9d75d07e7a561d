/*
 * Lists one player's tables, which are passed in the arguments, and reports the tapped table to a
 * listener before closing. onCreate turns the parcelled list into adapter rows. onCreateView binds
 * those rows and picks the title and empty text by comparing the player with the signed-in user.
 */
package com.renlano.client.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;

import unnamed.RowListAdapter;
import unnamed.TableSelectListener;
import unnamed.PlayerInfo;
import unnamed.PlayerRow;

public class PlayerTablesDialog
    extends ImmersiveDialogFragment
    implements AdapterView.OnItemClickListener {

  public long userId;
  public RowListAdapter tablesAdapter;
  public long inviteUserId;
  public String userNick;
  /**
   * The listener is not kept in the arguments, so the caller sets it on each instance. When it is
   * null, a tap only closes the dialog.
   */
  public TableSelectListener tableSelectListener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
    super.onCreate(savedInstanceState);
    // The arguments must hold a userTables list, because iterating a missing one throws
    // NullPointerException.
    userId = getArguments().getLong("userId");
    tablesAdapter = new RowListAdapter(
        getActivity(),
        R.layout.player_tables_list_row,
        3);
    ArrayList<ITableInfo> tables = getArguments().getParcelableArrayList("userTables");
    for (ITableInfo table : tables) {
      PlayerRow row = new PlayerRow();
      row.tableInfo = table;
      // Each table's message must be a PlayerInfo, whose id becomes the row's table id.
      row.tableId = ((PlayerInfo) table.message).id;
      tablesAdapter.addItem(row);
    }
    userNick = getArguments().getString("userNick");
    inviteUserId = getArguments().getLong("inviteUserId");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.player_tables_dialog, container);
    ListView tablesList = (ListView) v.findViewById(R.id.tablesList);
    tablesList.setOnItemClickListener(this);
    tablesList.setAdapter(tablesAdapter);
    TextView emptyView = (TextView) v.findViewById(android.R.id.empty);
    tablesList.setEmptyView(emptyView);

    String title;
    // Comparing against the signed-in user's id picks the "my tables" wording. The host must be a
    // BaseAppServiceActivity.
    if (userId == ((BaseAppServiceActivity) getActivity()).getPlayerId()) {
      title = getString(R.string.player_tables_dialog_header_my_tables);
      emptyView.setText(R.string.player_tables_dialog_my_tables_list_empty);
    } else {
      title = getString(R.string.player_tables_dialog_header_tables, userNick);
      emptyView.setText(getString(R.string.player_tables_dialog_tables_list_empty, userNick));
    }
    getDialog().setTitle(title);
    getDialog().setCanceledOnTouchOutside(true);

    return v;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    // position indexes the adapter rows, which are in the order the tables arrived in the
    // arguments.
    ITableInfo item = ((PlayerRow) tablesAdapter.items.get(position)).tableInfo;
    if (tableSelectListener != null) {
      tableSelectListener.onTableSelected(this, item);
    } else {
      getTargetFragment();
    }
    // The dialog closes after every tap, whether or not a listener received the table.
    dismiss();
  }

}
