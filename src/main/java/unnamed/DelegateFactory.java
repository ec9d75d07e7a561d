/*
 * Picks the delegate by SdkInfo.version: LegacyDelegate below 34, and ModernDelegate at 34 or
 * above or when the version is null.
 */
package unnamed;

public class DelegateFactory extends DelegateFactoryBase {

    @Override
    public final SingletonHolder2 createDelegate() {
        Integer sdkVersion = SdkInfo.version;
        if (sdkVersion != null && sdkVersion < 34) {
            return new LegacyDelegate();
        } else {
            return new ModernDelegate();
        }
    }
}
