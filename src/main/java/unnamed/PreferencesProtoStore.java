/*
 * BaseProtoSerializer for a datastore protobuf message, which is handed unchanged to the
 * superclass.
 */
package unnamed;

public final class PreferencesProtoStore extends BaseProtoSerializer {
    public PreferencesProtoStore(androidx.datastore.preferences.protobuf.d message) {
        super(message);
    }
}
