/*
 * Resolves fragment classes by name and memoizes the result in a two-level cache: first by class
 * loader, then by class name. Lookups for the same loader and name after the first one return the
 * cached Class without loading again. The fragment-specific wrapper turns lookup failures into
 * Fragment.InstantiationException with a message that names the failing class.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentClassLoader {
    public static final r42 classCache = new r42();
    public final androidx.fragment.app.q host;

    public FragmentClassLoader(androidx.fragment.app.q host) {
        this.host = host;
    }

    public static Class loadClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        Class<?> cls;
        r42 cache = classCache;
        // A per-loader map is created lazily on the first lookup for that loader, so classes with
        // equal names under different loaders never share an entry.
        r42 loaderCache = (r42) cache.getOrDefault(classLoader, null);
        if (loaderCache == null) {
            r42 newLoaderCache = new r42();
            cache.put(classLoader, newLoaderCache);
            loaderCache = newLoaderCache;
        }
        Class cached = (Class) loaderCache.getOrDefault(className, null);
        if (cached == null) {
            // Class.forName with initialize=false loads the class without running its static
            // initializers; those run only when the fragment is actually instantiated.
            Class<?> loaded = Class.forName(className, false, classLoader);
            loaderCache.put(className, loaded);
            cls = loaded;
        } else {
            cls = cached;
        }
        return cls;
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String className) {
        try {
            return loadClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            // The original exception is kept as the cause, so the real loading failure stays
            // visible in the stack trace.
            throw new Fragment.InstantiationException(EventFormatter.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
        } catch (ClassCastException e) {
            throw new Fragment.InstantiationException(EventFormatter.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e);
        }
    }
}
