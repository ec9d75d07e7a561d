/*
 * Represents a script null. Every NullValue equals every other, and hashCode returns a constant 1
 * so hashing agrees with that. It converts to 0.0, "null", false and undefined. Calling a method
 * on it throws, naming the method, and getIterator returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements JsValue {
    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof NullValue;
    }

    @Override
    public Double toNumber() {
        return 0.0;
    }

    @Override
    public String asString() {
        return "null";
    }

    @Override
    public Boolean toBoolean() {
        return false;
    }

    @Override
    public JsValue toUndefined() {
        return JsValue.UNDEFINED;
    }

    @Override
    public JsValue invokeMethod(String method, AdFactory properties, ArrayList args) {
        throw new IllegalStateException("null has no function ".concat(method));
    }

    @Override
    public Iterator getIterator() {
        return null;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
