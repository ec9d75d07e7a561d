// Stand-in for the VK SDK's VKAuthException: a VK login that failed or was canceled.
package com.vk.api.sdk.exceptions;

public class VKAuthException extends Exception {

    public final int webViewError;

    public VKAuthException(int webViewError, String message) {
        super(message);
        this.webViewError = webViewError;
    }

    public boolean isCanceled() {
        return webViewError == 0;
    }
}
