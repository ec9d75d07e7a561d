package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * A duration split into days, hours, minutes and seconds, for count-down labels. The calendar is a
 * GMT one, so the split has no time zone offset.
 */
public final class CountDownTimeState {

    public Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    public Date date = new Date();
    /** The duration last split, in milliseconds. */
    public long millis;
    public int days;
    public int hours;
    public int minutes;
    public int seconds;

    /** Splits the duration (a negative one counts as 0). */
    public void update(long durationMillis) {
        long value = Math.max(0L, durationMillis);
        millis = value;
        date.setTime(value);
        calendar.setTime(date);
        days = (int) (value / 86400000L);
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minutes = calendar.get(Calendar.MINUTE);
        seconds = calendar.get(Calendar.SECOND);
    }
}
