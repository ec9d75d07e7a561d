// Stand-in for the VK SDK API DonutService response readers: only the members the app's kind-switch classes call.
package com.vk.sdk.api.donut;

import unnamed.RequestBase;

public final class DonutService {

    private DonutService() {
    }

    public static Object a(RequestBase response) {
        return null;
    }

    public static Object b(RequestBase response) {
        return null;
    }

    public static Object c(RequestBase response) {
        return null;
    }

    public static Object d(RequestBase response) {
        return null;
    }
}
