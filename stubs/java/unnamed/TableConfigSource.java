// Stand-in for the media player's track selector parameters: only the type the app's code names.
package unnamed;

public class TableConfigSource {
}
