/*
 * Exposes a toggleable tile whose state is read and applied through the stored context. It also
 * fetches advertising topics through the platform TopicsManager when the AdServices extension
 * version allows.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class TopicsProvider implements IconProvider, StateHolder, ToggleableTile {
    public Context context;

    public TopicsProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object getState() {
        return TopicsStateFactory.create(context);
    }

    @Override
    public void setState(Object state) {
        ((TopicsState) state).apply(context);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Ignores id and returns the platform default button drawable.
     */
    @Override
    public Drawable getIcon(int id) {
        return context.getResources().getDrawable(android.R.drawable.btn_default);
    }

    /**
     * Reads the AdServices extension version only on API 30 and above. Version 5 or later wraps
     * TopicsManager with argument 1, and exactly 4 uses argument 0. Anything lower gives a future
     * already failed with IllegalStateException. Example: API 29 reads version 0 and fails at
     * once.
     */
    public ResultFuture getTopics(boolean shouldRecordObservation) {
        TopicsRequest topicsRequest = new TopicsRequest(shouldRecordObservation);
        Context context = this.context;
        int sdkInt = Build.VERSION.SDK_INT;
        AdServicesLevel adServicesLevel = AdServicesLevel.INSTANCE;
        int version = sdkInt >= 30 ? adServicesLevel.getVersion() : 0;
        TopicsFetcher topicsFetcher = null;
        TopicsManagerWrapper manager;
        // The wrapper mode depends on the installed AdServices extension version
        if (version >= 5) {
            TopicsManager topicsManager = context.getSystemService(TopicsManager.class);
            manager = new TopicsManagerWrapper(topicsManager, 1);
        } else if ((sdkInt >= 30 ? adServicesLevel.getVersion() : 0) == 4) {
            TopicsManager topicsManager = context.getSystemService(TopicsManager.class);
            manager = new TopicsManagerWrapper(topicsManager, 0);
        } else {
            manager = null;
        }
        if (manager != null) {
            topicsFetcher = new TopicsFetcher(manager);
        }
        if (topicsFetcher != null) {
            return topicsFetcher.fetch(topicsRequest);
        }
        return ListenableFutures.immediateFailedFuture(new IllegalStateException());
    }

    /**
     * Leaves context null, so getState, setState, getIcon and getTopics need a context assigned
     * first.
     */
    public TopicsProvider() {}
}
