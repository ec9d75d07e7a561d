package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Background loader that asks remoteService for the range from startOffset to endOffset. It
 * returns null when no service is set or when the remote call fails.
 */
public final class RangeDataLoader extends BaseLoader {

  public PrivacyRemote remoteService;
  public long startOffset, endOffset;

  public RangeDataLoader(Context context) {
    super(context);
  }

  @Override
  public final Object loadInBackground() {
    if (remoteService != null) {
      try {
        return remoteService.transferJm(startOffset, endOffset);
      } catch (RemoteException ignored) {}
    }
    return null;
  }
}
