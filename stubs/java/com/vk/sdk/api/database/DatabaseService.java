// Stand-in for the VK SDK API DatabaseService response readers: only the members the app's kind-switch classes call.
package com.vk.sdk.api.database;

import unnamed.RequestBase;

public final class DatabaseService {

    private DatabaseService() {
    }

    public static Object a(RequestBase response) {
        return null;
    }

    public static Object c(RequestBase response) {
        return null;
    }

    public static Object e(RequestBase response) {
        return null;
    }

    public static Object f(RequestBase response) {
        return null;
    }

    public static Object h(RequestBase response) {
        return null;
    }

    public static Object i(RequestBase response) {
        return null;
    }

    public static Object j(RequestBase response) {
        return null;
    }
}
