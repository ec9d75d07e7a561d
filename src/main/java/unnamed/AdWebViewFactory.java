/*
 * Combines two roles in one class. Static helpers build ad web views, show ad overlays, and
 * create, start and parse OMID measurement sessions. Each helper gates on the OMID flag and
 * reports runtime failures instead of throwing. The instance side implements many small callback
 * interfaces, and the int variant chosen at construction decides how the shared methods behave.
 * Examples are which analytics event invoke sends, what onSuccess and onFailure log, and which
 * crypto engine getInstance returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzchg;
import com.google.android.gms.internal.ads.zzchk;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

public final class AdWebViewFactory
  implements SplitStrategy, ResultCallback, CompletionListener, VersionSource, ValueConsumer, EngineFactory,
        VoidCallback, ListenerEvent, ModuleSelector, CodecInfoSource {
    /**
     * Set directly by the one-int constructor; the other constructors ignore their arguments and
     * fix it at 22, 21 or 23.
     */
    public final int variant;

    public AdWebViewFactory(int version) {
        variant = version;
    }

    public AdWebViewFactory(int first, int second) {
        variant = 22;
    }

    public AdWebViewFactory(PlaybackSession session, int index) {
        variant = 21;
    }

    public AdWebViewFactory(boolean flag) {
        variant = 23;
    }

    private final void logFailure(Throwable e) {}

    private final void logResult(Object result) {}

    public static final zzchk createWebView(Context context, AdSizeSpec adSize, String requestId,
            boolean callsSyncVisibility, boolean callsInitVisibility, AdConfig signals,
            AdRequestFactory metrics, zzcbt versionInfo, MultiTypeHolder holder, AdListenerHolder tableContext,
            AdMetadata delegate, AdRequestData config, AdListenerData response, AdOptions tracker) throws zzchg {
        // Config flags are initialized first, because the task reads them while it builds the
        // view.
        ConfigFlags.initialize(context);
        Object webView;
        try {
            WebViewTask task = new WebViewTask(
                context, adSize, requestId, callsSyncVisibility, callsInitVisibility, signals,
                metrics, versionInfo, holder,
                tableContext, delegate, config, response, tracker);
            // StrictMode is relaxed to allow disk reads and writes only for the task's call;
            // finally restores the caller's policy even on failure.
            StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(
                    policy).permitDiskReads().permitDiskWrites().build());
                webView = task.call();
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        } catch (Throwable e) {
            // Any Throwable, including an Error, becomes a zzchg, so callers handle a single
            // checked type.
            throw new zzchg("Webview initialization failed.", e);
        }
        return (zzchk) webView;
    }

    public static final void showAdOverlay(final Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened) {
        // When k is 4 and c is null, the overlay is launched in-process instead of through
        // AdActivity, after the click listener and the overlay callback are notified.
        if (adOverlayInfoParcel.k == 4 && adOverlayInfoParcel.c == null) {
            AdClickListener clickListener = adOverlayInfoParcel.b;
            if (clickListener != null) {
                clickListener.onClick();
            }
            OverlayCallback overlayCallback = adOverlayInfoParcel.u;
            if (overlayCallback != null) {
                overlayCallback.onOverlayRequested();
            }
            Activity activity = adOverlayInfoParcel.d.g();
            zzc launcherInfo = adOverlayInfoParcel.a;
            // The activity is used as the context only when launcherInfo allows it through j and
            // an activity exists; otherwise the given context is used.
            Context context2 = launcherInfo != null && launcherInfo.j && activity != null ? activity : context;
            OverlayLauncher launcher = ServiceContainer.INSTANCE.overlayLauncher;
            LaunchCallback callback = launcherInfo != null ? launcherInfo.i : null;
            OverlayLauncher.launch(context2, launcherInfo, adOverlayInfoParcel.i, callback);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.m.d);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel travels inside a one-entry bundle under the same key that names the extra.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // A context that is not an Activity cannot start an activity without
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        SystemUtils utils = ServiceContainer.INSTANCE.systemUtils;
        SystemUtils.launchActivity(context, intent);
    }

    public static OmidSession createOmidSession(
      int creativeType,
      int ownerType,
      WebView webView,
      String partnerName,
      String partnerVersion,
      String customReferenceData) {
        // Needs both the OMID flag and an initialized OMID state; otherwise it returns null
        // without logging.
        if (((Boolean) FlagRegistry.INSTANCE.tracker.getValue(ConfigFlags.omidEnabled))
                .booleanValue() && IntentFactory.omidState.initialized) {
            // The factory takes the owner type before the creative type, which is the reverse of
            // this method's parameter order.
            OmidSessionFactory sessionFactory = new OmidSessionFactory(
                ownerType,
                creativeType,
                webView,
                partnerName,
                partnerVersion,
                customReferenceData);
            Object session = null;
            try {
                session = sessionFactory.create();
            } catch (RuntimeException e) {
                ServiceContainer.INSTANCE.errorReporter.report("omid exception", e);
            }
            // If create threw, the failure is reported and null is returned, so callers must
            // expect null even when OMID is on.
            return (OmidSession) session;
        }
        return null;
    }

    public static void activateOmidSession(OmidSession session) {
        if ((Boolean) FlagRegistry.INSTANCE.tracker.getValue(ConfigFlags.omidEnabled)
                && IntentFactory.omidState.initialized) {
            // Fails at once with a NullPointerException on a null session, before any task is
            // built.
            session.getClass();
            runSafely(new OmidSessionTask(session, 1));
        }
    }

    /**
     * Returns true only when the flag is on and the context task yields Boolean.TRUE. A null
     * result or a RuntimeException both give false.
     */
    public static boolean isOmidEnabled(Context context) {
        if ((Boolean) FlagRegistry.INSTANCE.tracker.getValue(ConfigFlags.omidEnabled)) {
            ContextTask task = new ContextTask(context, 4);
            Object value;
            try {
                value = task.call();
            } catch (RuntimeException e) {
                ServiceContainer.INSTANCE.errorReporter.report("omid exception", e);
                value = null;
            }
            Boolean result = (Boolean) value;
            return result != null && result;
        }
        IntentFactory.logInfo("Omid flag is disabled");
        return false;
    }

    /**
     * Catches only RuntimeException; Errors and other throwables still propagate to the caller.
     */
    public static final void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (RuntimeException exception) {
            ServiceContainer.INSTANCE.errorReporter.report("omid exception", exception);
        }
    }

    /**
     * A null or unknown string gives NONE, because equals is called on the literals.
     */
    public static OmidOwner parseOwnerType(String s) {
        if ("native".equals(s)) {
            return OmidOwner.NATIVE;
        }
        if ("javascript".equals(s)) {
            return OmidOwner.JAVASCRIPT;
        }
        return OmidOwner.NONE;
    }

    /**
     * The hash code only narrows the candidates, and equals confirms the match. For example,
     * "video" sets c to 2 and returns VIDEO. An unknown name returns null, and a null string
     * throws in hashCode.
     */
    public static OmidCreativeType parseCreativeType(String s) {
        int hashCode = s.hashCode();
        int c = -1;
        if (hashCode != -382745961) {
            if (hashCode != 112202875) {
                if (hashCode == 714893483 && s.equals("nativeDisplay")) {
                    c = 1;
                }
            } else if (s.equals("video")) {
                c = 2;
            }
        } else if (s.equals("htmlDisplay")) {
            c = 0;
        }
        if (c == 0) {
            return OmidCreativeType.HTML_DISPLAY;
        }
        if (c != 1) {
            return c != 2 ? null : OmidCreativeType.VIDEO;
        }
        return OmidCreativeType.NATIVE_DISPLAY;
    }

    /**
     * Uses the same hash-then-equals pattern, but an unknown name gives UNSPECIFIED rather than
     * null.
     */
    public static OmidImpressionType parseImpressionType(String s) {
        int hashCode = s.hashCode();
        int c = -1;
        if (hashCode != -1104128070) {
            if (hashCode != 1318088141) {
                if (hashCode == 1988248512 && s.equals("onePixel")) {
                    c = 2;
                }
            } else if (s.equals("definedByJavascript")) {
                c = 1;
            }
        } else if (s.equals("beginToRender")) {
            c = 0;
        }
        if (c == 0) {
            return OmidImpressionType.BEGIN_TO_RENDER;
        }
        if (c != 1) {
            return c != 2 ? OmidImpressionType.UNSPECIFIED : OmidImpressionType.ONE_PIXEL;
        }
        return OmidImpressionType.DEFINED_BY_JAVASCRIPT;
    }

    @Override
    public void onFailure(Throwable e) {
        // Variant 2 reports the error, variant 8 ignores it, and every other variant logs a failed
        // cache-hit notification.
        switch (variant) {
            case 2: {
                ServiceContainer.INSTANCE.errorReporter.report("ActiveViewListener.callActiveViewJs", e);
                break;
            }
            case 8: {
                break;
            }
            default: {
                IntentFactory.logDebug("Notification of cache hit failed.");
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Variant 8 destroys the delivered result, variant 2 does nothing, and the rest log a
        // successful cache-hit notification.
        switch (variant) {
            case 8: {
                ((ResultListener) obj).destroy();
                break;
            }
            case 2: {
                return;
            }
            default: {
                Void result = (Void) obj;
                IntentFactory.logDebug("Notification of cache hit successful.");
                break;
            }
        }
    }

    @Override
    public void onComplete() { }

    @Override
    public ConversionResult supply() { return CompletedFutures.NULL_FUTURE; }

    @Override
    public
    void invoke(Object obj) {
        // Variants 21, 22 and 23 each send one analytics event: 21 with the current event time, 22
        // and 23 with the reading event time. Variants 25 to 28 and the default only cast the
        // argument.
        switch (variant) {
            case 22: {
                AnalyticsCollector dispatcher = (AnalyticsCollector) obj;
                int unset = PlayerDefaults.UNSET;
                dispatcher.sendEvent(dispatcher.readingEventTime(), 24, new IndexedEvent(12));
                return;
            }
            case 23: {
                AnalyticsCollector dispatcher2 = (AnalyticsCollector) obj;
                // The payload of event 23 is a fresh instance with variant 29, which then runs the
                // default branches of these methods.
                dispatcher2.sendEvent(dispatcher2.readingEventTime(), 23, new AdWebViewFactory(29));
                return;
            }
            case 25: {
                PlaybackListener listener = (PlaybackListener) obj;
                return;
            }
            case 26: {
                PlaybackListener listener2 = (PlaybackListener) obj;
                return;
            }
            case 27: {
                PlaybackListener listener3 = (PlaybackListener) obj;
                return;
            }
            case 28: {
                PlaybackListener listener4 = (PlaybackListener) obj;
                return;
            }
            case 21: {
                AnalyticsCollector dispatcher3 = (AnalyticsCollector) obj;
                int unset = PlayerDefaults.UNSET;
                dispatcher3.sendEvent(dispatcher3.currentEventTime(), 1, new MultiTypeHandler(29, (byte) 0));
                return;
            }
            default: {
                PlaybackListener listener5 = (PlaybackListener) obj;
                return;
            }
        }
    }

    @Override
    public int getLocalVersion
        (Context context, String string) {
        return ModuleVersionLookup.localVersion(context, string);
    }

    @Override
    public int getRemoteVersion
        (Context arg1, String arg2, boolean arg3) {
        return ModuleVersionLookup.remoteVersion(arg1, arg2, arg3);
    }

    @Override
    public AdSizeSpec selectModule
        (Context arg2, String arg3, VersionSource arg4) {
        AdSizeSpec sizeSpec = new AdSizeSpec();
        int localVersion = arg4.getLocalVersion(arg2, arg3);
        sizeSpec.mode = localVersion;
        int remoteVersion = 0;
        if (localVersion != 0) {
            remoteVersion = arg4.getRemoteVersion(arg2, arg3, false);
            sizeSpec.height = remoteVersion;
        } else {
            remoteVersion = arg4.getRemoteVersion(arg2, arg3, true);
            sizeSpec.height = remoteVersion;
        }
        int side = sizeSpec.mode;
        int selected = 0;
        if (side == 0) {
            if (remoteVersion == 0) {
                sizeSpec.width = 0;
                return sizeSpec;
            }
        } else {
            selected = side;
        }
        sizeSpec.width = selected >= remoteVersion ? -1 : 1;

        return sizeSpec;
    }

    /**
     * Each call returns a new iterator over the source, split by arg3.
     */
    @Override
    public Iterator iterator(TextSplitter source, String arg3) { return new SplitIterator(source, arg3); }

    @Override
    public Object getInstance(String arg1, Provider arg2) throws NoSuchPaddingException, NoSuchAlgorithmException { 
        // Variants 15, 16 and 17 give Cipher, KeyFactory and Mac; any other variant gives
        // Signature. A null provider falls back to the standard provider lookup for the algorithm.
        switch (variant) {
        case 15: {
            return arg2 == null ? Cipher.getInstance(arg1) : Cipher.getInstance(arg1, arg2);
        }
        case 16: {
            return arg2 == null ? KeyFactory.getInstance(arg1) : KeyFactory.getInstance(arg1, arg2);
        }
        case 17: {
            return arg2 == null ? Mac.getInstance(arg1) : Mac.getInstance(arg1, arg2);
        }
        default: {
        return arg2 == null ? Signature.getInstance(arg1) : Signature.getInstance(arg1, arg2);
        }}
    }
}
