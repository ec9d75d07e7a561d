/*
 * Base for Runnable tasks that carry a time value and a Logger2 callback, both left to subclasses.
 */
package unnamed;

public abstract class TimedTask implements Runnable {
	public long time;
	public Logger2 callback;

	public TimedTask(long time, Logger2 callback) {
		this.time = time;
		this.callback = callback;
	}
}
