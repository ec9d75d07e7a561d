package unnamed;

/**
 * Accepts or declines one infocenter record (InfocenterActivity's accept and decline actions);
 * called off the main thread by EventsActionTask.
 */
public interface EventAction {
    void handleNotification(ClientRecord record);
}
