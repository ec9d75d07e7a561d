// Stand-in for the fragment library's view lifecycle owner: only the type the app's code names.
package unnamed;

public class ViewOwner {
}
