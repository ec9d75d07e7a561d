/*
 * Background loader that fetches the club service from the provider and registers the callback as
 * a news listener with arg1 and arg2. The load result is always null. provider and callback must
 * be set before loading starts.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.BaseActivity;

public final class RemoteCallLoader extends BaseLoader {
   public AppService2 provider;
   public ClubNewsService callback;
   public int arg1;
   public int arg2;
   public ClubService session;

   public RemoteCallLoader(Context context) {
      super(context);
   }

   @Override
   public final Object loadInBackground() {
      ClubNewsService callback = this.callback;
      // A RemoteException is swallowed: registration is skipped, and session may stay null or hold
      // the fetched service.
      try {
         this.session = this.provider.getClubService();
         ClubService session = this.session;
         // Registration happens only when the provider actually returned a service. The service is
         // also kept in session.
         if(session != null) {
            int marker = BaseActivity.instanceCount;
            callback.getLastNewsId();
            session.addClubNewsListener(callback, this.arg1, this.arg2);
         }
      } catch (RemoteException e) {
      }

      return null;
   }
}
