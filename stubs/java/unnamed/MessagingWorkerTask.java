// Stand-in for the messaging SDK's worker task: runs nothing.
package unnamed;

public class MessagingWorkerTask implements Runnable {
    public final MessagingWorker worker;

    public MessagingWorkerTask(MessagingWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
    }
}
