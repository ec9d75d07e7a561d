/*
 * Passes its serializer to BaseProtoSerializer and adds no behavior of its own.
 */
package unnamed;

public final class PreferencesProtoSerializer extends BaseProtoSerializer {
    public PreferencesProtoSerializer(androidx.datastore.preferences.protobuf.d serializer) {
        super(serializer);
    }
}
