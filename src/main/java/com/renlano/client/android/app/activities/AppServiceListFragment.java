package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppService2;
import unnamed.ChatNotificationListener;
import unnamed.ViewUtils;

/**
 * A list fragment of a screen bound to the app service.
 * It follows the app service binding of its screen from the time its activity is created until
 * it is destroyed; {@link #appService} is the bound service, or null.
 */
public class AppServiceListFragment extends android.app.ListFragment implements ChatNotificationListener {

    public AppService2 appService;
    /** The fragment's list view, set by {@link #ensureList()}. */
    public ListView listView;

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

    /**
     * Shows the list or the progress; with animate the change fades. A custom layout without the
     * list fragment's progress container shows its android.R.id.progress view instead.
     */
    public void setListShown(boolean shown, boolean animate) {
        try {
            if (animate) {
                setListShown(shown);
            } else {
                setListShownNoAnimation(shown);
            }
        } catch (IllegalStateException customContent) {
            View root = getView();
            if (root != null) {
                ViewUtils.setVisible(root.findViewById(android.R.id.progress), !shown, animate);
                ViewUtils.setVisible(root.findViewById(android.R.id.list), shown, animate);
            }
        }
    }

    public void setContentShown(boolean shown, boolean animate) {
        setListShown(shown, animate);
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

    /** The user a profile page shows when its arguments name none: the signed-in user. */
    public long getDefaultUserId() {
        return getUserId();
    }

    /** The game kinds the statistics loaders of this client ask for. */
    public unnamed.LoaderParams getLoaderParams() {
        return new unnamed.LoaderParams(getResources());
    }

    /** Runs a short task (usually a service call) off the main thread. */
    public void runServiceTask(Runnable task) {
        BaseApplication application = getBaseApplication();
        if (application != null) {
            application.execute(task);
        }
    }

    /** Runs the task on the main thread after the current event. */
    public void scheduleTask(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }

    /** A tap on a row of the list; subclasses that open rows override this. */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /** Makes sure the content view is created and keeps its list in {@link #listView}. */
    public void ensureList() {
        listView = getListView();
    }

    /** Runs the task on the UI thread of the fragment's activity; dropped while detached, or detached by then. */
    public void runOnUiThread(final Runnable task) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // a fragment gone meanwhile has no views to update
                    if (isAdded()) {
                        task.run();
                    }
                }
            });
        }
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        onItemClick(list, view, position, id);
    }
}
