package unnamed;

import android.text.format.Time;

/**
 * One day of the friends feed: the records of one calendar day are grouped under it. Groups of
 * the same day are equal, so a probe with only the day finds the group.
 */
public final class GroupItem {

    /** The day, as a Julian day number in the device's time zone. */
    public int julianDay;
    /** The time of the group's newest record, in ms. */
    public long time;
    /** The time the group's header shows, in ms. */
    public long date;
    /** The header text, made once when first shown. */
    public String formattedDate;

    public GroupItem(long time) {
        this.time = time;
        this.date = time;
        this.julianDay = Time.getJulianDay(time, AppUtils.time.gmtoff);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GroupItem && ((GroupItem) obj).julianDay == julianDay;
    }

    @Override
    public int hashCode() {
        return julianDay;
    }
}
