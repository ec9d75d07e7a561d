package unnamed;

/**
 * A view that shows the user's active tables through an ActiveTablesList: it makes one listener
 * per followed table. Bound to the app service, it hands the service to its list and starts
 * following the tables.
 */
public interface TableIconHost extends ChatNotificationListener {

    /** The listener of the table in slot tabIndex (the table's id is systemTableId). */
    GameActionsListener createCallback(long systemTableId, int tabIndex, ITournamentService tournamentService);

    default void setSession(AppService2 service) {
    }

    default void startWatching() {
    }

    @Override
    default void onServiceBound(AppService2 service) {
        setSession(service);
        startWatching();
    }

    @Override
    default void onServiceUnbound() {
        setSession(null);
    }
}
