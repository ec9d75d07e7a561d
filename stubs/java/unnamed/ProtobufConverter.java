// Stand-in for protobuf-lite's manifest schema factory: only the constructor the app's code names.
package unnamed;

public class ProtobufConverter {
    public final MessageFactory[] factories;

    public ProtobufConverter(MessageFactory[] factories) {
        this.factories = factories;
    }
}
