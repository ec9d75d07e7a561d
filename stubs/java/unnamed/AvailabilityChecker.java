// Stand-in for Google Play services' availability checker: only the members the app's kind-switch classes call.
package unnamed;

public class AvailabilityChecker {
}
