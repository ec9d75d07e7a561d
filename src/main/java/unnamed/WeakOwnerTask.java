/*
 * Refreshes an ApiClient when executed. The client is held only through a weak reference, so once
 * it has been cleared execute does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakOwnerTask extends AuthManagerProvider
{
    public final WeakReference ownerRef;

    public WeakOwnerTask(ApiClient owner)
    {
        super(18);
        ownerRef = new WeakReference(owner);
    }

    @Override
    public final void execute()
    {
        ApiClient owner = (ApiClient) ownerRef.get();
        if (owner != null) {
            ApiClient.refresh(owner);
        }
    }
}
