/*
 * Implements KeyDispatcher by handing each key event to the wrapped KeyEventHandler's
 * dispatchKeyEvent and returning its result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyDispatchDelegate implements KeyDispatcher {
	public final KeyEventHandler delegate;

	public KeyDispatchDelegate(KeyEventHandler delegate) {
		this.delegate = delegate;
	}

	@Override
	public final boolean superDispatchKeyEvent(KeyEvent event) {
		return this.delegate.dispatchKeyEvent(event);
	}
}
