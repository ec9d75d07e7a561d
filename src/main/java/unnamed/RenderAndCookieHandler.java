/*
 * Applies a string map according to layoutKind. Kind 0 requests topics when a config flag is on.
 * Kind 1 switches a WebViewController's render mode from the "render_in_browser" entry. Any other
 * kind, including the 2 set by the Context constructor, edits WebView cookies for the configured
 * cookie URL. For cookies, a "clear" entry rewrites each existing cookie from its name plus a
 * configured suffix; otherwise a "cookie" entry is set as given.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.List;

public final class RenderAndCookieHandler implements MapHandler {
    public final Object target;
    public final int layoutKind;

    public RenderAndCookieHandler(Object target, int layoutKind) {
        this.layoutKind = layoutKind;
        this.target = target;
    }

    /**
     * The context is not read here. The target is whatever the global cookie holder returns; if
     * that is null, handle does nothing.
     */
    public RenderAndCookieHandler(Context context) {
        this.layoutKind = 2;

        CookieHolder holder = AppGlobals.instance.cookieHolder;
        this.target = holder.get();
    }

    @Override
    public final void handle(HashMap map) {
        switch (this.layoutKind) {
            case 0:
                ConfigKey topicsEnabledKey = ConfigFlags.TOPICS_ENABLED;
                boolean topicsEnabled = (Boolean) ServiceContainer.INSTANCE.configStore.get(topicsEnabledKey);
                // The topics request's failures are logged through the catching wrapper on the
                // calling thread, and its result is not waited for here.
                if (topicsEnabled) {
                    FutureHelper.catching(FutureUtils.wrap(((TopicsProvider) this.target).getTopics(true)),
                            Throwable.class, ErrorHandlers.LOG_FAILURE, ExecutorHolder.SAME_THREAD);
                }
                break;

            case 1:
                String renderMode = (String) map.get("render_in_browser");
                // A missing or empty value leaves the mode alone. parseBoolean treats anything but
                // "true", in any case, as false, so "yes" gives setRenderMode(2, 1).
                if (!TextUtils.isEmpty(renderMode)) {
                    try {
                        WebViewController controller = (WebViewController) this.target;
                        boolean newMode = Boolean.parseBoolean(renderMode);
                        if (newMode) {
                            controller.setRenderMode(1, 2);
                        } else {
                            controller.setRenderMode(2, 1);
                        }
                    } catch (Exception e) {
                        // Any exception from the controller is rethrown wrapped, so a bad state
                        // stops the handler instead of being ignored.
                        throw new IllegalStateException("Invalid render_in_browser state", e);
                    }
                }
                break;

            default:
                CookieManager cookieManager = (CookieManager) this.target;
                if (cookieManager == null) {
                    return;
                }

                String clearFlag = (String) map.get("clear");
                // Only the presence of "clear" matters, and its value is never read; a key mapped
                // to null counts as absent.
                if (clearFlag != null) {
                    ConfigKey cookieUrlKey = ConfigFlags.COOKIE_URL;
                    String baseUrl = (String) ServiceContainer.INSTANCE.configStore.get(cookieUrlKey);
                    String cookieString = cookieManager.getCookie(baseUrl);
                    // With no cookies stored for the URL there is nothing to clear.
                    if (cookieString == null) {
                        return;
                    }
                    List cookies = StringSplitter.on(new CharSeparator(';')).split(cookieString);
                    for (int i = 0; i < cookies.size(); i++) {
                        String cookie = (String) cookies.get(i);
                        StringSplitter pairSplitter = StringSplitter.on(new CharSeparator('='));
                        // Only the part before the first '=' is kept. For example, cookie
                        // "sid=abc" becomes "sid" followed by the configured suffix.
                        SplitIterator parts = (SplitIterator) ((SplitStrategy) pairSplitter.strategy).iterator(pairSplitter, cookie);
                        if (!parts.hasNext()) {
                            // Thrown when a cookie piece yields no parts at all.
                            throw new IndexOutOfBoundsException("position (0) must be less than the number of elements that remained (0)");
                        }
                        String value = (String) parts.next();
                        ConfigKey suffixKey = ConfigFlags.COOKIE_VALUE_SUFFIX;
                        String suffix = (String) ServiceContainer.INSTANCE.configStore.get(suffixKey);
                        String newCookie = value + suffix;
                        cookieManager.setCookie(baseUrl, newCookie);
                    }
                } else {
                    // Without "clear", an empty or missing "cookie" entry changes nothing.
                    String cookie = (String) map.get("cookie");
                    if (!TextUtils.isEmpty(cookie)) {
                        ConfigKey cookieUrlKey2 = ConfigFlags.COOKIE_URL;
                        String baseUrl2 = (String) ServiceContainer.INSTANCE.configStore.get(cookieUrlKey2);
                        cookieManager.setCookie(baseUrl2, cookie);
                    }
                }
                break;
        }
    }
}
