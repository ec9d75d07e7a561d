/*
 * Static helpers that forward to Android framework calls for job content triggers, media crypto
 * patterns, HTML parsing and map lookup; two methods are empty.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.MediaCodec;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import java.util.concurrent.ConcurrentHashMap;

public abstract class JobApiHelper {
    public static void doNothing() {
    }

    public static void doNothingAlt() {
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long delayMs) {
        builder.setTriggerContentUpdateDelay(delayMs);
    }

    public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long delayMs) {
        builder.setTriggerContentMaxDelay(delayMs);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static MediaCodec.CryptoInfo.Pattern createDefaultCryptoPattern() {
        // Both block counts are zero here; createCryptoPattern lets the caller choose them.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static Spanned fromHtml(String html) {
        // The flag value passed to Html.fromHtml is the same for every caller.
        return Html.fromHtml(html, 63);
    }

    public static Object getFromMap(ConcurrentHashMap concurrentHashMap, String str) {
        // Yields null when the key is absent; the key must not be null, since ConcurrentHashMap
        // rejects null keys with a NullPointerException.
        return concurrentHashMap.getOrDefault(str, null);
    }
}
