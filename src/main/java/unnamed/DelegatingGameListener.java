/*
 * Forwards each overlay callback unchanged to the wrapped AdViewport. Bet changes and exit also
 * send ChipsChangedEvent.CHANGED or ExitEvent.EXIT to the StateObserver. Each event is sent only
 * after the delegate call returns, so if the delegate throws, no event is sent.
 */
package unnamed;

public final class DelegatingGameListener implements OverlayController {
    public final AdViewport listener;
    public final StateObserver sink;

    public DelegatingGameListener(AdViewport delegate, StateObserver sink) {
        this.listener = delegate;
        this.sink = sink;
    }

    @Override
    public final void onOpen() {
        listener.onOpen();
    }

    @Override
    public final void onRefresh() {
        listener.onRefresh();
    }

    @Override
    public final void onPause() {
        listener.onPause();
    }

    @Override
    public final void onBetChanged(int betSize) {
        listener.onBetChanged(betSize);
        sink.onEvent(ChipsChangedEvent.CHANGED);
    }

    @Override
    public final void onExit() {
        listener.onExit();
        sink.onEvent(ExitEvent.EXIT);
    }

    @Override
    public final void onResume() {
        listener.onResume();
    }
}
