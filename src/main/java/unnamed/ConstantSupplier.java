/*
 * A supplier that returns the object it was built with, with equality and hash code taken from
 * that object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Serializable, Supplier2 {

    public final Object value;

    public ConstantSupplier(Object paramObj) {
        this.value = paramObj;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if ((paramObject instanceof ConstantSupplier)) {
            ConstantSupplier localConstantSupplier = (ConstantSupplier) paramObject;
            // Equal when the values are the same reference, both null included, or equal by the
            // value's equals.
            return (this.value == localConstantSupplier.value) || (this.value != null && this.value.equals(localConstantSupplier.value));
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = this.value;
        // Arrays.hashCode over one element gives 31 plus the value's hash, or 31 for null.
        return Arrays.hashCode(arrayOfObject);
    }

    @Override
    public final String toString() {
        // Unlike get, equals and hashCode, this dereferences value, so it needs a non-null value.
        return EventFormatter.format("Suppliers.ofInstance(", this.value.toString(), ")");
    }

}
