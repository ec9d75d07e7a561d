/*
 * Spinner-style adapter for LanguageItem rows. The closed view and the dropdown rows share
 * bindView, which differs only in the layout it inflates and in whether the selected mark can
 * show. Each row shows the item's title, and the mark appears only in dropdown rows for the item
 * flagged selected.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.List;

import unnamed.ViewUtils;

public final class LanguageSelectorAdapter extends ArrayAdapter<LanguageItem> {

    public LanguageSelectorAdapter(Context context, int resourceId, List<LanguageItem> objects) {
        super(context, resourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, false, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, true, convertView, parent);
    }

    public View bindView(int position, boolean dropDown, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(dropDown ?
                    R.layout.help_fragment_settings_lang_selector_dropdown_item :
                    R.layout.help_fragment_settings_lang_selector_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.item_text);

        LanguageItem item = getItem(position);
        if (item != null) {
            View selectedIcon = convertView.findViewById(R.id.item_selected);
            // In the closed view selected is always false, so the mark stays hidden even for the
            // chosen language.
            boolean selected = dropDown && item.selected;
            // The null check lets a layout without an item_selected view be bound as well.
            if (selectedIcon != null)
                ViewUtils.setVisible(selectedIcon, selected);
            textView.setText(item.title);
        }

        return convertView;
    }
}
