// Stand-in for Guava's ToStringHelper: only the members the app's kind-switch classes call.
package unnamed;

/**
 * Builds the text from the value nodes linked after head, printing bare values and never reading
 * omitNull, unlike Guava, which writes name=value and can skip nulls.
 */
public class ToStringBuilder {
    public final String className;
    public final ValueNode head = new ValueNode(0, false);
    public Object tail = head;

    public ToStringBuilder(String className, int capacity) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        for (ValueNode node = head.next; node != null; node = node.next) {
            text.append(separator).append(node.value);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
