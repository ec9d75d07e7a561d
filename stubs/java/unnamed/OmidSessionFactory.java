// Stand-in for Google Mobile Ads' Open Measurement session factory: only the members the app's kind-switch classes call.
package unnamed;

import android.webkit.WebView;

public class OmidSessionFactory {
    public OmidSessionFactory(int ownerType, int creativeType, WebView webView, String partnerName,
            String partnerVersion, String customReferenceData) {
    }

    public Object create() {
        return null;
    }
}
