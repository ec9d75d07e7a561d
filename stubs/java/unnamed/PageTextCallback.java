// Stand-in for the ads SDK's page text callback: only the members the app's kind-switch classes call.
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public class PageTextCallback implements ValueCallback<String> {
    public PageTextCallback(Object runnable, PageTextListener listener, WebView view, boolean flag) {
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
