// Stand-in for the Facebook SDK's FetchedAppSettings: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.internal;

public final class FetchedAppSettings {
}
