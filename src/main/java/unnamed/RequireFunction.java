/*
 * Implements a script-level function named "require" that turns a module name into a value. It
 * evaluates its argument to a string and returns a cached value for that name if present.
 * Otherwise it calls the factory registered under the name in the module provider, caching the
 * result only when it is itself a function.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends JsFunctionBase {
    public final HashMap moduleCache;
    public final ModuleProvider moduleProvider;

    public RequireFunction(ModuleProvider moduleProvider) {
        super("require");
        this.moduleCache = new HashMap();
        this.moduleProvider = moduleProvider;
    }

    @Override // unnamed.JsFunctionBase
    public final JsValue invoke(AdFactory environment, List args) {
        // Validates the argument list against a count of 1 before the first argument is read.
        ArgChecks.checkCount(1, "require", args);
        String strG = ((ObserverRegistry2) environment.interpreter).evaluate(environment, (JsValue) args.get(0)).asString();
        HashMap map = this.moduleCache;
        if (map.containsKey(strG)) {
            return (JsValue) map.get(strG);
        }
        ModuleProvider moduleProvider = this.moduleProvider;
        HashMap map2 = (HashMap) moduleProvider.factories;
        // An unregistered name yields UNDEFINED, which is returned without entering the cache.
        JsValue api = JsValue.UNDEFINED;
        if (map2.containsKey(strG)) {
            try {
                api = (JsValue) ((Callable) ((HashMap) moduleProvider.factories).get(strG)).call();
            } catch (Exception e) {
                // Any exception from the factory becomes an IllegalStateException naming the
                // module.
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(strG)));
            }
        }
        // Non-function results are built again on every call, since only JsFunctionBase values
        // enter the cache.
        if (api instanceof JsFunctionBase) {
            map.put(strG, (JsFunctionBase) api);
        }
        return api;
    }
}
