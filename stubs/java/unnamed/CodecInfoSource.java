// Stand-in for a library's supplier of a pending result: only the members the app's kind-switch classes call.
package unnamed;

public interface CodecInfoSource {
    default ConversionResult supply() {
        return null;
    }
}
