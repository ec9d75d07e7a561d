/*
 * Gson-style adapter that converts java.sql.Date (type 0) and java.sql.Time (other types) to and
 * from formatted strings. The pattern is picked by type at construction: "hh:mm:ss a" for type 1,
 * "MMM d, yyyy" otherwise. Every parse and format locks on the adapter because SimpleDateFormat is
 * not thread-safe. A JSON null reads as null, and a null value writes as null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends BaseTypeAdapter {
    public static final AdapterFactory DATE_FACTORY = new AdapterFactory(2);
    public static final AdapterFactory TIME_FACTORY = new AdapterFactory(3);

    public final int type;
    public final SimpleDateFormat format;

    public SqlDateTypeAdapter(int type) {
        this.type = type;
        switch (type) {
            case 1:
                // 12-hour clock with an AM/PM marker in the default locale, e.g. "03:04:05 PM".
                this.format = new SimpleDateFormat("hh:mm:ss a");
                return;
            default:
                // Month names follow the default locale, so text written under one locale may fail
                // to parse under another.
                this.format = new SimpleDateFormat("MMM d, yyyy");
                return;
        }
    }

    private final Object readDate(JsonIn in) {
        Date date;
        synchronized (this) {
            // When peek returns 9, the token is consumed with nextNull and the result is null.
            if (in.peek() == 9) {
                date = null;
                in.nextNull();
            } else {
                try {
                    String text = in.nextString();
                    // DateFormat.parse(String) reads from the start and may ignore trailing text.
                    // A failure is rethrown as JsonSyntaxException with the ParseException as its
                    // cause.
                    java.util.Date parsed = this.format.parse(text);
                    // Only the millisecond instant carries over into the java.sql.Date.
                    date = new Date(parsed.getTime());
                } catch (ParseException e) {
                    throw new JsonSyntaxException(e);
                }
            }
        }
        return date;
    }

    private final void writeDate(JsonOut out, Object value) {
        Date date = (Date) value;
        synchronized (this) {
            out.value(date == null ? null : this.format.format(date));
        }
    }

    @Override
    public final Object read(JsonIn in) {
        switch (this.type) {
            case 0:
                return readDate(in);
            default:
                Time time;
                synchronized (this) {
                    if (in.peek() == 9) {
                        time = null;
                        in.nextNull();
                    } else {
                        try {
                            String text = in.nextString();
                            java.util.Date parsed = this.format.parse(text);
                            // Same flow as readDate, but the instant is wrapped as a
                            // java.sql.Time.
                            time = new Time(parsed.getTime());
                        } catch (ParseException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                }
                return time;
        }
    }

    @Override
    public final void write(JsonOut out, Object obj) {
        if (this.type == 0) {
            writeDate(out, obj);
            return;
        }
        // A value that is not a Time fails here with ClassCastException.
        Time time = (Time) obj;
        synchronized (this) {
            out.value(time == null ? null : this.format.format(time));
        }
    }
}
