package unnamed;

/**
 * The ads server asked the client to subscribe again (after a session change or new banners): on
 * the service's queue the banner list is requested again, as when the service became active. One
 * task is shared; queued tells that it waits on the queue, so it is not queued twice.
 */
public final class AdsSubscribeTask implements Runnable {
    public final AdsService service;
    public volatile boolean queued;

    public AdsSubscribeTask(AdsService service) {
        this.service = service;
    }

    @Override
    public void run() {
        queued = false;
        if (!service.active) {
            return;
        }
        AdsMessage request = new AdsMessage();
        request.hasList = true;
        request.list = new ListMessage(2);
        service.send(request);
    }
}
