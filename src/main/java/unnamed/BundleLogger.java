package unnamed;

import android.os.Bundle;

/**
 * Logs an event described by a bundle of parameters.
 */
public interface BundleLogger {
    void logBundle(Bundle params);
}
