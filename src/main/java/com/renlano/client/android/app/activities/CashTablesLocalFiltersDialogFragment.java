/*
 * Dialog with two checkboxes that mirror the show-full and show-empty preferences of the cash
 * tables list. Each toggle is committed to preferences at once, and the list fragment, which
 * listens for those keys, refilters.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

public class CashTablesLocalFiltersDialogFragment extends ImmersiveDialogFragment implements
	CompoundButton.OnCheckedChangeListener
{
	public CheckBox fullCheckBox;
	public CheckBox emptyCheckBox;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// The style is set before super.onCreate so the dialog is created with it.
		setStyle(STYLE_NORMAL, R.style.dialog_style_opaque);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.cash_tables_local_filters_fragment, container, false);

		fullCheckBox = (CheckBox) view.findViewById(R.id.fullCheckBox);
		emptyCheckBox = (CheckBox) view.findViewById(R.id.emptyCheckBox);
		BaseApplication app = ((BaseActivity) getActivity()).app;
		// These defaults match the ones the list fragment reads, so both show the same state for
		// unset keys.
		fullCheckBox.setChecked(app.preferences.getBoolean("key_settings_cash_tables_show_full", true));
		emptyCheckBox.setChecked(app.preferences.getBoolean("key_settings_cash_tables_show_empty", false));
		// Listeners are attached after the initial setChecked calls, so loading the state does not
		// write it back.
		fullCheckBox.setOnCheckedChangeListener(this);
		emptyCheckBox.setOnCheckedChangeListener(this);

		getDialog().setTitle(R.string.cash_tables_local_filters_title);
		getDialog().setCanceledOnTouchOutside(true);

		return view;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		BaseApplication app = ((BaseActivity) getActivity()).app;
		// The two checkboxes are told apart by identity.
		if (buttonView == fullCheckBox) {
			app.preferences.edit().putBoolean("key_settings_cash_tables_show_full", isChecked).commit();
		} else if (buttonView == emptyCheckBox) {
			app.preferences.edit().putBoolean("key_settings_cash_tables_show_empty", isChecked).commit();
		}
	}
}
