// Stand-in for the media player library's audio offload support builder: only the members its
// callers use.
package unnamed;

public final class AudioOffloadBuilder {
    public boolean formatSupported;
    public boolean gaplessSupported;
    public boolean variableRateSupported;

    public Options build() {
        // Gapless and variable rate only make sense when the format itself can be offloaded.
        if (!formatSupported && (gaplessSupported || variableRateSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isSupported is false");
        }
        return new Options(this);
    }
}
