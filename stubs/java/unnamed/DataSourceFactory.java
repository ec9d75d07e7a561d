// Stand-in for the media player's data source factory: only the members the app's kind-switch classes call.
package unnamed;

public interface DataSourceFactory {
    DataSource createStream();
}
