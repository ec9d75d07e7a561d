/*
 * Two-way mapping between three TaskPriority values and the ints 0 to 2, built once when the class
 * loads. PRIORITY_LEVELS is filled from PRIORITY_VALUES, so the two maps agree. toValue throws
 * IllegalStateException for a priority not in the map, and fromValue throws
 * IllegalArgumentException for an int with no priority, such as 3.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<TaskPriority> PRIORITY_LEVELS = new SparseArray<>();
    public static final HashMap<TaskPriority, Integer> PRIORITY_VALUES = new HashMap<>();

    static {
        PRIORITY_VALUES.put(TaskPriority.DEFAULT, Integer.valueOf(0));
        PRIORITY_VALUES.put(TaskPriority.VERY_LOW, Integer.valueOf(1));
        PRIORITY_VALUES.put(TaskPriority.HIGHEST, Integer.valueOf(2));
        for (TaskPriority priority : PRIORITY_VALUES.keySet()) {
            // HashMap iteration order is not sorted. SparseArray.append still stores keys in order
            // when one arrives out of order, so lookups stay correct.
            PRIORITY_LEVELS.append(PRIORITY_VALUES.get(priority).intValue(), priority);
        }
    }

    public static int toValue(TaskPriority priority) {
        Integer value = PRIORITY_VALUES.get(priority);
        if (value != null) {
            return value.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static TaskPriority fromValue(int prioValue) {
        TaskPriority priority = PRIORITY_LEVELS.get(prioValue);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(LevelEnum.describe(prioValue, "Unknown Priority for value "));
    }
}
