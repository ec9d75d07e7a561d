// Stand-in for the ads SDK's output file provider: only the members the app's kind-switch classes call.
package unnamed;

import java.io.File;

public interface FileSource {
    File getOutputFile();
}
