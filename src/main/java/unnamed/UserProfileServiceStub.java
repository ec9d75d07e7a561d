/*
 * Serves the user profile interface over Binder. onTransact reads the arguments for each call code
 * from the incoming parcel, runs the matching method, and writes the result back after a
 * no-exception header. Each method builds a small typed request, sets only the fields that carry
 * meaningful values, places it in one field of a RequestMessage, and passes it to service, which
 * returns a typed response or null. Privacy properties for the signed-in user are cached in
 * cachedPrivacyProperties, which getPrivacyProperties and setPrivacyProperties share and
 * changePrivacyProperties reads. Registering a friends feed listener sends a subscribe request
 * each time, while unregistering sends an unsubscribe only when the listener list becomes empty.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.format.Time;
import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.userprofile.IComplaintStatusInfoResponse;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IFindUsersBySocialIdResponse;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserAccountDeleteResponse;
import com.renlano.client.android.services.userprofile.IUserAccountRestoreResponse;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Binder-side stub of the user profile interface: onTransact decodes each call and the methods
 * turn it into a RequestMessage sent through service. A busy channel or a missing
 * response makes the methods return null (false for boolean results), so callers must treat null
 * as failure.
 */
public final class UserProfileServiceStub extends Binder implements PrivacyService {
    public static final int NO_FLAGS;
    /**
     * Privacy properties of the signed-in user, meaning the user id held in the application's
     * request state. The field is null until getPrivacyProperties finds a value or
     * setPrivacyProperties stores one. changePrivacyProperties reads it indirectly, through
     * getPrivacyProperties.
     */
    public IUserPrivacyProperties cachedPrivacyProperties;
    /**
     * Backing service that sends requests and returns their typed responses. It also provides the
     * context, handler, profile cache and friends feed listener list used by the methods here.
     */
    public final UserProfileServiceImpl service;

    static {
        NO_FLAGS = 0;
    }

