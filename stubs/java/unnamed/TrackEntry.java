// Stand-in for the media player's track info for selection: only the constructor the app's code names.
package unnamed;

public class TrackEntry {
    public final int rendererIndex;
    public final MediaTrackGroup trackGroup;
    public final int trackIndex;
    public final TableConfigSource parameters;
    public final int support;
    public final String language;

    public TrackEntry(int rendererIndex, MediaTrackGroup trackGroup, int trackIndex, TableConfigSource parameters, int support, String language) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.language = language;
    }
}
