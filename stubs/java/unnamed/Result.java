// Stand-in for Google Play services' API client of one API, as the client's API table holds it: only the members
// the app's code calls.
package unnamed;

public interface Result {
}
