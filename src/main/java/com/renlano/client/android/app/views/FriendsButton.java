/*
 * Button whose label shows two friend counts while the view is attached to a window. Attaching
 * registers for service binding through ViewUtils, and detaching unregisters. On binding, the
 * button fetches the storage service and adds a FriendsStorageListener built around this button.
 * accept formats the two counts into the label. On unbinding, the listener is removed and the
 * service reference dropped.
 */
package com.renlano.client.android.app.views;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.ChatNotificationListener;
import unnamed.FriendsStorageListener;
import unnamed.IStorageService;
import unnamed.IntPairCallback;
import unnamed.ViewClickListener;
import unnamed.ViewUtils;
import unnamed.AppService2;
import com.renlano.client.android.app.base.R;

public class FriendsButton extends Button implements ChatNotificationListener, IntPairCallback
{
    public IStorageService storageService;
    public FriendsStorageListener storageListener;

    public FriendsButton(Context context)
    {
        this(context, null);
    }

    public FriendsButton(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FriendsButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setOnClickListener(new ViewClickListener(this, 4));
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        ViewUtils.registerServiceListener(getContext(), this);
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        ViewUtils.unregisterServiceListener(getContext(), this);
    }

    @Override
    public final void onServiceUnbound()
    {
        // The null guard makes a repeated unbind a no-op. The reference is cleared even when the
        // remote remove call fails.
        if (storageService != null)
        {
            try
            {
                storageService.removeListener(storageListener);
            }
            catch (RemoteException e)
            {
            }
            storageService = null;
        }
    }

    @Override
    public final void accept(int onRegisteredFriends, int onRequestedFriends)
    {
        // The format receives the requested count first and the registered count second, the
        // reverse of the parameter order.
        setText(getResources().getString(R.string.friends_button_format, onRequestedFriends, onRegisteredFriends));
    }

    @Override
    public final void onServiceBound(AppService2 service)
    {
        try
        {
            storageService = service.getStorageService();
            // The listener is created once and reused across rebinds, so the object added here is
            // the same one onServiceUnbound removes.
            if (storageListener == null)
                storageListener = new FriendsStorageListener(this);
            storageService.addListener(storageListener);
        }
        catch (RemoteException e)
        {
        }
    }
}
