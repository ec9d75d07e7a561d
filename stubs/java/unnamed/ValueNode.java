// Stand-in for Guava's ToStringHelper value holder: only the members the app's kind-switch classes call.
package unnamed;

public class ValueNode {
    public Object value;
    public ValueNode next;
    public final int kind;
    public final boolean omitNull;

    public ValueNode(int kind, boolean omitNull) {
        this.kind = kind;
        this.omitNull = omitNull;
    }
}
