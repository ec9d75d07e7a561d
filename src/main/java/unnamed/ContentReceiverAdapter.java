/*
 * Bridges the platform's content-receive callback to the app's own listener by wrapping the
 * incoming info in a payload and turning the listener's answer back into platform info.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiverAdapter implements OnReceiveContentListener {
   public final ContentReceiveListener listener;

   public ContentReceiverAdapter(ContentReceiveListener listener) {
      this.listener = listener;
   }

   public final ContentInfo onReceiveContent(View view, ContentInfo info) {
      ContentPayload payload = new ContentPayload(new MultiCallback(info));
      // The listener field must actually be a ContentReceiveHandler, or this cast throws. A null
      // result tells the platform nothing is left to handle. Returning the same payload passes the
      // original info back untouched. Any other payload has its own info unwrapped.
      ContentPayload result = ((ContentReceiveHandler)this.listener).onReceiveContent(view, payload);
      if(result == null) {
         return null;
      } else if(result == payload) {
         return info;
      } else {
         ContentInfo resultInfo = result.source.getContentInfo();
         Objects.requireNonNull(resultInfo);
         return resultInfo;
      }
   }
}
