// Stand-in for protobuf-lite's MessageInfoFactory: only what the app's code names.
package unnamed;

public interface MessageInfoSource {
}
