package unnamed;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clubs.IOperationResult;

/**
 * Loader callbacks that load an operation result, show it in a toast
 * and pass the outcome to a listener.
 */
public final class OperationResultLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final AppService2 service;
    public final long operationId;
    public final Activity activity;
    public final Object listener;
    public final String message;

    /**
     * @param activity    parent activity for this loader
     * @param service     used to load the operation result
     * @param operationId id of the operation to query
     * @param listener    notified whether the operation succeeded
     */
    public OperationResultLoaderCallbacks(Activity activity, AppService2 service,
                                          long operationId, String message, OperationResultListener listener) {
        this.activity = activity;
        this.service = service;
        this.operationId = operationId;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return new ServiceResultLoader(this, activity, service, operationId, 1);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        ProtoParcelable result = (IOperationResult) data;
        ByteArrayValue message = null;
        if (result != null) {
            message = (ByteArrayValue) result.message;
        }
        boolean success = message != null && UserClubsEventHandler.isConfirmed(message);
        Context context = activity;
        AppUtils.makeStyledToast(context,
                success ? context.getString(R.string.operation_done)
                        : context.getString(R.string.operation_failed_format, message != null ? message.errorText : ""),
                Toast.LENGTH_LONG).show();
        ((OperationResultListener) listener).onOperationResult(success);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}
