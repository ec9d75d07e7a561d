// Stand-in for protobuf-lite's ByteString: only the members the app's code names.
package unnamed;

public class ArraySource {
    public Object[] elements;
}
