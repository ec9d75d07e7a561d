// Stand-in for the ads SDK's page text listener: only the members the app's kind-switch classes call.
package unnamed;

public class PageTextListener {
}
