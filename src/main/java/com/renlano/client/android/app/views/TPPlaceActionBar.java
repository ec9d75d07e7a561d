/*
 * ProgressBar that holds a status string and a word string, each mirrored into an optional
 * TextView assigned from outside. The bar starts invisible. Each setter touches its TextView only
 * when the text actually changes, and null text hides that view.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.AppUtils;
import unnamed.ViewUtils;

public class TPPlaceActionBar extends ProgressBar
{
    public String statusText;
    public TextView statusView;
    public String wordText;
    public TextView wordView;
    public boolean dirty = false;

    public TPPlaceActionBar(Context context)
    {
        this(context, null);
    }

    public TPPlaceActionBar(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TPPlaceActionBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setVisibility(INVISIBLE);
    }

    public void setStatus(String status)
    {
        if (!AppUtils.objectsEqual(statusText, status))
        {
            statusText = status;
            // If the TextView is not assigned yet, the text is only stored. Assigning the view
            // later does not push the stored text into it.
            if (statusView != null)
            {
                ViewUtils.setVisible(statusView, statusText != null);
                statusView.setText(statusText);
            }
        }
    }

    public void setWord(String word)
    {
        if (!AppUtils.objectsEqual(wordText, word))
        {
            wordText = word;
            if (wordView != null)
            {
                // Null hides the view and any other string shows it, before the text is applied.
                ViewUtils.setVisible(wordView, wordText != null);
                wordView.setText(wordText);
            }
        }
    }
}
