// Stand-in for Google Mobile Ads' AdMobAdapter: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
