/*
 * Declares two flags for a timeout on fetching app set ID info: an on/off switch that defaults to
 * false, and a limit that defaults to 2000 ms.
 */
package unnamed;

public abstract class AppSetIdTimeoutFlags {
    public static final FlagDefinition enabledFlag = FlagDefinition.booleanFlag("gads:timeout_for_app_set_id_info_gmscore:enabled", false);
    public static final FlagDefinition timeoutMillisFlag = FlagDefinition.longFlag(2000L, "gads:timeout_for_app_set_id_info_gmscore:millis");
}
