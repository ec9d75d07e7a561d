package unnamed;

import android.util.Log;
import android.util.LruCache;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

import java.util.ArrayList;

/**
 * Privacy properties of users by user id, as the User Profile Service last received them (at most
 * maxSize users). A user not in the cache is asked for (getPrivacyProperties: field 36 with the user
 * id, answered in field 37); null when the server does not answer.
 */
public final class UserProfileCache extends LruCache<Long, IUserPrivacyProperties> {
    public UserProfileServiceImpl service;

    public UserProfileCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected IUserPrivacyProperties create(Long userId) {
        LongFieldMessage request = new LongFieldMessage(29);
        request.hasValue = true;
        request.value = userId;
        RequestMessage message = new RequestMessage();
        message.hasField36 = true;
        message.field36 = request;
        ProfileStatusResponse response;
        try {
            response = (ProfileStatusResponse) service.sendRequest(message, ProfileStatusResponse.class);
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("io2", "Can't request privacy properties");
            return null;
        }
        if (response == null || !response.hasMessage) {
            return null;
        }
        ProtoRecord levels = response.message;
        Object[] values = {levels.field1, levels.field2, levels.field3, levels.field4, levels.field5, levels.field6, levels.field7};
        ArrayList list = new ArrayList();
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof PrivacyLevel) {
                list.add(new IUserPrivacyProperty(PrivacyPropertyType.fromNumber(i + 1), (PrivacyLevel) values[i]));
            }
        }
        IUserPrivacyProperties properties = new IUserPrivacyProperties();
        properties.setProperties(list);
        return properties;
    }
}
