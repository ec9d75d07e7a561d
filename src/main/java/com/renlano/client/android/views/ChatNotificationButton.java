/*
 * A NotificationButton with fixed "!" text that opens the chats screen when clicked. While
 * attached, it registers itself as a service listener. On bind it hands the storage service to its
 * ChatNotifier presenter, and on unbind it clears it.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;

import java.util.HashMap;

import unnamed.ChatNotificationListener;
import unnamed.ChatNotifier;
import unnamed.AppService2;
import unnamed.IntentFactory;
import unnamed.ViewUtils;

public class ChatNotificationButton extends NotificationButton implements ChatNotificationListener {
    public final ChatNotifier presenter;

    public ChatNotificationButton(Context context) {
        this(context, null, 0);
    }

    public ChatNotificationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatNotificationButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNotificationText("!");
        // The presenter is wired by hand. Its thread and handler are captured on the constructing
        // thread, and it keeps a reference back to this button.
        ChatNotifier notifier = new ChatNotifier();
        notifier.entries = new HashMap<>();
        notifier.mainThread = Thread.currentThread();
        notifier.handler = new Handler();
        notifier.button = this;
        this.presenter = notifier;
    }

    @Override
    public final void onServiceBound(AppService2 listener) {
        try {
            presenter.setChatService(listener.getStorageService());
        } catch (RemoteException e) {
            Log.e("ChatNotificationButton", "Could not get storage service", e);
        }
    }

    @Override
    public final void onServiceUnbound() {
        presenter.setChatService(null);
    }

    @Override
    public final boolean performClick() {
        Context context = getContext();
        context.startActivity(IntentFactory.createIntent("ACTION_OPEN_CHATS"));
        return true;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregistration on detach, so binding callbacks arrive only while the
        // view is attached.
        ViewUtils.registerServiceListener(getContext(), this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewUtils.unregisterServiceListener(getContext(), this);
    }
}
