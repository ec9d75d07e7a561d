// Stand-in for a library event passed to a runnable factory: only what the app's code names.
package unnamed;

public class EventData {
}
