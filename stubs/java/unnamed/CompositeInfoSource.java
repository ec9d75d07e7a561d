// Stand-in for protobuf-lite's CompositeMessageInfoFactory: only what the app's code names.
package unnamed;

public class CompositeInfoSource implements MessageInfoSource {
    public final MessageInfoSource[] factories;

    public CompositeInfoSource(MessageInfoSource[] factories) {
        this.factories = factories;
    }
}
