/*
 * Builds one shared encoder registry during class loading: seven classes are mapped to their
 * object encoders, the value-encoder map stays empty, and al2.b is the fallback. Copies of both
 * maps, the fallback and the int 7 go to a GoogleSignInManager held in the static registry field.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {

    public static final GoogleSignInManager registry;

    static {
        HashMap objectEncoders = new HashMap();
        HashMap valueEncoders = new HashMap();

        ObjectEncoder fallback = al2.b;


        objectEncoders.put(TypeAdapterRegistry.class, vf.a);
        // Each remove keeps a class from appearing in both maps; because valueEncoders starts
        // empty, none of them removes anything here.
        valueEncoders.remove(TypeAdapterRegistry.class);

        objectEncoders.put(tr.class, of.a);
        valueEncoders.remove(tr.class);

        objectEncoders.put(ee2.class, xf.a);
        valueEncoders.remove(ee2.class);

        objectEncoders.put(LogEvent.class, LogEventEncoder.INSTANCE);
        valueEncoders.remove(LogEvent.class);

        objectEncoders.put(w91.class, qf.a);
        valueEncoders.remove(w91.class);

        objectEncoders.put(bq0.class, pf.a);
        valueEncoders.remove(bq0.class);

        objectEncoders.put(b82.class, wf.a);
        valueEncoders.remove(b82.class);

        ObjectEncoder fallback2 = fallback;
        // The registry receives fresh copies of the maps, so it does not share the local HashMap
        // instances.
        HashMap hashMap2 = new HashMap(valueEncoders);
        HashMap hashMap1 = new HashMap(objectEncoders);
        registry = new GoogleSignInManager(hashMap1, hashMap2, fallback2, 7);


    }

}
