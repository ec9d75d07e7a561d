// Stand-in for the media player's analytics event time and place: nothing is read from it.
package unnamed;

public class EventContext {
}
