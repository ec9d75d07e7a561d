package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Scene;

/**
 * One scene of a screen that switches whole layouts in a root (the jackpot's cards and its
 * wheel). onShowRunnable runs each time the scene has been shown.
 */
public final class SceneHolder {
    public final ViewGroup sceneRoot;
    public final View sceneView;
    public final Scene scene;
    public Runnable onShowRunnable;

    public SceneHolder(ViewGroup sceneRoot, View sceneView) {
        this.sceneRoot = sceneRoot;
        this.sceneView = sceneView;
        this.scene = new Scene(sceneRoot, sceneView);
        scene.setEnterAction(new Runnable() {
            @Override
            public void run() {
                if (onShowRunnable != null) {
                    onShowRunnable.run();
                }
            }
        });
    }

    /** True while the scene's layout is the one in the root. */
    public final boolean isShown() {
        return sceneView.getParent() == sceneRoot && sceneRoot.getChildCount() == 1;
    }
}
