/*
 * Fragment that adds nothing to AppServiceFragment.
 */
package com.renlano.client.android.app.activities;

public class VipFragment extends AppServiceFragment {
}
