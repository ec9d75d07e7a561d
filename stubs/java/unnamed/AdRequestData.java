// Stand-in for the mobile-ads request builder's data: only the members the app's code names.
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public class AdRequestData {
    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> testDevices = new HashSet<String>();
}
