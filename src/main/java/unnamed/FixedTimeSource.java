package unnamed;

/**
 * <p>Fixed time source</p>
 */
public final class FixedTimeSource extends TournamentEventsListenerStub {
	public final long value;

	/**
	 * @param value fixed value
	 */
	public FixedTimeSource(final long value) {
		super();
		this.value = value;
	}

	/**
	 * Always returns the value given to the constructor.
	 */
	@Override
	public final long getLastUpdateTime() {
		return value;
	}

}
