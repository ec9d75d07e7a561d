package unnamed;

import com.renlano.client.android.services.JagServiceBase;

/**
 * Ties a service to the connection it runs on; running it turns the service active.
 */
public final class ServiceBinding {
    public final Connection connection;

    public ServiceBinding(JagServiceBase service) {
        this.connection = new Connection(service);
    }

    /** The service held by the binding. */
    public static final class Connection {
        public final JagServiceBase service;

        public Connection(JagServiceBase service) {
            this.service = service;
        }
    }
}
