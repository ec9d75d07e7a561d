/*
 * Supplies one of many context-derived objects, chosen by the type fixed at construction. create()
 * switches on that type, and any value outside 0 to 23 falls to DefaultContextSource. Most
 * branches fetch a context from the Provider2 and hand it to a constructor. Others return a
 * version string from the ads setting manager, package metadata or the package name, or build
 * connection binders tied to the looper held by AppGlobals. Types 13 and 17 to 23 read
 * ExecutorHolder.mainExecutor and pass it through NullChecks.requireNonNull before use.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzen;

public final class ServiceFactory implements Supplier3 {
    public final int type;
    public final Provider2 contextSource;

    public ServiceFactory(Provider2 provider2, int i) {
        this.type = i;
        this.contextSource = provider2;
    }

    /**
     * Returns the c field of the lite SDK version held by the shared setting manager. It returns
     * null when there is no manager, when the call throws RemoteException, or when the call yields
     * null.
     */
    public String readLiteSdkVersion() {
        AdsSettingManagerHolder holder = AdsSettingManagerHolder.getInstance(this.contextSource.getContext());
        // The holder's manager field is cast to AdsSettingManager here. A null manager skips the
        // remote call entirely.
        AdsSettingManager manager = (AdsSettingManager) holder.manager;
        zzen liteSdkVersion = null;
        if (manager != null) {
            try {
                liteSdkVersion = manager.getLiteSdkVersion();
            } catch (RemoteException ignored) {
                // no version available
            }
        }
        // One null result covers the missing-manager, failed-call and null-version cases, so
        // callers cannot tell them apart.
        return liteSdkVersion != null ? liteSdkVersion.c : null;
    }

    /**
     * Builds a binder in mode 1 and gives it a ConnectionHandler on the AppGlobals looper. The
     * same binder is passed as both of the handler's last two arguments.
     */
    public ConfiguredClientBinder createConfiguredBinder() {
        Context context = this.contextSource.getContext();
        ConfiguredClientBinder binder = new ConfiguredClientBinder();
        binder.mode = 1;
        Looper looper = AppGlobals.INSTANCE.looperProvider.getLooper();
        // The handler needs the binder at construction, so the binder exists first and receives
        // its client afterwards.
        binder.client = new ConnectionHandler(context, looper, binder, binder);
        return binder;
    }

    @Override
    public final Object create() {
        ExecutorServiceWrapper mainExecutor;
        switch (this.type) {
            case 0:
                Context context = this.contextSource.getContext();
                return new ContextSignalSource(context);
            case 1:
                // For example, with type 1 and no setting manager available, create() returns null
                // rather than a source object.
                return readLiteSdkVersion();
            case 2:
                return MetadataSource.from(this.contextSource.getContext()).getMetadata();
            case 3:
                Context context2 = this.contextSource.getContext();
                AppGlobals appGlobals = AppGlobals.INSTANCE;
                // Type 3 pairs the context with the looper from AppGlobals, the same looper that
                // types 10 and 11 give their connection handlers.
                Looper looper = appGlobals.looperProvider.getLooper();
                return new LooperSignalSource(context2, looper);
            case 4:
                Context context3 = this.contextSource.getContext();
                return new AppInfoSource(context3);
            case 5:
                // Type 5 returns the holder itself, without reading its manager, unlike type 1.
                AdsSettingManagerHolder holder = AdsSettingManagerHolder.getInstance(this.contextSource.getContext());
                return holder;
            case 6:
                Context context4 = this.contextSource.getContext();
                return new DeviceSignalSource(context4);
            case 7:
                Context context5 = this.contextSource.getContext();
                return new ContextSignalProvider(context5);
            case 8:
                Context context6 = this.contextSource.getContext();
                return new ContextSignalReader(context6);
            case 9:
                // Type 9 returns a plain String, checked with NullChecks.requireNonNull before it
                // is returned.
                String packageName = this.contextSource.getContext().getPackageName();
                NullChecks.requireNonNull(packageName);
                return packageName;
            case 10:
                Context context7 = this.contextSource.getContext();
                // Unlike type 11, this binder comes from ClientBinderImpl with 1. Its client is
                // assigned only after the handler is built, because the handler's constructor
                // takes the binder.
                ClientBinder clientBinder = new ClientBinderImpl(1);
                AppGlobals appGlobals2 = AppGlobals.INSTANCE;
                Looper looper2 = appGlobals2.looperProvider.getLooper();
                ConnectionHandler connectionHandler = new ConnectionHandler(context7, looper2, clientBinder, clientBinder);
                clientBinder.client = connectionHandler;
                return clientBinder;
            case 11:
                return createConfiguredBinder();
            case 12:
                Context context8 = this.contextSource.getContext();
                return new ContextDataSource(context8);
            case 13:
                Context context9 = this.contextSource.getContext();
                // Types 13 and 17 to 23 all read this shared executor, so each sees whatever
                // ExecutorHolder holds at the moment create() runs.
                ExecutorServiceWrapper mainExecutor2 = ExecutorHolder.mainExecutor;
                NullChecks.requireNonNull(mainExecutor2);
                return new ExecutorContextSource(context9, mainExecutor2);
            case 14:
                Context applicationContext = this.contextSource.getContext();
                return new ContextPropertySource(applicationContext);
            case 15:
                Context context10 = this.contextSource.getContext();
                return new TopicsProvider(context10);
            case 16:
                // The 0 is passed unchanged to IndexedContextSource as its second argument.
                return new IndexedContextSource(this.contextSource.getContext(), 0);
            case 17:
                ExecutorServiceWrapper mainExecutor3 = ExecutorHolder.mainExecutor;
                NullChecks.requireNonNull(mainExecutor3);
                // Types 17, 18, 20, 21 and 22 differ only in the last argument: 0, 1, 3, 4 and 5.
                // Type 19 uses a different constructor that takes the context first and no number.
                return new ExecutorSignalSource(mainExecutor3, this.contextSource.getContext(), 0);
            case 18:
                ExecutorServiceWrapper mainExecutor4 = ExecutorHolder.mainExecutor;
                NullChecks.requireNonNull(mainExecutor4);
                return new ExecutorSignalSource(mainExecutor4, this.contextSource.getContext(), 1);
            case 19:
                Context context11 = this.contextSource.getContext();
                ExecutorServiceWrapper mainExecutor8 = ExecutorHolder.mainExecutor;
                NullChecks.requireNonNull(mainExecutor8);
                return new ExecutorSignalSource(context11, mainExecutor8);
            case 20:
                ExecutorServiceWrapper mainExecutor5 = ExecutorHolder.mainExecutor;
                NullChecks.requireNonNull(mainExecutor5);
                return new ExecutorSignalSource(mainExecutor5, this.contextSource.getContext(), 3);
            case 21:
                ExecutorServiceWrapper mainExecutor6 = ExecutorHolder.mainExecutor;
                NullChecks.requireNonNull(mainExecutor6);
                return new ExecutorSignalSource(mainExecutor6, this.contextSource.getContext(), 4);
            case 22:
                ExecutorServiceWrapper mainExecutor7 = ExecutorHolder.mainExecutor;
                NullChecks.requireNonNull(mainExecutor7);
                return new ExecutorSignalSource(mainExecutor7, this.contextSource.getContext(), 5);
            case 23:
                mainExecutor = ExecutorHolder.mainExecutor;
                NullChecks.requireNonNull(mainExecutor);
                Provider2 provider2 = this.contextSource;
                provider2.getContext();
                // ScalarKindSource receives only the executor and the value 6.
                return new ScalarKindSource(mainExecutor, 6);
            default:
                // Any type above 23, or any negative type, lands here instead of failing.
                Context context12 = this.contextSource.getContext();
                return new DefaultContextSource(context12);
        }
    }
}
