// Stand-in for the ads SDK's mediation failure listener: only the member the app's code names.
package unnamed;

public interface MediationFailureListener {
    void onMediationFailed(JcaHmac adError);
}
