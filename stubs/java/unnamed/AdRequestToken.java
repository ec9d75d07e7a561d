// Stand-in for Google Play services' IObjectWrapper (an object handed across the binder): only the type the app's code names.
package unnamed;

public class AdRequestToken {
}
