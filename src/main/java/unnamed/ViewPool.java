package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.views.ChipsView;

import java.util.ArrayList;

/**
 * Chips views for the flying-chips animations, kept in the bridge's container and reused: obtain
 * hands out an idle view (made and measured at once so its size is known), release hides it and
 * puts it back.
 */
public final class ViewPool {
    public final MediaSessionBridge bridge;
    public final ArrayList idle = new ArrayList();
    public final ArrayList all = new ArrayList();

    public ViewPool(MediaSessionBridge bridge) {
        this.bridge = bridge;
    }

    public final View obtain() {
        ViewGroup container = bridge.container;
        View view;
        if (!idle.isEmpty()) {
            view = (View) idle.remove(idle.size() - 1);
        } else {
            view = new ChipsView(container.getContext());
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            all.add(view);
            if (all.size() == 1 && bridge.listener != null) {
                container.addOnLayoutChangeListener(bridge.listener);
            }
        }
        measure(view);
        view.setAlpha(1.0F);
        view.setVisibility(View.VISIBLE);
        view.bringToFront();
        return view;
    }

    public final void release(View view) {
        view.animate().setListener(null);
        view.setVisibility(View.INVISIBLE);
        if (!idle.contains(view)) {
            idle.add(view);
        }
    }

    /** Measures and lays out a view at its wrapped size, so getWidth and getHeight are known. */
    public static void measure(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The container was laid out again, which resets its children: idle views are sized anew. */
    public final void remeasureIdle() {
        for (Object view : idle) {
            measure((View) view);
        }
    }
}
