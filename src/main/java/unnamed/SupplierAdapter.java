/*
 * Supplies one of two values from a TableContext: type 0 yields the current game, and any other
 * type yields the remote service after a non-null check.
 */
package unnamed;

public final class SupplierAdapter implements Supplier3 {
	public final int type;
	public final TableContext context;

	public SupplierAdapter(final TableContext context, final int i) {
		this.type = i;
		this.context = context;
	}

	@Override
	public final Object get() {
		switch (this.type) {
		case 0:
			return (GameInfo) this.context.currentGame;
		default:
			final IRemoteService remoteService = (IRemoteService) this.context.remoteService;
			Checks.requireNonNull(remoteService);
			return remoteService;
		}
	}

}
