/*
 * Produces one object per integer id, chosen by the switch in create(). Ids 0 to 28 give new
 * instances, values read from shared globals, fixed strings or status codes, and every other id
 * gives the string "native". Cases that use new build a fresh object on each call. Global lookups
 * return whatever the shared holder contains at the moment of the call.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Set;

public final class ObjectProvider implements Supplier3 {
   /**
    * Fixed at construction, this id selects the create() branch for the provider's whole life.
    */
   public final int id;

   public ObjectProvider(int id) {
      this.id = id;
   }

   @Override
   public final Object create() {
      switch(this.id) {
      case 0:
         return new DefaultState();
      case 1:
         return new DefaultList();
      case 2:
         // The value is read from the global on each call, not captured when the provider is
         // built.
         return AppGlobals.INSTANCE.settings;
      case 3:
         String name = AppSettings.instance.name;
         CurveFit.requireNonNull(name);
         return name;
      case 4:
         return new ArrayDeque();
      case 5:
         return TableContext.newTable();
      case 6:
         return new BitmapPool(25);
      case 7:
         return new MoveResult();
      case 8:
         return new MultiTypeHandler(1, (byte) 0);
      case 9:
         return AppGlobals.INSTANCE.session;
      case 10:
         return new AdPersonalizationHandler();
      case 11:
         return StatusCode.APP_OPEN;
      case 12:
         return "app_open_ad";
      case 13:
         return StatusCode.BANNER;
      case 14:
         return "banner";
      case 15:
         return new DefaultResult();
      case 16:
         return new DefaultStore();
      case 17:
         // Builds a fresh holder on each call and fills it with the version-code value read from
         // the shared tracker at that moment. A non-Integer stored under that key throws
         // ClassCastException.
         ConfigHolder holder = new ConfigHolder();
         ConfigKey key = ConfigFlags.VERSION_CODE;
         Integer value = (Integer)ServiceContainer.INSTANCE.tracker.get(key);
         holder.value = value;
         return holder;
      case 18:
         // Ids 18 through 24 all return the same shared immutable empty set, so the null check
         // here never fails.
         Set set = Collections.emptySet();
         CurveFit.requireNonNull(set);
         return set;
      case 19:
         set = Collections.emptySet();
         CurveFit.requireNonNull(set);
         return set;
      case 20:
         set = Collections.emptySet();
         CurveFit.requireNonNull(set);
         return set;
      case 21:
         set = Collections.emptySet();
         CurveFit.requireNonNull(set);
         return set;
      case 22:
         set = Collections.emptySet();
         CurveFit.requireNonNull(set);
         return set;
      case 23:
         set = Collections.emptySet();
         CurveFit.requireNonNull(set);
         return set;
      case 24:
         set = Collections.emptySet();
         CurveFit.requireNonNull(set);
         return set;
      case 25:
         return new DefaultEvent();
      case 26:
         return StatusCode.INTERSTITIAL;
      case 27:
         return "interstitial";
      case 28:
         return StatusCode.AD_LOADER;
      // Any id outside 0 to 28, negative ones included, returns "native" instead of failing.
      default:
         return "native";
      }
   }

   /**
    * The boolean is ignored, so this builds the same provider as the one-argument constructor.
    */
   public ObjectProvider(int id, boolean flag) {
      this.id = id;
   }
}
