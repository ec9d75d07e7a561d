package unnamed;

import android.util.Log;

import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKKeyValueStorage;
import com.vk.api.sdk.VKRequest;
import com.vk.api.sdk.auth.VKScope;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The app's VK calls: the permissions its login asks for, where the VK session is kept, the
 * user's friends, an invitation to the game and whether the user is in a VK group. The calls block, so they run off the main
 * thread; a failed call counts as no friends or not a member.
 */
public final class VkHelper {

    private static final String TAG = "VkHelper";

    public static final VKScope[] scopes = {VKScope.FRIENDS, VKScope.PHOTOS, VKScope.WALL, VKScope.GROUPS,
            VKScope.OFFLINE};
    public static final VKScope[] SCOPES = scopes;
    public static final VKKeyValueStorage PREFS = VK.getStorage();

    private VkHelper() {
    }

    /** Up to limit friends of the signed-in user; with onlineOnly, only those online now. */
    public static ArrayList<VkUser> loadFriends(int limit, final boolean onlineOnly) {
        VKRequest<ArrayList<VkUser>> request = new VKRequest<ArrayList<VkUser>>("friends.get") {
            @Override
            public ArrayList<VkUser> parse(String response) throws Exception {
                JSONArray items = new JSONObject(response).getJSONObject("response").getJSONArray("items");
                ArrayList<VkUser> friends = new ArrayList<>(items.length());
                for (int idx = 0; idx < items.length(); idx++) {
                    JSONObject item = items.getJSONObject(idx);
                    if (!onlineOnly || item.optInt("online") == 1) {
                        friends.add(VkUser.fromJson(item));
                    }
                }
                return friends;
            }
        };
        request.addParam("count", limit);
        request.addParam("fields", "sex,bdate,photo_200,online");
        try {
            return VK.executeSync(request);
        } catch (Exception e) {
            Log.w(TAG, "can't load VK friends", e);
            return new ArrayList<>();
        }
    }

    /** Whether the signed-in user is a member of the group. */
    public static boolean isGroupMember(int groupId) {
        VKRequest<Boolean> request = new VKRequest<Boolean>("groups.isMember") {
            @Override
            public Boolean parse(String response) throws Exception {
                return new JSONObject(response).optInt("response") == 1;
            }
        };
        request.addParam("group_id", groupId);
        try {
            return VK.executeSync(request);
        } catch (Exception e) {
            Log.w(TAG, "can't check the VK group membership", e);
            return false;
        }
    }

    /** Invites the VK friend to the game; false when VK refuses or the call fails. */
    public static boolean sendInvite(int userId) {
        VKRequest<Boolean> request = new VKRequest<Boolean>("apps.sendRequest") {
            @Override
            public Boolean parse(String response) throws Exception {
                return new JSONObject(response).has("response");
            }
        };
        request.addParam("user_id", userId);
        request.addParam("type", "invite");
        try {
            return VK.executeSync(request);
        } catch (Exception e) {
            Log.w(TAG, "can't invite the VK friend", e);
            return false;
        }
    }
}
