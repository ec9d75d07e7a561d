/*
 * Keeps holder.value in step with one stored preference: on every change notification it rereads
 * prefKey through ViewUtils.readPreference and sets the result. The changed key argument is
 * ignored, so changes to unrelated keys also trigger a reread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener
{
    public final PreferenceHolder holder;
    public final Context context;
    public final String prefKey;
    
    public PreferenceChangeListener(PreferenceHolder holder, Context context, String prefKey)
    {
        this.holder = holder;
        this.context = context;
        this.prefKey = prefKey;
    }
    
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key)
    {
        holder.value.set(ViewUtils.readPreference(context, prefKey));
    }
}
