/*
 * Runnable that carries two object slots, a long and a type code, and in run() casts them to
 * whatever the chosen case needs: signal latency reporting, rendered-output notices, schema
 * request logging, table rejoining, table owner updates, consent handling or entry recording. The
 * long is a timestamp in some cases and a table id in others. Each constructor places its
 * arguments into target and source in a different order, so the caller must pick the one matching
 * the casts for its type.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.renlano.client.android.app.activities.CashTableEventsListener;
import com.renlano.client.android.services.gameservice.entities.Table;

public final class DispatchRunnable3 implements Runnable {
		public final int type; // Kind of runnable (i.e. different implementation of run() method)
		/**
		 * Cast per case in run(); a wrong pairing of type code and object fails with
		 * ClassCastException only when the runnable runs.
		 */
		public final Object target;
		public final long time;
		public final Object source;

		public DispatchRunnable3(Object target, long time, Object arg, int type)
		{
			this.type = type;
			this.target = target;
			this.time = time;
			this.source = arg;
		}

		@Override
		public final void run()
		{
			long timestamp;
			switch (type)
			{
				case 4:
					SignalCollector2 collector = (SignalCollector2)source;
					timestamp = time;
					AsyncProvider signal = (AsyncProvider)target;
					// The getClass calls here only throw NullPointerException when the reference
					// is null and have no other effect.
					collector.getClass();
					AppGlobals globals = AppGlobals.instance;
					globals.clock.getClass();
					// Example: time 1000 and elapsedRealtime 1250 give elapsed 250, which is sent
					// below as clat_ms "250".
					long elapsed = SystemClock.elapsedRealtime() - timestamp;
					if (((Boolean)DebugFlags.signalRuntimeLogging.get()).booleanValue())
					{
						IntentFactory.debugLog("Signal runtime (ms) : " + MapFactory.simplifyName(signal.getClass().getCanonicalName()) + " = " + elapsed);
					}

					ConfigKey flag = ConfigFlags.SIGNAL_LATENCY_PING;
					ServiceContainer container = ServiceContainer.INSTANCE;
					if (((Boolean)container.tracker.getValue(flag)).booleanValue())
					{
						PingEvent gmsg = collector.pingFactory.create();
						gmsg.put("action", "lat_ms");
						gmsg.put("lat_grp", "sig_lat_grp");
						gmsg.put("lat_id", String.valueOf(signal.getStage()));
						gmsg.put("clat_ms", String.valueOf(elapsed));
						flag = ConfigFlags.SIGNAL_SEQUENCE_NUMBER;
						if (((Boolean)container.tracker.getValue(flag)).booleanValue())
						{
							synchronized (collector)
							{
								collector.completedCount++;
							}
							gmsg.put("seq_num", globals.runtime.storage.preferences.getSequenceValue());
							synchronized (collector)
							{
								// A batch ends once every signal in the collector has finished and
								// a start time is set; the count is reset so the next batch starts
								// from zero.
								if (collector.completedCount == collector.signals.size() && collector.startTime != 0L)
								{
									collector.completedCount = 0;
									globals.clock.getClass();
									long latency = SystemClock.elapsedRealtime() - collector.startTime;
									String lat_clsg = String.valueOf(latency);
									// Stages 40 through 51 report the batch latency as lat_gmssg
									// and every other stage as lat_clsg, so stages 39 and 52 both
									// go to lat_clsg.
									if (signal.getStage() > 39 && signal.getStage() < 52)
									{
										gmsg.put("lat_gmssg", lat_clsg);
									} else
									{
										gmsg.put("lat_clsg", lat_clsg);
									}
								}
							}
						}
						PingSender gmsgc = (PingSender)gmsg.sender;
						// The ping is handed to the sender's executor as a PingTask2 rather than
						// sent inline here.
						gmsgc.executor.execute(new PingTask2(gmsg, 1));
					}
					return;
				case 2:
					ObserverRegistry2 registry = (ObserverRegistry2)source;
					registry.getClass();
					int version = AndroidVersion.sdkInt;
					PlayerCallbackAdapter videoListener = (PlayerCallbackAdapter)registry.callback;
					PlayerCore player = videoListener.player;

					PlaybackEventCollector dispatcher = player.eventCollector;
					EventContext parameters = dispatcher.createEventContext();
					long eventTime = time;
					Object output = target;
					RenderedOutputEvent event = new RenderedOutputEvent(parameters, output, eventTime);
					dispatcher.sendEvent(parameters, 26, event);

					// Listeners are told only when the output is the very same object as the
					// player's current render target; the collector event 26 is sent either way.
					if (player.renderTarget == output)
					{
						ListenerAction action = ListenerAction.RENDER_NOTICE;
						ListenerQueue listenerQueue = player.listeners;
						listenerQueue.queueEvent(26, action);
						listenerQueue.flushEvents();
					}
					return;
				case 3:
					SchemaRequest request = (SchemaRequest)target;
					long sid = time;
					String arg = (String)source;
					// time is passed as the marker id and source as its text; finish then closes
					// the log under the request's string form.
					request.eventLog.addMarker(sid, arg);
					request.eventLog.finish(request.toString());
					return;

				case 1:
					String logName = "lm0";
					StringBuilder sb = new StringBuilder();
					sb.append("Rejoining to table with id #");
					// In this case time holds the table id, not a timestamp.
					sb.append(time);
					String msg = sb.toString();
					Log.w(logName, msg);

					Object[] args = new Object[]{
							"game_move_error", "rejoin_table"
					};
					GameTableManager manager = (GameTableManager)target;
					manager.trackEvent("gameservice", args);

					Table tableObj = (Table)source;
					manager.rejoinTable(tableObj);
					return;

				case 0:
					int i = CashTableEventsListener.DEFAULT_FLAGS;

					CashTableEventsListener tableEvents = (CashTableEventsListener)target;
					timestamp = time;
					// time is the table id to look up; a missing table only logs a warning.
					PlayerInfo tableInfo = tableEvents.findTableInfo(timestamp);
					if (tableInfo != null)
					{
						String owner = tableInfo.owner;
						String owner2 = (String)source;
						// Only a real owner change marks the entry and queues an update, so
						// repeating the current owner does nothing.
						if (!AppUtils.objectsEqual(owner, owner2))
						{
							tableInfo.ownerChanged = true;
							tableInfo.owner = owner2;
							CashTableItem event2 = tableEvents.buildUpdate(tableInfo.tableId, tableInfo);
							AppUtils.insertOrUpdate(tableEvents.queue, event2);
						}
					} else
					{
						String msg2 = "onOwnerChanged(): unknown table with id ";
						LogUtils.logWarning(timestamp, msg2, "n");
					}
					return;

				case 5:
					ConsentHandler consentHandler = (ConsentHandler)source;
					// Consent from the bundle is applied only when no Google app id is set, with
					// TextUtils.isEmpty treating null and "" alike; otherwise only a debug line is
					// logged.
					if (TextUtils.isEmpty(((AnalyticsRuntime)consentHandler.host).getAppIdentity().getGoogleAppId()))
					{
						Bundle consent = (Bundle)target;
						consentHandler.applyConsent(0, time, consent);
					} else
					{
						DiagnosticLog logger = ((AnalyticsRuntime)consentHandler.host).logger;
						AnalyticsRuntime.ensureActive(logger);
						logger.debugChannel.log("Using developer consent only; google app id found");
					}
					return;

				// Any type code not listed above, such as 6, lands here.
				default:
					CacheEntry2 entry = (CacheEntry2)source;
					timestamp = time;
					EntryTracker tracker = (EntryTracker)target;

					tracker.recordEntry(entry, false, timestamp);
					tracker.pendingEntry = null;
					RemoteServiceBridge bridge = ((AnalyticsRuntime)tracker.host).getServiceBridge();
					bridge.checkWorkerThread();
					bridge.checkReady();

					TaggedTask task = new TaggedTask(24, bridge, null, false);
					bridge.enqueue(task);
					return;

			}
		}

		/**
		 * Unlike the first constructor, the first argument goes to source and the second to
		 * target.
		 */
		public DispatchRunnable3(Object source, Object target, long time, int type)
		{
			this.type = type;
			this.source = source;
			this.target = target;
			this.time = time;
		}

		// The extra flag only tells this overload apart from the one above
		public DispatchRunnable3(Object target, Object source, long time, int type, boolean marker)
		{
			this.type = type;
			this.target = target;
			this.source = source;
			this.time = time;
		}

		/**
		 * Fixes type 4 for signal latency reporting, with the collector as source and the signal
		 * as target.
		 */
		public DispatchRunnable3(SignalCollector2 collector, long time, AsyncProvider signal)
		{
			this.type = 4;
			this.source = collector;
			this.time = time;
			this.target = signal;
		}
	}
