// Stand-in for the Facebook SDK's SessionEventsState: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.appevents;

public final class SessionEventsState {
}
