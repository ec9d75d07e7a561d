/*
 * Computes the matrix that maps a descendant view's local coordinates into a CoordinatorLayout's
 * coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A utility class for Matrix and Rect.
 */
public abstract class MatrixUtils {

    public static final ThreadLocal rectCache = new ThreadLocal<>();
    public static final ThreadLocal pointCache = new ThreadLocal<>();

    /**
     * Recurses up to the view just under parent first, so the pre-multiplications stack outermost
     * first and a point is mapped from the child outward: the child's own transform, its offset,
     * the parent's scroll, and so on. With identity matrices, a child at (10,20) in a view at
     * (5,5) scrolled by (0,30) maps (0,0) to (15,-5). The matrix is not reset, so pass an identity
     * matrix.
     */
    public static void computeDescendantMatrix(CoordinatorLayout parent, View onlyChild, Matrix matrix) {
        final ViewParent p = onlyChild.getParent();
        if (p instanceof View && p != parent) {
            final View vp = (View) p;
            computeDescendantMatrix(parent, vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(onlyChild.getLeft(), onlyChild.getTop());
        final Matrix childMatrix = onlyChild.getMatrix();
        if (!childMatrix.isIdentity()) {
            matrix.preConcat(childMatrix);
        }
    }
}
