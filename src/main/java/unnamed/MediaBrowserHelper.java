/*
 * Builds a framework MediaBrowser aimed at a given media browser service component. The
 * constructor creates a callback bound to this helper and an empty subscription map, and prepares
 * root hints that announce client version 1. It then points the connection holder back at this
 * helper before passing the holder's framework callback to the MediaBrowser. The messenger, binder
 * and session token fields start out null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;

public class MediaBrowserHelper
{
    public final SubscriptionMap subscriptions;
    public final Bundle rootHints;
    public final MediaBrowser browser;
    public final Context context;
    public final MediaBrowserCallback serviceCallback;
    public Messenger serviceMessenger;
    public MediaSessionBridge serviceBinder;
    public MediaSessionCompat.Token sessionToken;

    public MediaBrowserHelper(Context context, ComponentName serviceComponent, BrowserConnectionHolder browserConnectionHolder) {
        this.serviceCallback = new MediaBrowserCallback(this);
        this.subscriptions = new SubscriptionMap(0, 0);
        this.context = context;
        this.rootHints = new Bundle();
        // The MediaBrowser constructor receives this bundle, so the service sees
        // extra_client_version=1 when it is asked for its root.
        this.rootHints.putInt("extra_client_version", 1);
        // Set before the browser exists, so the holder's framework callback can reach this helper
        // from any connection event.
        browserConnectionHolder.browserHelper = this;
        this.browser = new MediaBrowser(context, serviceComponent, (FrameworkConnectionCallback) browserConnectionHolder.frameworkCallback, this.rootHints);
    }
}
