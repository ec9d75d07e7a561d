// Stand-in for AndroidX appcompat's text view helper: only what the app's code names.
package unnamed;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
