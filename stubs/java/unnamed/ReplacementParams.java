// Stand-in for the Play billing library's subscription update parameters.
package unnamed;

public final class ReplacementParams {
    public final int replacementMode;

    public ReplacementParams(int replacementMode) {
        this.replacementMode = replacementMode;
    }
}
