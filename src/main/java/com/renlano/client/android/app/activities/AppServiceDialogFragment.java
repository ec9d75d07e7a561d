package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppService2;
import unnamed.ChatNotificationListener;
import unnamed.ViewUtils;

/**
 * A dialog of a screen bound to the app service.
 * It follows the app service binding of its screen from the time its activity is created until
 * it is destroyed; {@link #appService} is the bound service, or null.
 */
public class AppServiceDialogFragment extends ImmersiveDialogFragment implements ChatNotificationListener {

    public AppService2 appService;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewUtils.registerServiceListener(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        Activity activity = getActivity();
        if (activity != null) {
            ViewUtils.unregisterServiceListener(activity, this);
        }
        if (appService != null) {
            onServiceUnbound();
        }
        super.onDestroy();
    }

    @Override
    public void onServiceBound(AppService2 service) {
        this.appService = service;
    }

    @Override
    public void onServiceUnbound() {
        appService = null;
    }

    /** The application object, or null while detached. */
    public BaseApplication getBaseApplication() {
        Activity activity = getActivity();
        return activity != null ? (BaseApplication) activity.getApplication() : null;
    }

    /** True while the fragment is added to a live activity. */
    public boolean isActive() {
        Activity activity = getActivity();
        return isAdded() && !isRemoving() && activity != null && !activity.isFinishing();
    }

    /** The view of the fragment's layout with the id, or null. */
    public View findViewById(int id) {
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }

    /** Runs the job on the main thread while the fragment is attached; dropped when detached. */
    public void postRunnable(Runnable job) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(job);
        }
    }

    /** The screen this fragment is in, or null while detached. */
    public BaseActivity getAppActivity() {
        return (BaseActivity) getActivity();
    }

    /** The signed-in user's id (0 before login or while detached). */
    public long getUserId() {
        BaseApplication application = getBaseApplication();
        return application != null ? application.getRequestState().userId : 0L;
    }
}
