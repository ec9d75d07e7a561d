// Stand-in for the media player's track selection helpers (track columns) and the ads SDK's async submit: only the members the app's code names.
package unnamed;

public interface ColumnFactory {
    BetLimit buildColumns(int rendererIndex, MediaTrackGroup trackGroup, int[] formatSupport);

    Task5 submit(Object value);
}
