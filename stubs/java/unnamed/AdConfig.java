// Stand-in for the ads SDK's ad configuration: only the type the app's code names.
package unnamed;

public class AdConfig {
}
