package com.renlano.client.android.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.DialogShowListener;

public class ChangeLoginConfigurationDialog extends ImmersiveDialogFragment implements View.OnClickListener {

    public EditText urlEditor;
    public EditText portEditor;
    public Button saveButton;
    public Button restoreDefaultButton;
    public Button developmentButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style has to be set before super.onCreate so that it applies when the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);

        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.change_login_configuration, container);
        urlEditor = (EditText) v.findViewById(R.id.editorUrl);
        portEditor = (EditText) v.findViewById(R.id.editorPort);
        saveButton = (Button) v.findViewById(R.id.save);
        restoreDefaultButton = (Button) v.findViewById(R.id.restoreDefaultServer);
        developmentButton = (Button) v.findViewById(R.id.setDevelopmentServer);

        saveButton.setOnClickListener(this);
        restoreDefaultButton.setOnClickListener(this);
        developmentButton.setOnClickListener(this);

        getDialog().setTitle(R.string.change_login_configuration);
        // Opens the soft keyboard along with the dialog, ready for editing.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        getDialog().setOnShowListener(new DialogShowListener(this, 1));

        Activity activity = getActivity();
        IConnectionConfiguration config = IConnectionConfiguration.getInstance(
                activity instanceof BaseActivity ? ((BaseActivity) activity).app : null);
        // Requires at least one configured URI, because get(0) throws on an empty list; a URI
        // without a port gives -1, so the port editor shows "-1".
        Uri serverUri = config.getConfiguredServerUris().get(0);
        String url = serverUri.getHost();
        int port = serverUri.getPort();
        urlEditor.setText(url);
        portEditor.setText(String.valueOf(port));
        return v;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = getActivity();
        IConnectionConfiguration config = IConnectionConfiguration.getInstance(
                activity instanceof BaseActivity ? ((BaseActivity) activity).app : null);
        if (v == saveButton) {
            String url = urlEditor.getText().toString();
            // An empty or non-numeric port leaves setServers unrun, so nothing is saved
            // and the dialog stays open.
            int port;
            try {
                port = Integer.parseInt(portEditor.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            config.setServers(Collections.singletonList(
                    "ssg://" + url + ":" + port));
            dismiss();
        } else if (v == restoreDefaultButton) {
            // Each URI is rebuilt from its host and port alone, so any other scheme, path or query
            // it had is dropped.
            ArrayList<Uri> uris = config.getServerUris();
            ArrayList<String> confUris = new ArrayList<String>();
            for (Uri uri : uris) {
                confUris.add("ssg://" + uri.getHost() + ":" + uri.getPort());
            }
            config.setServers(confUris);
            dismiss();
        } else if (v == developmentButton) {
            // Unlike the other two buttons, this one stores the URI's full string form unchanged.
            config.setServers(Collections.singletonList(config.getDevServerUri().toString()));
            dismiss();
        }
    }
}
