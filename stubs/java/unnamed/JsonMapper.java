// Stand-in for Gson's Gson: only the members the app's kind-switch classes call.
package unnamed;

import java.util.HashMap;
import java.util.List;

public class JsonMapper extends JsonContext {
    public static final Object DEFAULTS = null;
    public final FieldExcluder excluder;
    public final HashMap instanceCreators;
    public final boolean serializeNulls;
    public final int version;
    public final List factories;
    public final NumberPolicy objectToNumberPolicy;
    public final NumberPolicy numberToNumberPolicy;

    /**
     * The naming policy is dropped here, unlike Gson, which keeps it and applies it to field
     * names.
     */
    public JsonMapper(FieldExcluder excluder, NamingPolicy namingPolicy, HashMap instanceCreators,
            boolean serializeNulls, int version, List factories, NumberPolicy objectToNumberPolicy,
            NumberPolicy numberToNumberPolicy) {
        this.excluder = excluder;
        this.instanceCreators = instanceCreators;
        this.serializeNulls = serializeNulls;
        this.version = version;
        this.factories = factories;
        this.objectToNumberPolicy = objectToNumberPolicy;
        this.numberToNumberPolicy = numberToNumberPolicy;
    }
}
