// Stand-in for a library's image switcher host: only the member the app's code names.
package unnamed;

import android.view.ViewGroup;

public class ImageHost {
    public ViewGroup container;
}
