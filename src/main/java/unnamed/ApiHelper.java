/*
 * Static one-line wrappers that construct or configure Android framework objects for media
 * sessions, precomputed text and job scheduling, so callers reach these platform APIs through one
 * place.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.session.MediaSessionManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class ApiHelper {
    /**
     * The parameter order differs from the platform constructor, which takes the package name
     * first, then pid, then uid.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, String packageName, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static PrecomputedText.Params.Builder createPrecomputedParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * The built Params object is discarded; only the build call itself runs.
     */
    public static void buildPrecomputedParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
