// Stand-in for the Facebook SDK's LoginButton: a plain Button. A click first runs the listener set
// with setOnClickListener, then logs in through the stand-in LoginManager and tells the callback.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {

    private OnClickListener externalListener;
    private FacebookCallback callback;
    private List<String> readPermissions;

    public LoginButton(Context context) {
        super(context);
        init(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (!isInEditMode()) {
            FacebookSdk.sdkInitialize(context);
        }
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (externalListener != null) {
                    externalListener.onClick(view);
                }
                LoginManager.getInstance().logIn(getContext(), callback);
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        externalListener = listener;
    }

    /** Applies fetched app settings (a tooltip in the SDK); nothing to show here. */
    public static void b(LoginButton button, com.facebook.internal.FetchedAppSettings settings) {
    }

    /** Shows the SDK's tooltip; nothing to show here. */
    public static void d(String applicationId, LoginButton button) {
    }

    public void setReadPermissions(String... permissions) {
        readPermissions = Arrays.asList(permissions);
    }

    public List<String> getReadPermissions() {
        return readPermissions;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback callback) {
        this.callback = callback;
    }
}
