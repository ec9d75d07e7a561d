// Stand-in for Google Play services' Api.ClientKey: identifies the client of one API.
package unnamed;

public final class ApiClientKey {
}
