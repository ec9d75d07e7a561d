// Stand-in for the ads SDK's parsed mediation response: only the field the app's code names.
package unnamed;

public class ParsedAd {
    public Object adapter;
}
