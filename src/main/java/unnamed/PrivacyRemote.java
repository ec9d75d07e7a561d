/*
 * Declares the calls a client makes on a remote money service: reading chip refill and JM transfer
 * info, refilling the chip account, transferring to another user, listing money operations page by
 * page and hiding cash in a top list. Each call crosses processes and can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.renlano.client.android.services.money.IChipsRefillInfoResponse;
import com.renlano.client.android.services.money.IJmTransferInfoResponse;
import com.renlano.client.android.services.money.IOperationResult;
import java.util.ArrayList;

/**
 * Binder interface "com.renlano.client.android.services.money.aidl.IMoneyService"; MoneyServiceStub is its local side.
 */
public interface PrivacyRemote extends IInterface {

    /**
     * Binder uses this string to identify the interface, so both sides must use the same value.
     */
    String DESCRIPTOR = "com.renlano.client.android.services.money.aidl.IMoneyService";

    IChipsRefillInfoResponse getChipsRefillInfo() throws RemoteException;
    IOperationResult setHideCashInJmTop(int topId, boolean isHide) throws RemoteException;
    /**
     * Returns a raw ArrayList, one page per numberPage.
     */
    ArrayList getMoneyOperations(int numberPage) throws RemoteException;
    IOperationResult transferJm(long userId, long transferSum) throws RemoteException;
    IJmTransferInfoResponse getJmTransferInfo() throws RemoteException;
    IOperationResult refillChipsAccount() throws RemoteException;
}
