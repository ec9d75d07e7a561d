// Stand-in for the VK SDK's VKRequest: a VK API method with its parameters; the answer's JSON is
// turned into the result by parse.
package com.vk.api.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VKRequest<T> {

    public final String method;
    public final Map<String, String> params = new LinkedHashMap<>();

    public VKRequest(String method) {
        this.method = method;
    }

    public VKRequest<T> addParam(String name, String value) {
        params.put(name, value);
        return this;
    }

    public VKRequest<T> addParam(String name, int value) {
        params.put(name, String.valueOf(value));
        return this;
    }

    /** Turns the API's answer (the whole JSON text, with its "response") into the result. */
    public abstract T parse(String response) throws Exception;
}
