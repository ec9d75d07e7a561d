// Stand-in for the Kotlin initialized lazy value (the serialized form of a lazy value): only the
// members the app's kind-switch classes call.
package unnamed;

import java.io.Serializable;

public final class SerializedValue implements Lazy2, Serializable {
    public final Object value;

    public SerializedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
