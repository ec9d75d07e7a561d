/*
 * LinearLayout layout parameters, built either from a context's XML attributes or by copying an
 * existing ViewGroup.LayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class LinearLayoutParams extends android.widget.LinearLayout.LayoutParams
{
    public LinearLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public LinearLayoutParams(final android.view.ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
