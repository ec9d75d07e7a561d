/*
 * Collects one device or settings signal into a shared SignalsMessage builder, with the variant
 * fixed at construction selecting which signal is collected and how. execute dispatches on
 * variant, and each branch calls the reflected method statically, sometimes passing the
 * environment's context. It writes the result into builder.instance, calling copyOnWrite before
 * every setter. Four signals are cached in static volatile fields with double-checked locking, so
 * once the call returns non-null, every instance reuses that value. Several branches first write a
 * placeholder (-1, an empty string or 3), which stays in the message if the later call throws.
 */
package unnamed;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class SettingsTask extends SyncTask {

    public static volatile Long cachedSignalLong;
    public static final Object cacheLockSignal = new Object();

    public static volatile Long cachedInstallLong;
    public static final Object cacheLockInstall = new Object();

    public static volatile String cachedUserAgent;
    public static final Object cacheLockAgent = new Object();

    public static volatile Long cachedTimeLong;
    public static final Object cacheLockTime = new Object();

    public final int variant;

    /**
     * The last super argument is derived from variant; 44 covers variants 0, 3, 7, 10 and any
     * other unlisted value, and variant 6, for example, passes 5. The package and method names are
     * passed as empty strings.
     */
    public SettingsTask(TaskEnvironment syncContainer, SignalsBuilder message, int targetVersion, int variant) {
        super(
                syncContainer,
                "",
                "",
                message,
                targetVersion,
                variant == 1 ? 22 :
                        variant == 2 ? 1 :
                                variant == 4 ? 89 :
                                        variant == 5 ? 49 :
                                                variant == 6 ? 5 :
                                                        variant == 8 ? 12 :
                                                                variant == 9 ? 3 :
                                                                        variant == 11 ? 51 :
                                                                                variant == 12 ? 48 : 44);
        this.variant = variant;
    }

    /**
     * Takes every SyncTask argument explicitly, instead of deriving the last one from variant.
     */
    public SettingsTask(TaskEnvironment syncContainer, String packageName, String method, SignalsBuilder message, int targetVersion, int maxVersion, int variant) {
        super(syncContainer, packageName, method, message, targetVersion, maxVersion);
        this.variant = variant;
    }

    /**
     * The reflected call runs outside the builder lock; only the write into the message holds it.
     */
    private void applyStringSetting() throws IllegalAccessException, InvocationTargetException {
        String value = (String) method.invoke(null);
        synchronized (builder) {
            builder.copyOnWrite();
            SignalsMessage.setStringSetting((SignalsMessage) builder.instance, value);
        }
    }

    /**
     * Both halves start at -1, so they stay -1 in the message if the call throws. The third value
     * is stored as an extra only when it is not Integer.MIN_VALUE.
     */
    private void applyLongPairSetting() throws IllegalAccessException, InvocationTargetException {
        builder.copyOnWrite();
        SignalsMessage.setLongPairFirst((SignalsMessage) builder.instance, -1L);
        builder.copyOnWrite();
        SignalsMessage.setLongPairSecond((SignalsMessage) builder.instance, -1L);

        // The returned array must hold at least three elements, because index 2 is read.
        int[] values = (int[]) method.invoke(null, new Object[]{environment.context});
        synchronized (builder) {
            builder.copyOnWrite();
            SignalsMessage.setLongPairFirst((SignalsMessage) builder.instance, values[0]);
            builder.copyOnWrite();
            SignalsMessage.setLongPairSecond((SignalsMessage) builder.instance, values[1]);
            // Integer.MIN_VALUE marks a missing third value
            if (values[2] != Integer.MIN_VALUE) {
                builder.copyOnWrite();
                SignalsMessage.setPairExtra((SignalsMessage) builder.instance, values[2]);
            }
        }
    }

    /**
     * The volatile read skips the lock once the value is cached, and the second check inside the
     * lock keeps two threads from both invoking. If the call returns null, nothing is cached and
     * the next call invokes again.
     */
    private void applyCachedSignal() throws IllegalAccessException, InvocationTargetException {
        if (cachedSignalLong == null) {
            synchronized (cacheLockSignal) {
                if (cachedSignalLong == null) {
                    cachedSignalLong = (Long) method.invoke(null);
                }
            }
        }
        synchronized (builder) {
            builder.copyOnWrite();
            SignalsMessage.setCachedSignal((SignalsMessage) builder.instance, cachedSignalLong);
        }
    }

    /**
     * Same double-checked caching as applyCachedSignal, with its own field and lock.
     */
    private void applyCachedInstall() throws IllegalAccessException, InvocationTargetException {
        if (cachedInstallLong == null) {
            synchronized (cacheLockInstall) {
                if (cachedInstallLong == null) {
                    cachedInstallLong = (Long) method.invoke(null);
                }
            }
        }
        synchronized (builder) {
            builder.copyOnWrite();
            SignalsMessage.setInstallValue((SignalsMessage) builder.instance, cachedInstallLong);
        }
    }

    /**
     * Same double-checked caching as applyCachedSignal, with its own field and lock.
     */
    private void applyCachedUserAgent() throws IllegalAccessException, InvocationTargetException {
        // The empty string is written before the value is fetched, so it stays in the message if
        // the call throws.
        builder.copyOnWrite();
        SignalsMessage.setUserAgent((SignalsMessage) builder.instance, "");
        if (cachedUserAgent == null) {
            synchronized (cacheLockAgent) {
                if (cachedUserAgent == null) {
                    cachedUserAgent = (String) method.invoke(null);
                }
            }
        }
        synchronized (builder) {
            builder.copyOnWrite();
            SignalsMessage.setUserAgent((SignalsMessage) builder.instance, cachedUserAgent);
        }
    }

    private void applyRangePair() throws IllegalAccessException, InvocationTargetException {
        // A flag read from the shared config tracker is passed to the reflected call together with
        // the context.
        Boolean flagValue = (Boolean) ServiceContainer.INSTANCE.tracker.getValue(ConfigFlags.rangeSignalFlag);
        String value = (String) method.invoke(null, new Object[]{
                environment.context,
                flagValue
        });

        // Both ends default to -1 and keep that value when parseLongMap returns null; otherwise
        // they take the entries under keys 0 and 1.
        RangePair pair = new RangePair(20);
        pair.first = -1L;
        pair.second = -1L;
        HashMap parsed = TournamentUtils.parseLongMap(value);
        if (parsed != null) {
            pair.first = (Long) parsed.get(0);
            pair.second = (Long) parsed.get(1);
        }

        synchronized (builder) {
            builder.copyOnWrite();
            SignalsMessage.setRangeStart((SignalsMessage) builder.instance, pair.first);
            builder.copyOnWrite();
            SignalsMessage.setRangeEnd((SignalsMessage) builder.instance, pair.second);
        }
    }

    private void applyRangePairFromMap() throws IllegalAccessException, InvocationTargetException {
        // Unlike applyRangePair, the reflected call runs inside the builder lock, and no -1
        // default is set; when parsing returns null, the pair keeps whatever values its
        // constructor gave it.
        synchronized (builder) {
            String value = (String) method.invoke(null);

            MapRangePair pair = new MapRangePair(20);
            HashMap parsed = TournamentUtils.parseLongMap(value);
            if (parsed != null) {
                pair.first = (Long) parsed.get(0);
                pair.second = (Long) parsed.get(1);
            }
            builder.copyOnWrite();
            SignalsMessage.setMapRangeStart((SignalsMessage) builder.instance, pair.first);
            builder.copyOnWrite();
            SignalsMessage.setMapRangeEnd((SignalsMessage) builder.instance, pair.second);
        }
    }

    /**
     * Same double-checked caching as applyCachedSignal, with its own field and lock.
     */
    private void applyCachedTime() throws IllegalAccessException, InvocationTargetException {
        if (cachedTimeLong == null) {
            synchronized (cacheLockTime) {
                if (cachedTimeLong == null) {
                    cachedTimeLong = (Long) method.invoke(null);
                }
            }
        }
        synchronized (builder) {
            builder.copyOnWrite();
            SignalsMessage.setCachedTime((SignalsMessage) builder.instance, cachedTimeLong);
        }
    }

    @Override
    public void execute() throws IllegalAccessException, InvocationTargetException {
        switch (variant) {
            case 0:
                applyCachedSignal();
                return;
            case 1:
                applyCachedInstall();
                return;
            case 2:
                applyCachedUserAgent();
                return;
            case 3:
                applyCachedTime();
                return;
            case 4:
                applyStringSetting();
                return;
            case 5:
                // State 3 is written first and stays if the setting is missing; otherwise true
                // becomes 2 and false becomes 1.
                builder.copyOnWrite();
                SignalsMessage.setSettingState((SignalsMessage) builder.instance, 3);
                try {
                    int state = (Boolean) method.invoke(null, new Object[]{
                            environment.context}) ? 2 : 1;
                    builder.copyOnWrite();
                    SignalsMessage.setSettingState((SignalsMessage) builder.instance, state);
                } catch (InvocationTargetException exc) {
                    // Any other exception raised inside the reflected method is rethrown, with 3
                    // still in the message.
                    if (!(exc.getTargetException() instanceof Settings.SettingNotFoundException)) {
                        throw exc;
                    }
                    // Setting is missing: keep the value set above
                }
                return;
            case 6:
                applyLongPairSetting();
                return;
            case 7:
                // No placeholder is written here, so if the call throws, the toggle state is never
                // set.
                int toggleState = (Boolean) method.invoke(null, new Object[]{
                        environment.context}) ? 2 : 1;
                builder.copyOnWrite();
                SignalsMessage.setToggleState((SignalsMessage) builder.instance, toggleState);
                return;
            case 8:
                builder.copyOnWrite();
                // -1 stays as the value if the call throws.
                SignalsMessage.setLongSetting((SignalsMessage) builder.instance, -1L);
                long longValue = (Long) method.invoke(null, new Object[]{
                        environment.context});
                builder.copyOnWrite();
                SignalsMessage.setLongSetting((SignalsMessage) builder.instance, longValue);
                return;
            case 9:
                applyRangePair();
                return;
            case 10:
                // Any exception raised inside the call, not only a missing setting, leads to state
                // 3; an IllegalAccessException still propagates.
                try {
                    int optionState = (Boolean) method.invoke(null, new Object[]{
                            environment.context}) ? 2 : 1;
                    builder.copyOnWrite();
                    SignalsMessage.setOptionState((SignalsMessage) builder.instance, optionState);
                } catch (InvocationTargetException exc) {
                    builder.copyOnWrite();
                    SignalsMessage.setOptionState((SignalsMessage) builder.instance, 3);
                }
                return;
            case 11:
                applyRangePairFromMap();
                return;
            default:
                // Covers variant 12 and any other value without a case. State 3 is written first,
                // then 2 for true or 1 for false, and only this final write takes the builder
                // lock.
                builder.copyOnWrite();
                SignalsMessage.setDeviceState((SignalsMessage) builder.instance, 3);
                boolean flag = (Boolean) method.invoke(null, new Object[]{
                        environment.context});
                synchronized (builder) {
                    if (flag) {
                        builder.copyOnWrite();
                        SignalsMessage.setDeviceState((SignalsMessage) builder.instance, 2);
                    } else {
                        builder.copyOnWrite();
                        SignalsMessage.setDeviceState((SignalsMessage) builder.instance, 1);
                    }
                }
        }
    }
}
