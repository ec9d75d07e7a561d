/*
 * Asks AudioManager whether a format and attributes can be played with offload and turns the
 * answer into Options: an answer of 0 gives Options.DEFAULT, any other answer a built Options with
 * format support set.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffloadSupport {
    public static Options getOffloadSupport(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean variableRateSupported) {
        int offloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
        if (offloadSupport != 0) {
            AudioOffloadBuilder audioOffloadBuilder = new AudioOffloadBuilder();
            // Gapless needs both AndroidVersion.sdkInt above 32 and the gapless answer 2; the
            // plain supported answer 1 builds options without gapless.
            boolean gaplessSupported = AndroidVersion.sdkInt > 32 && offloadSupport == 2;
            audioOffloadBuilder.formatSupported = true;
            audioOffloadBuilder.gaplessSupported = gaplessSupported;
            audioOffloadBuilder.variableRateSupported = variableRateSupported;
            return audioOffloadBuilder.build();
        }
        return Options.DEFAULT;
    }
}
