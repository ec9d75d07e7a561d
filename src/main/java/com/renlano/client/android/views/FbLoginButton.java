package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.login.widget.LoginButton;

/**
 * The Facebook login button of the login screen. It keeps the look given in the layout (text,
 * tint) and leaves the login to Facebook's button.
 */
public class FbLoginButton extends LoginButton {

    public FbLoginButton(Context context) {
        super(context);
    }

    public FbLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbLoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
