// Stand-in for the Firebase components library's deferred-provider handler: only the member the
// app's kind-switch classes call.
package unnamed;

public interface Provider4 {
    void handle(Provider3 provider);
}
