/*
 * Routes an AudioTrack to a preferred device, passing null when no routed device is given.
 */
package unnamed;

import android.media.AudioTrack;

public abstract class AudioTrackUtils {
    public static void setPreferredDevice(AudioTrack audioTrack, RoutedDevice routedDevice) {
        AudioTrackHelper.setPreferredDevice(audioTrack, routedDevice == null ? null : routedDevice.device);
    }
}
