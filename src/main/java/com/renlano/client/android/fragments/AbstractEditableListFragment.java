/*
 * Base list fragment that accepts only adapters implementing EditableListAdapter and passes its
 * stored adapter and data listeners on to them. Once the app service binds, it starts loader 0
 * with itself as the callbacks. The list stays hidden from activity creation until onLoadFinished
 * shows it. Subclasses supply the rest of the loader callbacks for data type T.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.widget.ListAdapter;

import com.renlano.client.android.app.activities.AppServiceListFragment;

import unnamed.AdapterListener;
import unnamed.AppService2;
import unnamed.DataListener;
import unnamed.EditableAdapter;
import unnamed.EditableListAdapter;

public abstract class AbstractEditableListFragment<T> extends AppServiceListFragment implements
        LoaderManager.LoaderCallbacks<T> {

    public AdapterListener adapterListener;
    public DataListener dataListener;

    public EditableListAdapter editableAdapter;

    @Override
    public final void setListAdapter(ListAdapter adapter) {
        // A null adapter also throws here, because instanceof is false for null.
        if (!(adapter instanceof EditableListAdapter)) {
            throw new RuntimeException(
                    "Adapter must implement EditableListAdapter class");
        }

        // Only listeners already stored in the fields reach the adapter here, so set them before
        // the adapter; setAdapterListener passes later changes on.
        editableAdapter = (EditableListAdapter) adapter;
        if (editableAdapter != null) {
            ((EditableAdapter) editableAdapter).setAdapterListener(adapterListener);
            ((EditableAdapter) editableAdapter).setDataListener(dataListener);
        }
        super.setListAdapter(adapter);
    }

    /**
     * Checks or clears every row (the select-all toggle, the close button). An adapter must have
     * been set first.
     */
    public final void setAllSelected(boolean checked) {
        ((EditableAdapter) editableAdapter).setAllSelected(checked);
    }

    /**
     * Updates a current adapter and also stores the listener, so any adapter set later receives
     * it.
     */
    public final void setAdapterListener(AdapterListener listener) {
        if (editableAdapter != null) {
            ((EditableAdapter) editableAdapter).setAdapterListener(listener);
        }
        adapterListener = listener;
    }

    @Override
    public void onServiceBound(AppService2 appService) {
        this.appService = appService;
        setListShown(false, true);
        // initLoader reuses an existing loader with id 0 if one exists, rather than starting a new
        // load.
        getLoaderManager().initLoader(0, null, AbstractEditableListFragment.this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListShown(false, true);
    }

    @Override
    public void onLoadFinished(Loader<T> loader, T data) {
        // The second argument is true only while the fragment is resumed.
        if (isResumed()) {
            setListShown(true, true);
        } else {
            setListShown(true, false);
        }
    }
}
