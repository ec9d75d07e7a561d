/*
 * Holds one fragment operation: a command code, its fragment, enter, exit and pop animation ids, a
 * current and a maximum lifecycle state, and a replacing flag.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOp
{
	public int opCommand;
	public Fragment fragment;
	public int enterAnim;
	public int exitAnim;
	public int popEnterAnim;
	public int popExitAnim;
	public LifecycleState currentState;
	public LifecycleState maxState;
	public boolean replacing;

	public FragmentOp(int opCommand, Fragment fragment, int state)
	{
		this.opCommand = opCommand;
		this.fragment = fragment;
		// This form marks the operation as replacing; the two-argument form below sets replacing
		// false.
		this.replacing = true;
		// Both states start at RESUMED.
		this.currentState = (this.maxState = LifecycleState.RESUMED);
	}

	public FragmentOp(Fragment fragment, int opCommand)
	{
		this.opCommand = opCommand;
		this.fragment = fragment;
		this.replacing = false;
		this.currentState = (this.maxState = LifecycleState.RESUMED);
	}

	public FragmentOp() {}
}
