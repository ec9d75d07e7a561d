/*
 * Supplier whose kind selects what get builds from two providers. Kind 0 combines a ResultSource
 * and a ResultConfig into a CombinedResult. Any other kind wraps two strings in a
 * DeferredTaskHolder. Every get call reads both providers and builds a new object.
 */
package unnamed;

public final class ResultProvider implements Supplier3 {
    public final int kind;
    public final DoubleCheckProvider first;
    public final DoubleCheckProvider second;

    public ResultProvider(DoubleCheckProvider doubleCheckProvider, DoubleCheckProvider doubleCheckProvider2, int i) {
        this.kind = i;
        this.first = doubleCheckProvider;
        this.second = doubleCheckProvider2;
    }

    public CombinedResult buildResult() {
        ResultSource source = (ResultSource) this.first.get();
        ResultConfig config = (ResultConfig) this.second.get();
        return new CombinedResult(source, config);
    }

    @Override // unnamed.Supplier3
    public final Object get() {
        switch (this.kind) {
            case 0:
                return buildResult();
            default:
                // For kinds other than 0, both providers must yield strings or these casts throw
                // ClassCastException.
                String str = (String) this.first.get();
                String str2 = (String) this.second.get();
                return new DeferredTaskHolder(5, str, str2);
        }
    }
}
