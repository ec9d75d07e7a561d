package unnamed;

import android.os.IBinder;

/**
 * Adds nothing to the base; remote and descriptor are passed through unchanged.
 */
public final class JmPurchaseTournamentBonusInfoListenerProxy extends BinderClientBase
        implements JmPurchaseTournamentBonusInfoListenerApi
{
    public JmPurchaseTournamentBonusInfoListenerProxy(IBinder remote, String descriptor)
    {
        super(remote, descriptor);
    }
}
