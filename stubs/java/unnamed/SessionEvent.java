// Stand-in for Firebase sessions' SessionEvent: only what the app's code names.
package unnamed;

public class SessionEvent {
}
