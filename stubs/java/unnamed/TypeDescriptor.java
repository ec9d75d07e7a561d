// Stand-in for Gson's TypeToken: only the members the app's kind-switch classes call.
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeDescriptor {
    public final Type type;
    public final Class rawType;

    public TypeDescriptor(Type type) {
        this.type = type;
        this.rawType = rawTypeOf(type);
    }

    private static Class rawTypeOf(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return java.lang.reflect.Array.newInstance(rawTypeOf(((GenericArrayType) type).getGenericComponentType()), 0)
                    .getClass();
        }
        return Object.class;
    }

    public final Type getType() {
        return type;
    }

    public final Class getRawType() {
        return rawType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeDescriptor && ((TypeDescriptor) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
