/*
 * Declares one long-valued flag definition, built from 0L and its key.
 */
package unnamed;

public abstract class ParallelRenderingFlags {
    public static final FlagDefinition MAX_RENDERERS_FLAG = FlagDefinition.longFlag(0L, "gads:parallel_rendering:max_renderers");
}
