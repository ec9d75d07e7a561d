/*
 * Declares load-control hooks: whether to keep loading or start playback given buffered amount and
 * speed, track updates, the allocator and position.
 */
package unnamed;

public interface PlaybackController {
   void zzb();

   long getCurrentPositionUs();

   Allocator getAllocator();

   boolean shouldContinueLoading(long bufferedPositionUs, float playbackSpeed);

   void updateTracks(Track[] tracks, TrackSelection[] trackSelections);

   boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs);

   void zzc();

   void zzd();
}
