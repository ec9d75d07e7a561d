/*
 * Operations on ProtoMapField values typed as Object: a mutability test, and a merge that copies a
 * non-mutable target before writing into it.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapUtils2 {
    public static final boolean isMapImmutable(Object map) {
        return !((ProtoMapField) map).mutable;
    }

    /**
     * Callers must keep the returned map. It is the target itself only when source is empty or the
     * target was already mutable; otherwise it is a fresh copy.
     */
    public static final ProtoMapField putAllMutable(Object target, Object source) {
        ProtoMapField result = (ProtoMapField) target;
        AbstractMap other = (ProtoMapField) source;
        if (!other.isEmpty()) {
            // Work on a mutable copy when the target map is not mutable
            if (!result.mutable) {
                result = result.mutableCopy();
            }
            result.ensureMutable();
            if (!other.isEmpty()) {
                result.putAll(other);
            }
        }
        return result;
    }
}
