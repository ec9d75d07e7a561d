// Stand-in for the dependency-injection Provider interface of the Firebase components library:
// only the member the app's code names.
package unnamed;

public interface Provider3 {
    Object get();
}
