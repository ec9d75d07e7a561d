// Stand-in for Google Mobile Ads' AbstractAdViewAdapter: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
