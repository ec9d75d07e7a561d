/*
 * Create button handler for a club tournament. It validates the form and, if the form passes,
 * starts a CreateTournamentTask behind a cancelable progress dialog whose listener is the
 * activity. A blank trimmed name is rejected with no toast. Only POKER_MTT games get time checks:
 * the start must come after now plus the club minimum duration, and strictly inside the club's
 * availableFrom to availableTo window. The duration failure and the window failure each show their
 * own toast. Both Time fields are scratch objects reused on every click.
 */
package com.renlano.client.android.app.activities;

import android.text.format.DateUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;

import java.util.Formatter;

import unnamed.AlertDialogFragment;
import unnamed.AppUtils;
import unnamed.CreateTournamentTask;
import unnamed.ClubTournamentType;
import unnamed.GeneralizedParameter;
import unnamed.StringUtils;
import unnamed.TournamentTimeLimits;

public final class CreateTournamentClickListener implements View.OnClickListener {
    public final CreateClubTournamentActivity activity;
    public final Time startTime;
    /**
     * This field is reused for three comparisons in turn: now plus the minimum duration, then
     * availableTo, then availableFrom.
     */
    public final Time endTime;

    public CreateTournamentClickListener(CreateClubTournamentActivity activity) {
        this.activity = activity;
        startTime = new Time();
        endTime = new Time();
    }

    @Override
    public void onClick(View v) {
        boolean valid = true;
        CreateClubTournamentActivity activity = this.activity;

        if (StringUtils.isEmpty(activity.parametersFragment.nameEdit.getText().toString().trim()))
            valid = false;

        if (valid && activity.gameType == ClubTournamentType.POKER_MTT) {
            int minutes = activity.getResources().getInteger(R.integer.club_mtt_min_duration); // minutes
            GeneralizedParameter startParameter = ParameterModelHelper.findParameterInList(activity.parametersFragment.parameters, "starttime");
            Long startValue = (Long) (startParameter != null ? startParameter.value : null);
            // A missing starttime parameter or a null value becomes 0, which cannot pass the check
            // against now plus the minimum duration.
            startTime.set(startValue != null ? startValue.longValue() : 0L);
            endTime.setToNow();
            endTime.minute += minutes;
            // normalize carries minute overflow into hours and days. For example, 23:50 plus a
            // 30-minute minimum becomes 00:20 the next day. A start at exactly that instant still
            // fails because after() is strict.
            endTime.normalize(false);
            if (!startTime.after(endTime)) {
                AppUtils.makeStyledToast(activity, activity.getString(R.string.error_mtt_min_duration, minutes),
                        Toast.LENGTH_SHORT).show();
                valid = false;
            } else {
                TournamentTimeLimits limits = (TournamentTimeLimits) activity.clubSettings.message;
                long start = limits.availableFrom;
                long end = limits.availableTo;
                endTime.set(end);
                // Window check example: with availableFrom 10:00 and availableTo 18:00, a 14:00
                // start passes, while 18:00 or 10:00 fails because both bounds are exclusive.
                if (!startTime.before(endTime)) {
                    valid = false;
                } else {
                    endTime.set(start);
                    if (!startTime.after(endTime)) {
                        valid = false;
                    }
                }
                if (!valid) {
                    // The error toast shows the whole allowed window as a date and time range from
                    // availableFrom to availableTo.
                    Formatter formatter = new Formatter();
                    AppUtils.makeStyledToast(activity,
                            activity.getString(R.string.club_tournaments_unavailable_error,
                                    DateUtils.formatDateRange(this.activity, formatter, start, end,
                                            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
                                                    | DateUtils.FORMAT_ABBREV_TIME)),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }

        if (valid) {
            CreateTournamentTask task = new CreateTournamentTask(activity, activity.service, activity.clubId);
            task.name = activity.parametersFragment.nameEdit.getText().toString().trim();
            task.gameType = activity.gameType;
            task.checked = activity.parametersFragment.checkBox.isChecked();
            task.options = activity.parametersFragment.options;
            task.parameters = activity.parametersFragment.parameters;
            AlertDialogFragment dialogFragment = new AlertDialogFragment(
                    activity.getFragmentManager(),
                    task,
                    activity.getString(R.string.club_tournaments_creating_progress_message));
            dialogFragment.cancelable = true;
            dialogFragment.listener = activity;
            dialogFragment.show();
        }
    }
}
