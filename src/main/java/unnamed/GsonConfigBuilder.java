/*
 * Holds JSON mapper settings and builds a JsonMapper from them. Settings come either from the
 * defaults constructor or from a BuilderSnapshot. registerTypeAdapter appends factories to the
 * factory list. create fixes the final factory order, adds date adapters when both styles are set,
 * and passes everything to the JsonMapper constructor. Each create call builds a new list, so
 * adapters registered later never reach mappers that already exist.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public final class GsonConfigBuilder {
   public final Cloneable excluder;
   public final ArrayList factories;
   public final int version;
   public final Object fieldNamingPolicy;
   public final Cloneable instanceCreators;

   public final Collection hierarchyFactories;
   public final int dateStyle;
   public final int timeStyle;
   public final boolean serializeNulls;
   public final Object objectToNumberPolicy;
   public final Object numberToNumberPolicy;

   public GsonConfigBuilder(BuilderSnapshot snapshot) {
      this.excluder = snapshot.excluder;
      this.factories = snapshot.factories;
      this.version = snapshot.version;
      this.fieldNamingPolicy = snapshot.fieldNamingPolicy;
      this.instanceCreators = snapshot.instanceCreators;
      Collections.unmodifiableMap(snapshot.typeAdapters);
      this.dateStyle = snapshot.dateStyle;
      // Copied, unlike factories, which is the snapshot's own list, so later changes to the
      // snapshot's hierarchy list are not seen here.
      this.hierarchyFactories = new ArrayList(snapshot.hierarchyFactories);
      this.objectToNumberPolicy = snapshot.objectToNumberPolicy;
      this.numberToNumberPolicy = snapshot.numberToNumberPolicy;
      this.serializeNulls = snapshot.serializeNulls;
      this.timeStyle = snapshot.timeStyle;
   }

   public JsonMapper create() {
      ArrayList registered = this.factories;
      int capacity = registered.size();
      ArrayList hierarchy = (ArrayList) this.hierarchyFactories;
      // The three extra slots leave room for the Date, SQL date and timestamp factories added
      // below.
      capacity = hierarchy.size() + capacity + 3;
      ArrayList all = new ArrayList(capacity);
      all.addAll(registered);
      // Reversing puts the most recently registered factory first; registrations A then B give B,
      // A, followed by the hierarchy factories, which are also reversed.
      Collections.reverse(all);
      registered = new ArrayList(hierarchy);
      Collections.reverse(registered);
      all.addAll(registered);
      boolean extraKinds = ExtraDateKinds.SUPPORTED;
      DefaultDateKind defaultKind = DateKind.DEFAULT;
      SingleTypeAdapterFactory dateFactory;
      SingleTypeAdapterFactory sqlDateFactory;
      int dateStyle = this.dateStyle;

      // A style of 2 disables date adapters, and both styles must differ from 2; the no-arg
      // constructor sets both to 2, so a default builder adds none.
      if (dateStyle != 2) {
         int timeStyle = this.timeStyle;
         if (timeStyle != 2) {
            DateAdapter adapter = new DateAdapter(defaultKind, dateStyle, timeStyle);
            SingleTypeAdapterFactory base = AdapterFactories.DEFAULT_FACTORY;
            dateFactory = new SingleTypeAdapterFactory(Date.class, adapter, 0);
            sqlDateFactory = null;
            SingleTypeAdapterFactory timestampFactory;
            // When the extra kinds are supported, SQL date and timestamp adapters are built with
            // the same styles.
            if (extraKinds) {
               DateKind kind = ExtraDateKinds.DATE;
               // getClass fails fast with NullPointerException if the kind is null.
               kind.getClass();
               adapter = new DateAdapter(kind, dateStyle, timeStyle);
               Class dateClass = kind.dateClass;
               sqlDateFactory = new SingleTypeAdapterFactory(dateClass, adapter, 0);
               kind = ExtraDateKinds.TIMESTAMP;
               kind.getClass();
               adapter = new DateAdapter(kind, dateStyle, timeStyle);
               Class timestampClass = kind.dateClass;
               timestampFactory = new SingleTypeAdapterFactory(timestampClass, adapter, 0);
            } else {
               timestampFactory = null;
            }

            all.add(dateFactory);
            if (extraKinds) {
               all.add(sqlDateFactory);
               all.add(timestampFactory);
            }
         }
      }

      Object defaults = JsonMapper.DEFAULTS;
      Object numberPolicy;
      NamingPolicy namingPolicy = (NamingPolicy)this.fieldNamingPolicy;
      HashMap creators = (HashMap)this.instanceCreators;
      final int version = this.version;
      NumberPolicy objectPolicy = (NumberPolicy)this.objectToNumberPolicy;
      numberPolicy = this.numberToNumberPolicy;
      FieldExcluder excluder = (FieldExcluder)this.excluder;
      boolean serializeNulls = this.serializeNulls;
      return new JsonMapper(excluder, namingPolicy, creators, serializeNulls, version, all, objectPolicy, (NumberPolicy)numberPolicy);
   }

   /**
    * Wraps the adapter in a RegisteredAdapterFactory keyed by the type's token. exactType is true
    * when the token's type equals its raw type, as for a plain non-generic class. A
    * StreamingHandler is also added as a SingleTypeAdapterFactory with third argument 2, so it
    * takes two slots in the list.
    */
   public void registerTypeAdapter(Class type, TypeHandler adapter) {
      boolean serializing = adapter instanceof SerializingHandler;
      final ArrayList registered = this.factories;
      TypeKey token = TypeKey.get((Type)type);
      final boolean exactType = token.getType() == token.getRawType();
      registered.add(new RegisteredAdapterFactory(adapter, token, exactType));
      if(adapter instanceof StreamingHandler) {
         token = TypeKey.get((Type)type);
         SingleTypeAdapterFactory base = AdapterFactories.DEFAULT_FACTORY;
         registered.add(new SingleTypeAdapterFactory(token, (StreamingHandler)adapter, 2));
      }

   }

   /**
    * Defaults are version 1, identity naming, null serialization on, objects read as doubles and
    * numbers as lazily parsed numbers, and both date styles 2, so no date adapter is added.
    */
   public GsonConfigBuilder() {
      FieldExcluder defaultExcluder;
      defaultExcluder = FieldExcluder.DEFAULT;


      this.excluder = defaultExcluder;
      this.version = 1;
      this.fieldNamingPolicy = NamingPolicy.IDENTITY;
      this.instanceCreators = new HashMap();
      this.factories = new ArrayList();
      this.hierarchyFactories = new ArrayList();
      this.dateStyle = 2;
      this.timeStyle = 2;
      this.serializeNulls = true;
      this.objectToNumberPolicy = NumberPolicy.DOUBLE;
      this.numberToNumberPolicy = NumberPolicy.LAZILY_PARSED_NUMBER;

   }
}
