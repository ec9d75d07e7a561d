/*
 * Starts rewarded ad loads and builds the component wiring each load needs. loadRewardedAd rejects
 * a null ad unit and any call made while the previous load is unfinished. It then optionally opens
 * a report, updates test-device state, configures the shared builder with a fixed reward_mb size
 * and starts the load through adLoader. The future is kept in pendingFuture, and a listener on the
 * executor passes its outcome to the callback along with the report, trace and request data.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;

public final class RewardedAdLoader {

    public final Context context;
    public final Executor executor;
    public final AdsComponent sdkBuilder;
    public final RequestHandler adLoader;
    /**
     * Latest load started; while it is not done, further loads are refused.
     */
    public ConversionResult pendingFuture;
    public final AdRequestBuilder requestBuilder;
    public final AdConfigBuilder builderProvider;
    public final SignalsProvider signalsProvider;
    public final VersionInfo versionInfo;

    public RewardedAdLoader(Context context, Executor executor, AdsComponent sdkBuilder,
            RequestHandler adLoader, AdRequestBuilder requestBuilder, AdConfigBuilder builderProvider,
            SignalsProvider signalsProvider) {
        this.context = context;
        this.executor = executor;
        this.sdkBuilder = sdkBuilder;
        this.adLoader = adLoader;
        this.requestBuilder = requestBuilder;
        this.builderProvider = builderProvider;
        this.signalsProvider = signalsProvider;
        this.versionInfo = sdkBuilder.getVersionInfo();
    }

    /**
     * Загружает rewarded video ad.
     * Если adUnitId равен null или предыдущая загрузка ещё не завершена — запрос не запускается.
     *
     * @param adRequest   параметры запроса
     * @param adUnitId    идентификатор рекламного блока
     * @param callback    внешний listener загрузки
     * @return true, если запрос запущен
     */
    public boolean loadRewardedAd(zzl adRequest, String adUnitId, LoadCallback loadCallback,
            Callback3 callback) {
        Executor exec = executor;

        // При null adUnitId отказ сообщается асинхронно
        if (adUnitId == null) {
            IntentFactory.logError("Ad unit ID should not be null for rewarded video ad.");
            // This failure path leaves pendingFuture untouched, so an unfinished earlier load
            // still blocks later ones.
            exec.execute(new AdLoaderTask(this, 25));
            return false;
        }

        // Проверка: предыдущая загрузка ещё не завершена
        if (pendingFuture != null && !pendingFuture.isDone()) {
            return false;
        }

        AdEventReport adClickData = null;
        // Without the flag or a result from adLoader, the report stays null and the callback owner
        // receives null.
        if (((Boolean) AdFeatureFlags.reportingEnabled.value()).booleanValue() && adLoader.getResult() != null) {
            adClickData = ((AdComponent) adLoader.getResult()).newReport();
            adClickData.setFormat(5);
            adClickData.setRequestData(adRequest.p);
        }

        // Флаг тестового устройства
        boolean testDevice = adRequest.f;
        Context ctx = context;
        // Called on every load with the request's flag, so a false value is pushed too.
        TestDeviceState.update(ctx, testDevice);

        // Test mode is only ever switched on here, never off.
        if (((Boolean) ServiceContainer.instance.flags.get(ConfigFlags.REWARDED_TEST_MODE)).booleanValue()
                && adRequest.f) {
            TestModeTracker handler = (TestModeTracker) sdkBuilder.testModeTracker.zzb();
            handler.setEnabled(true);
        }

        // Строим конфигурацию запроса через builder
        AdConfigBuilder builder = builderProvider;
        // builderProvider is one shared object whose unit, size and request are overwritten on
        // each call, so build must follow these assignments directly.
        builder.adUnitId = adUnitId;
        builder.adSize = new zzq(
                "reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
        builder.request = adRequest;
        AdConfig config = builder.build();
        AdTrace trace = AdTracing.startTrace(ctx, AdFormats.formatOf(config), 5, adRequest);
        RewardedRequestData requestData = new RewardedRequestData();
        requestData.config = config;

        // Стартуем загрузку через RequestHandler
        ConversionResult loadFuture = adLoader.execute(new ObserverRegistry2(20, requestData, null, false),
                new ObjectAdapter(this, 3));

        // Stored right after execute so that a call arriving before completion is refused by the
        // pending check above.
        pendingFuture = loadFuture;

        // Регистрируем callback на завершение
        CallbackOwner taskCallback = new CallbackOwner(
                this, callback, adClickData, trace, requestData, 19, false);
        // The completion listener runs on the same executor used for the null-ad-unit failure.
        loadFuture.addListener(new DispatchRunnable7(0, loadFuture, taskCallback), exec);

        return true;
    }

    /**
     * Создаёт ComponentBuilder для данных запроса.
     *
     * @param adInfo данные рекламного запроса
     * @return сконфигурированный ComponentBuilder
     */
    public ComponentBuilder createRequestTask(AdRequestData adInfo) {
        // The cast requires data created as RewardedRequestData, as loadRewardedAd creates it.
        RewardedRequestData adRequestData = (RewardedRequestData) adInfo;
        ComponentBuilder builder = new ComponentBuilder(sdkBuilder.parentComponent, 1);

        ServiceStateObserver stateObserver = new ServiceStateObserver();
        stateObserver.context = context;
        stateObserver.config = adRequestData.config;
        stateObserver.signalsProvider = signalsProvider;
        builder.contextModule = new BrowserConnectionHolder(stateObserver);

        DefaultConfig configProvider = new DefaultConfig();
        builder.configModule = new ConfigCopy(configProvider);

        return builder;
    }
}
