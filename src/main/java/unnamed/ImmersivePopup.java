/*
 * Final subclass of ImmersivePopupWindow that only passes the Context to its superclass.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.utils.ImmersivePopupWindow;

public final class ImmersivePopup extends ImmersivePopupWindow {
    public ImmersivePopup(Context context) {
        super(context);
    }
}
