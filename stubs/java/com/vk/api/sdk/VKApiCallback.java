// Stand-in for the VK SDK's VKApiCallback: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.vk.api.sdk;

public interface VKApiCallback {
    void success(Object result);

    void fail(Exception error);
}
