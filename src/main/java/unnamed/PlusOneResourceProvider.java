/*
 * Assembles a ServiceComponent provider graph from the assigned context, and reports on and loads
 * +1 button drawables from the Google Play services package. The public context field must be set
 * before any method runs. buildComponent throws IllegalStateException when it is null, and the
 * resource methods would hit a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class PlusOneResourceProvider implements ButtonResources {

    public Context context;

    /**
     * Each provider is built from ones created earlier, so the order of these steps matters. The
     * single storeProvider instance is handed to several consumers, sometimes more than once in
     * the same call.
     */
    public final ServiceComponent buildComponent() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(
                    String.valueOf(Context.class.getCanonicalName()).concat(" must be set"));
        }

        ServiceComponent component = new ServiceComponent();
        component.rootProvider = ProviderCache.cached(StaticFactories.rootFactory);
        ContextFactory contextFactory = new ContextFactory(context, 20);
        component.contextFactory = contextFactory;
        DerivedProvider derivedFromContext = new DerivedProvider(contextFactory, 0);
        component.registryProvider = ProviderCache.cached(
                new CombinedProvider(6, contextFactory, derivedFromContext, false));
        // This is the same factory stored a few lines above, so the derived factory and the store
        // chain both build on the given context.
        ContextFactory baseFactory = component.contextFactory;
        component.derivedFactory = new ContextFactory(baseFactory, 28);
        ValueProvider derivedProvider = ProviderCache.cached(new DerivedProvider(baseFactory, 1));
        ContextFactory derivedFactory = component.derivedFactory;
        ValueProvider storeProvider = ProviderCache.cached(
                new LinkedProvider(27, derivedFactory, derivedProvider, false));
        component.storeProvider = storeProvider;
        ConfigProvider config = new ConfigProvider();
        ContextFactory factory = component.contextFactory;
        TaskProvider task = new TaskProvider(factory, storeProvider, config, 8);
        ValueProvider root = component.rootProvider;
        ValueProvider registry = component.registryProvider;
        // storeProvider fills two separate argument positions here, as it also does in the
        // assembly and init providers below.
        DispatchProvider dispatch = new DispatchProvider(root, registry, task, storeProvider, storeProvider, 5);
        AssemblyProvider assembly = new AssemblyProvider(0);
        assembly.contextFactory = factory;
        assembly.registryProvider = registry;
        assembly.storeProvider = storeProvider;
        assembly.taskProvider = task;
        assembly.rootProvider = root;
        assembly.secondStoreProvider = storeProvider;
        assembly.thirdStoreProvider = storeProvider;
        InitProvider init = new InitProvider(root, storeProvider, task, storeProvider, 4);
        // Only this runtime provider, which combines dispatch, assembly and init, is stored last.
        // Everything else reaches it through those three.
        component.runtimeProvider = ProviderCache.cached(new RuntimeProvider(dispatch, assembly, init, 9));
        return component;
    }

    @Override
    public final boolean isAvailable() {
        try {
            // Flag 4 is Context.CONTEXT_IGNORE_SECURITY. Availability means only that the package
            // context can be created; a missing package gives false.
            context.createPackageContext("com.google.android.gms", 4).getResources();
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public final Drawable getDrawable(int buttonSize) {
        try {
            Resources res = context.createPackageContext("com.google.android.gms", 4).getResources();
            // The size picks the resource name: 0 gives small, 1 medium and 2 tall. Any other
            // value, for example 3 or -1, falls through to ic_plusone_standard.
            int resId = res.getIdentifier(
                    buttonSize == 0 ? "ic_plusone_small"
                    : buttonSize == 1 ? "ic_plusone_medium"
                    : buttonSize == 2 ? "ic_plusone_tall"
                    : "ic_plusone_standard",
                    "drawable", "com.google.android.gms");
            return res.getDrawable(resId);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing Play services package yields null instead of an exception, so callers must
            // check the result.
            return null;
        }
    }
}
