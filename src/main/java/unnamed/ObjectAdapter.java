/*
 * A multi-purpose adapter whose behavior depends on what is stored in target, which each method
 * casts to the type it needs. A caller must therefore invoke only the methods that match the
 * object the adapter was built with, or a ClassCastException follows. One group of methods writes
 * protobuf fields to a ProtoOutput. Another handles a signal generator's web-view start-up with
 * pings and bounded retries. Others gather and build signal collections through futures, map log
 * levels to log channels, forward ad events, and record latencies. The ProtoOutput constructor
 * links the output back to this adapter, so nested messages are written through the same methods.
 */
package unnamed;

import android.app.UiModeManager;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.internal.measurement.WriteFailedException;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectAdapter implements ValueConsumer, ComponentSupplier, RequestHandler, BuilderFactory, PrimitiveFactory, EventCallback, CodecInfoSource, ResultCallback, AsyncSource {
    /**
     * Set once per instance by a constructor; the ProtoOutput and AppMetadata constructors fix it
     * at 12 and 14.
     */
    public final int variant;
    /**
     * Not final because buildSignals replaces it with the component it builds.
     */
    public Object target;

    public ObjectAdapter(int i) {
        this.variant = i;
    }

    /**
     * Unsigned and signed 64-bit values share the same varint form, so this matches writeInt64.
     */
    public void writeUInt64(int i, long j) throws WriteFailedException {
        ((ProtoOutput) this.target).writeVarint64Field(i, j);
    }

    public void writeMessage(int i, Object obj, MessageCodec codec) throws WriteFailedException {
        LiteMessage message = (LiteMessage) obj;
        ProtoOutput output = (ProtoOutput) this.target;
        // Wire type 2 means length-delimited; for example, field 5 gives tag 42. The length prefix
        // must precede the body, so the size is asked of the codec first.
        output.writeVarint32((i << 3) | 2);
        output.writeVarint32(message.getSerializedSize(codec));
        codec.writeTo(message, output.writer);
    }

    public void writeFixed32(int i, int value) throws WriteFailedException {
        ((ProtoOutput) this.target).writeFixed32Field(i, value);
    }

    public void writeFixed64(int i, long j) throws WriteFailedException {
        ((ProtoOutput) this.target).writeFixed64Field(i, j);
    }

    @Override
    public void onFailure(Throwable th) {
        AdsRuntime.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator generator = (SignalGenerator) this.target;
        AtomicInteger retryCount = generator.retryCount;
        // The count is read before this failure increments it, so the first failure reports sgi_rn
        // 0.
        TournamentUtils.sendPing(generator.pinger, generator.pingParams, "sgf", new Pair<>("sgf_reason", th.getMessage()),
                new Pair<>("sgi_rn", Integer.toString(retryCount.get())));
        IntentFactory.logError("Failed to initialize webview for loading SDKCore. ", th);
        ConfigKey retryEnabled = ConfigFlags.signalRetryEnabled;
        ServiceContainer serviceContainer = ServiceContainer.INSTANCE;
        // A retry happens only when the flag is on and no earlier success has set initialized.
        if ((Boolean) serviceContainer.tracker.getValue(retryEnabled) && !generator.initialized.get()) {
            // getAndIncrement returns the previous count. With a limit of 3, failures seeing 0, 1
            // and 2 retry, and the fourth, seeing 3, stops, so at most limit retries follow.
            int attempt = retryCount.getAndIncrement();
            ConfigKey retryLimit = ConfigFlags.signalRetryLimit;
            if (attempt < ((Integer) serviceContainer.tracker.getValue(retryLimit)).intValue()) {
                generator.initializeWebView();
            }
        }
    }

    @Override
    public ConversionResult loadSignals() {
        SignalCollector collector = (SignalCollector) this.target;
        ConfigKey lowercaseKey = ConfigFlags.lowercaseAdUnit;
        ServiceContainer serviceContainer = ServiceContainer.INSTANCE;
        String adUnit;
        // With the flag on, ad unit "AbC" is looked up as "abc".
        if ((Boolean) serviceContainer.tracker.getValue(lowercaseKey)) {
            adUnit = collector.config.adUnitId.toLowerCase(Locale.ROOT);
        } else {
            adUnit = collector.config.adUnitId;
        }
        ConfigKey copyExtrasKey = ConfigFlags.copySharedExtras;
        Bundle bundle;
        if ((Boolean) serviceContainer.tracker.getValue(copyExtrasKey)) {
            ExtrasHolder holder = (ExtrasHolder) collector.policy;
            // The extras are copied while holding the holder's lock, so the bundle is a snapshot
            // unaffected by later changes to holder.extras.
            synchronized (holder) {
                bundle = new Bundle(holder.extras);
            }
        } else {
            bundle = new Bundle();
        }
        ArrayList list = new ArrayList<>();
        ConfigKey bulkKey = ConfigFlags.useBulkSignals;
        // Without bulk signals, each entry fetches its own signal, passing the request extras'
        // sub-bundle for that key, or null when there are no extras. The default sources are then
        // added. The bulk path instead adds every source for this sequence number and ad unit in
        // one call.
        if (!(Boolean) serviceContainer.tracker.getValue(bulkKey)) {
            for (Map.Entry entry : (Iterable<Map.Entry>) (SignalMap) ((SignalSourceRegistry) collector.signalSource).lookup(collector.sequenceNum, adUnit).getEntries()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                Bundle extras = collector.config.request.extras;
                list.add(collector.fetchSignal(key, value, extras != null ? extras.getBundle(key) : null, true, true));
            }
            collector.collectSignals(list, ((SignalSourceRegistry) collector.signalSource).getDefaultSources());
        } else {
            collector.collectSignals(list, ((SignalSourceRegistry) collector.signalSource).getSources(collector.sequenceNum, adUnit));
        }
        // The future works over a frozen copy of the list, while the callable gets the mutable
        // list and the extras bundle. The task is attached before start() is called.
        FrozenList frozenList = FrozenList.copyOf(list);
        TaskCallable taskCallable = new TaskCallable(16, list, bundle, false);
        ExecutorServiceWrapper executorServiceWrapper = (ExecutorServiceWrapper) collector.executor;
        CollectingFuture future = new CollectingFuture(frozenList, true, false);
        future.task = new CollectingTask(future, taskCallable, executorServiceWrapper);
        future.start();
        return future;
    }

    @Override
    public int matchesRequest(Object obj) {
        RequestMatcher matcher = (RequestMatcher) obj;
        Pattern pattern = RequestMatchers.PATTERN;
        // Calling getClass() makes a null matcher fail here with a NullPointerException.
        matcher.getClass();
        AdRequestInfo info = (AdRequestInfo) this.target;
        String requestId = info.adUnitId;
        String matcherId = matcher.adUnitId;
        boolean idMatches = true;
        // The ids match when the matcher's id equals either the raw ad unit id or its normalized
        // form.
        if (!matcherId.equals(requestId) && !matcherId.equals(RequestMatchers.normalizedId(info))) {
            idMatches = false;
        }
        // The result is 1 only when the ids match and the matcher's own check also accepts;
        // otherwise it is 0.
        return (idMatches && matcher.matches(info, false)) ? 1 : 0;
    }

    @Override
    public Object createPrimitive(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((PrimitiveRegistry) this.target).getPrimitive(str, null);
    }

    @Override
    public void onSuccess(Object obj) {
        WebViewHandle handle = (WebViewHandle) obj;
        IntentFactory.logInfo("Initialized webview successfully for SDKCore.");
        ConfigKey retryEnabled = ConfigFlags.signalRetryEnabled;
        // With the retry flag off, success is only logged, and initialized stays false.
        if ((Boolean) ServiceContainer.INSTANCE.tracker.getValue(retryEnabled)) {
            SignalGenerator generator = (SignalGenerator) this.target;
            TournamentUtils.sendPing(generator.pinger, generator.pingParams, "sgs", new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get())));
            generator.initialized.set(true);
        }
    }

    /**
     * j is a start time in milliseconds. Starting at 1000 with the clock now at 1250 records 250.
     */
    @Override
    public void onLongEvent(int i, long j) {
        ((LatencyReporter) this.target).logger.recordLatency(i, System.currentTimeMillis() - j);
    }

    @Override
    public ConversionResult load(ObserverRegistry2 registry, BuilderFactory factory) {
        // The same as buildSignals without a component.
        return buildSignals(registry, factory, null);
    }

    @Override
    public ComponentBuilder createBuilder(BuilderRequest request) {
        return ((RewardedAdLoader) this.target).createRequestTask(request);
    }

    @Override
    public void handleView(View view) {
    }

    @Override
    public void onKeyedEvent(String str, int i, long j) {
        ((LatencyReporter) this.target).logger.recordEvent(i, System.currentTimeMillis() - j, null, null, str);
    }

    /**
     * This writes a sint32 field as a varint tag and value.
     */
    public void writeSInt32(int i, int value) throws WriteFailedException {
        ProtoOutput output = (ProtoOutput) this.target;
        // Wire type 0 (varint) means field 3 gives tag 24. The zigzag step below maps -1 to 1, 1
        // to 2 and -2 to 3, so small negative values stay one byte long.
        output.writeVarint32(i << 3);
        // zigzag encoding
        output.writeVarint32((value >> 31) ^ (value + value));
    }

    public void writeSInt64(int i, long j) throws WriteFailedException {
        // zigzag encoding
        ((ProtoOutput) this.target).writeVarint64Field(i, (j >> 63) ^ (j + j));
    }

    public void writeUInt32(int i, int value) throws WriteFailedException {
        ProtoOutput output = (ProtoOutput) this.target;
        output.writeVarint32(i << 3);
        output.writeVarint32(value);
    }

    public void writeInt64(int i, long j) throws WriteFailedException {
        ((ProtoOutput) this.target).writeVarint64Field(i, j);
    }

    public JSONObject buildOutputDeviceJson(View view) {
        boolean noOutput = false;
        JSONObject object = ViewJson.create(0, 0, 0, 0);
        UiModeManager uiModeManager = ParcelUtils.uiModeManager;
        int currentModeType;
        int state;
        // The != 1 test adds nothing, since only mode type 4 takes the stored state; every other
        // case, including a missing manager, uses 2.
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            state = BundleUtils.outputDeviceState;
        } else {
            state = 2;
        }
        int index = state - 1;
        // A state of 0 raises a NullPointerException.
        if (state == 0) {
            throw null;
        }
        try {
            // noOutputDevice is true only when state is 1, because index is state - 1. State 2
            // gives index 1 and false.
            object.put("noOutputDevice", index == 0 ? true : noOutput);
        } catch (JSONException e) {
            ConfigReader.error("Error with setting output device status", e);
        }
        return object;
    }

    /**
     * Picks a log channel from level i and flags z and z2, then logs str with up to three list
     * items.
     */
    public void dispatchEvent(int i, String str, List list, boolean z, boolean z2) {
        // Level mapping: i=1 is verbose and i=4 is info. i=2 and i=5 choose the severe or warning
        // family, using the flagged channel when z is true, the unflagged one when z2 is false,
        // and the plain channel otherwise. Any other i, including 3, goes to debug. Each branch
        // checks that the logs are initialized before reading a channel.
        int level = i - 1;
        ObserverRegistry registry = (LogDispatcher) this.target;
        LogChannel channel;
        if (level != 0) {
            if (level != 1) {
                if (level != 3) {
                    if (level != 4) {
                        LogLevels levels = ((ComponentHost) registry.host).logs;
                        ComponentHost.checkInitialized(levels);
                        channel = levels.debugLog;
                    } else if (z) {
                        LogLevels levels = ((ComponentHost) registry.host).logs;
                        ComponentHost.checkInitialized(levels);
                        channel = levels.warningFlaggedLog;
                    } else if (!z2) {
                        LogLevels levels = ((ComponentHost) registry.host).logs;
                        ComponentHost.checkInitialized(levels);
                        channel = levels.warningUnflaggedLog;
                    } else {
                        LogLevels levels = ((ComponentHost) registry.host).logs;
                        ComponentHost.checkInitialized(levels);
                        channel = levels.warningLog;
                    }
                } else {
                    LogLevels levels = ((ComponentHost) registry.host).logs;
                    ComponentHost.checkInitialized(levels);
                    channel = levels.infoLog;
                }
            } else if (z) {
                LogLevels levels = ((ComponentHost) registry.host).logs;
                ComponentHost.checkInitialized(levels);
                channel = levels.severeFlaggedLog;
            } else if (!z2) {
                LogLevels levels = ((ComponentHost) registry.host).logs;
                ComponentHost.checkInitialized(levels);
                channel = levels.severeUnflaggedLog;
            } else {
                LogLevels levels = ((ComponentHost) registry.host).logs;
                ComponentHost.checkInitialized(levels);
                channel = levels.severeLog;
            }
        } else {
            LogLevels levels = ((ComponentHost) registry.host).logs;
            ComponentHost.checkInitialized(levels);
            channel = levels.verboseLog;
        }
        // A list of 0 items or more than 3 items logs only str, dropping the items. The two-item
        // call takes str last.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(str);
                    return;
                }
                channel.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
                return;
            }
            channel.logWithTwoArgs(list.get(0), list.get(1), str);
            return;
        }
        channel.logWithArg(str, list.get(0));
    }

    /**
     * Maps media_type 0 to 2 and 1 to 1. Any other value, including a missing key read as -1, maps
     * to 3.
     */
    public int getMediaType() {
        int optInt = ((JSONObject) this.target).optInt("media_type", -1);
        if (optInt == 0) {
            return 2;
        }
        if (optInt != 1) {
            return 3;
        }
        return 1;
    }

    /**
     * Builds a signal component, fetches from its source, then runs a transform and a finalizer
     * over a shared SignalBundle, with both stages on DirectExecutor.INSTANCE.
     */
    public ConversionResult buildSignals(ObserverRegistry2 registry, BuilderFactory factory, SignalComponent component) {
        ComponentBuilder builder = factory.createBuilder((BuilderRequest) registry.request);
        BuilderOptions options = new BuilderOptions();
        // Both branches set the same options.
        switch (builder.kind) {
            case 0:
                builder.options = options;
                break;
            default:
                builder.options = options;
                break;
        }
        SignalComponent built = (SignalComponent) builder.build();
        // Storing the component here is what later lets getSignalComponent return it.
        this.target = built;
        SignalSource source = built.getSignalSource();
        SignalBundle signalBundle = new SignalBundle();
        FluentTask task = FluentTask.from(source.fetch());
        SignalTransform transform = new SignalTransform(12, signalBundle, source);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        return FutureUtils.map(FutureUtils.chain(task, transform, executor), new SignalFinalizer(signalBundle, 9), executor);
    }

    public void writeBool(int i, boolean z) throws WriteFailedException {
        ProtoOutput output = (ProtoOutput) this.target;
        output.writeVarint32(i << 3);
        // A single byte of 1 or 0 is a valid varint, so no varint encoding is needed.
        output.writeByte(z ? (byte) 1 : (byte) 0);
    }

    public void writeBytes(int i, ByteChunk bytes) throws WriteFailedException {
        ((ProtoOutput) this.target).writeBytesField(i, bytes);
    }

    /**
     * Raw bits keep NaN payloads unchanged, because doubleToRawLongBits does not canonicalize
     * them.
     */
    public void writeDouble(int i, double d) throws WriteFailedException {
        ((ProtoOutput) this.target).writeFixed64Field(i, Double.doubleToRawLongBits(d));
    }

    public void writeInt32(int i, int value) throws WriteFailedException {
        ProtoOutput output = (ProtoOutput) this.target;
        output.writeVarint32(i << 3);
        // A negative int is sign-extended to a 64-bit varint, so -1 takes ten bytes and still
        // decodes the same as int64.
        if (value >= 0) {
            output.writeVarint32(value);
        } else {
            output.writeVarint64(value);
        }
    }

    public void writeSFixed32(int i, int value) throws WriteFailedException {
        ((ProtoOutput) this.target).writeFixed32Field(i, value);
    }

    public void writeSFixed64(int i, long j) throws WriteFailedException {
        ((ProtoOutput) this.target).writeFixed64Field(i, j);
    }

    /**
     * The value comes before the field number, unlike the other writers.
     */
    public void writeFloat(float f, int i) throws WriteFailedException {
        ((ProtoOutput) this.target).writeFixed32Field(i, Float.floatToRawIntBits(f));
    }

    public void writeGroup(int i, Object obj, MessageCodec codec) throws WriteFailedException {
        LiteMessage message = (LiteMessage) obj;
        ProtoOutput output = (ProtoOutput) this.target;
        // Wire type 3 opens the group and 4 closes it under the same field number, so no length
        // prefix is written.
        output.writeTag(i, 3);
        codec.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }

    public void writeEnum(int i, int value) throws WriteFailedException {
        ProtoOutput output = (ProtoOutput) this.target;
        output.writeVarint32(i << 3);
        // Negative enum numbers are sign-extended to ten bytes, just as in writeInt32.
        if (value >= 0) {
            output.writeVarint32(value);
        } else {
            output.writeVarint64(value);
        }
    }

    @Override
    public void forwardToHandler() {
        ((AdEventHandler) ((AdController) this.target).eventHandlerProvider.get()).handle();
    }

    @Override
    public void forwardToListeners() {
        // Listeners are notified first, then the state observers under their own lock.
        AdController controller = (AdController) this.target;
        ((AdListenerGroup) controller.listenerProvider.get()).notifyListeners();
        ObserverRegistry observers = (AdStateObservers) controller.stateTrackerProvider.get();
        synchronized (observers) {
            observers.notifyObservers(ObserverActions.ON_FINISHED);
        }
    }

    @Override
    public Object getSignalComponent() {
        // Valid only after buildSignals has stored a component, or when a component was passed to
        // the constructor.
        return (SignalComponent) this.target;
    }

    public ObjectAdapter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    public ObjectAdapter(ServiceHost host, AppMetadata metadata) {
        this.variant = 14;
        // Only the metadata is kept; applyTo passes it to consumers.
        this.target = metadata;
    }

    public ObjectAdapter(ProtoOutput output) {
        this.variant = 12;
        Charset charset = ProtoInternal.CHARSET;
        this.target = output;
        // Linking back means that writeMessage and writeGroup hand output.writer to the codec, so
        // nested fields are written through this adapter.
        output.writer = this;
    }

    @Override
    public void applyTo(Object obj) {
        ((MetadataConsumer) obj).accept((AppMetadata) this.target);
    }
}
