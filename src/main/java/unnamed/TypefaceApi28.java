/*
 * Builds a Typeface through reflection on Typeface's non-public createFromFamiliesWithDefault
 * method. The lookup matches a signature taking an array of the font family class, a String and
 * two ints. The create call wraps a single family into a one-element array and invokes the static
 * method with "sans-serif" and -1 for both int parameters.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceApi28 extends TypefaceCompatBase {
    @Override
    public final Typeface createFromFamilies(Object family) {
        try {
            Object families = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(families, 0, family);
            // The receiver is null because the reflected method is static.
            return (Typeface)createFromFamiliesMethod.invoke((Object)null, new Object[]{families, "sans-serif", Integer.valueOf(-1), Integer.valueOf(-1)});
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown as unchecked exceptions, so callers see a
            // RuntimeException rather than a null typeface.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method findCreateFromFamiliesMethod(Class fontFamily) throws NoSuchMethodException {
        // Creating a one-element array and taking its class yields the array type of fontFamily,
        // which the signature lookup needs.
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(fontFamily, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        // Needed so invoke succeeds even though the method is not public.
        method.setAccessible(true);
        return method;
    }
}
