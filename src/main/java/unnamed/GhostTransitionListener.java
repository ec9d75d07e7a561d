/*
 * Transition listener with two behaviors chosen by kind. Kind 1, built with a transition starter
 * and a map of scene roots to running transition lists, removes an ended transition from the list
 * kept for the starter's scene root. Kind 0 hides and shows its target view on pause and resume
 * and, at the end, detaches the ghost view of its payload view and clears two transform tags on
 * it. Both kinds pass themselves to the transition's y when it ends.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.R$id;
import androidx.transition.Transition;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class GhostTransitionListener extends TransitionListenerBase {

    /**
     * Fixed by the constructor to 0 or 1; onTransitionEnd2 treats any non-zero value as kind 1,
     * and pause and resume act only for 0.
     */
    public final int kind;
    /**
     * For kind 1 the map of scene roots to running transitions; kind 0 reads it as the View whose
     * ghost is removed.
     */
    public Object payload;
    /**
     * For kind 1 the TransitionStarter whose scene root keys the map; kind 0 reads it as a
     * TransitionView.
     */
    public Object target;

    public GhostTransitionListener(TransitionStarter transitionStarter, ViewGroupTransitionMap transitionMap) {
        super();
        this.kind = 1;
        this.target = transitionStarter;
        this.payload = transitionMap;
    }


    public GhostTransitionListener() {
        super();
        this.kind = 0;
    }

    @Override
    public void onTransitionPause() {
        switch (this.kind) {
            // Visibility 4 is View.INVISIBLE, so the view keeps its layout space while paused;
            // kind 1 does nothing here.
            case 0: ((TransitionView) this.target).setVisibility(4);
        }
        return;
    }

    @Override
    public void onTransitionResume() {
        switch (this.kind) {
            // Visibility 0 is View.VISIBLE, undoing the pause.
            case 0: ((TransitionView) this.target).setVisibility(0);
        }
        return;
    }

    @Override
    public final void onTransitionEnd2(Transition transition) {
        switch (this.kind) {
            case 0: {
                transition.y(this);
                int i = Build.VERSION.SDK_INT;
                View view = (View) this.payload;
                if (i == 28) {
                    // On API 28 the ghost is removed through the hidden GhostView.removeGhost method
                    if (!DelegatingAdapter.getInstanceFallbackDone) {
                        try {
                            if (!DelegatingAdapter.factoryLookupDone) {
                                try {
                                    DelegatingAdapter.messageFactoryClass = Class.forName("android.view.GhostView");
                                } catch (ClassNotFoundException unused) {
                                }
                                DelegatingAdapter.factoryLookupDone = true;
                            }
                            DelegatingAdapter.getInstanceMethodCache = DelegatingAdapter.messageFactoryClass.getDeclaredMethod("removeGhost", View.class);
                            DelegatingAdapter.getInstanceMethodCache.setAccessible(true);
                        } catch (NoSuchMethodException unused2) {
                        }
                        DelegatingAdapter.getInstanceFallbackDone = true;
                    }
                    Method method = DelegatingAdapter.getInstanceMethodCache;
                    if (method != null) {
                        try {
                            method.invoke(null, view);
                        } catch (IllegalAccessException unused3) {
                        } catch (InvocationTargetException e) {
                            // Failures thrown inside removeGhost are rethrown unchecked with their
                            // cause, while an access failure is ignored.
                            throw new RuntimeException(e.getCause());
                        }
                    }
                } else {
                    // Other API levels keep a GhostViewHolder in the view's ghost_view tag, shared
                    // through a reference count; it leaves its parent container only when the
                    // count reaches 0 or below, so a count of 2 becomes 1 and the holder stays.
                    GhostViewHolder ghostViewHolder = (GhostViewHolder) view.getTag(R$id.ghost_view);
                    if (ghostViewHolder != null) {
                        ghostViewHolder.referenceCount--;
                        if (ghostViewHolder.referenceCount <= 0) {
                            ((GhostViewContainer) ghostViewHolder.getParent()).removeView(ghostViewHolder);
                        }
                    }
                }
                // Both tags are cleared on either path so the view keeps no transform or parent
                // matrix from the finished transition.
                view.setTag(R$id.transition_transform, null);
                view.setTag(R$id.parent_matrix, null);
                return;
            }
            default: {
                final ViewGroup sceneRoot = ((TransitionStarter) this.target).sceneRoot;

                ViewGroupTransitionMap viewGroupTransitionMap = (ViewGroupTransitionMap) this.payload;
                // The list is found by the starter's scene root, and remove takes out one
                // occurrence of the ended transition.
                ArrayList runningTransitions = (ArrayList) viewGroupTransitionMap.getOrDefault(sceneRoot, null);
                runningTransitions.remove(transition);
                transition.y(this);
                return;
            }
        }
    }
}
