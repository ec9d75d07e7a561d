package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Reads data from URI-identified resources.
 */
public interface DataSource extends BaseSource {

  /**
   * Opens the source to read the specified data.
   *
   * @param dataSpec Defines the data to be read.
   * @throws IOException If an error occurs opening the source.
   */
  long open(DataSpec dataSpec) throws IOException;

  void addTransferListener(TransferListener transferListener);

  Uri getUri();

  /**
   * Declared to throw IOException, so failures while closing reach the caller.
   */
  void close() throws IOException;

  /**
   * Returns a raw Map with no declared key or value types.
   */
  Map getResponseHeaders();
}
