// Stand-in for the ads SDK's client holder: only the members the app's kind-switch classes call.
package unnamed;

public class ClientHolder {
    public AdClient service;
}
