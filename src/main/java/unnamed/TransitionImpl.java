/*
 * Adapts platform android.transition objects to the generic TransitionHelper calls, casting each
 * Object argument to Transition or TransitionSet. Target handling recurses through nested sets.
 * addTargets fills only leaf transitions that have no targets and no id, name or type filter.
 * replaceTargetsRecursive swaps one view list for another only on leaves whose targets are exactly
 * the old list. The merge methods combine separate transitions into sets, and listeners and
 * epicenter callbacks are attached directly to the given transition.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class TransitionImpl extends TransitionHelper {
    /**
     * True when any of the target ids, names or types is non-empty, meaning the transition already
     * selects its own targets.
     */
    public static boolean hasTargetFilter(Transition transition) {
        return (TransitionHelper.isNullOrEmpty(transition.getTargetIds()) && TransitionHelper.isNullOrEmpty(transition.getTargetNames()) && TransitionHelper.isNullOrEmpty(transition.getTargetTypes())) ? false : true;
    }

    @Override
    public final void addTarget(View view, Object obj) {
        ((Transition) obj).addTarget(view);
    }

    @Override
    public final void addTargets(Object obj, ArrayList<View> arrayList) {
        Transition transition = (Transition) obj;
        // A null transition has nothing to target.
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                addTargets(transitionSet.getTransitionAt(i), arrayList);
            }
        } else if (!hasTargetFilter(transition) && TransitionHelper.isNullOrEmpty(transition.getTargets())) {
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                transition.addTarget(arrayList.get(i2));
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    @Override
    public final boolean canHandle(Object obj) {
        return obj instanceof Transition;
    }

    @Override
    public final Object cloneTransition(Object obj) {
        // Null passes through unchanged instead of being cloned.
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    @Override
    public final Object mergeTransitions(Object obj, Object obj2, Object obj3) {
        Transition transitionSet;
        Transition transition = (Transition) obj;
        Transition transition2 = (Transition) obj2;
        Transition transition3 = (Transition) obj3;
        // If only one of the first two exists, it is used alone; if neither exists, the pair part
        // is null.
        if (transition == null || transition2 == null) {
            if (transition != null) {
                transitionSet = transition;
            } else if (transition2 != null) {
                transitionSet = transition2;
            } else {
                transitionSet = null;
            }
        } else {
            TransitionSet transitionSet2 = new TransitionSet();
            // Ordering 1 is the sequential ordering, so the second transition starts after the
            // first ends.
            transitionSet2.addTransition(transition).addTransition(transition2).setOrdering(1);
            transitionSet = transitionSet2;
        }
        // The third transition is grouped with the combined pair under the set's default ordering.
        // Without a third transition, the pair is returned unwrapped.
        if (transition3 != null) {
            TransitionSet transitionSet3 = new TransitionSet();
            if (transitionSet != null) {
                transitionSet3.addTransition(transitionSet);
            }
            transitionSet3.addTransition(transition3);
            return transitionSet3;
        }
        return transitionSet;
    }

    @Override
    public final Object mergeTogether(Object obj, Object obj2) {
        TransitionSet transitionSet = new TransitionSet();
        // The first transition is optional, but the second is always added.
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        transitionSet.addTransition((Transition) obj2);
        return transitionSet;
    }

    @Override
    public final void addTargetListener(Object obj, View view, ArrayList<View> arrayList) {
        ((Transition) obj).addListener(new TransitionTargetListener(view, arrayList));
    }

    @Override
    public final void addEndListener(Object obj, Object obj2, ArrayList<View> arrayList, Object obj3, ArrayList<View> arrayList2) {
        ((Transition) obj).addListener(new TransitionEndListener(this, obj2, arrayList, obj3, arrayList2));
    }

    @Override
    public final void setEpicenterFromView(View view, Object obj) {
        // A null view leaves the epicenter unset. Otherwise the view's on-screen bounds become the
        // epicenter.
        if (view != null) {
            Transition transition = (Transition) obj;
            Rect rect = new Rect();
            TransitionHelper.getBoundsOnScreen(rect, view);
            transition.setEpicenterCallback(new EpicenterCallback(0, rect));
        }
    }

    @Override
    public final void setEpicenter(Object obj, Rect rect) {
        ((Transition) obj).setEpicenterCallback(new EpicenterCallback(1, rect));
    }

    @Override
    public final void addCallbackListener(Object obj, CancelSignal cancelSignal, DispatchRunnable7 dispatchRunnable7) {
        ((Transition) obj).addListener(new TransitionCallbackListener(dispatchRunnable7));
    }

    @Override
    public final void setTargetsOnSet(Object obj, View view, ArrayList<View> arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        // The set's own targets are replaced by the given views and all their descendants.
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TransitionHelper.addViewAndChildren(arrayList.get(i), targets);
        }
        targets.add(view);
        // view is also appended to the caller's list. That list, view included, is then used to
        // fill empty leaves, and the caller sees the change afterwards.
        arrayList.add(view);
        addTargets(transitionSet, arrayList);
    }

    @Override
    public final void replaceTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            List<View> targets = transitionSet.getTargets();
            targets.clear();
            // The set itself receives the new views before its children are updated.
            targets.addAll(arrayList2);
            replaceTargetsRecursive(transitionSet, arrayList, arrayList2);
        }
    }

    @Override
    public final Object wrapInSet(Object obj) {
        // Null stays null rather than becoming an empty set.
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    public final void replaceTargetsRecursive(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        Transition transition = (Transition) obj;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                replaceTargetsRecursive(transitionSet.getTransitionAt(i), arrayList, arrayList2);
            }
        } else if (!hasTargetFilter(transition)) {
            List<View> targets = transition.getTargets();
            // Only a leaf whose targets match the old list exactly, with the same size and all
            // views contained, is changed. A null new list only removes the old views.
            if (targets != null && targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
                int size = arrayList2 == null ? 0 : arrayList2.size();
                // New targets are added first, then the old ones are removed, starting from the
                // end of the list.
                for (int i2 = 0; i2 < size; i2++) {
                    transition.addTarget(arrayList2.get(i2));
                }
                for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                    transition.removeTarget(arrayList.get(size2));
                }
            }
        }
    }
}
