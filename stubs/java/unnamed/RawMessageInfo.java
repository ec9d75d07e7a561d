// Stand-in for protobuf-lite's raw message info: only the type the app's code names.
package unnamed;

public class RawMessageInfo {
}
