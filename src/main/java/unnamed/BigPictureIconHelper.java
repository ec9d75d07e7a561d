/*
 * Static helper that sets the large icon of a big-picture notification style.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureIconHelper {

  public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
    style.bigLargeIcon(icon);
  }
}
