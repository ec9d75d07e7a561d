/*
 * Walks a value recursively with append: plain values are written directly, lists element by
 * element, and ProtoMessage2 objects through reflection over their public fields. A field is shown
 * only when its has-flag, found by hasFlag, is true or absent, and a list only when it is
 * non-empty. Depth grows by one per list or field level, and walking stops at MAX_DEPTH.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Turns a message into readable text for the log: its class and each public field that is set,
 * nested messages and lists included.
 */
public final class EventDumper {

    private static final int MAX_DEPTH = 6;

    private EventDumper() {
    }

    public static String dump(Object message) {
        StringBuilder out = new StringBuilder();
        append(out, message, 0);
        return out.toString();
    }

    private static void append(StringBuilder out, Object value, int depth) {
        // Strings are quoted to tell them apart from numbers: the text 5 prints as "5" but the int
        // 5 as 5, and null prints as null.
        if (value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean || value instanceof Enum || value instanceof Character) {
            out.append(value instanceof String ? "\"" + value + "\"" : String.valueOf(value));
            return;
        }
        if (value instanceof List) {
            out.append('[');
            List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    out.append(", ");
                }
                append(out, list.get(i), depth + 1);
            }
            out.append(']');
            return;
        }
        // Past MAX_DEPTH, or for any other object, the value's own toString is used instead of
        // walking its fields.
        if (!(value instanceof ProtoMessage2) || depth >= MAX_DEPTH) {
            out.append(value);
            return;
        }
        out.append(value.getClass().getSimpleName()).append(" {");
        boolean first = true;
        // Field order follows getFields, which Java leaves unspecified.
        for (Field field : value.getClass().getFields()) {
            int modifiers = field.getModifiers();
            String name = field.getName();
            // Any public field whose name starts with has is left out, flag or not, as is
            // cachedSize.
            if (Modifier.isStatic(modifiers) || name.startsWith("has") || name.equals("cachedSize")) {
                continue;
            }
            try {
                Field flag = hasFlag(value.getClass(), name);
                if (flag != null && !flag.getBoolean(value)) {
                    continue;
                }
                Object fieldValue = field.get(value);
                if (fieldValue instanceof List && ((List) fieldValue).isEmpty()) {
                    continue;
                }
                out.append(first ? " " : ", ").append(name).append('=');
                append(out, fieldValue, depth + 1);
                first = false;
            } catch (IllegalAccessException e) {
                // only public fields are read
            }
        }
        out.append(" }");
    }

    private static Field hasFlag(Class type, String name) {
        try {
            // For count this looks up hasCount; a field of that name that is not boolean counts as
            // no flag.
            Field flag = type.getField("has" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
            return flag.getType() == boolean.class ? flag : null;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
