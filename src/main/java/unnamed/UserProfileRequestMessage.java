package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message UserProfileRequestMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class UserProfileRequestMessage extends ProtoMessage2 {
    public AppReviewRequest appReview;
    public boolean hasAppReview;
    public LongValueMessage changeBirthday;
    public boolean hasChangeBirthday;
    public Count changeGender;
    public boolean hasChangeGender;
    public StringValueMessage changeLocale;
    public boolean hasChangeLocale;
    public StringValueMessage changeLocality;
    public boolean hasChangeLocality;
    public StringValueMessage changeNickname;
    public boolean hasChangeNickname;
    public PrivacyPropertiesRequest changePrivacyProperties;
    public boolean hasChangePrivacyProperties;
    public StringValueMessage changeSlogan;
    public boolean hasChangeSlogan;
    public Count changeTimeZone;
    public boolean hasChangeTimeZone;
    public ComplaintRequest complaint;
    public boolean hasComplaint;
    public EmptyMessage complaintStatusInfo;
    public boolean hasComplaintStatusInfo;
    public EmptyMessage deleteAccount;
    public boolean hasDeleteAccount;
    public FindUsersByNickRequest findUsersByNick;
    public boolean hasFindUsersByNick;
    public SocialIdsRequest findUsersBySocialId;
    public boolean hasFindUsersBySocialId;
    public IdAndStringMessage getUserProfile;
    public boolean hasGetUserProfile;
    public LongValueMessage markFriendsFeedRecordRead;
    public boolean hasMarkFriendsFeedRecordRead;
    public PushTokenRequest pushToken;
    public boolean hasPushToken;
    public LongValueMessage readInfocenterNotification;
    public boolean hasReadInfocenterNotification;
    public IdAndStringMessage restoreAccount;
    public boolean hasRestoreAccount;
    public EmptyMessage subscribeFriendsFeed;
    public boolean hasSubscribeFriendsFeed;
    public EmptyMessage unsubscribeFriendsFeed;
    public boolean hasUnsubscribeFriendsFeed;
    // the server's answer to restoreAccount
    public AccountRestoreResponse restoreAccountResponse;
    public boolean hasRestoreAccountResponse;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasAppReview) {
            size += ProtoWriter.computeMessageSize(1, appReview);
        }
        if (hasChangeBirthday) {
            size += ProtoWriter.computeMessageSize(2, changeBirthday);
        }
        if (hasChangeGender) {
            size += ProtoWriter.computeMessageSize(3, changeGender);
        }
        if (hasChangeLocale) {
            size += ProtoWriter.computeMessageSize(4, changeLocale);
        }
        if (hasChangeLocality) {
            size += ProtoWriter.computeMessageSize(5, changeLocality);
        }
        if (hasChangeNickname) {
            size += ProtoWriter.computeMessageSize(6, changeNickname);
        }
        if (hasChangePrivacyProperties) {
            size += ProtoWriter.computeMessageSize(7, changePrivacyProperties);
        }
        if (hasChangeSlogan) {
            size += ProtoWriter.computeMessageSize(8, changeSlogan);
        }
        if (hasChangeTimeZone) {
            size += ProtoWriter.computeMessageSize(9, changeTimeZone);
        }
        if (hasComplaint) {
            size += ProtoWriter.computeMessageSize(10, complaint);
        }
        if (hasComplaintStatusInfo) {
            size += ProtoWriter.computeMessageSize(11, complaintStatusInfo);
        }
        if (hasDeleteAccount) {
            size += ProtoWriter.computeMessageSize(12, deleteAccount);
        }
        if (hasFindUsersByNick) {
            size += ProtoWriter.computeMessageSize(13, findUsersByNick);
        }
        if (hasFindUsersBySocialId) {
            size += ProtoWriter.computeMessageSize(14, findUsersBySocialId);
        }
        if (hasGetUserProfile) {
            size += ProtoWriter.computeMessageSize(15, getUserProfile);
        }
        if (hasMarkFriendsFeedRecordRead) {
            size += ProtoWriter.computeMessageSize(16, markFriendsFeedRecordRead);
        }
        if (hasPushToken) {
            size += ProtoWriter.computeMessageSize(17, pushToken);
        }
        if (hasReadInfocenterNotification) {
            size += ProtoWriter.computeMessageSize(18, readInfocenterNotification);
        }
        if (hasRestoreAccount) {
            size += ProtoWriter.computeMessageSize(19, restoreAccount);
        }
        if (hasSubscribeFriendsFeed) {
            size += ProtoWriter.computeMessageSize(20, subscribeFriendsFeed);
        }
        if (hasUnsubscribeFriendsFeed) {
            size += ProtoWriter.computeMessageSize(21, unsubscribeFriendsFeed);
        }
        if (hasRestoreAccountResponse) {
            size += ProtoWriter.computeMessageSize(64, restoreAccountResponse);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    AppReviewRequest value = new AppReviewRequest();
                    input.readMessage(value);
                    appReview = value;
                    hasAppReview = true;
                    break;
                }
                case 18: {
                    LongValueMessage value = new LongValueMessage();
                    input.readMessage(value);
                    changeBirthday = value;
                    hasChangeBirthday = true;
                    break;
                }
                case 26: {
                    Count value = new Count();
                    input.readMessage(value);
                    changeGender = value;
                    hasChangeGender = true;
                    break;
                }
                case 34: {
                    StringValueMessage value = new StringValueMessage();
                    input.readMessage(value);
                    changeLocale = value;
                    hasChangeLocale = true;
                    break;
                }
                case 42: {
                    StringValueMessage value = new StringValueMessage();
                    input.readMessage(value);
                    changeLocality = value;
                    hasChangeLocality = true;
                    break;
                }
                case 50: {
                    StringValueMessage value = new StringValueMessage();
                    input.readMessage(value);
                    changeNickname = value;
                    hasChangeNickname = true;
                    break;
                }
                case 58: {
                    PrivacyPropertiesRequest value = new PrivacyPropertiesRequest();
                    input.readMessage(value);
                    changePrivacyProperties = value;
                    hasChangePrivacyProperties = true;
                    break;
                }
                case 66: {
                    StringValueMessage value = new StringValueMessage();
                    input.readMessage(value);
                    changeSlogan = value;
                    hasChangeSlogan = true;
                    break;
                }
                case 74: {
                    Count value = new Count();
                    input.readMessage(value);
                    changeTimeZone = value;
                    hasChangeTimeZone = true;
                    break;
                }
                case 82: {
                    ComplaintRequest value = new ComplaintRequest();
                    input.readMessage(value);
                    complaint = value;
                    hasComplaint = true;
                    break;
                }
                case 90: {
                    EmptyMessage value = new EmptyMessage();
                    input.readMessage(value);
                    complaintStatusInfo = value;
                    hasComplaintStatusInfo = true;
                    break;
                }
                case 98: {
                    EmptyMessage value = new EmptyMessage();
                    input.readMessage(value);
                    deleteAccount = value;
                    hasDeleteAccount = true;
                    break;
                }
                case 106: {
                    FindUsersByNickRequest value = new FindUsersByNickRequest();
                    input.readMessage(value);
                    findUsersByNick = value;
                    hasFindUsersByNick = true;
                    break;
                }
                case 114: {
                    SocialIdsRequest value = new SocialIdsRequest();
                    input.readMessage(value);
                    findUsersBySocialId = value;
                    hasFindUsersBySocialId = true;
                    break;
                }
                case 122: {
                    IdAndStringMessage value = new IdAndStringMessage();
                    input.readMessage(value);
                    getUserProfile = value;
                    hasGetUserProfile = true;
                    break;
                }
                case 130: {
                    LongValueMessage value = new LongValueMessage();
                    input.readMessage(value);
                    markFriendsFeedRecordRead = value;
                    hasMarkFriendsFeedRecordRead = true;
                    break;
                }
                case 138: {
                    PushTokenRequest value = new PushTokenRequest();
                    input.readMessage(value);
                    pushToken = value;
                    hasPushToken = true;
                    break;
                }
                case 146: {
                    LongValueMessage value = new LongValueMessage();
                    input.readMessage(value);
                    readInfocenterNotification = value;
                    hasReadInfocenterNotification = true;
                    break;
                }
                case 154: {
                    IdAndStringMessage value = new IdAndStringMessage();
                    input.readMessage(value);
                    restoreAccount = value;
                    hasRestoreAccount = true;
                    break;
                }
                case 162: {
                    EmptyMessage value = new EmptyMessage();
                    input.readMessage(value);
                    subscribeFriendsFeed = value;
                    hasSubscribeFriendsFeed = true;
                    break;
                }
                case 514: {
                    AccountRestoreResponse value = new AccountRestoreResponse();
                    input.readMessage(value);
                    restoreAccountResponse = value;
                    hasRestoreAccountResponse = true;
                    break;
                }
                case 170: {
                    EmptyMessage value = new EmptyMessage();
                    input.readMessage(value);
                    unsubscribeFriendsFeed = value;
                    hasUnsubscribeFriendsFeed = true;
                    break;
                }
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasAppReview) {
            output.writeMessage(1, appReview);
        }
        if (hasChangeBirthday) {
            output.writeMessage(2, changeBirthday);
        }
        if (hasChangeGender) {
            output.writeMessage(3, changeGender);
        }
        if (hasChangeLocale) {
            output.writeMessage(4, changeLocale);
        }
        if (hasChangeLocality) {
            output.writeMessage(5, changeLocality);
        }
        if (hasChangeNickname) {
            output.writeMessage(6, changeNickname);
        }
        if (hasChangePrivacyProperties) {
            output.writeMessage(7, changePrivacyProperties);
        }
        if (hasChangeSlogan) {
            output.writeMessage(8, changeSlogan);
        }
        if (hasChangeTimeZone) {
            output.writeMessage(9, changeTimeZone);
        }
        if (hasComplaint) {
            output.writeMessage(10, complaint);
        }
        if (hasComplaintStatusInfo) {
            output.writeMessage(11, complaintStatusInfo);
        }
        if (hasDeleteAccount) {
            output.writeMessage(12, deleteAccount);
        }
        if (hasFindUsersByNick) {
            output.writeMessage(13, findUsersByNick);
        }
        if (hasFindUsersBySocialId) {
            output.writeMessage(14, findUsersBySocialId);
        }
        if (hasGetUserProfile) {
            output.writeMessage(15, getUserProfile);
        }
        if (hasMarkFriendsFeedRecordRead) {
            output.writeMessage(16, markFriendsFeedRecordRead);
        }
        if (hasPushToken) {
            output.writeMessage(17, pushToken);
        }
        if (hasReadInfocenterNotification) {
            output.writeMessage(18, readInfocenterNotification);
        }
        if (hasRestoreAccount) {
            output.writeMessage(19, restoreAccount);
        }
        if (hasSubscribeFriendsFeed) {
            output.writeMessage(20, subscribeFriendsFeed);
        }
        if (hasUnsubscribeFriendsFeed) {
            output.writeMessage(21, unsubscribeFriendsFeed);
        }
        if (hasRestoreAccountResponse) {
            output.writeMessage(64, restoreAccountResponse);
        }
    }
}
