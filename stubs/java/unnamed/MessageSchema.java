// Stand-in for the data-store copy of protobuf-lite's Schema: only the member the app's code names.
package unnamed;

public interface MessageSchema {
    void writeTo(Object message, DelegatingAdapter writer);
}
