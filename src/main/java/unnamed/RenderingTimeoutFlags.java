/*
 * Declares the rendering timeout flag, which defaults to 60000 ms (one minute).
 */
package unnamed;

public abstract class RenderingTimeoutFlags {
    public static final FlagDefinition renderTimeoutMillis = FlagDefinition.longFlag(60000L, "gads:rendering:timeout_ms");
}
