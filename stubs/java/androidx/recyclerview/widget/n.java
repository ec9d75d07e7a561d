// Stand-in for a library-internal class of AndroidX recyclerview (its view holder, under the short
// name the app's code uses) whose code is not in the build: only the members the app's code names,
// and static helpers for RecyclerView's package-private and private members that have no public API.
package androidx.recyclerview.widget;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class n extends RecyclerView.ViewHolder {
    /** The item view. */
    public final View a;

    public n(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** setIsRecyclable. */
    public final void n(boolean recyclable) {
        setIsRecyclable(recyclable);
    }

    /** isRemoved. */
    public final boolean h() {
        return isRemoved();
    }

    /** Posts the runner of the pending item animations. */
    public static void postAnimationRunner(RecyclerView recyclerView) {
        recyclerView.postAnimationRunner();
    }

    /** Takes the holder out of the recycler's scrap. */
    public static void unscrapView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        recyclerView.mRecycler.unscrapView(holder);
    }

    /** Keeps the holder's view in the list while it animates out. */
    public static void addAnimatingView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        try {
            Method method = RecyclerView.class.getDeclaredMethod("addAnimatingView", RecyclerView.ViewHolder.class);
            method.setAccessible(true);
            method.invoke(recyclerView, holder);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    /** Clears the flag that an animation runner is posted (mPostedAnimatorRunner). */
    public static void setPostedAnimatorRunner(RecyclerView recyclerView, boolean posted) {
        recyclerView.mPostedAnimatorRunner = posted;
    }

    /** Runs the layout manager's gap check (checkForGaps). */
    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }
}
