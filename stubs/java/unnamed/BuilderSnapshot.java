// Stand-in for Gson's GsonBuilder state copied from a Gson: only the members the app's kind-switch classes call.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BuilderSnapshot {
    public Cloneable excluder = FieldExcluder.DEFAULT;
    public ArrayList factories = new ArrayList();
    public int version = 1;
    public Object fieldNamingPolicy = NamingPolicy.IDENTITY;
    public Cloneable instanceCreators = new HashMap();
    public Map typeAdapters = new HashMap();
    public int dateStyle = 2;
    public int timeStyle = 2;
    public Set hierarchyFactories = new HashSet();
    public Object objectToNumberPolicy = NumberPolicy.DOUBLE;
    public Object numberToNumberPolicy = NumberPolicy.LAZILY_PARSED_NUMBER;
    public boolean serializeNulls = true;
}
