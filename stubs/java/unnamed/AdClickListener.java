// Stand-in for Google Mobile Ads' ad click listener: only the members the app's kind-switch classes call.
package unnamed;

public interface AdClickListener {
    void onClick();
}
