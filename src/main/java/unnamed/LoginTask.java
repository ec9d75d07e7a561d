package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.LoginProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * Logs in while LoginProgressActivity shows: connects to the server with the stored connection
 * configuration, authenticates with its strategy and receives the list of services. The screen
 * then finishes with RESULT_OK, or with RESULT_CANCELED and the error text under "message" (empty
 * when the auth manager shows its own screen).
 */
public final class LoginTask extends AsyncTask<Void, Void, String> {
    public final LoginProgressActivity activity;

    public LoginTask(LoginProgressActivity activity) {
        this.activity = activity;
    }

    /** Starts the task once the service is bound; later calls do nothing. */
    public void startIfReady() {
        if (activity.service != null && getStatus() == Status.PENDING) {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /** Null on success, else the text to show. */
    @Override
    protected String doInBackground(Void... params) {
        AppService2 service = activity.service;
        BaseApplication application = (BaseApplication) activity.getApplication();
        String unknownError = application.getString(R.string.auth_manager_err_unknown);
        if (service == null) {
            return unknownError;
        }
        try {
            ConnectionService connection = service.getClientConnection();
            IConnectionConfiguration configuration = IConnectionConfiguration.getInstance(application);
            if (!connection.connect(configuration)) {
                return application.getString(R.string.app_no_internet_connection_dialog_message);
            }
            if (isCancelled()) {
                return unknownError;
            }
            if (!connection.isConnected()) {
                // no text: the auth manager opened its own screen instead (an inactive account,
                // a kick), so the login screen adds no message beside it
                String error = connection.getLastError();
                return error != null ? error : "";
            }
            return null;
        } catch (RemoteException e) {
            Log.e("LoginTask", "login failed", e);
            return unknownError;
        } catch (RuntimeException e) {
            Log.e("LoginTask", "login failed", e);
            return unknownError;
        }
    }

    @Override
    protected void onPostExecute(String error) {
        if (activity.isFinishing()) {
            return;
        }
        if (error == null) {
            activity.setResult(Activity.RESULT_OK);
        } else {
            Intent data = new Intent();
            data.putExtra("message", error);
            activity.setResult(Activity.RESULT_CANCELED, data);
        }
        activity.finish();
    }
}
