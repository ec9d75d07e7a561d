/*
 * Once, when the class loads, builds a FlagFactory from the Uri that FlagUriProvider.a() returns
 * and passes it four measurement flag names with default booleans. The values returned for the
 * three names with a false default are kept as public constants.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags implements FlagProvider {
    public static final FlagValue refreshEventCountFilters;
    public static final FlagValue useBundleEndTimestampForPropertyFilters;
    public static final FlagValue useBundleTimestampForEventCountFilters;

    static {
        Uri uri = FlagUriProvider.a();
        FlagFactory flagFactory = new FlagFactory(uri, false, true);
        // This call's result is not stored; it is the only name here with a true default.
        flagFactory.k("measurement.service.audience.fix_skip_audience_with_failed_filters", true);
        refreshEventCountFilters = flagFactory.k("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampForPropertyFilters = flagFactory.k("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = flagFactory.k("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
