/*
 * Copies the "is_topics_ad_personalization_allowed" entry of an ad-parameters map into the app
 * settings, but only while the topics ad-personalization remote-config flag is on.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class AdPersonalizationHandler implements AdParamsHandler {
    @Override
    public final void handle(HashMap hashMap) {
        ConfigKey androidTopicsFramework = ConfigFlags.TOPICS_AD_PERSONALIZATION;
        IRemoteConfig remoteConfig = ServiceContainer.instance.remoteConfig;
        if (((Boolean) remoteConfig.get(androidTopicsFramework)).booleanValue()) {
            if (!hashMap.isEmpty()) {
                String str = (String) hashMap.get("is_topics_ad_personalization_allowed");
                // A missing or empty value leaves the stored setting unchanged. Any other text
                // parses to false unless it equals "true" ignoring case.
                if (!TextUtils.isEmpty(str)) {
                    boolean parseBoolean = Boolean.parseBoolean(str);
                    AppGlobals globals = AppGlobals.instance;
                    globals.services.getSettings().setTopicsAdPersonalizationAllowed(parseBoolean);
                }
            }
        }
    }
}
