/*
 * Packs many small callback implementations into one class: each constructor stores an int kind
 * and an untyped payload, and each interface method casts payload to the type it needs, so a
 * method works only on an instance built for that role. The multi-role callbacks onDelivered,
 * onError, onMessage and rejectReference branch on kind. Kind 13 wraps a ProtoOutputStream and
 * registers itself as that stream's writer, so nested messages written by a schema come back
 * through the writeTagged methods here. Other methods drive ad timers, API client state, Binder
 * transactions and Bundle-backed game fields.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.Display;
import android.view.WindowManager;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzchk;
import com.google.android.gms.internal.ads.zzdzp;
import com.google.android.gms.internal.ads.zzejt;
import com.google.android.gms.internal.play_billing.zzbg;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.fragments.UserProfileAwardsListFragment;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

public final class MultiTypeHolder implements ResponseHandler, PullToRefreshBase.OnRefreshListener, ConnectionState, AdEventHandler, DisplayCallback, PageLoadListener, ReferenceCallback, ResultCallback, TransactionCall, VideoInfoProvider, StatusObserver, FileSource, PauseListener, PayloadReceiver, DataSourceFactory, AdapterFactory, ResumeListener {
 /**
  * Set once at construction; the switch methods compare it with fixed cases and send every other
  * value to their default branch.
  */
 public final int kind;
 /**
  * Never checked before casting, so calling a method on an instance built for another role throws
  * ClassCastException.
  */
 public Object payload;

 public MultiTypeHolder(int kind) {
  this.kind = kind;
 }

 public MultiTypeHolder(Object payload, int kind) {
  this.kind = kind;
  this.payload = payload;
 }

 public MultiTypeHolder(NamedThreadFactory threadFactory) {
  this.kind = 1;
  // No core threads, no thread limit and a SynchronousQueue that holds nothing, so each task goes
  // straight to an idle thread or a new one, and threads idle for 60 seconds end.
  this.payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
 }

 public MultiTypeHolder(ProtoOutputStream output) {
  this.kind = 13;
  Charset charset = CharsetHolder.charset;
  this.payload = output;
  // Registering this holder as the stream's writer lets writeTaggedGroup and writeTaggedMessage
  // pass output.writer to a schema and have nested fields written through these same methods.
  output.writer = this;
 }

 public MultiTypeHolder(AbstractAdViewAdapter adapter, AdapterHolder holder) {
  this.kind = 20;
  this.payload = holder;
 }

 private final void noOp() {
 }

 @Override
 public final void applyDisplay(final FriendsFeedSubscribeAction action) {
  Display display = ((WindowManager)this.payload).getDefaultDisplay();
  DisplayHelper.handleDisplayChange((DisplayHelper)action.target, display);
 }

 public final ArrayList getHand() {
  Bundle bundle = (Bundle)this.payload;
  // Returns null, not an empty list, when the hasHand flag is false or absent.
  return bundle.getBoolean("hasHand") ? BundleUtils.getCards(bundle, "hand") : null;
 }

 public final int getPlaceNumber() {
  return ((Bundle)this.payload).getInt("placeNumber");
 }

 public final long getTimerDuration() {
  BaseBundle bundle = this.getTimerBundle();
  // A missing timer bundle gives 0 here and in getTimerMillisUntilFinished, and false from
  // isTimerStarted, instead of an exception.
  return bundle == null ? 0L : bundle.getLong("timerDuration");
 }

 public final long getTimerMillisUntilFinished() {
  BaseBundle bundle = this.getTimerBundle();
  return bundle == null ? 0L : bundle.getLong("timerMillisUntilFinished");
 }

 public final Bundle getTimerBundle() {
  return ((Bundle)this.payload).getBundle("timerTypeMOVE");
 }

 public final synchronized Owner getOwner() {
  return (Owner)this.payload;
 }

 @Override
 public final VideoControllerInfo getStorage() {
  return ((zzchk)this.payload).a.m();
 }

 @Override
 public final boolean disconnect() {
  return true;
 }

 @Override
 public final ApiCall ensureConnected(final ApiCall call) {
  // Always throws, whatever call is passed.
  throw new IllegalStateException("GoogleApiClient is not connected yet.");
 }

 @Override
 public final void disconnectAll() {
  ConnectionStateManager manager = (ConnectionStateManager)this.payload;
  // Every registered client is disconnected first, then the pending set is replaced by an
  // immutable empty set.
  Iterator iterator = manager.clients.values().iterator();

  while(iterator.hasNext()) {
   ((ApiClient)iterator.next()).disconnect();
  }

  manager.apiClient.pending = Collections.emptySet();
 }

 @Override
 public final void lockAndRebuild() {
  ConnectionStateManager manager = (ConnectionStateManager)this.payload;
  Lock lock = manager.lock;
  // Under the manager's lock, installs a fresh LockedStateHolder built from the manager's own
  // settings, has it disconnect everything and wakes all threads waiting on stateChanged; the
  // finally block releases the lock even if a step throws.
  lock.lock();

  try {
   manager.state = new LockedStateHolder(manager, manager.clientSettings, manager.apis, manager.availabilityChecker, manager.clientFactory, manager.lock, manager.application);
   manager.state.disconnectAll();
   manager.stateChanged.signalAll();
  } finally {
   lock.unlock();
  }

 }

 public final boolean isTimerStarted() {
  BaseBundle bundle = this.getTimerBundle();
  return bundle != null && bundle.getBoolean("timerIsStarted");
 }

 @Override
 public final void onConnectionFailed(ConnectionResult result, ConnectionOptions options, boolean optional) {
 }

 @Override
 public final void onConnectionSuspended(int cause) {
 }

 @Override
 public final void onLoadFinished(int errorCode, String description, boolean success, String failingUrl) {
  LoadCompletion completion = (LoadCompletion)this.payload;
  // Success completes the pending result; failure fails it with a message joining the error code,
  // description and failing URL.
  if(success) {
   completion.complete();
   return;
  }
  completion.fail(new zzejt(1, "Image Web View failed to load. Error code: " + errorCode + ", Description: " + description + ", Failing URL: " + failingUrl));
 }

 @Override
 public final void onDelivered(Object value) {
  // Kind 18 reports success to the session listener, kind 25 finishes the ads initializer, and
  // every other kind hands a ParcelFileDescriptor to a FileCallback.
  switch(this.kind) {
   case 18:
    zzbwa request = (zzbwa)value;
    ((AdSession)this.payload).listener.onComplete(true);
    break;
   case 25:
    String status = (String)value;
    synchronized(this) {
     MobileAdsInitializer initializer = (MobileAdsInitializer)this.payload;
     initializer.completed = true;
     // getClass only forces a NullPointerException if the shared clock is missing; the time itself
     // comes from SystemClock.elapsedRealtime.
     AppGlobals.instance.clock.getClass();
     // Reports milliseconds since startTime as an int: startTime 1000 and elapsedRealtime 3500
     // give 2500. The status then goes to a ReportTask on the initializer's executor, still inside
     // the lock on this holder.
     initializer.reportStatus((int)(SystemClock.elapsedRealtime() - ((MobileAdsInitializer)this.payload).startTime), "com.google.android.gms.ads.MobileAds", true, "");
     ((MobileAdsInitializer)this.payload).executor.execute(new ReportTask(25, this, status, false));
    }
    break;
   default:
    ParcelFileDescriptor descriptor = (ParcelFileDescriptor)value;

    try {
     ((FileCallback)this.payload).onFileReady(descriptor);
    } catch (RemoteException e) {
     // A failed Binder call is only logged; the caller returns normally.
     IntentFactory.logError("#007 Could not call remote method.", e);
    }
  }

 }

 @Override
 public final void onError(Throwable error) {
  // Mirrors onDelivered: kind 18 reports failure, kind 25 marks the initializer done with an
  // Internal Error status and fails initFuture, others report through the FileCallback.
  switch(this.kind) {
   case 18:
    ((AdSession)this.payload).listener.onComplete(false);
    break;
   case 25:
    synchronized(this) {
     MobileAdsInitializer initializer = (MobileAdsInitializer)this.payload;
     initializer.completed = true;
     AppGlobals.instance.clock.getClass();
     initializer.reportStatus((int)(SystemClock.elapsedRealtime() - ((MobileAdsInitializer)this.payload).startTime), "com.google.android.gms.ads.MobileAds", false, "Internal Error.");
     ((MobileAdsInitializer)this.payload).initFuture.setException(new Exception());
    }
    break;
   default:
    try {
     FileCallback callback = (FileCallback)this.payload;
     zze errorParcel = MapFactory.toErrorParcel(error);
     String message;
     // Prefers the throwable's own message and falls back to the converted parcel's message; the
     // parcel's code is sent either way.
     if(StringUtils.isEmpty(error.getMessage())) {
      message = errorParcel.b;
     } else {
      message = error.getMessage();
     }

     callback.onResult(new zzbb(message, errorParcel.a));
    } catch (RemoteException e) {
     IntentFactory.logError("#007 Could not call remote method.", e);
    }
  }

 }

 @Override
 public final void onMessage(Object message) {
  // Kind 14 sets the tables list to state 1 only when the location's client is connected, kind 21
  // hands the stored payload to the receiver, and others notify a status listener with it.
  switch(this.kind) {
   case 14:
    TrackedLocation location = (TrackedLocation)message;
    ActiveTablesList tables = (ActiveTablesList)this.payload;
    tables.getClass();
    if(location.source.client.isConnected()) {
     tables.state = 1;
    }
    break;
   case 21:
    ((EventReceiver)message).receive((EventPayload)this.payload);
    break;
   default:
    ((StatusListener)message).onStatusChanged((StatusEvent)this.payload);
  }

 }

 @Override
 public final void onRefresh(PullToRefreshBase refreshView) {
  UserProfileAwardsListFragment fragment = (UserProfileAwardsListFragment)this.payload;
  // Restarts loader 0 with no arguments, the fragment serving as its own callbacks.
  fragment.getLoaderManager().restartLoader(0, (Bundle)null, fragment);
 }

 @Override
 public final void onRestore(Bundle bundle) {
 }

 @Override
 public final void onStatus(LocationTracker tracker) {
  ((ListenerHolder)this.payload).listener.getClass();
 }

 @Override
 public final Object handleResponse(ProtoMessage2 message) {
  EventsSubscriptionResponse response = (EventsSubscriptionResponse)message;
  // A null response or failing status returns FALSE without calling the listener.
  if(response != null && TournamentManager.isSuccess(response.status)) {
   ArrayList tournaments = new ArrayList<>();
   for(TournamentData info : response.tournaments) {
    tournaments.add(new ITournamentInfo(info));
   }
   ArrayList progress = new ArrayList<>();
   for(TypedValueMessage data : response.shootOutProgresses) {
    progress.add(new IShootOutProgress(data));
   }
   try {
    ((TournamentEventsListener)this.payload).onTournamentsUpdated(tournaments, progress);
    // TRUE only once the listener call returns; a RemoteException falls through to FALSE.
    return Boolean.TRUE;
   } catch (RemoteException e) {
    // a failed remote call is reported as FALSE below
   }
  }
  return Boolean.FALSE;
 }

 @Override
 public final void pauseTimer() {
  AdExecutor task = ((AdViewFactory)this.payload).adExecutor;
  synchronized(task) {
   // A second pause does nothing. A live future is cancelled and the time left kept: deadline
   // 10000 with elapsedRealtime 7000 stores 3000. With no live future remaining is -1, which
   // resumeTimer treats as nothing to restart.
   if(!task.paused) {
    Future future = task.future;
    if(future != null && !future.isCancelled()) {
     task.future.cancel(true);
     long deadline = task.deadline;
     task.clock.getClass();
     task.remaining = deadline - SystemClock.elapsedRealtime();
    } else {
     task.remaining = -1L;
    }

    task.paused = true;
   }
  }

 }

 @Override
 public final void resumeTimer() {
  AdExecutor task = ((AdViewFactory)this.payload).adExecutor;
  synchronized(task) {
   if(task.paused) {
    // Reschedules only for a positive remaining time and a cancelled future; paused is cleared in
    // every case.
    if(task.remaining > 0L && task.future.isCancelled()) {
     task.schedule(task.remaining);
    }

    task.paused = false;
   }
  }

 }

 @Override
 public final void rejectReference() {
  switch(this.kind) {
   // Kind 7 ignores the rejection; other kinds log and fail the reference's result with a bare
   // Exception.
   case 7:
    break;
   default:
    IntentFactory.logInfo("Rejecting reference for JS Engine.");
    OneShotRelease reference = (OneShotRelease)this.payload;
    Exception error = new Exception();
    reference.result.setException(error);
  }
 }

 @Override
 public final void sendTransaction(final Object clientObject, final Object completionObject) {
  try {
   RemoteClient client = (ServiceClient)clientObject;
   CompletionSource completion = (CompletionSource)completionObject;
   RemoteProxy proxy = (TelemetryProxy)client.getService();
   Parcel parcel = Parcel.obtain();
   parcel.writeInterfaceToken(proxy.descriptor);
   int marker = ParcelUtils.marker;
   Parcelable data = (TelemetryData)this.payload;
   // The body is the interface token, then 1 and the telemetry data, or 0 alone when the data is
   // null.
   if(data == null) {
    parcel.writeInt(0);
   } else {
    parcel.writeInt(1);
    data.writeToParcel(parcel, 0);
   }

   try {
    // Transaction code 1 is sent one-way with no reply parcel, so the call does not wait for the
    // service; the parcel is recycled even if transact throws.
    proxy.binder.transact(1, parcel, (Parcel)null, IBinder.FLAG_ONEWAY);
   } finally {
    parcel.recycle();
   }

   completion.setResult((Object)null);
  } catch (Throwable thrown) {
   // Any throwable, checked ones included, leaves unchanged.
   throw rethrow(thrown);
  }
 }

 public final void writeTaggedBool(int fieldNumber, boolean value) throws zzbg {
  ProtoOutputStream output = (ProtoOutputStream)this.payload;
  // Tag is fieldNumber shifted left three with wire type 0: field 5 gives 40, followed by one
  // byte, 1 or 0.
  output.writeUInt32NoTag(fieldNumber << 3);
  output.write(value ? (byte)1 : (byte)0);
 }

 public final void writeTaggedBytes(int fieldNumber, ProtoBytes value) throws zzbg {
  ((ProtoOutputStream)this.payload).writeBytes(fieldNumber, value);
 }

 public final void writeTaggedDouble(int fieldNumber, double value) throws zzbg {
  ((ProtoOutputStream)this.payload).writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
 }

 public final void writeTaggedEnum(int fieldNumber, int value) throws zzbg {
  ((ProtoOutputStream)this.payload).writeFixed32(fieldNumber, value);
 }

 public final void writeTaggedFixed(int fieldNumber, int value) throws zzbg {
  ((ProtoOutputStream)this.payload).writeFixed32(fieldNumber, value);
 }

 public final void writeTaggedFixed32Pair(int fieldNumber, int value) throws zzbg {
  ProtoOutputStream output = (ProtoOutputStream)this.payload;
  output.writeUInt32NoTag(fieldNumber << 3);
  // Zigzag form (value >> 31) ^ (value + value) keeps small negatives short: -1 becomes 1, 1
  // becomes 2, -2 becomes 3.
  output.writeUInt32NoTag(value >> 31 ^ value + value);
 }

 public final void writeTaggedFixed64(int fieldNumber, long value) throws zzbg {
  ((ProtoOutputStream)this.payload).writeFixed64(fieldNumber, value);
 }

 public final void writeTaggedFloat(float value, int fieldNumber) throws zzbg {
  ((ProtoOutputStream)this.payload).writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
 }

 public final void writeTaggedGroup(int fieldNumber, Object value, ProtoSchema schema) throws zzbg {
  LiteMessage message = (LiteMessage)value;
  ProtoOutputStream output = (ProtoOutputStream)this.payload;
  // Nested fields sit between a start-group tag (wire type 3) and an end-group tag (wire type 4)
  // with the same field number and no length prefix.
  output.writeTag(fieldNumber, 3);
  schema.writeTo(message, output.writer);
  output.writeTag(fieldNumber, 4);
 }

 public final void writeTaggedInt32(int fieldNumber, int value) throws zzbg {
  ProtoOutputStream output = (ProtoOutputStream)this.payload;
  output.writeUInt32NoTag(fieldNumber << 3);
  output.writeUInt32NoTag(value);
 }

 public final void writeTaggedInt64(int fieldNumber, long value) throws zzbg {
  ((ProtoOutputStream)this.payload).writeUInt64(fieldNumber, value);
 }

 public final void writeTaggedLong(int fieldNumber, long value) throws zzbg {
  ((ProtoOutputStream)this.payload).writeFixed64(fieldNumber, value);
 }

 public final void writeTaggedMessage(int fieldNumber, Object value, ProtoSchema schema) throws zzbg {
  LiteMessage message = (LiteMessage)value;
  ProtoOutputStream output = (ProtoOutputStream)this.payload;
  // Length-delimited: tag with wire type 2 (field 2 gives 18), then the schema's serialized size,
  // then the body.
  output.writeUInt32NoTag(fieldNumber << 3 | 2);
  output.writeUInt32NoTag(message.getSerializedSize(schema));
  schema.writeTo(message, output.writer);
 }

 public final void writeTaggedSignedInt32(int fieldNumber, int value) throws zzbg {
  ProtoOutputStream output = (ProtoOutputStream)this.payload;
  output.writeUInt32NoTag(fieldNumber << 3);
  // Negative values are sign-extended to 64 bits before varint encoding, as protobuf does for
  // int32, so -1 uses the full 64-bit form.
  if(value >= 0) {
   output.writeUInt32NoTag(value);
  } else {
   output.writeUInt64NoTag((long)value);
  }

 }

 public final void writeTaggedSignedInt64(int fieldNumber, long value) throws zzbg {
  ((ProtoOutputStream)this.payload).writeUInt64(fieldNumber, value);
 }

 public final void writeTaggedSint64(int fieldNumber, long value) throws zzbg {
  ((ProtoOutputStream)this.payload).writeUInt64(fieldNumber, value >> 63 ^ value + value);
 }

 public final void writeTaggedVarint(int fieldNumber, int value) throws zzbg {
  ProtoOutputStream output = (ProtoOutputStream)this.payload;
  output.writeUInt32NoTag(fieldNumber << 3);
  // Same sign-extension rule as writeTaggedSignedInt32.
  if(value >= 0) {
   output.writeUInt32NoTag(value);
  } else {
   output.writeUInt64NoTag((long)value);
  }

 }

 @Override
 public final DataSource createStream() {
  return new ByteArrayDataSource((byte[])this.payload);
 }

 @Override
 public final File getOutputFile() {
  return (File)this.payload;
 }

 @Override
 public final void onResult(EventWrapper event) {
  try {
   ((AdEventReceiver)this.payload).onEvent(event.getData());
  } catch (RemoteException e) {
   // A failed remote delivery is logged as a warning, not rethrown.
   IntentFactory.logWarning("", e);
  }
 }

 @Override
 public final ConversionResult createAdapter(zzbwa request) {
  PendingHolder holder = (PendingHolder)this.payload;
  Object lock = holder.lock;
  ConversionResult result;
  synchronized(lock) {
   // A state other than 1 or 2 yields an already-failed future, and a started holder returns its
   // existing future; only the first call moves to state 2, records the request, starts the timer
   // and registers a ReleaseTask listener with the direct executor. Repeated calls share one
   // future.
   if(holder.state != 1 && holder.state != 2) {
    result = FutureUtils.immediateFailedFuture(new zzdzp(2));
   } else if(holder.started) {
    result = holder.future;
   } else {
    holder.state = 2;
    holder.started = true;
    holder.request = request;
    holder.timer.start();
    AbstractModel future = holder.future;
    ReleaseTask task = new ReleaseTask(holder, 0);
    DirectExecutor executor = ExecutorHolder.direct;
    future.listeners.add(task, executor);
    result = holder.future;
   }
  }
  return result;
 }

 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  // The unchecked cast lets a checked exception escape undeclared; the method never returns, and
  // its return type lets callers write throw rethrow(...).
  throw (T) thrown;
 }
}
