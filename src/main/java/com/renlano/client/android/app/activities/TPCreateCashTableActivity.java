package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;
import com.renlano.client.android.services.gameservice.ITableProfile;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialogFragment;
import unnamed.AppService2;
import unnamed.BaseLoader;
import unnamed.GameService;
import unnamed.GeneralizedParameter;
import unnamed.ListContainerMessage;
import unnamed.ParameterDetails;
import unnamed.ParameterMessage2;

/**
 * Creates a cash table of the club ("clubId", from ClubTablesClickListener): the game service
 * gives the creation parameters of the club's tables (asked with the club's id), each gets its
 * editor, and the create button sends the chosen values with the club's id as the table's template.
 */
public class TPCreateCashTableActivity extends CreateCashTableActivity {

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // CreateCashTableActivity.onCreate is final: the layout comes here, before the service binds
        super.onPostCreate(savedInstanceState);
        setContentView(R.layout.create_cash_table);
        findViewById(R.id.create_cash_table_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createTable();
            }
        });
        // the base class takes the parameters and hides its progress view: the editors follow
        findViewById(R.id.create_cash_table_parameters).getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        showParameters();
                    }
                });
    }

    @Override
    public List getCreationParameters() {
        List parameters = new ArrayList();
        parameters.add(ParameterModelHelper.toIParameter(clubParameter().parameter));
        return parameters;
    }

    /** The club's id as a creation parameter (asked for as soon as the service binds, perhaps before onPostCreate). */
    private IGeneralizedParameters clubParameter() {
        unnamed.ParameterMessage header = new unnamed.ParameterMessage();
        header.hasKey = true;
        header.key = "clubId";
        header.hasParamType = true;
        header.paramType = ParameterMessagesContainer.ParamType.INT;
        header.hasValue = true;
        header.value = String.valueOf(getIntent().getLongExtra("clubId", 0));
        unnamed.ItemListMessage2 message = new unnamed.ItemListMessage2();
        message.hasHeader = true;
        message.header = header;
        return new IGeneralizedParameters(message);
    }

    /** One editor for each creation parameter, once the parameters came. */
    public final void showParameters() {
        ViewGroup list = (ViewGroup) findViewById(R.id.create_cash_table_parameters);
        if (tableParameters == null || list == null || list.getChildCount() > 0) {
            return;
        }
        ParameterModelHelper.addParameterViews(list, (List<IGeneralizedParameters>) tableParameters);
    }

    /** The chosen values and the club's id as the template of the table to create. */
    public final void createTable() {
        if (tableParameters == null) {
            return;
        }
        final ListContainerMessage template = new ListContainerMessage();
        template.entries = new ArrayList();
        List<IGeneralizedParameters> all = new ArrayList<IGeneralizedParameters>(tableParameters);
        all.add(clubParameter());
        for (IGeneralizedParameters parameters : all) {
            for (GeneralizedParameter parameter : parameters.values) {
                template.entries.add(entry(parameter));
            }
        }
        final AppService2 appService = service;
        final int kind = app.getGameKind();
        BaseLoader<Object> task = new BaseLoader<Object>(this) {
            @Override
            public Object loadInBackground() {
                try {
                    GameService games = appService == null ? null : appService.getGameService();
                    return games == null ? null : games.createTable(kind, new ITableProfile(template));
                } catch (RemoteException e) {
                    return null;
                }
            }
        };
        AlertDialogFragment dialog = new AlertDialogFragment(getFragmentManager(), task,
                getString(R.string.create_cash_table_progress_message));
        dialog.listener = this;
        dialog.show();
    }

    /** A parameter's value as a table parameter: numbers in value (INT) or time (LONG, DATE). */
    private static ParameterMessage2 entry(GeneralizedParameter parameter) {
        ParameterMessage2 entry = new ParameterMessage2();
        entry.hasName = true;
        entry.name = parameter.getName();
        entry.hasType = true;
        entry.type = parameter.getType();
        entry.hasDetails = true;
        entry.details = new ParameterDetails();
        Object value = parameter.getValue();
        if (value instanceof Integer) {
            entry.details.hasValue = true;
            entry.details.value = (Integer) value;
        } else if (value instanceof Long) {
            entry.details.hasTime = true;
            entry.details.time = (Long) value;
        } else if (value instanceof Boolean) {
            entry.details.hasBoolValue = true;
            entry.details.boolValue = (Boolean) value;
        } else if (value != null) {
            entry.hasDescription = true;
            entry.description = value.toString();
        }
        return entry;
    }
}
