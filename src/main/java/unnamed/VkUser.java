package unnamed;

import org.json.JSONObject;

/**
 * A VK user as the VK API's users.get and friends.get answer it: id, names, sex (2 male, 1 female,
 * 0 unknown), birth date as "d.M.yyyy" and the photo's URL.
 */
public final class VkUser {

    public int id;
    public String firstName;
    public String lastName;
    public int sex;
    public String birthDate;
    public String photoUrl;

    public static VkUser fromJson(JSONObject json) {
        VkUser user = new VkUser();
        user.id = json.optInt("id");
        user.firstName = json.optString("first_name", "");
        user.lastName = json.optString("last_name", "");
        user.sex = json.optInt("sex", 0);
        user.birthDate = json.has("bdate") ? json.optString("bdate") : null;
        user.photoUrl = json.has("photo_200") ? json.optString("photo_200") : null;
        return user;
    }
}
