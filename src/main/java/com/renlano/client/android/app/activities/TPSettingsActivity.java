/*
 * Settings screen that swaps in its own about and settings fragments and adds three help tabs,
 * each right after a given tab. TPAboutFragment pulses a view while resumed, TPSettingsFragment
 * handles the mailing, group and logout buttons, and PokerHandsFragment styles the text of a
 * rich-text help layout.
 */
package com.renlano.client.android.app.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.os.Bundle;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.vk.api.sdk.auth.VKScope;

import java.util.ArrayList;

import unnamed.AlertDialogFragment;
import unnamed.AppUtils;
import unnamed.SendRequestMessageProvider;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.VkHelper;

public class TPSettingsActivity extends SettingsActivity {

	@Override
	public final void addTab(int position, String tag, Class fragmentClass, Bundle argsFromIntent) {
		// Only the fragment class changes for these two tags; tag, position and arguments pass
		// through as given.
		if ("tab_about".equals(tag)) {
			fragmentClass = TPAboutFragment.class;
		} else if ("tab_settings".equals(tag)) {
			fragmentClass = TPSettingsFragment.class;
		}
		// The base tab is added first, so each extra tab below is added right after the tab whose
		// tag triggered it.
		super.addTab(position, tag, fragmentClass, argsFromIntent);
		if ("tab_privacy_settings".equals(tag)) {
			// The layout and text resource ids are put into the bundle returned by copyBundle, and
			// that bundle goes with the new tab.
			Bundle intentArgs = BaseAppServiceTabFragmentActivity.copyBundle(argsFromIntent);
			intentArgs.putInt("layoutId", R.layout.help_fragment_scroll_text);
			intentArgs.putInt("textResourceId", R.string.help_poker_rules_text);
			super.addTab(R.string.help_tab_poker_rules, "tab_poker_rules", HelpFragment.class, intentArgs);
		} else if ("tab_about_tournaments".equals(tag)) {
			// The hands tab needs no extra ids and gets argsFromIntent as it came.
			super.addTab(R.string.help_tab_poker_hands, "tab_poker_hands", PokerHandsFragment.class, argsFromIntent);
		} else if ("tab_terms_of_use".equals(tag)) {
			Bundle intentArgs = BaseAppServiceTabFragmentActivity.copyBundle(argsFromIntent);
			intentArgs.putInt("layoutId", R.layout.help_fragment_scroll_text);
			intentArgs.putInt("textResourceId", R.string.help_about_vip_text);
			super.addTab(R.string.help_tab_about_vip, "tab_about_vip", HelpFragment.class, intentArgs);
		}
	}

	public static class TPAboutFragment extends AboutFragment {

		public View pulseView;
		public ObjectAnimator pulseAnimator;

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = super.onCreateView(inflater, container, savedInstanceState);

			pulseView = view.findViewById(R.id.pulseViewMiddle);
			// Built once per view; onResume starts it and onPause cancels it, so it runs only
			// while the fragment is resumed.
			pulseAnimator = ObjectAnimator.ofFloat(pulseView, "alpha", new float[] { 0, 1, 1, 0 });
			pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
			pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
			pulseAnimator.setDuration(1000);
			return view;
		}

		@Override
		public final void onResume() {
			super.onResume();
			pulseAnimator.start();
		}

		@Override
		public final void onPause() {
			pulseAnimator.cancel();
			super.onPause();
		}
	}

	public static class TPSettingsFragment extends SettingsFragment {

		@Override
		public final void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			// The mailing button is wired through ViewUtils; the group and logout buttons may be
			// absent from the layout, so each is checked for null.
			ViewUtils.setOnClickListener(view, R.id.button_send_mailing_request, this);
			View groupButtonView = view.findViewById(R.id.button_send_vkgroup_request);
			if (groupButtonView != null) {
				groupButtonView.setOnClickListener(this);
			}
			View logoutButtonView = view.findViewById(R.id.logout);
			if (logoutButtonView != null) {
				logoutButtonView.setOnClickListener(this);
			}
		}

		@Override
		public final void onClick(View view) {
			int id = view.getId();
			if (id == R.id.button_send_mailing_request) {
				// Both request dialogs use a SendRequestMessageProvider built with 2; they differ
				// only in the checker class and the listener object.
				AlertDialogFragment dialog = new AlertDialogFragment(getFragmentManager(),
						new SendRequestMessageProvider(getActivity(), new FeatureEnabledChecker(), 2), null);
				dialog.cancelable = true;
				dialog.listener = new TpSettingsToastCallback(this);
				dialog.show();
			} else if (id == R.id.button_send_vkgroup_request) {
				AlertDialogFragment dialog = new AlertDialogFragment(getFragmentManager(),
						new SendRequestMessageProvider(getActivity(), new VkGameGroupChecker(), 2), null);
				dialog.cancelable = true;
				dialog.listener = new TpSettingsOtherToastCallback(this);
				dialog.show();
			} else if (id == R.id.logout) {
				// Logout casts the hosting activity to BaseAppServiceActivity; any other host
				// would throw ClassCastException.
				BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
				VKScope[] scopes = VkHelper.scopes;
				AppUtils.logout(activity);
			} else {
				// Ids not handled here fall back to the base settings handling.
				super.onClick(view);
			}
		}
	}

	public static class PokerHandsFragment extends Fragment {

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.help_fragment_rich_text, container, false);
			// Every TextView in the inflated tree is processed, however deep it sits.
			ArrayList<TextView> views = ViewUtils.findViewsOfType(view, TextView.class);
			// One span instance, resolved from the help style, is passed for every view.
			TextAppearanceSpan importantSpan = new TextAppearanceSpan(getActivity(), R.style.TextAppearance_Help_Important);
			for (TextView textView : views) {
				// Each text goes through StringUtils.applySpan with the "##" marker and the span,
				// and the returned text replaces the view's text.
				CharSequence text = StringUtils.applySpan(textView.getText(), "##", true, importantSpan);
				textView.setText(text);
			}
			return view;
		}
	}
}
