// Stand-in for Google Analytics for Firebase's client-side service call: only the members the app's kind-switch classes call.
package unnamed;

public class ClientSideCall {
    public final Owner owner = new Owner();

    /** The measurement component the call belongs to. */
    public static class Owner {
        public final TaskScheduler scheduler = TaskScheduler.shared;

        public void prepare() {
        }
    }
}
