// Stand-in for the VK SDK's VKApiException: a VK API call that failed.
package com.vk.api.sdk.exceptions;

public class VKApiException extends Exception {

    public final int code;

    public VKApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
