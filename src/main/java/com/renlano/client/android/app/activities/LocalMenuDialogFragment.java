/*
 * Popup list of three entries (cashier, chip bonuses, shop) shown over a game table. onCreate
 * reads the table info from its arguments and builds enabled items for the adapter. onCreateView
 * binds them to the list. A tap closes the popup and passes the entry's id to the game fragment's
 * click handler.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigReader;
import unnamed.LocalMenuItem;
import unnamed.MixedItemAdapter;
import unnamed.ParameterMessage2;
import unnamed.PlayerInfo;
import unnamed.TournamentUtils;

public class LocalMenuDialogFragment extends ImmersiveDialogFragment implements AdapterView.OnItemClickListener
{

    public TPGameFragment gameFragment;
    public PlayerInfo table;

    /**
     * Maximum cash icon size as a fraction of 256: an integer resource of 128 gives 0.5.
     */
    public float scale;
    /** Alpha of the entries that cannot be chosen. */
    public float disabledAlpha = 0.5f;
    public MixedItemAdapter menuAdapter;
    public ListView listView;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The style is set before super.onCreate so the dialog created afterwards uses it.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_RetainBackground);
        long clubId = 0;
        Bundle args = getArguments();
        // Requires a "tableInfo" parcelable argument; without it the access to message throws.
        table = (PlayerInfo) ((ITableInfo) args.getParcelable("tableInfo")).message;
        ParameterMessage2 param = TournamentUtils.findParameter("clubId", table.parameters.entries);
        // clubId stays 0 unless the parameter exists and has details.
        if (param != null && param.details != null)
        {
            clubId = param.details.value;
        }
        super.onCreate(savedInstanceState);
        scale = getResources().getInteger(R.integer.max_cash_icon_size) / 256f;

        menuAdapter = new MixedItemAdapter(this, getActivity());
        List<LocalMenuItem> items = new ArrayList<LocalMenuItem>();
        items.add(createMenuItem(R.id.do_cashier, R.drawable.icon_cashier, R.string.do_cashier));
        items.add(createMenuItem(R.id.show_chip_bonuses, R.drawable.icon_i_want, R.string.i_want));
        items.add(createMenuItem(R.id.do_shop, R.drawable.icon_shop, R.string.do_shop));
        menuAdapter.setItems(items);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.afa_dialog_layout, container);
        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setAdapter(menuAdapter);
        listView.setOnItemClickListener(this);
        // Tapping outside closes the popup without choosing an entry.
        getDialog().setCanceledOnTouchOutside(true);
        return view;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id)
    {
        // The popup closes first; with no game fragment set, a tap only closes it.
        dismiss();
        if (gameFragment != null)
        {
            // hack: Used for reusing code
            v.setId((int) parent.getItemIdAtPosition(position));
            gameFragment.onClick(v);
        }
    }

    /**
     * The title is resolved from the resource at creation time, and every item starts enabled.
     */
    public final LocalMenuItem createMenuItem(int id, int iconId,
            int titleId)
    {
        String title = getString(titleId);
        LocalMenuItem item = new LocalMenuItem();
        item.id = id;
        item.iconId = iconId;
        item.title = title;
        item.enabled = true;
        return item;
    }

}
