package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;

/**
 * The Friends Service (id 15): recently played users, richest players, "make friends" and
 * friends from social networks. Its binder is FriendsServiceStub; requests and answers travel in a
 * ContentMessage.
 */
public final class FriendsServiceImpl extends AppServiceBase {

    public FriendsServiceImpl(AppService appService, int id, String name, boolean authRequired) {
        super(appService, id, name, authRequired);
    }

    /** True when the result reports success (code 1). */
    public static boolean isSuccess(Object result) {
        return isResultOk(result);
    }

    /** True when the server found the user among the VK friends (the answer reports success). */
    public static boolean isVkFriend(FriendProfileResponse profile) {
        return isResultOk(profile);
    }

    @Override
    public Object createStub() {
        return new FriendsServiceStub(this);
    }

    @Override
    public ProtoMessage2 parseResponse(ByteBlob data) throws InvalidProtocolBufferMicroException {
        ContentMessage message = new ContentMessage();
        message.mergeFrom(data.toByteArray());
        return message;
    }

    /** The friends service sends no events of its own; answers go to their requests. */
    @Override
    public boolean handleMessage(ProtoMessage2 message) {
        return false;
    }
}
