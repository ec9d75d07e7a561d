package com.renlano.client.android.utils;

import android.text.style.URLSpan;
import android.view.View;

/**
 * A link that first tells its click listener (for example to close the dialog showing it) and
 * then opens the URL.
 */
public class CustomURLSpan extends URLSpan {

    public View.OnClickListener clickListener;

    public CustomURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
        super.onClick(widget);
    }
}
