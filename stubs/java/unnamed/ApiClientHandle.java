// Stand-in for Google Play services' Api.Client (one connected API of a GoogleApiClient): only
// the member the app's location panel calls.
package unnamed;

public interface ApiClientHandle {
    boolean providesSignIn();
}
