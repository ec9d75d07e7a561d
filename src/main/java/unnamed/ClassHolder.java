/*
 * Wraps one Class reference in a holder whose field cannot be reassigned.
 */
package unnamed;

public final class ClassHolder {
    public final Class clazz;

    public ClassHolder(Class cls) {
        this.clazz = cls;
    }
}
