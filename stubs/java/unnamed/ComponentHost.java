// Stand-in for the Firebase components library's component host: only the members the app's
// kind-switch classes call.
package unnamed;

public interface ComponentHost {

    Handler getHandler();

    interface Handler {
        void handle(long value);
    }
}
