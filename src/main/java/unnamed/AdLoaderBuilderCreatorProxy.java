package unnamed;

import android.os.IBinder;

/**
 * Прокси-обёртка для binder-интерфейса com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator.
 * Сам не содержит логики — только конструктор, передающий ссылку на binder
 * в базовый BaseBinderProxy.
 */
public final class AdLoaderBuilderCreatorProxy extends BaseBinderProxy {

    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        // The descriptor must match the remote interface exactly. The trailing 4 is passed to
        // BaseBinderProxy as in the other proxies here.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", 4);
    }
}
