package unnamed;

import com.vk.api.sdk.VKRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * users.get for the signed-in user, with the fields the login needs; the answer is a list of
 * VkUser.
 */
public final class VkUsersRequest extends VKRequest<List<VkUser>> {

    public VkUsersRequest() {
        super("users.get");
        addParam("fields", "sex,bdate,photo_200");
    }

    @Override
    public List<VkUser> parse(String response) throws Exception {
        JSONArray users = new JSONObject(response).getJSONArray("response");
        ArrayList<VkUser> result = new ArrayList<>(users.length());
        for (int idx = 0; idx < users.length(); idx++) {
            result.add(VkUser.fromJson(users.getJSONObject(idx)));
        }
        return result;
    }
}
