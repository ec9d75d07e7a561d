// Stand-in for Gson's TypeToken: only the members the app's kind-switch classes call; the raw type comes
// from the served Gson's TypeToken.
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TypeDescriptor {
    public final Type type;
    public final Class rawType;

    public TypeDescriptor(Type type) {
        this.type = type;
        this.rawType = TypeToken.get(type).getRawType();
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
