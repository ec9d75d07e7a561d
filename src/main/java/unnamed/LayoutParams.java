/*
 * Holds per-widget constraint state: the owning widget, fixed size options, a resolved flag for
 * each side, a target widget for each anchor, chain members, horizontal and vertical styles, and a
 * bias starting at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutParams {

	public final ConstraintWidget owner;
	public final boolean fillEnabled;
	public final int minWidth;
	public boolean leftResolved;
	public boolean topResolved;
	public boolean rightResolved;
	public boolean bottomResolved;
	public ArrayList chainWidgets;
	public ConstraintWidget baselineTarget;
	public ConstraintWidget leftTarget;
	public ConstraintWidget topTarget;
	public ConstraintWidget rightTarget;
	public ConstraintWidget bottomTarget;
	public ConstraintWidget centerTarget;
	public int horizontalStyle;
	public int verticalStyle;
	public float bias = 0f;

	public LayoutParams(ConstraintWidget owner, int minWidth, boolean fillEnabled) {
		this.owner = owner;
		this.minWidth = minWidth;
		this.fillEnabled = fillEnabled;
	}
}
