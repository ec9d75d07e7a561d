// Stand-in for the VK SDK API DocsService response readers: only the members the app's kind-switch classes call.
package com.vk.sdk.api.docs;

import unnamed.RequestBase;

/**
 * Each reader here ignores the response and returns null, whereas the SDK's readers parse it into
 * a response object.
 */
public final class DocsService {

    private DocsService() {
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

    public static Object e(RequestBase response) {
        return null;
    }

    public static Object f(RequestBase response) {
        return null;
    }

    public static Object g(RequestBase response) {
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

    public static Object k(RequestBase response) {
        return null;
    }
}
