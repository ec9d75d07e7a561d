package unnamed;

import java.util.Set;

public final class DefaultSetHolder extends ObserverRegistry {
	/**
	 * Notifies the registered listeners with the default option.
	 */
	public final void applyDefaultOption() {
		notifyListeners(DefaultOption.INSTANCE);
	}

	/**
	 * The set is passed straight to the ObserverRegistry constructor.
	 */
	public DefaultSetHolder(Set set) {
		super(set);
	}
}
