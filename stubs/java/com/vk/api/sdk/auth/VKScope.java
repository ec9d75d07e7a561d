// Stand-in for the VK SDK's VKScope: the permissions a VK login asks for.
package com.vk.api.sdk.auth;

public enum VKScope {
    NOTIFY, FRIENDS, PHOTOS, AUDIO, VIDEO, STORIES, PAGES, STATUS, NOTES, MESSAGES, WALL, ADS, OFFLINE,
    DOCS, GROUPS, NOTIFICATIONS, STATS, EMAIL, MARKET
}
