// Stand-in for the Facebook SDK's bolts CancellationToken: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.bolts;

public final class CancellationToken {
}
