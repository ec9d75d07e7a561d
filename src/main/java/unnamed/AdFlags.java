/*
 * Defines two named boolean flags with their defaults: ad key on, adshield instrumentation off.
 */
package unnamed;

public abstract class AdFlags {
   public static final FlagDefinition adKeyEnabled = FlagDefinition.define("gads:ad_key_enabled", true);
   public static final FlagDefinition adshieldInstrumentationEnabled = FlagDefinition.define("gads:adshield:enable_adshield_instrumentation", false);
}
