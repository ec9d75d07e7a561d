/*
 * Lays out framework fragments as ViewPager pages through one lazily begun FragmentTransaction per
 * update: instantiateItem adds pages and destroyItem removes them into it, and finishUpdate
 * commits and runs it. A removed page's state is saved into savedStates by position and applied
 * when that position is created again. setPrimaryItem moves menu visibility and the user-visible
 * hint to the current page.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * A pager adapter whose pages are framework fragments. Pages that leave the pager are removed and
 * their saved state is kept, so a page coming back is rebuilt from it.
 */
public abstract class PagerAdapterBase extends PagerAdapter {

    /**
     * Owns the transactions; every page is added to and removed from it.
     */
    public final FragmentManager fragmentManager;
    /**
     * Null between updates; the first add or remove of an update begins it and finishUpdate
     * commits it.
     */
    public FragmentTransaction currentTransaction;
    /** The live page fragments by position; null where a page is not created. */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Saved state by position, null where a page was not added when it was destroyed; kept only in
     * this object, since saveState hands the pager nothing.
     */
    public final ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    /**
     * The page last made visible; compared by identity so the flags change only when the page
     * does.
     */
    public Fragment currentPrimaryItem;

    public PagerAdapterBase(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment for a page. */
    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        // Pages are added with container.getId(), so a container without an id could not hold
        // them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A position already holding a fragment returns it unchanged, so no second copy is added.
        if (fragments.size() > position) {
            Fragment existing = fragments.get(position);
            if (existing != null) {
                return existing;
            }
        }
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        if (savedStates.size() > position) {
            Fragment.SavedState state = savedStates.get(position);
            // The framework does not take an initial saved state for a fragment already added,
            // hence the isAdded check.
            if (state != null && !fragment.isAdded()) {
                fragment.setInitialSavedState(state);
            }
        }
        // Pads with nulls so set(position) works; for position 3 on an empty list, slots 0 to 3
        // are created.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        // Hidden until setPrimaryItem picks this page.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        fragments.set(position, fragment);
        if (!fragment.isAdded()) {
            currentTransaction.add(container.getId(), fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        while (savedStates.size() <= position) {
            savedStates.add(null);
        }
        // Saves state only for an added fragment; otherwise the slot is cleared to null so no
        // stale state is reapplied.
        savedStates.set(position, fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null);
        if (position < fragments.size()) {
            fragments.set(position, null);
        }
        currentTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // The transaction is cleared before executePendingTransactions, so the next update begins
        // a fresh one.
        if (currentTransaction != null) {
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved for the pager, so restoreState gets nothing from this adapter.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Only the class loader is set; no page state is read back from the bundle.
        if (state instanceof Bundle) {
            ((Bundle) state).setClassLoader(loader);
        }
    }
}
