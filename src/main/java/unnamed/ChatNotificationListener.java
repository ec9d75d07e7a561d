package unnamed;

/**
 * Told when the screen it lives in binds to and unbinds from the app service, so it can take the
 * services it needs (chat, storage, tables) and let them go again. Views and fragments register
 * through ViewUtils; BaseAppServiceActivity keeps the list and calls each listener once per binding.
 */
public interface ChatNotificationListener {
    /**
     * The screen is bound; service may be used until onServiceUnbound.
     */
    void onServiceBound(AppService2 service);

    /**
     * The binding is gone; drop every reference taken from the service.
     */
    void onServiceUnbound();
}
