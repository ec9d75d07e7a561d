// Stand-in for Google Play services' tagged result (a kind, a string and a value): only the members the app's kind-switch classes call.
package unnamed;

public class TaggedValue {
    public final int tag;
    public final String text;
    public final Object value;

    public TaggedValue(int tag, String text, Object value) {
        this.tag = tag;
        this.text = text;
        this.value = value;
    }
}
