// Stand-in for a library-internal class of AndroidX fragment (DialogFragment's dismiss runnable) whose
// code is not in the build: only the members the app's code names.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class g {
    public DialogInterface.OnDismissListener mOnDismissListener;
    public Dialog mDialog;
}
