// Stand-in for the ads SDK's ping (a set of values sent to its server): only the members the
// app's kind-switch classes call.
package unnamed;

public class PingEvent {
    public Object sender = new PingSender();

    public void put(String key, String value) {
    }

    public static class Factory {
        public PingEvent create() {
            return new PingEvent();
        }
    }
}
