/*
 * Shows a list of options in a dialog and reports the choice to an optional listener. Callers set
 * items and title before creation, and onCreate fills a row adapter from items or dismisses when
 * there are none. onCreateDialog returns an AlertDialogController. onCreateView inflates the list
 * panel and hands it to that dialog as its content. A tapped row stores its value and dismisses;
 * any dismissal then passes selectedItem to the listener when one is set.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.AlertDialogController;
import unnamed.DialogListItem;
import unnamed.OptionSelectedListener;
import unnamed.RowListAdapter;

public class ListDialogFragment extends ImmersiveDialogFragment
        implements AdapterView.OnItemClickListener
{
    public OptionSelectedListener listener;
    public String title;
    public String selectedItem;
    public ArrayList items;
    public ListView listView;
    public RowListAdapter adapter;

    public ListDialogFragment()
    {
        // This form leaves the listener null, so this instance reports its choice to nobody.
        this(null);
    }

    public ListDialogFragment(OptionSelectedListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The style is set before super.onCreate, because DialogFragment applies it when the
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);

        adapter = new RowListAdapter(getActivity(), R.layout.list_dialog_items_list_row, 1);
        if (items == null) {
            items = null;
        }
        if (items != null) {
            adapter.setItems(items);
        } else {
            // Without items, the dialog is dismissed straight away.
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new AlertDialogController(getActivity(), R.style.Theme_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View panel = inflater.inflate(R.layout.list_dialog, container);
        listView = (ListView) panel.findViewById(android.R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // the content is shown by the dialog itself, so no view is returned
        AlertDialogController dialog = (AlertDialogController) getDialog();
        // A tap outside closes the dialog, and onDismiss then reports whatever selectedItem holds.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle(title);
        dialog.contentView = panel;

        return null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Runs on every dismissal. selectedItem is null unless a row was tapped before.
        if (listener != null) {
            listener.onOptionSelected(selectedItem);
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Adapter rows must be DialogListItem instances; their value is what the listener later
        // receives.
        selectedItem = ((DialogListItem) parent.getItemAtPosition(position)).value;
        dismiss();
    }
}
