package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Extracts tracks based on a Uri.
 */
public interface UriTrackExtractor {

    /**
     * Extracts tracks information from a uri.
     */
    MediaTrack[] parse(Uri uri, Map headers);
}
