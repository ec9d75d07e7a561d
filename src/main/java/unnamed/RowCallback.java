package unnamed;

import java.util.Comparator;

/**
 * The order of a user list's rows (BaseRowAdapter): the adapter sorts its rows with it.
 */
public interface RowCallback extends Comparator<Object> {
}
