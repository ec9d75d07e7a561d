// Stand-in for the JSON tree element the VK SDK API response parsers read: only the members the
// app's kind-switch classes call.
package unnamed;

public abstract class RequestBase {
}
