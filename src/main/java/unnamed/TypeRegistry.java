/*
 * Builds the converters once, at class load, from three class-to-encoder entries, an empty second
 * map, the default encoder and 7. The removes act on an empty map and change nothing.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeRegistry {
    public static final GoogleSignInManager converters;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        ObjectEncoder objectEncoder = GoogleTasks.defaultEncoder;
        hashMap.put(TypeRegistry.class, TypeRegistryEncoder.INSTANCE);
        hashMap2.remove(TypeRegistry.class);
        hashMap.put(RegistryRecord.class, RegistryRecordEncoder.INSTANCE);
        hashMap2.remove(RegistryRecord.class);
        hashMap.put(RegistryItem.class, RegistryItemEncoder.INSTANCE);
        hashMap2.remove(RegistryItem.class);
        converters = new GoogleSignInManager(new HashMap(hashMap), new HashMap(hashMap2), objectEncoder, 7);
    }
}
