/*
 * Runnable that calls refresh on its TimerInfo when run, whatever the mode value.
 */
package unnamed;

public final class RunnableDispatcher2 implements Runnable {

	public final TimerInfo owner;

	public final int mode;

	public RunnableDispatcher2(TimerInfo timerInfo, int i) {
		this.mode = i;
		this.owner = timerInfo;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				this.owner.refresh();
				return;
			default:
				this.owner.refresh();
				return;
		}
	}

}
