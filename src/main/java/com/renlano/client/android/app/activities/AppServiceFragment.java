package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppService2;
import unnamed.ChatNotificationListener;
import unnamed.ViewUtils;

/**
 * A fragment of a screen bound to the app service.
 * It follows the app service binding of its screen from the time its activity is created until
 * it is destroyed; {@link #appService} is the bound service, or null.
 */
public class AppServiceFragment extends android.app.Fragment implements ChatNotificationListener {

    /**
     * Class constants some tasks read before touching a fragment; they carry no state.
     */
    public static int logLevel = android.util.Log.INFO;
    public static int serviceState;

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

    /** True while the app service is bound. */
    public boolean isServiceReady() {
        return appService != null;
    }

    /** True while the fragment can still apply the game's frames: it is active and has its view. */
    public boolean canHandleFrames() {
        return isActive() && getView() != null;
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

    /**
     * Shows the content (the list) or the progress view (android.R.id.progress) instead; with
     * animate the change fades.
     */
    public void setContentShown(boolean shown, boolean animate) {
        View root = getView();
        if (root == null) {
            return;
        }
        ViewUtils.setVisible(root.findViewById(android.R.id.progress), !shown, animate);
        View content = root.findViewById(android.R.id.list);
        if (content == null) {
            content = root.findViewById(android.R.id.content);
        }
        ViewUtils.setVisible(content, shown, animate);
    }

    /**
     * The text shown while the content loads: set on the progress view (android.R.id.progress)
     * when it is a text view, else on the first text view inside it.
     */
    public void setLoadingText(CharSequence text) {
        View root = getView();
        TextView label = root != null ? findTextView(root.findViewById(android.R.id.progress)) : null;
        if (label != null) {
            label.setText(text);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setListShown(boolean shown, boolean animate) {
        setContentShown(shown, animate);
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

    /** The game kinds the statistics loaders of this client ask for. */
    public unnamed.LoaderParams getLoaderParams() {
        return new unnamed.LoaderParams(getResources());
    }

    /** Runs the task on the UI thread of the fragment's activity; dropped while detached. */
    public void runOnUiThread(Runnable task) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

    /** The picture cache of this fragment's rows, made on first use (null while detached). */
    public unnamed.ImageCache getImageLoader() {
        if (imageLoader == null && getActivity() != null) {
            imageLoader = new unnamed.ImageCache(getActivity());
        }
        return imageLoader;
    }

    private unnamed.ImageCache imageLoader;
}
