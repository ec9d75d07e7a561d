// Stand-in for the emoji library's font provider lookup result: the loader found for the provider.
package unnamed;

public class FontProviderResult {
    public final Object loader;

    public FontProviderResult(Object loader) {
        this.loader = loader;
    }
}
