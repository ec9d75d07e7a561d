package unnamed;

import android.os.SystemClock;

public final class ExpiringItem {
	public final TrackedItem target;
	public final long expiresAt;

	/**
	 * @param target    tracked item
	 * @param elapsedMs delay in milliseconds after which the item expires
	 */
	public ExpiringItem(TrackedItem target, long elapsedMs) {
		this.target = target;
		this.expiresAt = SystemClock.elapsedRealtime() + elapsedMs;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof ExpiringItem) {
			return this.target == ((ExpiringItem) obj).target;
		}
		return false;
	}

	@Override
	public final String toString() {
		return "" + this.target + "" + Math.max(0L, this.expiresAt - SystemClock.elapsedRealtime()) + "";
	}
}
