/*
 * Builds a tabbed settings screen whose first tab edits preferences stored in the application's
 * SharedPreferences, and whose other tabs show privacy settings, two help texts and an about page.
 * initFromExtras registers the five tabs, giving each fragment its own argument bundle, and can
 * open one of them from a "tabTag" intent extra. SettingsFragment reads every stored value when
 * its view is created and writes each change back right away through commit. It also starts the
 * delete-account, logout and language-change flows. HelpFragment and AboutFragment only render
 * text into inflated layouts.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.utils.CustomURLSpan;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import unnamed.ActivityUtils;
import unnamed.AlertDialogBuilder;
import unnamed.AppLocaleList;
import unnamed.AppLocales;
import unnamed.AppUtils;
import unnamed.ArrayUtils;
import unnamed.BundleUtils;
import unnamed.DeleteAccountListener;
import unnamed.DialogDismissListener;
import unnamed.LocaleListApi24;
import unnamed.LocaleManagerApi33;
import unnamed.RequestState;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class SettingsActivity extends BaseAppServiceTabFragmentActivity {

    public static final int defaultTabIndex = 0;

    /**
     * Handles toggles, buttons and the language spinner from one listener object, dispatching on
     * view id. Each handler reaches the application through getBaseApplication. So the fragment
     * must be attached to a BaseAppServiceActivity whenever these run.
     */
    public static class SettingsFragment extends Fragment
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener,
        AdapterView.OnItemSelectedListener {

        public static final int defaultValue = 0;
        public Button tableOrientationButton;
        public Spinner languageSpinner;

        /**
         * The state is set before the listener is attached, so the initial setChecked does not
         * call onCheckedChanged and write the value straight back. Ids missing from the layout are
         * skipped.
         */
        public final void bindCheckBox(View rootView, int id, boolean on) {
            CompoundButton button = (CompoundButton) rootView.findViewById(id);
            if (button != null) {
                button.setChecked(on);
                button.setOnCheckedChangeListener(this);
            }
        }

        /**
         * Returns null when the host activity is absent or is not a BaseAppServiceActivity. The
         * callers in this class use the result without a null check.
         */
        public final BaseApplication getBaseApplication() {
            Activity activity = getActivity();
            BaseActivity baseActivity =
                activity instanceof BaseAppServiceActivity ? (BaseAppServiceActivity) activity : null;
            return baseActivity != null ? baseActivity.app : null;
        }

        @Override
        public final void onCheckedChanged(CompoundButton button, boolean checked) {
            int id = button.getId();
            BaseApplication application = getBaseApplication();
            if (id == R.id.btnSound) {
                application.preferences.edit().putBoolean("settings_sound_enabled", checked).commit();
            } else if (id == R.id.btnDealer) {
                application.preferences.edit().putBoolean("settings_dealer_chat_enabled", checked).commit();
            } else if (id == R.id.btnAutoSwitchTables) {
                // Auto-switch is also copied into the application field, so code reading that
                // field sees the change without rereading preferences.
                application.autoSwitchTables = checked;
                application.preferences.edit().putBoolean("auto_switch_tables_enabled_global", checked).commit();
            } else if (id == R.id.btnShowPlayersMessages) {
                application.preferences.edit().putBoolean("key_settings_show_players_messages", checked).commit();
            } else if (id == R.id.btnVibrateOnMove) {
                application.preferences.edit().putBoolean("key_settings_vibrate_on_move", checked).commit();
            } else if (id == R.id.btnVibrateOnIncomingMessage) {
                application.preferences.edit().putBoolean("key_settings_vibrate_on_incoming_message", checked).commit();
            }
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
            // Every bound value comes from application.preferences, so each toggle shows its stored
            // state. The defaults differ by key: dealer chat is off, the other toggles are on.
            View rootView = inflater.inflate(R.layout.help_fragment_settings, container, false);

            BaseApplication application = getBaseApplication();
            bindCheckBox(rootView, R.id.btnAutoSwitchTables,
                application.preferences.getBoolean("auto_switch_tables_enabled_global", true));
            bindCheckBox(rootView, R.id.btnSound, application.preferences.getBoolean("settings_sound_enabled", true));
            bindCheckBox(rootView, R.id.btnDealer, application.preferences.getBoolean("settings_dealer_chat_enabled", false));
            bindCheckBox(rootView, R.id.btnShowPlayersMessages,
                application.preferences.getBoolean("key_settings_show_players_messages", true));

            //tuning table orientation button
            final int orientationMode = ArrayUtils.parseOrientationMode(application.preferences.getString("key_settings_table_orientation_mode",
                "AUTO"));
            View v = rootView.findViewById(R.id.btnTableOrientation);
            if (v != null) {
                v.setOnClickListener(this);
            }
            tableOrientationButton = (Button) v;
            if (tableOrientationButton != null) {
                int level = 0;
                if (orientationMode == 2) {
                    level = 1;
                } else if (orientationMode == 3) {
                    level = 2;
                }
                tableOrientationButton.getBackground().setLevel(level);
            }

            bindCheckBox(rootView, R.id.btnVibrateOnMove,
                application.preferences.getBoolean("key_settings_vibrate_on_move", true));
            bindCheckBox(rootView, R.id.btnVibrateOnIncomingMessage,
                application.preferences.getBoolean("key_settings_vibrate_on_incoming_message", true));

            View revokeAdsConsentButton = rootView.findViewById(R.id.btn_revoke_ads_consent);
            if (revokeAdsConsentButton != null) {
                ActivityUtils activityUtils = ActivityUtils.getInstance(getBaseApplication());
                int revokeAdsConsentFrameId = R.id.revoke_ads_consent_frame;
                // registered consent entries are not supported here
                Iterator iterator = activityUtils.consentEntries.iterator();
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    throw new ClassCastException();
                }
                // The consent frame is hidden and its button is disabled at creation. A click on
                // it does nothing further while the button stays disabled.
                View revokeAdsConsentFrame = rootView.findViewById(revokeAdsConsentFrameId);
                if (revokeAdsConsentFrame != null) {
                    revokeAdsConsentFrame.setVisibility(View.GONE);
                }
                Iterator iterator1 = activityUtils.consentEntries.iterator();
                if (iterator1.hasNext()) {
                    iterator1.next().getClass();
                    throw new ClassCastException();
                }
                revokeAdsConsentButton.setEnabled(false);
                revokeAdsConsentButton.setOnClickListener(this);
            }

            View btnPrivacyPolicy = rootView.findViewById(R.id.btn_privacy_policy);
            if (btnPrivacyPolicy != null) {
                btnPrivacyPolicy.setOnClickListener(this);
            }

            View btnTermsAndConditions = rootView.findViewById(R.id.btn_terms_and_conditions);
            if (btnTermsAndConditions != null) {
                btnTermsAndConditions.setOnClickListener(this);
            }

            // delete account button
            View deleteAccountCloseButton = rootView.findViewById(R.id.btnDeleteAccount);
            if (deleteAccountCloseButton != null) {
                deleteAccountCloseButton.setOnClickListener(this);
            }
            if (deleteAccountCloseButton != null) {
                // The delete-account button is re-enabled explicitly on every view creation,
                // whatever state the layout declares.
                ViewUtils.setEnabled(deleteAccountCloseButton, true);
            }

            // logout button text depends on the authorization approach
            BaseApplication.AuthStrategy strategy = application.getAuthStrategy();
            // A blank label, meaning there is no external auth provider name, selects the plain
            // logout text. Otherwise the label is formatted into the external-auth variant.
            CharSequence authStrategyLabel = AppUtils.getAuthStrategyLabel(getActivity(), strategy);
            ViewUtils.setText(rootView, R.id.btnLogoutLabel,
                StringUtils.isBlank(authStrategyLabel)
                    ? getString(R.string.settings_logout_label)
                    : getString(R.string.settings_logout_external_auth_label, authStrategyLabel));
            // setup logout button
            View btnLogout = rootView.findViewById(R.id.btnLogout);
            if (btnLogout != null) {
                btnLogout.setOnClickListener(this);
            }

            languageSpinner = rootView.findViewById(R.id.language_selector);
            if (languageSpinner != null) {
                // Order matters: onResume falls back to position 0, so "ru" is the default
                // selection when the stored language matches neither code.
                ArrayList<LanguageItem> languageItems = new ArrayList<>();
                languageItems.add(new LanguageItem("ru", getString(R.string.settings_language_ru)));
                languageItems.add(new LanguageItem("en", getString(R.string.settings_language_en)));

                LanguageSelectorAdapter languageAdapter = new LanguageSelectorAdapter(getBaseApplication(),
                        R.layout.help_fragment_settings_lang_selector_item, languageItems);
                languageSpinner.setAdapter(languageAdapter);
                languageSpinner.setOnItemSelectedListener(this);
            }

            return rootView;
        }

        @Override
        public void onClick(View v) {
            final int id = v.getId();
            BaseApplication application = getBaseApplication();
            if (id == R.id.btnTableOrientation) {
                // Cycles 1 → 2 → 3 → 1, and any other parsed value restarts at 1. For example,
                // from mode 2 a tap gives mode 3, which is saved as "PORTRAIT" and sets the
                // background level to 2.
                int orientationMode = ArrayUtils.parseOrientationMode(application.preferences.getString("key_settings_table_orientation_mode",
                        "AUTO"));
                // switch to the next orientation mode
                switch (orientationMode) {
                    case 1 -> orientationMode = 2;
                    case 2 -> orientationMode = 3;
                    default -> orientationMode = 1;
                }

                SharedPreferences.Editor editor = application.preferences.edit();
                String modeName;
                // The saved names are the values parseOrientationMode reads back, so the next tap
                // continues the cycle from the stored mode.
                switch (orientationMode) {
                    case 1 -> modeName = "AUTO";
                    case 2 -> modeName = "LANDSCAPE";
                    case 3 -> modeName = "PORTRAIT";
                    default -> throw null;
                }
                editor.putString("key_settings_table_orientation_mode", modeName).commit();
                if (tableOrientationButton != null) {
                    int level = 0;
                    if (orientationMode == 2) {
                        level = 1;
                    } else if (orientationMode == 3) {
                        level = 2;
                    }
                    tableOrientationButton.getBackground().setLevel(level);
                }
            } else if (id == R.id.btn_revoke_ads_consent) {
                Context context = v.getContext();
                // registered consent entries are not supported here
                Iterator iterator = ActivityUtils.getInstance(getBaseApplication()).consentEntries.iterator();
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    throw new ClassCastException();
                }
                // Disabling the button keeps the toast from being shown again on repeated taps
                // while this view lives.
                v.setEnabled(false);
                // display toast about it
                AppUtils.makeToast(context, R.string.settings_revoke_ads_consent_toast).show();
            } else if (id == R.id.btn_privacy_policy) {
                AppUtils.openUrl(getBaseApplication(), getString(R.string.privacy_policy_url));
            } else if (id == R.id.btn_terms_and_conditions) {
                AppUtils.openUrl(getBaseApplication(), getString(R.string.terms_and_conditions_url));
            } else if (id == R.id.btnDeleteAccount) {
                // The current nick is put into the confirmation message so the user sees which
                // account would be deleted.
                String login = getBaseApplication().getRequestState().nick;

                AlertDialogBuilder
                    builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoTitleBar);
                builder.message = getString(R.string.settings_delete_account_msg, login);
                builder.setNegativeButton(R.string.settings_btn_account_delete_cancel, null);
                // The same listener class serves both dialogs. The second argument (0 here, 1 for
                // logout) selects the action.
                builder.setPositiveButton(R.string.settings_btn_account_delete_confirm, new DeleteAccountListener(this, 0));
                builder.create().show();
            } else if (id == R.id.btnLogout) {
                Activity activity = getActivity();
                if (activity != null) {
                    // prepare auth strategy name used in the dialog message
                    CharSequence authStrategyLabel = AppUtils.getAuthStrategyLabel(
                        activity, getBaseApplication().getAuthStrategy());
                    // The leading space lets the label follow the preceding word in the message.
                    // An empty label is inserted unchanged, so no stray space appears.
                    if (!StringUtils.isEmpty(authStrategyLabel)) {
                        authStrategyLabel = " " + authStrategyLabel;
                    }
                    AlertDialogBuilder r = new AlertDialogBuilder(activity, R.style.Theme_Dialog_Alert);
                    r.message = activity.getString(R.string.settings_logout_msg, authStrategyLabel);
                    // In this dialog the confirming listener sits on the negative button and the
                    // cancel text on the positive one, the reverse of the delete-account dialog.
                    r.setPositiveButton(R.string.settings_btn_account_delete_cancel, null);
                    r.setNegativeButton(R.string.settings_btn_account_delete_confirm, new DeleteAccountListener(this, 1));
                    r.create().show();
                }
            }
        }

        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Adapter adapter = parent.getAdapter();
            if(!(adapter instanceof LanguageSelectorAdapter)) {
                return;
            }
            LanguageSelectorAdapter languageAdapter = (LanguageSelectorAdapter) adapter;
            LanguageItem item = languageAdapter.getItem(position);

            if(item == null) return;

            // Marks exactly the items equal to the chosen one as selected and clears the rest.
            // Null items are left untouched.
            for (int i = 0; i < languageAdapter.getCount(); i++) {
                LanguageItem _item = languageAdapter.getItem(i);
                if(_item == null) continue;
                _item.selected = item.equals(_item);
            }
            RequestState state = getBaseApplication().getRequestState();

            String languageCode = item.code;
            // The comparison ignores case, so "EN" stored against the chosen "en" counts as no
            // change and nothing is reapplied or saved. This also keeps onResume's setSelection
            // from reapplying a locale that is already current.
            if ((!languageCode.equalsIgnoreCase(state.language))) {
                state.language = languageCode;
                // apply the chosen locale to the application
                AppLocaleList locales = AppLocaleList.forLanguageTags(languageCode);
                // On Android 13 and later the locale goes through the platform locale manager, if
                // one is available. Earlier versions store the requested list and push it to the
                // delegates under localesLock, and they skip that entirely when the list already
                // equals the requested one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Object localeManager = AppLocales.getLocaleManager();
                    if (localeManager != null) {
                        LocaleManagerApi33.setApplicationLocales(localeManager,
                            LocaleListApi24.forLanguageTags(locales.impl.toLanguageTags()));
                    }
                } else if (!locales.equals(AppLocales.requestedLocales)) {
                    synchronized (AppLocales.localesLock) {
                        AppLocales.requestedLocales = locales;
                        AppLocales.applyLocalesToDelegates();
                    }
                }
                // The code is saved whichever path was taken, so state.language and the saved
                // value stay in step even if no locale manager was found.
                state.saveValue(languageCode, "locale");
            }

        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {}

        @Override
        public final void onResume() {
            super.onResume();
            // The spinner is null when the layout has no language selector. There is nothing to
            // sync then.
            if(languageSpinner == null) return;

            RequestState state = getBaseApplication().getRequestState();
            String currentLang = state.getLanguage();
            LanguageSelectorAdapter adapter = (LanguageSelectorAdapter) languageSpinner.getAdapter();
            int chosenIndex = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                LanguageItem item = adapter.getItem(i);
                // Unlike onItemSelected, this match is case-sensitive. For example, a stored "en"
                // selects index 1, while "EN" matches nothing and leaves index 0.
                if(item.code.equals(currentLang)) {
                    chosenIndex = i;
                    break;
                }
            }
            languageSpinner.setSelection(chosenIndex);
        }

    }

    public static class HelpFragment extends Fragment {
        public int layoutId;
        public String text;

        @Override
        public final void onCreate(final Bundle savedInstanceState) {
            // layoutId is required and has no default. textResourceId defaults to -1, and only a
            // positive id loads text.
            layoutId = getArguments().getInt("layoutId");

            int resourceId = getArguments().getInt("textResourceId", -1);
            if (resourceId > 0) {
               text = getString(resourceId);
            }

            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(layoutId, container, false);
            // When no text was loaded, the inflated layout's own content is shown unchanged.
            if (text != null) {
                final TextAppearanceSpan format = new TextAppearanceSpan(getActivity(), R.style.Help_TextAppearance_style1);
                CharSequence formatedText = StringUtils.applySpan(text, "##", true, format);
                ViewUtils.setText(rootView, R.id.text, formatedText);
            }
            return rootView;
        }
    }

    public static class AboutFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.help_fragment_about, container, false);
            Activity activity = getActivity();
            // The build time is a fixed millisecond value, formatted in the device's default
            // locale and time zone. The same instant can therefore display differently on
            // different devices.
            Format format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            String buildDate = format.format(Long.valueOf(1735317536631L));
            String version = AppUtils.getVersionName(activity);
            String aboutText = getString(R.string.help_about, version, buildDate);
            ViewUtils.setText(rootView, R.id.text, aboutText);
            // setup support text view
            TextView textView = (TextView) rootView.findViewById(R.id.btnSupport);
            BaseActivity baseActivity = (BaseActivity) getActivity();
            // Clearing the auto-link mask stops TextView from adding its own URL spans over the
            // custom ones set below. LinkMovementMethod is what makes the spans clickable.
            textView.setAutoLinkMask(0 /* clear link mask */);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            String supportEmail = baseActivity.getString(R.string.app_support_email);
            SpannableStringBuilder spannable = BundleUtils.toSpannable(
                baseActivity.getString(R.string.app_support_text, supportEmail));
            URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
            if (urlSpans.length != 0) {
                // Each plain URLSpan is swapped for a CustomURLSpan with the same URL and range,
                // whose click also runs the dialog listener. The loop walks the array taken before
                // any change, so removing spans while iterating is fine.
                for (URLSpan span : urlSpans) {
                    int start = spannable.getSpanStart(span);
                    int end = spannable.getSpanEnd(span);
                    CustomURLSpan newSpan = new CustomURLSpan(span.getURL());
                    newSpan.clickListener = new DialogDismissListener(baseActivity, 12);
                    spannable.setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.removeSpan(span);
                }
            }
            textView.setText(spannable, TextView.BufferType.SPANNABLE);

            return rootView;
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.settings, parent, false);
    }

    @Override
    public final void initFromExtras(Bundle extras) {
        // A missing extras bundle is replaced by an empty one, so copyBundle and addTab always
        // receive a bundle.
        if (extras == null) {
            extras = new Bundle();
        }
        addTab(R.string.settings_tab_settings, "tab_settings", SettingsFragment.class, extras);
        addTab(R.string.settings_tab_privacy_settings, "tab_privacy_settings",
            UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment.class, extras);
        copyBundle(extras);
        // The two help tabs each get their own copy, so their layoutId and textResourceId entries
        // do not leak into the other tabs' arguments.
        Bundle aboutTournamentsArgs = copyBundle(extras);
        int simpleTextLayoutId = R.layout.help_fragment_simple_text;
        aboutTournamentsArgs.putInt("layoutId", simpleTextLayoutId);
        aboutTournamentsArgs.putInt("textResourceId", R.string.help_about_tournaments);
        addTab(R.string.settings_tab_about_tournaments, "tab_about_tournaments", HelpFragment.class,
                aboutTournamentsArgs);
        Bundle termsOfUseArgs = copyBundle(extras);
        termsOfUseArgs.putInt("layoutId", simpleTextLayoutId);
        termsOfUseArgs.putInt("textResourceId", R.string.help_terms_of_use);
        addTab(R.string.settings_tab_terms_of_use, "tab_terms_of_use", HelpFragment.class,
                termsOfUseArgs);
        addTab(R.string.settings_tab_about, "tab_about", AboutFragment.class, extras);

        Intent intent = getIntent();
        // The tab whose tag matches the extra opens first. Without the extra, the tab host keeps
        // its current tab.
        if (intent.hasExtra("tabTag")) {
            String tabTag = intent.getStringExtra("tabTag");
            tabHost.setCurrentTabByTag(tabTag);
        }
    }

    @Override
    public final TabHost.TabSpec createTabSpec(CharSequence indicator, String tag) {
        int labelId = R.id.tab_indicator_label;
        // Every tab uses the vertical indicator layout, with the label placed in
        // tab_indicator_label.
        return createTabSpecWithIndicator(R.layout.tab_indicator_vert, labelId, indicator, tag);
    }
}
