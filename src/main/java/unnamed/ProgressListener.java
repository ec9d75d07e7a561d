/*
 * Callback interface with a percent progress hook and a completion hook.
 */
package unnamed;

public interface ProgressListener {

    void onProgress(int percent);

    void onComplete();
}
