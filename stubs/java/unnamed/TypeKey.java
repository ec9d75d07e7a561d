// Stand-in for Gson's TypeToken factory: only the members the app's kind-switch classes call.
package unnamed;

import java.lang.reflect.Type;

public class TypeKey extends TypeDescriptor {
    public TypeKey(Type type) {
        super(type);
    }

    public static TypeKey get(Type type) {
        return new TypeKey(type);
    }
}
