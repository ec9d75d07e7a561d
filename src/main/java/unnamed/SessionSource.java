/*
 * Reports readiness via isReady and zzb and supplies a SessionToken.
 */
package unnamed;

public interface SessionSource
{
    boolean isReady();
    
    boolean zzb();
    
    SessionToken getSessionToken();
}
