/*
 * Settles a view's transform properties when a matrix-based transform animation pauses, resumes or
 * ends. endState holds the property values to land on, startState the matrix recorded on pause,
 * and parentMatrix the matrix recorded at a normal end when keepTransform and hasParentMatrix are
 * both true. Matrices go into the view's transition_transform tag through the reused tempMatrix,
 * so each store overwrites the values of that same Matrix object.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

import androidx.transition.R$id;

public final class TransformAnimationListener extends AnimatorListenerAdapter {
   public final TransformValues endState;
   public final Matrix tempMatrix = new Matrix();
   public final View view;
   /**
    * Set by onAnimationCancel and never reset, so after one cancel every later end skips the tag
    * handling.
    */
   public boolean cancelled;
   public final boolean keepTransform;
   public final Matrix parentMatrix;
   public final MatrixState startState;
   public final boolean hasParentMatrix;

   public TransformAnimationListener(View view, TransformValues endState, MatrixState startState, Matrix parentMatrix, boolean keepTransform, boolean hasParentMatrix) {
      this.keepTransform = keepTransform;
      this.hasParentMatrix = hasParentMatrix;
      this.view = view;
      this.endState = endState;
      this.startState = startState;
      this.parentMatrix = parentMatrix;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      this.cancelled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      TransformValues values = this.endState;
      View view = this.view;
      // A cancelled run leaves both tags as they were; only the property reset below still
      // happens.
      if(!this.cancelled) {
         if(this.keepTransform && this.hasParentMatrix) {
            this.tempMatrix.set(this.parentMatrix);
            view.setTag(R$id.transition_transform, this.tempMatrix);
            view.setTranslationX(values.translationX);
            view.setTranslationY(values.translationY);
            ViewElevationCompat.setTranslationZ(view, values.translationZ);
            view.setScaleX(values.scaleX);
            view.setScaleY(values.scaleY);
            view.setRotationX(values.rotationX);
            view.setRotationY(values.rotationY);
            view.setRotation(values.rotationZ);
         } else {
            // Without a kept parent transform, both stored matrices are cleared so nothing stale
            // is read from the tags later.
            view.setTag(R$id.transition_transform, (Object)null);
            view.setTag(R$id.parent_matrix, (Object)null);
         }
      }

      // Runs on every end, cancelled or not: the animation matrix is cleared and the end values
      // applied, so the view finishes in endState either way.
      TransitionUtils.impl.setAnimationMatrix(view, (Matrix)null);
      view.setTranslationX(values.translationX);
      view.setTranslationY(values.translationY);
      ViewElevationCompat.setTranslationZ(view, values.translationZ);
      view.setScaleX(values.scaleX);
      view.setScaleY(values.scaleY);
      view.setRotationX(values.rotationX);
      view.setRotationY(values.rotationY);
      view.setRotation(values.rotationZ);
   }

   @Override
   public final void onAnimationPause(Animator animator) {
      Matrix matrix = this.startState.matrix;
      // Copies the start matrix into tempMatrix before tagging the view, so the tag holds a copy
      // rather than startState's own matrix.
      this.tempMatrix.set(matrix);
      View view = this.view;
      view.setTag(R$id.transition_transform, this.tempMatrix);
      TransformValues values = this.endState;
      view.setTranslationX(values.translationX);
      view.setTranslationY(values.translationY);
      ViewElevationCompat.setTranslationZ(view, values.translationZ);
      view.setScaleX(values.scaleX);
      view.setScaleY(values.scaleY);
      view.setRotationX(values.rotationX);
      view.setRotationY(values.rotationY);
      view.setRotation(values.rotationZ);
   }

   @Override
   public final void onAnimationResume(Animator animator) {
      // Reset the view to the identity transform
      View view = this.view;
      view.setTranslationX(0.0F);
      view.setTranslationY(0.0F);
      ViewElevationCompat.setTranslationZ(view, 0.0F);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      view.setRotationX(0.0F);
      view.setRotationY(0.0F);
      view.setRotation(0.0F);
   }
}
