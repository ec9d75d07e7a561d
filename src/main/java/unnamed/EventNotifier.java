/*
 * Runnable that posts one fixed analytics event, picked by its kind, to the player's analytics
 * collector. The kind is set at construction. Three constructors hard-code it and keep only the
 * owner. The fourth takes the kind as an argument. Each run resolves the collector afresh through
 * the owner's listener. It stamps the event with the collector's current event time and sends a
 * fixed event id with its own handler object.
 */
package unnamed;

public final class EventNotifier implements Runnable
{
	public final EventOwner owner;
	/**
	 * Selects the branch of run; it never changes after construction.
	 */
	public final int kind;

	/**
	 * Fixes kind 1; the long argument is not stored.
	 */
	public EventNotifier(final EventOwner owner, final long n2) {
		this.kind = 1;
		this.owner = owner;
	}

	/**
	 * Fixes kind 2; the numeric arguments are not stored.
	 */
	public EventNotifier(final EventOwner owner, final int n1, final long n2, final long n3) {
		this.kind = 2;
		this.owner = owner;
	}

	/**
	 * Fixes kind 7; the string and numbers are not stored.
	 */
	public EventNotifier(final EventOwner owner, final String s, final long n2, final long n3) {
		this.kind = 7;
		this.owner = owner;
	}

	/**
	 * Passes the kind through unchecked and does not store f, so a kind outside 0 to 7 reaches the
	 * default branch of run.
	 */
	public EventNotifier(final EventOwner owner, final Object f, final int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		final EventOwner owner = this.owner;
		// Every branch casts the owner's listener to PlayerComponentListener, so any other
		// listener type makes run throw ClassCastException.
		switch (this.kind) {
			// Reached for any kind outside 0 to 7, for example 8 or -1 given to the fourth
			// constructor.
			default: {
				final int sdkInt = Util.SDK_INT;
				final AnalyticsCollector collector = ((PlayerComponentListener) owner.listener).player.analyticsCollector;
				collector.sendEvent(collector.currentEventTime(), 1012, new MultiTypeHandler(27, (byte) 0));
				break;
			}
			case 0: {
				final int apiSdk = Util.SDK_INT;
				final AnalyticsCollector collector = ((PlayerComponentListener) owner.listener).player.analyticsCollector;
				collector.sendEvent(collector.currentEventTime(), 1007, new MultiTypeHandler(26, (byte) 0));
				break;
			}
			case 1: {
				final int sdkInt2 = Util.SDK_INT;
				final AnalyticsCollector collector = ((PlayerComponentListener) owner.listener).player.analyticsCollector;
				collector.sendEvent(collector.currentEventTime(), 1010, new PlayerEventAction(2));
				break;
			}
			case 2: {
				final int sdkInt3 = Util.SDK_INT;
				final AnalyticsCollector collector = ((PlayerComponentListener) owner.listener).player.analyticsCollector;
				collector.sendEvent(collector.currentEventTime(), 1011, new PlayerEventAction(1));
				break;
			}
			case 3: {
				final int sdkInt4 = Util.SDK_INT;
				final AnalyticsCollector collector = ((PlayerComponentListener) owner.listener).player.analyticsCollector;
				collector.sendEvent(collector.currentEventTime(), 1031, new CodecSelector(8));
				break;
			}
			case 4: {
				final int sdkInt5 = Util.SDK_INT;
				final AnalyticsCollector collector = ((PlayerComponentListener) owner.listener).player.analyticsCollector;
				collector.sendEvent(collector.currentEventTime(), 1032, new PlayerEventAction(11));
				break;
			}
			case 5: {
				final int sdkInt6 = Util.SDK_INT;
				final AnalyticsCollector collector = ((PlayerComponentListener) owner.listener).player.analyticsCollector;
				collector.sendEvent(collector.currentEventTime(), 1029, new PlayerEventAction(10));
				break;
			}
			case 6: {
				final int sdkInt7 = Util.SDK_INT;
				final AnalyticsCollector collector = ((PlayerComponentListener) owner.listener).player.analyticsCollector;
				collector.sendEvent(collector.currentEventTime(), 1014, new CodecSelector(11));
				break;
			}
			case 7: {
				final int sdkInt8 = Util.SDK_INT;
				final AnalyticsCollector collector = ((PlayerComponentListener) owner.listener).player.analyticsCollector;
				collector.sendEvent(collector.currentEventTime(), 1008, new CodecSelector(3));
				break;
			}
		}
	}
}
