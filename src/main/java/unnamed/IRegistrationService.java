package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.registration.ICaptchaResponse;
import com.renlano.client.android.services.registration.IGenerateNicknameResponse;
import com.renlano.client.android.services.registration.IOperationResult;

/**
 * The registration service (service 7): new accounts with e-mail and password, the captcha the
 * server may ask for, password reminders and free nicknames. Every call returns null when the
 * server does not answer.
 */
public interface IRegistrationService extends IInterface {
    /**
     * A new captcha image.
     */
    ICaptchaResponse getCaptcha() throws RemoteException;

    /**
     * Registers an account; captcha is null on the first attempt and the text the user read from
     * the image after the server asked for one.
     */
    IOperationResult registerAccount(String email, String password, String captcha) throws RemoteException;

    /**
     * Sends the password of the account with this e-mail to that address.
     */
    IOperationResult remindPassword(String email) throws RemoteException;

    /**
     * A nickname no one uses yet, as close to nickname as possible; prefix may be null.
     */
    IGenerateNicknameResponse prepareUniqueNick(String prefix, String nickname) throws RemoteException;
}
