// Stand-in for the app-compat menu item implementation: only what the app's code names.
package unnamed;

public class Response {
}
