package unnamed;

import android.net.Uri;

/*
 * Флаги measurement для Global Params; все со значением по умолчанию true.
 * Сохраняется только флаг clear_global_params_on_uninstall.
 * */
public final class GlobalParamsFlags implements GlobalParamsConfig {

    public static final FlagValue clearGlobalParamsOnUninstall;

    static {
        Uri flagUri = FlagUriProvider.getUri();
        // All four flags are created in this order, each defaulting to true. Only the
        // clear-on-uninstall handle is kept; the other returned handles are dropped.
        FlagFactory flagFactory = new FlagFactory(flagUri, true, true);
        flagFactory.createFlag("measurement.client.global_params", true);
        flagFactory.createFlag("measurement.service.global_params_in_payload", true);
        clearGlobalParamsOnUninstall = flagFactory.createFlag("measurement.service.clear_global_params_on_uninstall", true);
        flagFactory.createFlag("measurement.service.global_params", true);
    }
}
