package unnamed;

import android.util.LruCache;

import java.util.ArrayList;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

/**
 * Privacy properties of users by user id, as the User Profile Service last received them (at most
 * maxSize users). A user not held yet is asked for (field36 by user id, answered in field37 with
 * the levels by property number); null when the service gives no answer.
 */
public final class UserProfileCache extends LruCache<Long, IUserPrivacyProperties> {
    public UserProfileServiceImpl service;

    public UserProfileCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected IUserPrivacyProperties create(Long userId) {
        LongFieldMessage request = new LongFieldMessage(0);
        request.hasValue = true;
        request.value = userId;
        RequestMessage message = new RequestMessage();
        message.hasField36 = true;
        message.field36 = request;
        ProfileStatusResponse response;
        try {
            response = (ProfileStatusResponse) service.sendRequest(message, ProfileStatusResponse.class);
        } catch (JagServiceBase.ChannelBusyException e) {
            return null;
        }
        if (response == null || response.message == null) {
            return null;
        }
        ProtoRecord levels = response.message;
        Object[] values = {levels.field1, levels.field2, levels.field3, levels.field4, levels.field5, levels.field6, levels.field7};
        boolean[] present = {levels.hasField1, levels.hasField2, levels.hasField3, levels.hasField4, levels.hasField5,
                levels.hasField6, levels.hasField7};
        ArrayList<IUserPrivacyProperty> list = new ArrayList<>();
        for (PrivacyPropertyType type : PrivacyPropertyType.values()) {
            if (present[type.number - 1]) {
                list.add(new IUserPrivacyProperty(type, (PrivacyLevel) values[type.number - 1]));
            }
        }
        IUserPrivacyProperties properties = new IUserPrivacyProperties();
        properties.setProperties(list);
        return properties;
    }
}
