// Stand-in for the VK SDK's VKKeyValueStorage: where the SDK keeps its session.
package com.vk.api.sdk;

public interface VKKeyValueStorage {
    String get(String key);

    void put(String key, String value);

    void remove(String key);
}
