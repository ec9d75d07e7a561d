package com.renlano.client.android.app.activities;

/**
 * Opened from ClubActivity with clubId and clubMemberInfo as arguments.
 */
public class ClubMemberStatisticsDialog extends AppServiceDialogFragment {}
