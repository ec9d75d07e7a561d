// Stand-in for the VK SDK API DownloadedGamesService response readers: only the members the app's kind-switch classes call.
package com.vk.sdk.api.downloadedGames;

import unnamed.RequestBase;

public final class DownloadedGamesService {

    private DownloadedGamesService() {
    }

    public static Object a(RequestBase response) {
        return null;
    }
}
