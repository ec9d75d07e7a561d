/*
 * Defines one long flag, default 2000, for the trustless-token timeout in milliseconds.
 */
package unnamed;

public abstract class TrustlessTokenFlags
{
    public static final FlagDefinition trustlessTokenTimeoutFlag;
    
    static {
        trustlessTokenTimeoutFlag = FlagDefinition.createLong(2000L, "gads:timeout_for_trustless_token:millis");
    }
}
