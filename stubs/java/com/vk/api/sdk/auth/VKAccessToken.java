// Stand-in for the VK SDK's VKAccessToken: the signed-in VK user's token, saved in the SDK's storage.
package com.vk.api.sdk.auth;

import com.vk.api.sdk.VKKeyValueStorage;

public final class VKAccessToken {

    public static final Companion Companion = new Companion();

    private final int userId;
    private final String accessToken;
    private final long created;

    public VKAccessToken(int userId, String accessToken, long created) {
        this.userId = userId;
        this.accessToken = accessToken;
        this.created = created;
    }

    public int getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getCreated() {
        return created;
    }

    /** The made tokens do not expire. */
    public boolean isValid() {
        // Any non-null token string counts as valid here, unlike the SDK's own check, which also
        // compares the token's expiry time with the current time.
        return accessToken != null;
    }

    public void save(VKKeyValueStorage storage) {
        storage.put("access_token", accessToken);
        storage.put("user_id", String.valueOf(userId));
        storage.put("created", String.valueOf(created));
    }

    /** Reads and clears the saved token. */
    public static final class Companion {

        public VKAccessToken restore(VKKeyValueStorage storage) {
            String token = storage.get("access_token");
            String userId = storage.get("user_id");
            if (token == null || userId == null) {
                return null;
            }
            String created = storage.get("created");
            return new VKAccessToken(Integer.parseInt(userId), token, created == null ? 0L : Long.parseLong(created));
        }

        public void clear(VKKeyValueStorage storage) {
            storage.remove("access_token");
            storage.remove("user_id");
            storage.remove("created");
        }
    }
}
