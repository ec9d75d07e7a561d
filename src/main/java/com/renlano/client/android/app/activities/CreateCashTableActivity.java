/*
 * Abstract base for cash-table creation screens, where subclasses supply the wanted parameter list
 * through getCreationParameters. Once the service binds, a loader asks the game service for
 * creation parameters if none are held yet. A result code of 1 stores them as
 * IGeneralizedParameters in tableParameters and in ParametersStorage and hides the progress view;
 * any other outcome shows an error toast and closes the screen. onResult handles the table
 * creation response, closing with a success toast or staying open with the server's message.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.CreationParametersLoader;
import unnamed.GameTablesManager;
import unnamed.ItemListMessage2;
import unnamed.OperationCallback;
import unnamed.ParametersStorage;
import unnamed.Session;
import unnamed.Summary;
import unnamed.ViewUtils;

/** Это активити реализует логику создания кеш стола. В нем выполняется запрос
 * параметров для создания стола, полученные от сервера параметры сохраняются.
 */
public abstract class CreateCashTableActivity extends BaseAppServiceActivity implements LoaderManager.LoaderCallbacks, OperationCallback {

    /** Параметры которые получены от сервера и используются для создания стола */
    public ArrayList tableParameters;

    @Override
    public final boolean isSilent() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View v = findViewById(android.R.id.progress);
        if (v != null) {
            ViewUtils.setVisible(v, true, false);
        }
    }

    @Override
    public final synchronized void onServiceBound(AppService2 service) {
        super.onServiceBound(service);

        // Parameters are requested only while none are held, so binding again after a successful
        // load does not reload them.
        if (tableParameters == null) {
            View progressView = findViewById(android.R.id.progress);
            if (progressView != null) {
                ViewUtils.setVisible(progressView, true, false);
            }
            GameTablesManager.initLoader(this, this);
        }
    }

    /** Возвращает список параметров, которые используются для создания стола */
    public abstract List getCreationParameters();

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        AppService2 appService = service;
        // The request targets the app's current game kind.
        int gameId = app.getGameKind();
        List parameters = getCreationParameters();
        CreationParametersLoader loader = new CreationParametersLoader(this, 0);
        loader.gameId = gameId;
        loader.parameters = parameters;
        try {
            loader.gameService = appService.getGameService();
        } catch (RemoteException e) { }
        return loader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        ITableCreationParameterResponse response = (ITableCreationParameterResponse) data;
        // The loader is finished first, whatever the response holds.
        GameTablesManager.finishLoader(this, loader, response);

        // сохраняем полученные с сервера параметры
        if (response != null && ((Session) response.message).result.code == 1) {
            ArrayList<IGeneralizedParameters> parameters = new ArrayList<IGeneralizedParameters>();
            for (ItemListMessage2 paramMessage: ((Session) response.message).parameters) {
                // Each message in the response becomes one IGeneralizedParameters entry, in the
                // order received.
                parameters.add(new IGeneralizedParameters(paramMessage));
            }
            ParametersStorage.put(app, parameters, "create_cash_table_gen_params");
            tableParameters = parameters;

            View progressView = findViewById(android.R.id.progress);
            if (progressView != null) {
                ViewUtils.setVisible(progressView, false, true);
            }
        } else {
            AppUtils.makeStyledToast(this, getResources().getText(R.string.create_cash_table_cant_receive_creation_params), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) { }

    @Override
    public final void onResult(Object o) {
        ICreateTableResponse response = (ICreateTableResponse) o;
        String message;
        if (response != null && ((Summary) response.message).result.code == 1) {
            message = getString(R.string.create_cash_table_success);
            // The screen closes only when the response result code is 1.
            finish();
        } else {
            // On failure the screen stays open; the server message fills the format only when a
            // response exists.
            message = getString(R.string.create_cash_table_err, (response != null) ? ((Summary) response.message).result.message : "");
        }
        AppUtils.makeStyledToast(this, message, Toast.LENGTH_LONG).show();
    }

}
