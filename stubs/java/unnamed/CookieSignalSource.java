// Stand-in for the ads SDK's web view signal source: only the members the app's kind-switch classes call.
package unnamed;

import android.webkit.WebView;

public class CookieSignalSource {
    public WebView webView;
    public Object source;
}
