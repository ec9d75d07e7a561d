/*
 * Creates a fixed adapter for matching types, using one of three rules picked by mode. Mode 0
 * matches a raw class exactly. Mode 1 matches any raw type assignable to a class and wraps it in a
 * new HierarchyAdapter. Any other mode matches a TypeDescriptor by equals. toString describes
 * modes 0 and 1 and falls back to Object.toString for the rest.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements JsonAdapterFactory {

    public final int mode;

    /**
     * A Class in modes 0 and 1 and a TypeDescriptor otherwise. It is cast at each use, so a
     * mismatched value fails with ClassCastException.
     */
    public final Object type;
    public final ValueAdapter adapter;

    public SingleTypeAdapterFactory(Object type, ValueAdapter adapter, int mode) {
        this.mode = mode;
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public String toString() {
        int mode = this.mode;

        if (mode != 0) {
            if (mode != 1) {
                return super.toString();
            }
            StringBuilder local0 = new StringBuilder("Factory[typeHierarchy=");
            Class classA0local = (Class) this.type;
            local0.append(classA0local.getName());
            local0.append(",adapter=");
            local0.append(this.adapter);
            local0.append("]");
            return local0.toString();
        }

        StringBuilder local1 = new StringBuilder("Factory[type=");
        Class classA1local = (Class) this.type;
        local1.append(classA1local.getName());
        local1.append(",adapter=");
        local1.append(this.adapter);
        local1.append("]");
        return local1.toString();
    }

    @Override
    public final ValueAdapter create(JsonContext context, TypeDescriptor type) {
        int mode = this.mode;

        if (mode != 0) {
            if (mode != 1) {
                // Equality against the stored TypeDescriptor, so generic arguments count, not just
                // the raw class.
                return type.equals((TypeDescriptor) this.type) ? this.adapter : null;
            }
            Class rawType = type.getRawType();
            Class hierarchy = (Class) this.type;
            // With type Number, a raw Integer matches and gets a HierarchyAdapter bound to
            // Integer, while a raw Object returns null.
            if (!hierarchy.isAssignableFrom(rawType)) {
                return null;
            }
            return new HierarchyAdapter(this, rawType);
        }

        // Reference comparison of classes, so subclasses of the stored class do not match in mode
        // 0.
        if (type.getRawType() == (Class) this.type) {
            return this.adapter;
        } else {
            return null;
        }
    }
}
