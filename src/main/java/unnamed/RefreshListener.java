package unnamed;

/**
 * On any result, sends event 22 to the controller's listener; status is ignored.
 */
public final class RefreshListener implements ResultCallback2 {
   public final OwnerHolder owner;

   public RefreshListener(OwnerHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onResult(ApiStatus status, Timeline documentation) {
      final TablesController ctrl = (TablesController) this.owner.target;
      ctrl.listener.onEvent(22);
   }
}
