package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * Scene changes.
 */
public final class TransitionUtils {
    private TransitionUtils() {
    }

    /** Shows the scene in its root with the transition (the scene shown before leaves). */
    public static void beginTransition(SceneHolder scene, Transition transition) {
        TransitionManager.go(scene.scene, transition);
    }
}