    public UserProfileServiceStub(UserProfileServiceImpl userProfileServiceImpl) {
        this.service = userProfileServiceImpl;
        // Registering under this descriptor makes queryLocalInterface with the same string return
        // this object to callers in the same process. onTransact also checks incoming parcels
        // against this descriptor.
        attachInterface(this, "com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
    }

    /**
     * Fetches one infocenter notification and wraps the response value in an IOperationResult. It
     * returns null if the channel is busy or no response comes back.
     */
    @Override
    public final IOperationResult getInfocenterNotification(long notificationId) {
        IOperationResult result = null;
        try {
            // The id is sent unconditionally. Unlike the birthday call, there is no positivity
            // check, so zero or negative ids reach the server as given.
            LongFieldMessage request = new LongFieldMessage(28);
            request.hasValue = true;
            request.value = notificationId;
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField18 = true;
            message.field18 = request;
            // The class argument selects the response type to decode into. A null response leaves
            // result null, which the caller sees as failure.
            OptionalValueMessage response = (OptionalValueMessage) userProfileServiceImpl.request(message, OptionalValueMessage.class);
            if (response != null) {
                result = new IOperationResult(response.value);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't read infocenter notification with id #" + notificationId, e);
        }
        return result;
    }

    @Override
    public final void setPrivacyProperties(IUserPrivacyProperties properties) {
        // The argument becomes the own-user cache straight away. A following getPrivacyProperties
        // call for the current user therefore returns it without consulting profileCache.
        cachedPrivacyProperties = new IUserPrivacyProperties(properties);
        // The dispatch is posted to the service context's handler rather than run inline, so it
        // runs later on that handler's thread, after this method has returned.
        service.context.handler.post(new DispatchRunnable5(this, 13));
    }

    @Override
    public final IOperationResult changeSlogan(String slogan) {
        IOperationResult result = null;
        try {
            StringFieldMessage request = new StringFieldMessage(10);
            // A null or empty slogan leaves hasString false. The request then carries no string at
            // all, rather than an empty one.
            if (!StringUtils.isEmpty(slogan)) {
                request.hasString = true;
                request.stringValue = slogan;
            }
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField13 = true;
            message.field13 = request;
            ValueMessage response = (ValueMessage) userProfileServiceImpl.request(message, ValueMessage.class);
            if (response != null) {
                result = new IOperationResult(response.value);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't change user slogan", e);
        }
        return result;
    }

    /**
     * Same pattern as changeSlogan, but the request goes in a different RequestMessage field and
     * the reply is decoded as a NicknameResponse whose payload is wrapped.
     */
    @Override
    public final IOperationResult changeNickname(String nickname) {
        IOperationResult result = null;
        try {
            StringFieldMessage request = new StringFieldMessage(9);
            // An empty nickname is omitted from the request instead of being sent as a blank
            // value.
            if (!StringUtils.isEmpty(nickname)) {
                request.hasString = true;
                request.stringValue = nickname;
            }
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField7 = true;
            message.field7 = request;
            NicknameResponse response = (NicknameResponse) userProfileServiceImpl.request(message, NicknameResponse.class);
            if (response != null) {
                result = new IOperationResult(response.payload);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't change user nickname", e);
        }
        return result;
    }

    @Override
    public final IOperationResult changeLocality(String locality) {
        IOperationResult result = null;
        try {
            StringFieldMessage request = new StringFieldMessage(11);
            // The string flag is set whatever the input, so a null or empty locality is still
            // marked as present in the request.
            request.hasString = true;
            request.stringValue = locality;
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField32 = true;
            message.field32 = request;
            LocalityResponse response = (LocalityResponse) userProfileServiceImpl.request(message, LocalityResponse.class);
            if (response != null) {
                result = new IOperationResult(response.payload);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't change user locality", e);
        }
        return result;
    }

    @Override
    public final IOperationResult changeBirthday(long birthday) {
        IOperationResult result = null;
        try {
            LongFieldMessage request = new LongFieldMessage(26);
            // Only positive values are sent. For example, changeBirthday(0) produces a request
            // with hasValue false, and negative values are treated the same way.
            if (birthday > 0L) {
                request.hasValue = true;
                request.value = birthday;
            }
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField42 = true;
            message.field42 = request;
            BirthdayResponse response = (BirthdayResponse) userProfileServiceImpl.request(message, BirthdayResponse.class);
            if (response != null) {
                result = new IOperationResult(response.payload);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't change user birthday", e);
        }
        return result;
    }

    @Override
    public final IFindUsersByNickResponse findUsersByNick(int offset, String nick, int limit) {
        IFindUsersByNickResponse result = null;
        try {
            FindUsersByNickRequest request = new FindUsersByNickRequest(1);
            // The nick is always marked present, even when it is null or empty.
            request.hasNick = true;
            request.nick = nick;
            // Offset and limit are each included only when positive. For example, offset 0 with
            // limit 20 sends only the limit, and offset 0 with limit 0 sends neither.
            if (offset > 0) {
                request.hasOffset = true;
                request.offset = offset;
            }
            if (limit > 0) {
                request.hasLimit = true;
                request.limit = limit;
            }
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField15 = true;
            message.field15 = request;
            // The repeated-key response is handed whole to IFindUsersByNickResponse, so any
            // parsing of the found users happens in that constructor.
            RepeatedKeyMessage response = (RepeatedKeyMessage) userProfileServiceImpl.request(message, RepeatedKeyMessage.class);
            if (response != null) {
                result = new IFindUsersByNickResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't request find of users by nick");
        }
        return result;
    }

    @Override
    public final IComplaintStatusInfoResponse getComplaintsStatus() {
        IComplaintStatusInfoResponse result = null;
        try {
            // This request takes no arguments; it carries only the value given to its constructor.
            SimpleRequest request = new SimpleRequest(3);
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField48 = true;
            message.field48 = request;
            ComplaintStatusResponse response = (ComplaintStatusResponse) userProfileServiceImpl.request(message, ComplaintStatusResponse.class);
            if (response != null) {
                result = new IComplaintStatusInfoResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't request complaints' status", e);
        }
        return result;
    }

    @Override
    public final IUserProfile getUserProfile(long userId) {
        UserProfileServiceImpl userProfileServiceImpl = this.service;
        // The session key is read before the try block. It is therefore fetched before, and
        // independently of, the guarded request.
        String sessionKey = userProfileServiceImpl.getSessionKey();
        IdAndStringMessage request = new IdAndStringMessage(4);
        request.hasId = true;
        request.id = userId;
        request.hasText = true;
        request.text = sessionKey;
        IUserProfile result = null;
        try {
            RequestMessage message = new RequestMessage();
            message.hasField1 = true;
            message.field1 = request;
            UserProfileResponse response = (UserProfileResponse) userProfileServiceImpl.request(message, UserProfileResponse.class);
            // A response that lacks stats also yields null, so callers cannot tell it apart from a
            // missing response or a busy channel.
            if (response != null && response.hasStats) {
                result = new IUserProfile(response.stats);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't receive message", e);
        }
        return result;
    }

    @Override
    public final IOperationResult sendComplaint(long userId, String reason, String text) {
        UserProfileServiceImpl userProfileServiceImpl = this.service;
        IOperationResult result = null;
        try {
            ComplaintRequest request = new ComplaintRequest(2);
            request.hasUserId = true;
            request.userId = userId;
            // An empty reason is left out, but the user id is always present.
            if (!StringUtils.isEmpty(reason)) {
                request.hasReason = true;
                request.reason = reason;
            }
            Context context = userProfileServiceImpl.context;
            Time time = AppUtils.time;
            // The outgoing text is always set: the app name string, then ": ", then the caller's
            // text after StringUtils.nullToEmpty. For example, an app name of "X" with text "spam"
            // gives "X: spam".
            String complaintText = context.getResources().getString(R.string.app_name) + ": " + StringUtils.nullToEmpty(text);
            request.hasText = true;
            request.text = complaintText;
            RequestMessage message = new RequestMessage();
            message.hasField50 = true;
            message.field50 = request;
            ProfileMessage response = (ProfileMessage) userProfileServiceImpl.request(message, ProfileMessage.class);
            if (response != null) {
                result = new IOperationResult(response.body);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't send complaint to user to server", e);
        }
        return result;
    }

    /**
     * Converts the caller's gender code into the value the request expects and sends it. The
     * server's payload is returned as an IOperationResult.
     */
    @Override
    public final IOperationResult changeGender(int gender) {
        int genderValue = 0;
        IOperationResult result = null;
        try {
            Count request = new Count(20, false);
            // Only 1 and 2 map to themselves. Any other input, such as 0 or 3, keeps genderValue
            // at 0, and the request then goes out with no value set.
            if (gender != 1) {
                if (gender == 2) {
                    genderValue = 2;
                }
            } else {
                genderValue = 1;
            }
            if (genderValue != 0) {
                request.hasValue = true;
                request.value = genderValue;
            }
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField40 = true;
            message.field40 = request;
            GenderResponse response = (GenderResponse) userProfileServiceImpl.request(message, GenderResponse.class);
            if (response != null) {
                result = new IOperationResult(response.payload);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't change user gender", e);
        }
        return result;
    }

    /**
     * Sends only the privacy settings that differ from the user's current ones. It returns the
     * server result, or null when nothing differs, no current properties are known, or no response
     * arrives.
     */
    @Override
    public final IOperationResult changePrivacyProperties(IUserPrivacyProperties properties) {
        UserProfileServiceImpl userProfileServiceImpl = this.service;
        // The current values come from getPrivacyProperties for the signed-in user, so they may be
        // the own-user cache or a profileCache entry. If neither exists, nothing is sent and the
        // method returns null.
        IUserPrivacyProperties currentProperties = getPrivacyProperties(userProfileServiceImpl.getBaseApplication().getRequestState().userId);
        if (currentProperties != null) {
            try {
                PrivacyPropertiesRequest request = new PrivacyPropertiesRequest(1);
                // only the properties that differ from the current ones are sent
                PrivacyPropertyType textMessagesType = PrivacyPropertyType.TEXT_MESSAGES;
                PrivacyLevel textMessages = properties.getPropertyValue(textMessagesType);
                // changed serves as a flag: it stays 0 until one of the six properties differs,
                // then becomes 1, and later matches never reset it.
                int changed;
                if (currentProperties.getPropertyValue(textMessagesType) != textMessages) {
                    // A differing new value that is null makes requireNonNull throw
                    // NullPointerException. This method does not catch that exception.
                    Objects.requireNonNull(textMessages);
                    request.hasTextMessages = true;
                    request.textMessages = textMessages;
                    changed = 1;
                } else {
                    changed = 0;
                }
                PrivacyPropertyType pushMessagesType = PrivacyPropertyType.PUSH_MESSAGES;
                PrivacyLevel pushMessages = properties.getPropertyValue(pushMessagesType);
                if (currentProperties.getPropertyValue(pushMessagesType) != pushMessages) {
                    Objects.requireNonNull(pushMessages);
                    request.hasPushMessages = true;
                    request.pushMessages = pushMessages;
                    changed = 1;
                }
                PrivacyPropertyType addToFriendsType = PrivacyPropertyType.ADD_TO_FRIENDS;
                PrivacyLevel addToFriends = properties.getPropertyValue(addToFriendsType);
                if (currentProperties.getPropertyValue(addToFriendsType) != addToFriends) {
                    Objects.requireNonNull(addToFriends);
                    request.hasAddToFriends = true;
                    request.addToFriends = addToFriends;
                    changed = 1;
                }
                PrivacyPropertyType inviteToTournamentsType = PrivacyPropertyType.INVITE_TO_TOURNAMENTS;
                PrivacyLevel inviteToTournaments = properties.getPropertyValue(inviteToTournamentsType);
                if (currentProperties.getPropertyValue(inviteToTournamentsType) != inviteToTournaments) {
                    Objects.requireNonNull(inviteToTournaments);
                    request.hasInviteToTournaments = true;
                    request.inviteToTournaments = inviteToTournaments;
                    changed = 1;
                }
                PrivacyPropertyType inviteToTablesType = PrivacyPropertyType.INVITE_TO_TABLES;
                PrivacyLevel inviteToTables = properties.getPropertyValue(inviteToTablesType);
                if (currentProperties.getPropertyValue(inviteToTablesType) != inviteToTables) {
                    Objects.requireNonNull(inviteToTables);
                    request.hasInviteToTables = true;
                    request.inviteToTables = inviteToTables;
                    changed = 1;
                }
                PrivacyPropertyType acceptGiftsType = PrivacyPropertyType.ACCEPT_GIFTS;
                PrivacyLevel acceptGifts = properties.getPropertyValue(acceptGiftsType);
                if (currentProperties.getPropertyValue(acceptGiftsType) != acceptGifts) {
                    Objects.requireNonNull(acceptGifts);
                    request.hasAcceptGifts = true;
                    request.acceptGifts = acceptGifts;
                    changed = 1;
                }
                // When all six properties match, for example when the caller passes back unchanged
                // values, no request is sent and the method falls through to return null.
                if (changed != 0) {
                    RequestMessage message = new RequestMessage();
                    message.hasField34 = true;
                    message.field34 = request;
                    PrivacyPropertiesResponse response = (PrivacyPropertiesResponse) userProfileServiceImpl.request(message, PrivacyPropertiesResponse.class);
                    if (response != null) {
                        return new IOperationResult(response.payload);
                    }
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("io2", "Can't change user privacy properties");
            }
        }
        return null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean sendPushToken(String token) {
        // success starts true and is cleared only when the reply is missing or reports failure.
        // result stays false if the channel is busy before the assignment.
        boolean success = true;
        UserProfileServiceImpl userProfileServiceImpl = this.service;
        boolean result = false;
        try {
            PushTokenRequest request = new PushTokenRequest(1);
            // An empty token is omitted, but the type and device id are always included.
            if (!StringUtils.isEmpty(token)) {
                request.hasToken = true;
                request.token = token;
            }
            request.hasType = true;
            request.type = 1;
            String deviceId = AppUtils.getDeviceId(userProfileServiceImpl.context);
            request.hasDeviceId = true;
            request.deviceId = deviceId;
            RequestMessage message = new RequestMessage();
            message.hasField38 = true;
            message.field38 = request;
            PushTokenResponse response = (PushTokenResponse) userProfileServiceImpl.request(message, PushTokenResponse.class);
            // Both a missing reply and an unsuccessful payload count as failure. The warning
            // appends the payload message when one exists; with no response, the log line ends
            // right after the colon.
            if (response == null || !UserProfileServiceImpl.isSuccess(response.payload)) {
                StringBuilder builder = new StringBuilder("Can't send push notification token to server: ");
                String error = "";
                if (response != null) {
                    OperationResultMessage payload = response.payload;
                    if (payload != null) {
                        error = String.valueOf(payload.message);
                    }
                }
                Log.w("io2", builder.append(error).toString());
                success = false;
            }
            // result becomes true only when a response arrived and isSuccess accepted its payload.
            result = success;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't send push notification token to server", e);
        }
        return result;
    }

    @Override
    public final void markFriendsFeedRecordRead(long recordId) {
        UserProfileServiceImpl userProfileServiceImpl = this.service;
        try {
            LongFieldMessage request = new LongFieldMessage(27);
            request.hasValue = true;
            request.value = recordId;
            RequestMessage message = new RequestMessage();
            message.hasField28 = true;
            message.field28 = request;
            FriendsFeedResponse response = (FriendsFeedResponse) userProfileServiceImpl.request(message, FriendsFeedResponse.class);
            // Listeners are told about the removed record only after the server reports success.
            // Every registered listener receives the same record id.
            if (response != null && UserProfileServiceImpl.isSuccess(response.payload)) {
                for (FriendsFeedListener listener : (ArrayList<FriendsFeedListener>) userProfileServiceImpl.friendsFeedListeners.listeners) {
                    // A RemoteException from one listener is logged, and the loop moves on, so the
                    // remaining listeners are still notified.
                    try {
                        listener.onFriendsFeedRecordRemoved(recordId);
                    } catch (RemoteException e) {
                        Log.w("io2", "Error during handling friends feed record removed event", e);
                    }
                }
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't mark friends feed record as read", e);
        }
    }

    @Override
    public final void unregisterFriendsFeedListener(FriendsFeedListener friendsFeedListener) {
        UserProfileServiceImpl userProfileServiceImpl = this.service;
        // unsubscribe from the server once the last listener is gone
        if (userProfileServiceImpl.friendsFeedListeners.removeListener(friendsFeedListener) && userProfileServiceImpl.friendsFeedListeners.listeners.isEmpty()) {
            SimpleRequest request = new SimpleRequest(6);
            RequestMessage message = new RequestMessage();
            message.hasField31 = true;
            message.field31 = request;
            // send is used here rather than request, so this call waits for no reply and checks no
            // result.
            userProfileServiceImpl.send(message);
        }
    }

    /**
     * Submits an app rating with device id, platform string and optional text. On success it
     * records locally that the app has been rated.
     */
    @Override
    public final IOperationResult sendApplicationReview(int rating, String text) {
        UserProfileServiceImpl userProfileServiceImpl = this.service;
        IOperationResult result = null;
        try {
            Context context = userProfileServiceImpl.context;
            AppReviewRequest request = new AppReviewRequest();
            String deviceId = AppUtils.getDeviceId(context);
            request.hasDeviceId = true;
            request.deviceId = deviceId;
            String platform = context.getString(R.string.app_platform);
            request.hasPlatform = true;
            request.platform = platform;
            request.hasRating = true;
            request.rating = rating;
            // The text is optional, but the rating, device id and platform are sent every time.
            if (!StringUtils.isEmpty(text)) {
                request.hasText = true;
                request.text = text;
            }
            RequestMessage message = new RequestMessage();
            message.hasField44 = true;
            message.field44 = request;
            AppReviewResponse response = (AppReviewResponse) userProfileServiceImpl.request(message, AppReviewResponse.class);
            if (response != null) {
                // The rated flag is stored only on success, and commit writes it synchronously. A
                // failing payload is still wrapped and returned to the caller.
                if (UserProfileServiceImpl.isSuccess(response.payload)) {
                    userProfileServiceImpl.getBaseApplication().preferences.edit().putBoolean("settings_is_app_rated", true).commit();
                }
                result = new IOperationResult(response.payload);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't send application review", e);
        }
        return result;
    }

    @Override
    public final IUserAccountRestoreResponse restoreUserAccount(long userId, String text) {
        IUserAccountRestoreResponse result = null;
        try {
            // Both the id and the text are marked present unconditionally, even when the text is
            // null.
            IdAndStringMessage request = new IdAndStringMessage(5);
            request.hasId = true;
            request.id = userId;
            request.hasText = true;
            request.text = text;
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField63 = true;
            message.field63 = request;
            AccountRestoreResponse response = (AccountRestoreResponse) userProfileServiceImpl.request(message, AccountRestoreResponse.class);
            if (response != null) {
                result = new IUserAccountRestoreResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't request user account restore", e);
        }
        return result;
    }

    /**
     * Synchronized on this stub, so concurrent calls cannot interleave the cache check with the
     * cache fill.
     */
    @Override
    public final synchronized IUserPrivacyProperties getPrivacyProperties(long userId) {
        int isOwnUser;
        // The current user is identified by comparing against the request-state user id. Only that
        // user's properties use the own-user cache.
        if (userId == service.getBaseApplication().getRequestState().userId) {
            isOwnUser = 1;
        } else {
            isOwnUser = 0;
        }
        IUserPrivacyProperties properties;
        if (isOwnUser != 0) {
            properties = this.cachedPrivacyProperties;
            if (properties != null) {
                return properties;
            }
        }
        // For other users, or when the own cache is empty, the value comes from
        // service.profileCache.
        properties = service.profileCache.get(userId);
        if (isOwnUser != 0) {
            // The own cache is overwritten even with null, so a miss is looked up again on the
            // next call. The dispatch is posted only when properties were actually found.
            this.cachedPrivacyProperties = properties;
            if (properties != null) {
                service.context.handler.post(new DispatchRunnable5(this, 13));
            }
        }
        return properties;
    }

    /**
     * Dispatches call codes 1 to 23 to the matching methods. Object results are written with
     * writeTypedObject and the return-value flag, boolean results are written as ints, and void
     * calls write only the no-exception header.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // The interface token is enforced only for call codes 1 through 16777215. Codes outside
        // that range skip the check.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
        }
        // For the code 1598968902 the stub replies with its descriptor string and returns true,
        // without touching any method.
        if (i != 1598968902) {
            FriendsFeedListener listener = null;
            FriendsFeedListenerProxy proxy;
            switch (i) {
                case 1:
                    {
                        IUserProfile userProfile = getUserProfile(parcel.readLong());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, userProfile, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 2:
                    {
                        // The parcel holds nick, offset, limit in that order. The string is read
                        // first into a local, and the two ints are then read in left-to-right
                        // argument order.
                        String readString = parcel.readString();
                        IFindUsersByNickResponse response = findUsersByNick(parcel.readInt(), readString, parcel.readInt());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, response, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 3:
                    {
                        // The parcel layout is the social id string list first, followed by the
                        // network int.
                        IFindUsersBySocialIdResponse response = findUsersBySocialIds(parcel.createStringArrayList(), parcel.readInt());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, response, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 4:
                    {
                        IOperationResult result = changeLocale(parcel.readString());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 5:
                    {
                        IOperationResult result = changeNickname(parcel.readString());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 6:
                    {
                        IOperationResult result = changeTimeZone(parcel.readInt());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 7:
                    {
                        IOperationResult result = changeSlogan(parcel.readString());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 8:
                    {
                        IOperationResult result = changeLocality(parcel.readString());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 9:
                    {
                        IOperationResult result = getInfocenterNotification(parcel.readLong());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 10:
                    {
                        // A binder from this process that implements FriendsFeedListener is used
                        // directly. Any other binder is wrapped in a FriendsFeedListenerProxy that
                        // holds it. A null binder leaves listener null, and null is still passed
                        // on.
                        IBinder binder = parcel.readStrongBinder();
                        if (binder != null) {
                            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener");
                            if (localInterface != null && localInterface instanceof FriendsFeedListener) {
                                listener = (FriendsFeedListener) localInterface;
                            } else {
                                proxy = new FriendsFeedListenerProxy();
                                listener = proxy;
                                proxy.remote = binder;
                            }
                        }
                        int registered = registerFriendsFeedListener(listener) ? 1 : 0;
                        parcel2.writeNoException();
                        // The boolean reply is written as an int: 1 when registration succeeded, 0
                        // otherwise.
                        parcel2.writeInt(registered);
                        break;
                    }
                case 11:
                    {
                        // Conversion is identical to registration, so the listener handed to
                        // unregister is the same local object or a fresh proxy around the received
                        // binder.
                        IBinder binder = parcel.readStrongBinder();
                        if (binder != null) {
                            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener");
                            if (localInterface != null && localInterface instanceof FriendsFeedListener) {
                                listener = (FriendsFeedListener) localInterface;
                            } else {
                                proxy = new FriendsFeedListenerProxy();
                                listener = proxy;
                                proxy.remote = binder;
                            }
                        }
                        unregisterFriendsFeedListener(listener);
                        parcel2.writeNoException();
                        break;
                    }
                case 12:
                    // Void calls write only the no-exception header and no result.
                    markFriendsFeedRecordRead(parcel.readLong());
                    parcel2.writeNoException();
                    break;
                case 13:
                    {
                        // The properties arrive as a typed object created through
                        // IUserPrivacyProperties.CREATOR.
                        IOperationResult result = changePrivacyProperties(ViewUtils.readTypedObject(parcel,
                                IUserPrivacyProperties.CREATOR));
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 14:
                    setPrivacyProperties(ViewUtils.readTypedObject(parcel, IUserPrivacyProperties.CREATOR));
                    parcel2.writeNoException();
                    break;
                case 15:
                    {
                        IUserPrivacyProperties properties = getPrivacyProperties(parcel.readLong());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, properties, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 16:
                    {
                        int sent = sendPushToken(parcel.readString()) ? 1 : 0;
                        parcel2.writeNoException();
                        parcel2.writeInt(sent);
                        break;
                    }
                case 17:
                    {
                        IOperationResult result = changeGender(parcel.readInt());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 18:
                    {
                        IOperationResult result = changeBirthday(parcel.readLong());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 19:
                    {
                        // The parcel layout is rating first, then text.
                        IOperationResult result = sendApplicationReview(parcel.readInt(), parcel.readString());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 20:
                    {
                        IComplaintStatusInfoResponse response = getComplaintsStatus();
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, response, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 21:
                    {
                        // Arguments are read in the order userId, reason, text, which matches the
                        // parcel layout.
                        IOperationResult result = sendComplaint(parcel.readLong(), parcel.readString(), parcel.readString());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 22:
                    {
                        IUserAccountDeleteResponse response = deleteUserAccount();
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, response, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                case 23:
                    {
                        IUserAccountRestoreResponse response = restoreUserAccount(parcel.readLong(), parcel.readString());
                        parcel2.writeNoException();
                        ViewUtils.writeTypedObject(parcel2, response, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        break;
                    }
                default:
                    // Unknown codes go to Binder.onTransact, and whatever it returns is passed
                    // back to the caller.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
            // Every code handled by the switch reports true.
            return true;
        }
        parcel2.writeString("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
        return true;
    }

    @Override
    public final boolean registerFriendsFeedListener(FriendsFeedListener friendsFeedListener) {
        UserProfileServiceImpl userProfileServiceImpl = this.service;
        try {
            SimpleRequest request = new SimpleRequest(5);
            // The listener is added before the subscribe request goes out. It is removed again
            // when the reply is missing or false, or when the channel is busy, so it stays listed
            // only after a successful subscription.
            userProfileServiceImpl.friendsFeedListeners.addListener(friendsFeedListener);
            RequestMessage message = new RequestMessage();
            message.hasField26 = true;
            message.field26 = request;
            // sendRequest takes the response class plus a FriendsFeedSubscribeAction and yields a
            // Boolean. A null Boolean is treated the same as false.
            Boolean subscribed = (Boolean) userProfileServiceImpl.sendRequest(message, FriendsFeedSubscribeResponse.class, new FriendsFeedSubscribeAction(friendsFeedListener, 4));
            if (subscribed != null && subscribed) {
                return true;
            }
            userProfileServiceImpl.friendsFeedListeners.removeListener(friendsFeedListener);
        } catch (JagServiceBase.ChannelBusyException e) {
            userProfileServiceImpl.friendsFeedListeners.removeListener(friendsFeedListener);
            // handled by the failure path below
        }
        // Every failure path reaches this point, so a busy channel and a refused subscription
        // produce the same warning.
        Log.w("io2", "Can't subscribe to friends feed events");
        return false;
    }

    @Override
    public final IUserAccountDeleteResponse deleteUserAccount() {
        IUserAccountDeleteResponse result = null;
        try {
            SimpleRequest request = new SimpleRequest(4);
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField61 = true;
            message.field61 = request;
            // The whole delete response is wrapped, so success or failure details are read from
            // IUserAccountDeleteResponse rather than checked here.
            AccountDeleteResponse response = (AccountDeleteResponse) userProfileServiceImpl.request(message, AccountDeleteResponse.class);
            if (response != null) {
                result = new IUserAccountDeleteResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't request user account delete", e);
        }
        return result;
    }

    @Override
    public final IOperationResult changeTimeZone(int timeZone) {
        IOperationResult result = null;
        try {
            Count request = new Count(21, (byte) 0);
            // The time zone value is always sent, including 0 and negative values.
            request.hasValue = true;
            request.value = timeZone;
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField9 = true;
            message.field9 = request;
            TimeZoneResponse response = (TimeZoneResponse) userProfileServiceImpl.request(message, TimeZoneResponse.class);
            if (response != null) {
                result = new IOperationResult(response.payload);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't change user time zone", e);
        }
        return result;
    }

    @Override
    public final IFindUsersBySocialIdResponse findUsersBySocialIds(ArrayList socialIds, int network) {
        IFindUsersBySocialIdResponse result = null;
        try {
            SocialIdsRequest request = new SocialIdsRequest(5);
            // A null or empty list sends no ids, while the network field is still considered.
            if (socialIds != null && !socialIds.isEmpty()) {
                for (String socialId : (ArrayList<String>) socialIds) {
                    // A null element throws NullPointerException, which ends the call because only
                    // ChannelBusyException is caught.
                    Objects.requireNonNull(socialId);
                    // The first id replaces the request's initial empty list with a new ArrayList.
                    // Later ids append to that same list.
                    if (request.socialIds.isEmpty()) {
                        request.socialIds = new ArrayList<>();
                    }
                    request.socialIds.add(socialId);
                }
            }
            int networkValue;
            // Network codes 1, 2 and 3 are kept as they are. Any other code, such as 0 or 4, maps
            // to 0, and the network field is then left unset.
            if (network != 1) {
                networkValue = 2;
                if (network != 2) {
                    networkValue = 3;
                    if (network != 3) {
                        networkValue = 0;
                    }
                }
            } else {
                networkValue = 1;
            }
            if (networkValue != 0) {
                request.hasNetwork = true;
                request.network = networkValue;
            }
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField11 = true;
            message.field11 = request;
            ChainListMessage response = (ChainListMessage) userProfileServiceImpl.request(message, ChainListMessage.class);
            if (response != null) {
                result = new IFindUsersBySocialIdResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't find users by sorial ids", e);
        }
        return result;
    }

    @Override
    public final IOperationResult changeLocale(String locale) {
        IOperationResult result = null;
        try {
            StringFieldMessage request = new StringFieldMessage(8);
            // A null or empty locale leaves the string unset, the same rule used for slogan and
            // nickname.
            if (!StringUtils.isEmpty(locale)) {
                request.hasString = true;
                request.stringValue = locale;
            }
            UserProfileServiceImpl userProfileServiceImpl = this.service;
            RequestMessage message = new RequestMessage();
            message.hasField5 = true;
            message.field5 = request;
            LocaleResponse response = (LocaleResponse) userProfileServiceImpl.request(message, LocaleResponse.class);
            if (response != null) {
                result = new IOperationResult(response.payload);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't change user locale", e);
        }
        return result;
    }
}
