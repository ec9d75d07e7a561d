/*
 * Dispatches incoming Binder transactions to the seven GameActionsListener callbacks, all of which
 * are no-ops until a subclass overrides them. onTransact checks the interface token, unmarshals
 * each call's arguments from the parcel according to its code, invokes the matching callback and
 * writes a no-exception reply. The transaction codes are consecutive from FIRST_CALL_TRANSACTION,
 * so the order of the constants is the wire protocol, and the sender has to number its calls the
 * same way.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Base of the listeners of a game table living in the app: the binder side of
 * GameActionsListener. Every event is ignored unless a subclass overrides it.
 */
public abstract class BasePresenter extends Binder implements GameActionsListener {

    /**
     * The codes run consecutively so onTransact can range-check them in one test. Inserting or
     * reordering a constant shifts every later code.
     */
    static final int TRANSACTION_onInitialState = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_onGameAction = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_onPlaceEvent = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_onEvent = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_onPlayerChanged = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_onTableUpdate = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_onDetached = IBinder.FIRST_CALL_TRANSACTION + 6;

    public BasePresenter() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onInitialState(Bundle table, ArrayList places) throws RemoteException {
    }

    @Override
    public void onGameAction(Bundle data, String action) throws RemoteException {
    }

    @Override
    public void onPlaceEvent(Bundle data, String action) throws RemoteException {
    }

    @Override
    public void onEvent(Bundle data, String action) throws RemoteException {
    }

    @Override
    public void onPlayerChanged(Bundle data, String action) throws RemoteException {
    }

    @Override
    public void onTableUpdate(Bundle table, ArrayList places) throws RemoteException {
    }

    @Override
    public void onDetached() throws RemoteException {
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // A code outside the seven calls, for example FIRST_CALL_TRANSACTION + 7, goes to Binder's
        // default handling.
        if (code < TRANSACTION_onInitialState || code > TRANSACTION_onDetached) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface reads the token the sender wrote and throws SecurityException when it
        // does not match DESCRIPTOR.
        data.enforceInterface(DESCRIPTOR);
        // readArrayList needs a class loader to recreate any parcelable elements in the places
        // list.
        ClassLoader loader = getClass().getClassLoader();
        switch (code) {
            case TRANSACTION_onInitialState:
            // Both calls share one layout: a presence int, the Bundle when that int is nonzero,
            // then the places list.
            case TRANSACTION_onTableUpdate: {
                Bundle table = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                ArrayList places = data.readArrayList(loader);
                if (code == TRANSACTION_onInitialState) {
                    onInitialState(table, places);
                } else {
                    onTableUpdate(table, places);
                }
                break;
            }
            case TRANSACTION_onDetached:
                onDetached();
                break;
            // onGameAction, onPlaceEvent, onEvent and onPlayerChanged share one layout: a presence
            // int, an optional Bundle, then the action string.
            default: {
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                String action = data.readString();
                if (code == TRANSACTION_onGameAction) {
                    onGameAction(bundle, action);
                } else if (code == TRANSACTION_onPlaceEvent) {
                    onPlaceEvent(bundle, action);
                } else if (code == TRANSACTION_onEvent) {
                    onEvent(bundle, action);
                } else {
                    // Only TRANSACTION_onPlayerChanged can reach here, because the range check and
                    // the earlier cases rule out every other code.
                    onPlayerChanged(bundle, action);
                }
                break;
            }
        }
        // Every dispatched call, onDetached included, replies with a no-exception header.
        reply.writeNoException();
        return true;
    }
}
