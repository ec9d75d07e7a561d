/*
 * Span with no members of its own that only carries the UpdateAppearance marker type.
 */
package unnamed;

import android.text.style.UpdateAppearance;

public final class MarkerSpan implements UpdateAppearance {
}
