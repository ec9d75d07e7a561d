// Stand-in for the VK SDK API response parser: only the members the app's kind-switch classes call.
package com.vk.sdk.api;

import unnamed.RequestBase;

public interface ApiResponseParser {
    Object parseResponse(RequestBase response);
}
