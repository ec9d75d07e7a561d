/*
 * Animation step that writes the output of computeValue into one View property, chosen by type at
 * construction. applyValue calls computeValue once per call and returns the inherited keepRunning
 * field.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyTransition extends FloatAnimationBase
{
    /**
     * 0 alpha, 1 elevation, 2 rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY, 7
     * translationX, 8 translationY; any other value sets translationZ.
     */
    private final int type;

    public ViewPropertyTransition(final int type) {
        this.type = type;
    }
    
    @Override
    public boolean applyValue(float position, long time, final ViewValueRegistry viewValueRegistry,
            final View view) {
        // position, time, the registry and the view go straight to computeValue; only the setter
        // changes.
        switch (this.type) {
            default: {
                view.setTranslationZ(this.computeValue(position, time, viewValueRegistry, view));
                break;
            }
            case 8: {
                view.setTranslationY(this.computeValue(position, time, viewValueRegistry, view));
                break;
            }
            case 7: {
                view.setTranslationX(this.computeValue(position, time, viewValueRegistry, view));
                break;
            }
            case 6: {
                view.setScaleY(this.computeValue(position, time, viewValueRegistry, view));
                break;
            }
            case 5: {
                view.setScaleX(this.computeValue(position, time, viewValueRegistry, view));
                break;
            }
            case 4: {
                view.setRotationY(this.computeValue(position, time, viewValueRegistry, view));
                break;
            }
            case 3: {
                view.setRotationX(this.computeValue(position, time, viewValueRegistry, view));
                break;
            }
            case 2: {
                view.setRotation(this.computeValue(position, time, viewValueRegistry, view));
                break;
            }
            case 1: {
                view.setElevation(this.computeValue(position, time, viewValueRegistry, view));
                break;
            }
            case 0: {
                view.setAlpha(this.computeValue(position, time, viewValueRegistry, view));
                break;
            }
        }
        return keepRunning;
    }
}
