// Stand-in for the ads SDK's mediation adapter wrapper: only the field the app's code names.
package unnamed;

public class MediationAdapterHolder {
    public Object adapter;
}
