/*
 * Re-runs emoji processing on a TextView's text, holding the view and its filter only weakly. It
 * acts only when both still exist, the filter is still installed on the view and the view is
 * attached to a window; it then swaps in the processed text and restores the selection.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class WeakFilterRunner extends BaseTask {
   public final WeakReference viewRef;
   public final WeakReference filterRef;

   public WeakFilterRunner(TextView view, EmojiInputFilter filter) {
      super();
      this.viewRef = new WeakReference(view);
      this.filterRef = new WeakReference(filter);
   }

   @Override
   public final void reapplyFilter() {
      TextView view = (TextView)this.viewRef.get();
      InputFilter filter = (InputFilter)this.filterRef.get();
      // If either referent has been collected the task does nothing.
      if(filter != null && view != null) {
         InputFilter[] filters = view.getFilters();
         if(filters != null) {
            for(int i = 0; i < filters.length; ++i) {
               // Identity match, so an equal but different filter instance does not count.
               if(filters[i] == filter) {
                  if(view.isAttachedToWindow()) {
                     CharSequence text = view.getText();
                     EmojiProcessor processor = EmojiProcessor.getInstance();
                     int length;
                     if(text == null) {
                        length = 0;
                     } else {
                        processor.getClass();
                        length = text.length();
                     }

                     CharSequence processed = processor.process(text, 0, length);
                     // The same instance back means nothing changed, so setText and selection work
                     // are skipped.
                     if(text == processed) {
                        return;
                     }

                     // Selection ends are read before setText and reapplied after; with only one
                     // valid end the cursor goes there, and a non-Spannable result gets no
                     // selection.
                     int selectionStart = Selection.getSelectionStart(processed);
                     int selectionEnd = Selection.getSelectionEnd(processed);
                     view.setText(processed);
                     if(processed instanceof Spannable) {
                        Spannable spannable = (Spannable)processed;
                        if(selectionStart >= 0 && selectionEnd >= 0) {
                           Selection.setSelection(spannable, selectionStart, selectionEnd);
                        } else if(selectionStart >= 0) {
                           Selection.setSelection(spannable, selectionStart);
                        } else if(selectionEnd >= 0) {
                           Selection.setSelection(spannable, selectionEnd);
                        }
                     }
                  }
                  break;
               }
            }
         }

      }
   }
}
