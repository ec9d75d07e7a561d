// Stand-in for the VK SDK API ExecuteService response readers: only the members the app's kind-switch classes call.
package com.vk.sdk.api.execute;

import unnamed.RequestBase;

public final class ExecuteService {

    private ExecuteService() {
    }

    public static Object a(RequestBase response) {
        return null;
    }
}
