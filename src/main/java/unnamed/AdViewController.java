/*
 * Places and decorates ad views using collaborators fixed at construction. positionByCorner adds
 * RelativeLayout alignment rules for one of four corners. attachView adds a policy overlay over
 * the ad frame as its own window, but only when the policy validator is switched on for the host's
 * context. placeAdView moves the session's primary or fallback view into a container, centered and
 * sized by a config flag. Only placeAdView reads the session, and it takes the session's lock for
 * the fallback view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzchg;

import java.util.concurrent.Executor;

public final class AdViewController {
    public static final ImageView.ScaleType SCALE_TYPE = ImageView.ScaleType.CENTER_INSIDE;
    public final zzbfw nativeAdOptions;
    public final AdPolicySettings policy;
    public final ServiceSession session;
    public final AdRequestConfig config;
    public final AdLayoutHelper layoutHelper;
    public final OverlayViewFactory overlayFactory;
    public final Executor executor;
    public final AdEventSender eventSender;
    public final AssetLoader loader;
    public final Task3 task;

    public AdViewController(Task3 task, AdRequestConfig config, AdPolicySettings policy, ServiceSession session, AdLayoutHelper layoutHelper, OverlayViewFactory overlayFactory, Executor executor, AdEventSender eventSender, AssetLoader loader) {
        this.task = task;
        this.config = config;
        // The native ad options reference is read from the config once, here, so a later
        // reassignment of config.nativeAdOptions is not seen by this controller.
        this.nativeAdOptions = config.nativeAdOptions;
        this.policy = policy;
        this.session = session;
        this.layoutHelper = layoutHelper;
        this.overlayFactory = overlayFactory;
        this.executor = executor;
        this.eventSender = eventSender;
        this.loader = loader;
    }

    // Corner 0: top left, 2: bottom right, 3: bottom left, otherwise top right
    public static void positionByCorner(RelativeLayout.LayoutParams params, int corner) {
        if (corner != 0) {
            if (corner != 2) {
                if (corner != 3) {
                    // Any corner other than 0, 2 and 3, including 1, takes the top-right rules.
                    params.addRule(10);
                    params.addRule(11);
                    return;
                }
                params.addRule(12);
                params.addRule(9);
                return;
            }
            params.addRule(12);
            params.addRule(11);
            return;
        }
        params.addRule(10);
        params.addRule(9);
    }

    public final void attachView(AdViewHost host) {
        if (host == null) {
            return;
        }
        Context context = host.getAdView().getContext();
        // No overlay is added when validation is not wanted for this context and validator
        // setting.
        if (!ViewUtils.shouldValidatePolicy(context, this.policy.validatorSetting)) {
            return;
        }
        // An overlay window needs an Activity context; any other context only logs a warning.
        if (!(context instanceof Activity)) {
            IntentFactory.warn("Activity context is needed for policy validator.");
            return;
        }
        OverlayViewFactory factory = this.overlayFactory;
        // Both the overlay factory and the host's ad frame must exist before a window can be
        // added.
        if (factory == null || host.getAdFrame() == null) {
            return;
        }
        try {
            // The overlay is built for the ad frame and window manager, then added as a separate
            // window with ViewUtils' layout params. A zzchg thrown on the way is only logged, and
            // the host is left without an overlay.
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            windowManager.addView(factory.createOverlay(host.getAdFrame(), windowManager), ViewUtils.overlayLayoutParams());
        } catch (zzchg e) {
            IntentFactory.logFailure();
        }
    }

    public final boolean placeAdView(ViewGroup viewGroup, boolean z) {
        View view;
        // z picks the source: true asks the session for its primary view, false reads fallbackView
        // while holding the session's monitor.
        if (z) {
            ServiceSession serviceSession = this.session;
            view = serviceSession.getPrimaryView();
        } else {
            ServiceSession serviceSession = this.session;
            synchronized (serviceSession) {
                view = serviceSession.fallbackView;
            }
        }
        // With no view available it returns false before touching the container, so existing
        // children stay.
        if (view == null) {
            return false;
        }
        // The container is emptied first so the ad view becomes its only child.
        viewGroup.removeAllViews();
        // A view may have only one parent, and addView throws IllegalStateException otherwise, so
        // the view is detached from any previous ViewGroup first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // With matchParentAdView on, the view fills the container (-1 is MATCH_PARENT); otherwise
        // it wraps its content (-2 is WRAP_CONTENT). Gravity 17 is Gravity.CENTER in both cases.
        ConfigKey configKey = ConfigFlags.matchParentAdView;
        viewGroup.addView(view, ((Boolean) ServiceContainer.INSTANCE.flags.getValue(configKey)).booleanValue() ? new FrameLayout.LayoutParams(-1, -1, 17) : new FrameLayout.LayoutParams(-2, -2, 17));
        return true;
    }
}
