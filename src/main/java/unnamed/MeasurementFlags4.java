/*
 * Builds one static flag once at class load from a FlagFactory on FlagUriProvider's content URI,
 * passing a key name and true.
 */
package unnamed;

public final class MeasurementFlags4 implements FlagsProvider {
    public static final FlagValue clientSessionIdFlag;
    static {
        FlagFactory factory = new FlagFactory(FlagUriProvider.getContentUri(), true, true);
        clientSessionIdFlag = factory.createFlag("measurement.sessionid.enable_client_session_id", true);
    }
}
