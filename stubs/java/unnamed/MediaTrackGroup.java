// Stand-in for the media player's TrackGroup: only the type the app's code names.
package unnamed;

public class MediaTrackGroup {
}
