/*
 * Adapts the platform MediaCodecList into a codec source and also acts as an event listener whose
 * branch is picked by an integer kind. Codec count and info are read straight from the static
 * platform list on each call. The capability answers are fixed: no feature is reported as
 * required, the source is never software-only, and secure playback is reported only for the AVC
 * video type. The event path does nothing beyond a cast of its argument.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecSelector implements CodecListSource, ListenerEvent {

    public final int kind;

    public CodecSelector(int i) {
        this.kind = i;
    }

    @Override
    public final void onEvent(Object eventData) {
        // Whatever the kind, including values above 11 that reach default, the event data is cast
        // to PlaybackEventListener, so passing any other type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
            case 1: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
            case 2: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
            case 3: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
            case 4: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
            case 5: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
            case 6: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
            case 7: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
            case 8: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
            case 9: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
            case 10: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
            case 11: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
            default: {
                PlaybackEventListener listener = (PlaybackEventListener) eventData;
                return;
            }
        }
    }

    @Override
    public final int getCodecCount() {
        // Read from the platform on each call, not cached; valid indices for getCodecInfo run from
        // 0 to this count minus one.
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int i) {
        // An index outside 0 to getCodecCount() minus one makes the platform call throw
        // IllegalArgumentException.
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public final boolean isSecurePlaybackSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Both strings must match exactly and the capabilities are ignored: ("secure-playback",
        // "video/avc") gives true, while ("secure-playback", "video/hevc") or a null feature gives
        // false.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public final boolean isSoftwareOnly() {
        return false;
    }
}
