// Stand-in for the VK SDK's ApiCommand: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.vk.api.sdk.internal;

public abstract class ApiCommand {
}
