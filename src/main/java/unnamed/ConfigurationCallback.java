/*
 * Implementations take a flag, a Context and an AdConfig, and may throw zzdif.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdif;

public interface ConfigurationCallback
{
    void configure(final boolean p0, final Context p1, final AdConfig p2) throws zzdif;
}
