// Stand-in for protobuf-lite's GeneratedMessageInfoFactory: only what the app's code names.
package unnamed;

public class GeneratedInfoSource implements MessageInfoSource {
    public static final GeneratedInfoSource DEFAULT = new GeneratedInfoSource(0);

    public final int kind;

    public GeneratedInfoSource(int kind) {
        this.kind = kind;
    }
}
