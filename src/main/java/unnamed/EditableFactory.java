/*
 * Editable.Factory that wraps new text in a WatcherEditable when a class has been stored in the
 * static editableClass. Otherwise it returns the platform's default Editable.
 */
package unnamed;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
    public static Class<?> editableClass;
    public static volatile EditableFactory instance;
    public static final Object LOCK = new Object();

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence charSequence) {
        Class<?> cls = editableClass;
        // Use the registered editable type when one has been set
        if (cls != null) {
            return new WatcherEditable(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
