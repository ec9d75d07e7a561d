package unnamed;

import android.util.SparseArray;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The services of the AppService by id, and the ids the server offers on this connection.
 */
public final class ServiceRegistry {
    public static final int AUTH_SERVICE_ID = 3;

    public final AppService owner;
    public final SparseArray<JagServiceBase> services = new SparseArray<>();
    // null until the Connection Service received the list of offered services
    private volatile Set<Integer> offeredIds;

    public ServiceRegistry(AppService owner) {
        this.owner = owner;
    }

    public void addService(JagServiceBase service) {
        if (services.get(service.id) != null) {
            throw new IllegalStateException("Service id " + service.id + " is taken by " + services.get(service.id));
        }
        services.put(service.id, service);
        // the Authenticate Service tells every service when the user is (no longer) authenticated
        JagServiceBase auth = services.get(AUTH_SERVICE_ID);
        if (auth instanceof AuthManager && auth != service && service instanceof AppServiceBase) {
            ArrayList listeners = ((AuthManager) auth).listeners;
            if (listeners != null && !listeners.contains(service)) {
                listeners.add(service);
            }
        }
    }

    public JagServiceBase getService(int id) {
        return services.get(id);
    }

    /** Stores the ids the server offers; null forgets them. */
    public void setOfferedIds(Iterable<Integer> ids) {
        if (ids == null) {
            offeredIds = null;
            return;
        }
        HashSet<Integer> set = new HashSet<>();
        for (Integer id : ids) {
            set.add(id);
        }
        offeredIds = set;
    }

    /** True when the server offers the service, or when no list was received yet. */
    public boolean isOffered(int id) {
        Set<Integer> ids = offeredIds;
        return ids == null || ids.contains(id);
    }
}
