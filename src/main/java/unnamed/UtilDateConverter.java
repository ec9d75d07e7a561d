/*
 * Converts a java.util.Date by returning the same instance unchanged.
 */
package unnamed;

import java.util.Date;

public final class UtilDateConverter extends DateConverter {
    @Override
    public final Date convert(Date date) {
        return date;
    }

    public UtilDateConverter(Class c) {
        super(c);
    }
}
