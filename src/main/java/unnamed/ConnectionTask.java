/*
 * Runs one of two connection steps for a shared state holder, chosen by kind3. Kind 0 takes a map
 * of API clients to their requests and checks client availability. It then either reports a
 * failure through the state manager's handler, or starts sign-in and connects each available
 * client. Any other kind sets the factory's scopes from the holder's client options, then asks
 * each client in a list for its remote service using those scopes. The data field's type must
 * match the kind.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ConnectionTask extends TaskRunnable {
    /**
     * A HashMap from clients to their requests for kind 0, an ArrayList of clients otherwise.
     */
    public final Object data;
    public final LockedStateHolder owner;
    public final int kind3;

    public ConnectionTask(LockedStateHolder owner, Object currentSocket, int i) {
        super(owner, 2);
        this.kind3 = i;
        this.owner = owner;
        this.data = currentSocket;
    }

    @Override
    public final void runLocked() {
        ArrayList arrayList;
        Set hashSet;
        switch (this.kind3) {
            case 0:
                LockedStateHolder lockedStateHolder = this.owner;
                ConnectionChecker connectionChecker = new ConnectionChecker(lockedStateHolder.apiAvailability);
                // Clients that need no sign-in go into arrayList2, sign-in clients into
                // arrayList3.
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                HashMap map = (HashMap) this.data;
                Iterator it = map.keySet().iterator();
                while (it.hasNext()) {
                    ApiResult apiResult = (ApiResult) it.next();
                    apiResult.getClass();
                    if (((ClientRequest) map.get(apiResult)).requiresSignIn) {
                        arrayList3.add(apiResult);
                    } else {
                        arrayList2.add(apiResult);
                    }
                }
                // Only one list is scanned: the non-sign-in list when it has entries, else the
                // sign-in list.
                int size = arrayList2.isEmpty() ? arrayList3.size() : arrayList2.size();
                // Stays -1 when the map is empty, so an empty map ends in the failure path with
                // code -1.
                int c = -1;
                for (int i = 0; i < size; i++) {
                    if (arrayList2.isEmpty()) {
                        arrayList = arrayList3;
                    } else {
                        arrayList = arrayList2;
                    }
                    ApiResult apiResult2 = (ApiResult) arrayList.get(i);
                    // Example: non-sign-in clients with availabilities 0 then 2 break at the
                    // second with c = 2, and a failure is posted. With only sign-in clients
                    // returning 2 then 0, the loop breaks at the second with c = 0 and connection
                    // proceeds.
                    c = connectionChecker.getClientAvailability(lockedStateHolder.context, apiResult2);
                    // With only sign-in clients, stop at the first available one; otherwise at the first failure.
                    if (arrayList2.isEmpty() ? c == 0 : c != 0) {
                        break;
                    }
                }
                ConnectionStateManager connectionStateManager = lockedStateHolder.stateManager;
                // Any nonzero code becomes a ConnectionResult handed to the handler as message 1,
                // and no client is connected.
                if (c != 0) {
                    ConnectionResult connectionResult = new ConnectionResult(c, null);
                    ConnectionFailureTask connectionFailureTask = new ConnectionFailureTask(this, lockedStateHolder, connectionResult);
                    Handler handler = connectionStateManager.handler;
                    handler.sendMessage(handler.obtainMessage(1, connectionFailureTask));
                    return;
                }
                // Sign-in starts before the per-client connects below.
                if (lockedStateHolder.useSignIn) {
                    SignInConnection signInConnection = lockedStateHolder.signInConnection;
                    if (signInConnection != null) {
                        signInConnection.connect();
                    }
                }
                for (ApiResult apiResult3 : (Set<ApiResult>) map.keySet()) {
                    ApiCallbacks apiCallbacks = (ApiCallbacks) map.get(apiResult3);
                    apiResult3.getClass();
                    // Availability is checked again per client: unavailable ones have a delivery
                    // task for their callbacks posted through the handler, while available ones
                    // connect with their callbacks.
                    if (connectionChecker.getClientAvailability(lockedStateHolder.context, apiResult3) != 0) {
                        ResultDeliveryTask resultDeliveryTask = new ResultDeliveryTask(lockedStateHolder, apiCallbacks);
                        Handler handler2 = connectionStateManager.handler;
                        handler2.sendMessage(handler2.obtainMessage(1, resultDeliveryTask));
                    } else {
                        apiResult3.connect(apiCallbacks);
                    }
                }
                return;
            default:
                LockedStateHolder lockedStateHolder2 = this.owner;
                ApiClient apiClient2 = lockedStateHolder2.stateManager.factory;
                ConnectionStateManager connectionStateManager2 = lockedStateHolder2.stateManager;
                ClientOptions clientOptions = lockedStateHolder2.clientOptions;
                // Without client options the scopes become an empty set.
                if (clientOptions == null) {
                    hashSet = Collections.emptySet();
                } else {
                    hashSet = new HashSet((Set) clientOptions.scopes);
                    Map map2 = (Map) clientOptions.apiSettings;
                    for (ServiceKey serviceKey : (Set<ServiceKey>) map2.keySet()) {
                        if (!connectionStateManager2.resultCache.containsKey(serviceKey.clientKey)) {
                            map2.get(serviceKey).getClass();
                            throw new ClassCastException();
                        }
                    }
                }
                // apiClient2 and connectionStateManager2.factory are the same object, so the loop
                // below reads the scopes assigned here; this assignment must stay before it.
                apiClient2.scopes = hashSet;
                ArrayList arrayList4 = (ArrayList) this.data;
                int size2 = arrayList4.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((ApiResult) arrayList4.get(i2)).getRemoteService(lockedStateHolder2.accountAccessor, connectionStateManager2.factory.scopes);
                }
                return;
        }
    }
}
