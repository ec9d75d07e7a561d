/*
 * Declares one flag: the safe-browsing debug switch, off by default.
 */
package unnamed;

public abstract class SafeBrowsingFlags {

    public static final FlagDefinition DEBUG_FLAG = FlagDefinition.create("gads:safe_browsing:debug", false);

}
