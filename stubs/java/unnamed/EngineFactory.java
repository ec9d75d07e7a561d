// Stand-in for Tink's engine factory: only the members the app's kind-switch classes call.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
