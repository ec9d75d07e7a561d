/*
 * Activity that adds no behaviour to BaseAppServiceActivity.
 */
package com.renlano.client.android.app.activities;

public class VipCalendarActivity extends BaseAppServiceActivity {
}
