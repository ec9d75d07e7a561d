/*
 * Holds one static flag, built once when the class loads by a factory bound to the URI from
 * FlagUriProvider.
 */
package unnamed;

public final class ClickIdentifierFlags implements ClickIdentifierProvider {

    public static final FlagValue clickIdentifierControl;

    static {
        clickIdentifierControl = new FlagFactory(FlagUriProvider.getUri(), false, true).createFlag("measurement.service.click_identifier_control", false);
    }
}
