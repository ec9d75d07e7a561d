/*
 * Attach callback that hands each newly attached child fragment to the wrapped fragment's
 * onAttachFragment method.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements FragmentAttachCallback {
	public final Fragment fragment;

	/**
	 * @param fragment fragment
	 */
	public FragmentAttachListener(final Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void attachFragment(Fragment child) {
		fragment.onAttachFragment(child);
	}
}
