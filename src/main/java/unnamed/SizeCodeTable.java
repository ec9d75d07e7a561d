/*
 * Reports 10 entries, and codeFor returns 156 for values up to 8 and 155 above; the constructor
 * arguments go unchanged to CodeTableBase.
 */
package unnamed;

public final class SizeCodeTable extends CodeTableBase {

    public SizeCodeTable(int a, int b, int c, int d, int e, int f, int g, boolean supportMcx) {
        super(a, b, c, d, e, f, g, supportMcx);
    }

    @Override
    public final int getCount() {
        return 10;
    }

    @Override
    public final int codeFor(int value) {
        return value <= 8 ? 156 : 155;
    }
}
