/*
 * Declares three shared flag definitions with defaults: a boolean that starts off, a
 * semicolon-separated pair of domains, and a long of 200, whose default comes before its key.
 */
package unnamed;

public abstract class AdUrlFlags {
    public static final FlagDefinition separateUrlGeneration = FlagDefinition.defineBoolean(
        "gads:separate_url_generation:enabled", false
    );
    public static final FlagDefinition requestDomains = FlagDefinition.defineString(
        "gads:google_ad_request_domains", "googleads.g.doubleclick.net;pubads.g.doubleclick.net"
    );
    public static final FlagDefinition urlCacheMaxSize = FlagDefinition.defineLong(
        200L, "gads:url_cache:max_size"
    );
}
