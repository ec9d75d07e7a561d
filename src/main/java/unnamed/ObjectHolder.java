/*
 * A single object, target, plus a type code let one class serve as many callbacks. The
 * constructors fix the pair, and each method casts target to the class its role expects.
 * Switch-based methods branch on type: media load events, ad-listener slots, provider maps,
 * overlay events, an ad pipeline and session tracking. The session methods share target as a
 * SessionManager: onFinished and updateSession set the new-session flag on timeout, and
 * startSession clears it. resolve and getResult share this object's lock so the component they
 * swap and read stays consistent. A type and target that don't match end in a ClassCastException.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ObjectHolder implements RequestHandler, Callback3, ResultSupplier, ThrowableHandler, ExceptionListener, SplitStrategy, EventConsumer, CodecInfoSource {
   /**
    * Role-dependent payload. Its runtime class must match the cast in whichever method is called
    * on this holder.
    */
   public Object target;
   // selects which role this holder plays in the switch-based callbacks
   public final int type;

   /**
    * Type 1 with no target; only methods that don't read target, or resolve, which assigns it,
    * make sense before target is set.
    */
   public ObjectHolder() {
      this.type = 1;
   }

   public ObjectHolder(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Only loadData is kept; dispatcher and periodKey are dropped. Type 13 sends deliverResult to
    * its default branch, which calls onLoadData.
    */
   public ObjectHolder(EventDispatcher dispatcher, LoadData loadData, MediaPeriodKey periodKey) {
      this.type = 13;
      this.target = loadData;
   }

   /**
    * Only the exception is kept. Type 12 makes deliverResult report it through onLoadError.
    */
   public ObjectHolder(EventDispatcher dispatcher, LoadEventInfo eventInfo, LoadRequestInfo requestInfo, IOException ioexception, boolean flag) {
      this.type = 12;
      this.target = ioexception;
   }

   /**
    * Type 9 holds a map built by MapFactory from i; putProvider and createSink both expect that
    * map as target.
    */
   public ObjectHolder(int i) {
      this.type = 9;
      this.target = MapFactory.newLinkedHashMap(i);
   }

   public static ObjectHolder fromBytes(byte[] bytes) {
      return new ObjectHolder(ByteArrays.wrap(bytes), 8);
   }

   @Override
   public void onError(Throwable throwable) {
   }

   @Override
   public ConversionResult getBannerAd() {
      AdManagerClient client = (AdManagerClient)this.target;
      return (ConversionResult)client.loadAd(client.adConfig, null, "BANNER", null, null).result.unwrap();
   }

   @Override
   public void deliverResult(Object object) {
      // Type 3 forwards a future's description and value. Type 12 reports the stored IOException.
      // Every other type, including 13, delivers the stored LoadData.
      switch(this.type) {
      case 3:
         ValueReceiver receiver = (ValueReceiver)object;
         NamedForwardingFuture namedforwardingfuture = (NamedForwardingFuture)this.target;
         ReceivedValue value = (ReceivedValue)namedforwardingfuture.value;
         receiver.receive(namedforwardingfuture.description, value);
         return;
      case 12:
         MediaEventListener listener = (MediaEventListener)object;
         IOException ioexception = (IOException)this.target;
         listener.onLoadError(ioexception);
         return;
      default:
         MediaEventListener dataListener = (MediaEventListener)object;
         LoadData loadData = (LoadData)this.target;
         dataListener.onLoadData(loadData);
      }
   }

   @Override
   public Iterator iterator(TextSplitter splitter, String s) {
      return new SplitIterator(this, splitter, s);
   }

   @Override
   public void onSettingsLoaded(Object object) {
      // For type 2, the whole swap happens under the slot's lock: install the new listener, copy
      // the slot's saved state into it when the sync flag is on, then start it. Start comes last,
      // so the listener begins with the copied state. Other types just notify the holder's
      // listeners.
      switch(this.type) {
      case 2:
         synchronized((AdListenerSlot)this.target) {
            ((AdListenerSlot)this.target).listener = (AdListenerHandle)object;
            ConfigKey configkey = ConfigFlags.LISTENER_STATE_SYNC;
            if(((Boolean)ServiceContainer.INSTANCE.flags.get(configkey)).booleanValue()) {
               ((AdListenerHandle)object).options.state = ((AdListenerSlot)this.target).listenerState;
            }

            ((AdListenerSlot)this.target).listener.start();
         }

         return;
      default:
         ((ListenerHolder)this.target).notifyListeners();
      }
   }

   /**
    * The error is always logged. It is posted to the renderer's event handler only when one
    * exists; without a handler, listeners never hear of it.
    */
   public void onAudioSinkError(Exception exception) {
      GoogleTasks.logWarning("MediaCodecAudioRenderer", "Audio sink error", exception);
      EventNotifier eventnotifier = ((AudioRenderer)this.target).eventDispatcher;
      Handler handler = (Handler)eventnotifier.handler;
      if(handler != null) {
         handler.post(new EventRunnable(eventnotifier, exception, 6));
      }

   }

   @Override
   public ConversionResult execute(ObserverRegistry2 registry, ComponentFactory factory) {
      return this.resolve(registry, factory, (AdComponent)null);
   }

   /**
    * The provider must be non-null. Putting an existing key replaces the earlier provider.
    */
   public void putProvider(String s, LazyProvider2 provider) {
      CurveFit.checkNotNull(provider, "provider");
      LinkedHashMap linkedhashmap = (LinkedHashMap)this.target;
      linkedhashmap.put(s, provider);
   }

   /**
    * A non-empty session id from the event is adopted unless the lock flag is on. The code then
    * picks the action: 8152, 8153 and 8155 dispatch open, click and close events. 8157 resets the
    * dialog's overlay state without dispatching. 8160 to 8162 dispatch a failure carrying the code
    * as text, e.g. 8161 gives {"error":"8161"}. All other codes are ignored.
    */
   public void onOverlayEvent(OverlayEvent event) {
      AlertDialogFragment alertdialogfragment = (AlertDialogFragment)this.target;
      alertdialogfragment.getClass();
      String s = event.sessionId;
      if(!TextUtils.isEmpty(s)) {
         ConfigKey configkey = ConfigFlags.OVERLAY_ID_LOCKED;
         if(!((Boolean)ServiceContainer.INSTANCE.flags.get(configkey)).booleanValue()) {
            alertdialogfragment.sessionId = s;
         }
      }

      int i = event.code;
      switch(i) {
      case 8152:
         alertdialogfragment.dispatchEvent("onLMDOverlayOpened", new HashMap());
         return;
      case 8153:
         alertdialogfragment.dispatchEvent("onLMDOverlayClicked", new HashMap());
         return;
      case 8155:
         alertdialogfragment.dispatchEvent("onLMDOverlayClose", new HashMap());
         return;
      case 8157:
         alertdialogfragment.sessionId = null;
         alertdialogfragment.overlayData = null;
         alertdialogfragment.overlayOpen = false;
         return;
      case 8160:
      case 8161:
      case 8162:
         HashMap hashmap = new HashMap();
         hashmap.put("error", String.valueOf(i));
         alertdialogfragment.dispatchEvent("onLMDOverlayFailedToOpen", hashmap);
         return;
      default:
      }
   }

   /**
    * A supplied component replaces target as is; otherwise one is built from the factory using the
    * registry's service key. The pipeline then runs from its own initial input. The method lock is
    * the same one getResult takes.
    */
   public synchronized ConversionResult resolve(ObserverRegistry2 registry, ComponentFactory factory, AdComponent component) {
      if(component != null) {
         this.target = component;
      } else {
         this.target = (AdComponent)factory.create((ServiceKey)registry.serviceKey).build();
      }

      AdPipeline pipeline = ((AdComponent)this.target).getPipeline();
      return pipeline.run(pipeline.initialInput());
   }

   @Override
   public void onFailure(Exception exception) {
      CallbackOwner callbackowner = (CallbackOwner)this.target;
      callbackowner.getClass();
      // The interrupt status is restored so code further up the thread can still see the
      // interruption before the failure is reported.
      if(exception instanceof InterruptedException) {
         Thread.currentThread().interrupt();
      }

      ((ErrorReporter)callbackowner.reporter).report(2025, -1L, exception);
   }

   @Override
   public void onFinished() {
      // Type 2 just detaches the slot's listener under the slot's lock. Other types check, on the
      // worker thread, whether the session timed out as of now. On a timeout the new-session flag
      // is set. A session starts at once only if the process importance is 100, the foreground
      // level. Otherwise the flag stays set, and a later updateSession starts the session.
      switch(this.type) {
      case 2:
         synchronized((AdListenerSlot)this.target) {
            ((AdListenerSlot)this.target).listener = null;
            return;
         }
      default:
         SessionManager manager = (SessionManager)this.target;
         manager.checkOnWorkerThread();
         ComponentHost componenthost = (ComponentHost)manager.host;
         SessionPreferences preferences = componenthost.preferences;
         ComponentHost.checkPreferences(preferences);
         componenthost.clock.getClass();
         if(preferences.isSessionTimedOut(System.currentTimeMillis())) {
            SessionPreferences preferences1 = componenthost.preferences;
            ComponentHost.checkPreferences(preferences1);
            preferences1.newSessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            if(processInfo.importance == 100) {
               ServiceLogs servicelogs = componenthost.logs;
               ComponentHost.checkLogs(servicelogs);
               servicelogs.info.log("Detected application was in foreground");
               componenthost.clock.getClass();
               this.startSession(false, System.currentTimeMillis());
            }
         }
      }
   }

   /**
    * Wraps the type-9 provider map in an UnmodifiableMapSnapshot.
    */
   public UnmodifiableMapSnapshot createSink() {
      return new UnmodifiableMapSnapshot((LinkedHashMap)this.target);
   }

   @Override
   public Object getResult() {
      AdComponent component;
      // Reading under the same lock as resolve means a caller sees either the old component or the
      // fully assigned new one.
      synchronized(this) {
         component = (AdComponent)this.target;
      }

      return component;
   }

   /**
    * Must run on the worker thread and does nothing when the host is disabled. The session id is
    * the timestamp in whole seconds; e.g. 12_345_678 ms gives 12_345. The id is set as the _sid
    * user property and stored, and the new-session flag is cleared. A "_s" event follows, with
    * _aib set to 1 only when the feature is on and flag is true. If the referrer feature is on and
    * a referrer is stored, an "_ssr" event carries it.
    */
   public void startSession(boolean flag, long timestamp) {
      SessionManager manager = (SessionManager)this.target;
      manager.checkOnWorkerThread();
      ComponentHost componenthost = (ComponentHost)manager.host;
      if(!componenthost.isEnabled()) {
         return;
      }
      SessionPreferences preferences = componenthost.preferences;
      ComponentHost.checkPreferences(preferences);
      preferences.lastActiveTime.set(timestamp);
      componenthost.clock.getClass();
      long elapsed = SystemClock.elapsedRealtime();
      ServiceLogs servicelogs = componenthost.logs;
      ComponentHost.checkLogs(servicelogs);
      servicelogs.info.logValue(elapsed, "Session started, time");
      long sessionId = timestamp / 1000L;
      AnalyticsLogger analytics = componenthost.analytics;
      ComponentHost.checkAnalytics(analytics);
      analytics.setUserProperty(timestamp, sessionId, "auto", "_sid");
      SessionPreferences preferences1 = componenthost.preferences;
      ComponentHost.checkPreferences(preferences1);
      preferences1.currentSessionId.set(sessionId);
      SessionPreferences preferences2 = componenthost.preferences;
      ComponentHost.checkPreferences(preferences2);
      preferences2.newSessionFlag.set(false);
      Bundle bundle = new Bundle();
      bundle.putLong("_sid", sessionId);
      FeatureKey aibKey = FeatureKey.SESSION_AIB;
      if(componenthost.featureConfig.isEnabled(null, aibKey) && flag) {
         bundle.putLong("_aib", 1L);
      }

      AnalyticsLogger analytics1 = componenthost.analytics;
      ComponentHost.checkAnalytics(analytics1);
      analytics1.logEvent(timestamp, bundle, "auto", "_s");
      ((FlagSet)FlagRegistry.INSTANCE.supplier.get()).getClass();
      FeatureKey referrerKey = FeatureKey.SESSION_REFERRER;
      if(!componenthost.featureConfig.isEnabled(null, referrerKey)) {
         return;
      }
      SessionPreferences preferences3 = componenthost.preferences;
      ComponentHost.checkPreferences(preferences3);
      String s = preferences3.sessionReferrer.get();
      if(TextUtils.isEmpty(s)) {
         return;
      }
      Bundle bundle1 = GenderCodec.bundleOf("_ffr", s);
      AnalyticsLogger analytics2 = componenthost.analytics;
      ComponentHost.checkAnalytics(analytics2);
      analytics2.logEvent(timestamp, bundle1, "auto", "_ssr");
   }

   /**
    * The timeout is tested before lastActiveTime is overwritten with timestamp. A timeout sets the
    * new-session flag and, when the feature is on, resets the session store. A session starts
    * whenever the flag is set, including a flag left set by onFinished.
    */
   public void updateSession(boolean flag, long timestamp) {
      SessionManager manager = (SessionManager)this.target;
      manager.checkOnWorkerThread();
      manager.checkActive();
      ComponentHost componenthost = (ComponentHost)manager.host;
      SessionPreferences preferences = componenthost.preferences;
      ComponentHost.checkPreferences(preferences);
      if(preferences.isSessionTimedOut(timestamp)) {
         SessionPreferences preferences1 = componenthost.preferences;
         ComponentHost.checkPreferences(preferences1);
         preferences1.newSessionFlag.set(true);
         SessionFeatures.ensureLoaded();
         FeatureKey key = FeatureKey.RESET_ON_NEW_SESSION;
         if(componenthost.featureConfig.isEnabled(null, key)) {
            componenthost.getSessionStore().resetSession();
         }
      }

      SessionPreferences preferences2 = componenthost.preferences;
      ComponentHost.checkPreferences(preferences2);
      preferences2.lastActiveTime.set(timestamp);
      SessionPreferences preferences3 = componenthost.preferences;
      ComponentHost.checkPreferences(preferences3);
      if(preferences3.newSessionFlag.get()) {
         this.startSession(flag, timestamp);
      }
   }
}
