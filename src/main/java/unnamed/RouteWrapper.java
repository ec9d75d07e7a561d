/*
 * Returns the route from the inherited delegate, which must be a RouteConfig.
 */
package unnamed;

public final class RouteWrapper extends ConfigBase {
    public RouteWrapper(final Config config) {
        super(config);
    }

    public final String getRoute() {
        return ((RouteConfig) delegate).getRoute();
    }
}
