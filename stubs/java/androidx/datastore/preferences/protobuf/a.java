// Stand-in for the data-store copy of protobuf-lite's AbstractMessageLite: only the member the app's code names.
package androidx.datastore.preferences.protobuf;

public abstract class a {
    /** getSerializedSize(schema). */
    public abstract int b(Object schema);
}
