// Stand-in for the data-store copy of protobuf-lite's manifest schema factory: only the field the app's code names.
package unnamed;

public class RawPayload {
    public LiteMessageFactory[] factories;
}
