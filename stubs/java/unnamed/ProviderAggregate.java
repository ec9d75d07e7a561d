// Stand-in for the Firebase user agent publisher: only the members the app's kind-switch classes call.
package unnamed;

import java.util.Set;

public final class ProviderAggregate {
    public final Set versions;
    public final Object registrar;

    public ProviderAggregate(Set versions, Object registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
