/*
 * Declares the remote calls the client uses for its own profile and for other users. Each change
 * call takes one new value and returns an IOperationResult, and lookups return response objects.
 * The friends feed works through a listener that is registered, receives read marks and is
 * unregistered. readNotification is the only method with a body, and it only forwards to
 * getInfocenterNotification.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IComplaintStatusInfoResponse;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IFindUsersBySocialIdResponse;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserAccountDeleteResponse;
import com.renlano.client.android.services.userprofile.IUserAccountRestoreResponse;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.ArrayList;

/**
 * The user profile service (AIDL IUserProfileService): profiles, privacy properties, profile
 * changes, user search, complaints, the friends feed, push token and account deletion. Implemented
 * by UserProfileServiceStub; every call may fail with RemoteException across processes.
 */
public interface PrivacyService extends IInterface {
    /**
     * readNotification forwards here unchanged, so both names reach the same remote call.
     */
    IOperationResult getInfocenterNotification(long notificationId) throws RemoteException;

    /** Marks an infocenter notification read: getInfocenterNotification under its callers' name. */
    default IOperationResult readNotification(long notificationId) throws RemoteException {
        return getInfocenterNotification(notificationId);
    }

    /**
     * Returns nothing, unlike changePrivacyProperties, which takes the same argument type and
     * reports an IOperationResult.
     */
    void setPrivacyProperties(IUserPrivacyProperties properties) throws RemoteException;

    IOperationResult changeSlogan(String slogan) throws RemoteException;

    IOperationResult changeNickname(String nickname) throws RemoteException;

    IOperationResult changeLocality(String locality) throws RemoteException;

    IOperationResult changeBirthday(long birthday) throws RemoteException;

    /**
     * The argument order is offset, then nick, then limit.
     */
    IFindUsersByNickResponse findUsersByNick(int offset, String nick, int limit) throws RemoteException;

    IComplaintStatusInfoResponse getComplaintsStatus() throws RemoteException;

    IUserProfile getUserProfile(long userId) throws RemoteException;

    IOperationResult sendComplaint(long userId, String reason, String text) throws RemoteException;

    IOperationResult changeGender(int gender) throws RemoteException;

    IOperationResult changePrivacyProperties(IUserPrivacyProperties properties) throws RemoteException;

    boolean sendPushToken(String token) throws RemoteException;

    /**
     * Takes only the record id and returns nothing, so the caller gets no confirmation.
     */
    void markFriendsFeedRecordRead(long recordId) throws RemoteException;

    /**
     * Takes the same listener object that was passed to registerFriendsFeedListener and returns
     * nothing.
     */
    void unregisterFriendsFeedListener(FriendsFeedListener friendsFeedListener) throws RemoteException;

    IOperationResult sendApplicationReview(int rating, String text) throws RemoteException;

    IUserAccountRestoreResponse restoreUserAccount(long userId, String text) throws RemoteException;

    IUserPrivacyProperties getPrivacyProperties(long userId) throws RemoteException;

    /**
     * Unlike unregisterFriendsFeedListener, this reports its outcome as a boolean from the remote
     * side.
     */
    boolean registerFriendsFeedListener(FriendsFeedListener friendsFeedListener) throws RemoteException;

    IUserAccountDeleteResponse deleteUserAccount() throws RemoteException;

    IOperationResult changeTimeZone(int timeZone) throws RemoteException;

    /**
     * socialIds is a raw ArrayList, so the compiler does not check its element type; network is
     * passed as a plain int.
     */
    IFindUsersBySocialIdResponse findUsersBySocialIds(ArrayList socialIds, int network) throws RemoteException;

    IOperationResult changeLocale(String locale) throws RemoteException;
}
