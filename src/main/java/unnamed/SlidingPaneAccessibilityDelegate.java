/*
 * Accessibility delegate for a SlidingPaneLayout. Events and node info report the
 * SlidingPaneLayout class name. Node info is built by letting the original delegate fill a copy
 * and then moving selected properties onto the real node, after which each visible child for which
 * pane.b returns false is added as a child. Events requested by children for which pane.b returns
 * true are refused.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public final class SlidingPaneAccessibilityDelegate extends AccessibilityDelegateBase {
    public final SlidingPaneLayout pane;
    public final Rect tempRect = new Rect();

    public SlidingPaneAccessibilityDelegate(SlidingPaneLayout pane) {
        this.pane = pane;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
        event.setClassName(SlidingPaneLayout.class.getName());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat infoCompat) {
        // The platform node wrapped by the compat object; it receives only the copied properties
        // and the children added below.
        AccessibilityNodeInfo nodeInfo = infoCompat.mInfo;
        // the superclass info is collected into a copy and then transferred field by field
        AccessibilityNodeInfo accessibilityNodeInfo = AccessibilityNodeInfo.obtain(nodeInfo);
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        Rect rect = this.tempRect;
        // The shared scratch rect carries both the parent bounds and the screen bounds, one after
        // the other.
        accessibilityNodeInfo.getBoundsInParent(rect);
        nodeInfo.setBoundsInParent(rect);
        accessibilityNodeInfo.getBoundsInScreen(rect);
        nodeInfo.setBoundsInScreen(rect);
        nodeInfo.setVisibleToUser(accessibilityNodeInfo.isVisibleToUser());
        nodeInfo.setPackageName(accessibilityNodeInfo.getPackageName());
        infoCompat.setClassName(accessibilityNodeInfo.getClassName());
        nodeInfo.setContentDescription(accessibilityNodeInfo.getContentDescription());
        nodeInfo.setEnabled(accessibilityNodeInfo.isEnabled());
        nodeInfo.setClickable(accessibilityNodeInfo.isClickable());
        nodeInfo.setFocusable(accessibilityNodeInfo.isFocusable());
        nodeInfo.setFocused(accessibilityNodeInfo.isFocused());
        nodeInfo.setAccessibilityFocused(accessibilityNodeInfo.isAccessibilityFocused());
        nodeInfo.setSelected(accessibilityNodeInfo.isSelected());
        nodeInfo.setLongClickable(accessibilityNodeInfo.isLongClickable());
        infoCompat.addAction(accessibilityNodeInfo.getActions());
        nodeInfo.setMovementGranularities(accessibilityNodeInfo.getMovementGranularities());
        // Replaces the class name copied above so the node reports SlidingPaneLayout.
        infoCompat.setClassName(SlidingPaneLayout.class.getName());
        nodeInfo.setSource(view);
        ViewParent viewParent = view.getParentForAccessibility();
        // The accessibility parent is set only when it is a View.
        if (viewParent instanceof View)
            nodeInfo.setParent((View) viewParent);
        SlidingPaneLayout pane = this.pane;
        int childCount = pane.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = pane.getChildAt(i);
            if (!pane.b(child) && child.getVisibility() == View.VISIBLE) {
                // Children that are added are also marked important for accessibility.
                child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                nodeInfo.addChild(child);
            }
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup group, View view, AccessibilityEvent event) {
        // For a view where pane.b is true, false is returned and the event is not passed on.
        if (!pane.b(view)) {
            return originalDelegate.onRequestSendAccessibilityEvent(group, view, event);
        }
        return false;
    }
}
