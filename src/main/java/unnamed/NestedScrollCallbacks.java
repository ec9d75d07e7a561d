package unnamed;

import android.view.View;

/**
 * <p>Callbacks for nested scrolling.</p>
 */
public interface NestedScrollCallbacks {
	/**
	 * Start Nested Scroll
	 */
	boolean onStartNestedScroll(final View child, final View view, final int iintA, final int iintB);
	
	/**
	 * On Nested Scroll Accepted
	 */
	void onNestedScrollAccepted(final View view, final View view1, final int iintA, final int iintB);
	
	/**
	 * On Nested PreScroll
	 */
	void onNestedPreScroll(final View view, final int iintA, final int iintB, final int[] iintArray, final int iintC);
	
	/**
	 * On Nested Scroll
	 */
	void onNestedScroll(final View view, final int iintA, final int iintB, final int iintC, final int iintD, final int iintE);
	
	/**
	 * On Stop Nested Scroll
	 */
    void onStopNestedScroll(final int iintA, final View view);
}
