/*
 * One class that plays many callback roles, chosen by the constructor and the kind field. first
 * and second are untyped slots that each role casts to its own types. Methods that switch on kind
 * share one instance across roles: for example, kind 18 handles onAction and ignores onFailure,
 * kind 10 removes a task from a pending registry when it completes, and kind 7 prints a strength
 * vector in toString. Methods that do not switch cast the slots directly, so calling one on a
 * holder built for another role throws ClassCastException. getInstance lazily creates a shared
 * kind-0 holder under the class lock.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.text.format.Time;
import android.view.animation.Animation;
import android.widget.EditText;

import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzdif;
import com.google.android.gms.internal.ads.zzfev;
import com.google.android.gms.tasks.Task;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiRoleHolder implements HtmlLoadedCallback, FailureCallback, MediationFailureListener, MessageCallback, CompletionListener, AdActionCallback, ConfigurationCallback, ColumnFactory, OptionSelectedListener {
    /**
     * Shared holder created on first use by getInstance.
     */
    public static MultiRoleHolder instance;
    /**
     * Picks the branch taken by onFailure, onAction, onComplete and toString.
     */
    public final int kind;
    /**
     * Second role-specific slot, cast to whatever type the role expects.
     */
    public Object second;
    public static final SuccessState eventBus = new SuccessState();
    /**
     * The state that the kind-1 constructor passes to onEvent.
     */
    public static final PendingState listenerRegistry = new PendingState();
    /**
     * First role-specific slot, cast to whatever type the role expects.
     */
    public Object first;
    /** Kind 8 (tables screen): told when the tournaments of the open tables change. */
    public Object tournamentsUpdated;
    /** Kind 8: the tournaments of the open tables by table index. */
    public android.util.SparseArray tournaments;

    /**
     * Kind 5 stores a legacy Animation in first and leaves second null; the other kind-5 form does
     * the reverse.
     */
    public MultiRoleHolder(Animation legacyAnimation) {
        super();
        this.kind = 5;
        this.second = null;
        this.first = legacyAnimation;
    }

    public MultiRoleHolder(Animator animator) {
        super();
        this.kind = 5;
        this.first = null;
        this.second = animator;
    }

    /**
     * first stays null, so toString for this kind prints "[ ] null".
     */
    public MultiRoleHolder(PriorityRow errorCallback) {
        this.kind = 7;
        this.second = errorCallback;
    }

    /**
     * Kind 1 builds a ValueHolder and a ResultFuture, then immediately feeds listenerRegistry
     * through onEvent. Every other kind gets a plain Object in first and a ListHolder around a new
     * empty list in second.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.first = new ValueHolder();
                this.second = new ResultFuture();
                onEvent(listenerRegistry);
                return;
            default:
                this.first = new Object();
                ArrayList list = new ArrayList();
                this.second = new ListHolder(list);
                new ArrayList();
                return;
        }
    }

    /**
     * Only kind is set; both slots stay null.
     */
    public MultiRoleHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 22 keeps the HTML string in first.
     */
    public MultiRoleHolder(String latestHtml) {
        this.kind = 22;
        this.first = latestHtml;
    }

    public MultiRoleHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The first decode reads only the bounds. inSampleSize then doubles while both halved
     * dimensions, divided by it, still reach the target. For a 1000x800 source and a 200x200
     * target: 500/1 and 400/1 pass, giving 2; 250 and 200 pass, giving 4; 125 fails. So the image
     * decodes at 4x reduction, about 250x200, and is then scaled to 200x200.
     */
    public static Bitmap decodeScaledBitmap(Resources resources, int resId, int targetWidth, int targetHeight, boolean mutable) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, opt);
        int bmpWidth = opt.outWidth;
        int bmpHeight = opt.outHeight;
        int inSampleSize = 1;
        if (bmpHeight > targetHeight || bmpWidth > targetWidth) {
            int halfHeight = bmpHeight / 2;
            int halfWidth = bmpWidth / 2;
            while (halfHeight / inSampleSize >= targetHeight && halfWidth / inSampleSize >= targetWidth) {
                inSampleSize *= 2;
            }
        }
        opt.inSampleSize = inSampleSize;
        opt.inJustDecodeBounds = false;
        // Turning off density scaling keeps the decoded size in raw pixels, so it can be compared
        // with the target.
        opt.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId, opt);
        if (targetWidth != bitmap.getWidth() || targetHeight != bitmap.getHeight()) {
            // Scaling up happens only when mutable is true. Otherwise a decode smaller than the
            // target in either dimension is returned at its decoded size.
            if (mutable || (targetWidth <= bitmap.getWidth() && targetHeight <= bitmap.getHeight())) {
                bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            }
        }
        return bitmap;
    }

    private final void handleError(Throwable error) {
    }

    private final void handleValue(Object value) {
    }

    /**
     * The class lock ensures that concurrent first calls create a single instance.
     */
    public static MultiRoleHolder getInstance() {
        MultiRoleHolder multiRoleHolder;
        synchronized (MultiRoleHolder.class) {
            if (instance == null) {
                instance = new MultiRoleHolder(0);
            }
            multiRoleHolder = instance;
        }
        return multiRoleHolder;
    }

    @Override
    public void onHtmlLoaded(int id, String source, boolean hasContent, String html) {
        WebMessageBridge bridge = (WebMessageBridge) this.first;
        // getClass throws NullPointerException if first is null.
        bridge.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("", (String) ((Map) this.second).get(""));
        bridge.sender.send(hashMap);
    }

    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            case 18:
                return;
            default:
                ListenerHolder listenerHolder = (ListenerHolder) this.second;
                listenerHolder.setError(error);
                listenerHolder.setCompleted(false);
                ((CompletionReporter) this.first).report(listenerHolder);
                return;
        }
    }

    @Override
    public void onMediationFailed(JcaHmac adError) {
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.first;
        try {
            String canonicalName = ((MediationAdapterHolder) this.second).adapter.getClass().getCanonicalName();
            int code = adError.code;
            String message = (String) adError.message;
            IntentFactory.logInfo(canonicalName + "failed to loaded mediation ad: ErrorCode = " + code
                    + ". ErrorMessage = " + message + ". ErrorDomain = " + (String) adError.domain);
            adLoadCallback.onAdFailedToLoadWithError(adError.toAdError());
            adLoadCallback.onAdFailedToLoad(code, message);
            adLoadCallback.onAdFailedWithCode(code);
        } catch (RemoteException e) {
            IntentFactory.logWarning("", e);
        }
    }

    @Override
    public void onMessage(String message) {
        ((CallbackOwner) this.second).handleMessage((BaseRemoteSession) this.first, message);
    }

    /** The user menu's chosen action (kind 9). */
    @Override
    public void onOptionSelected(String value) {
        onMessage(value);
    }

    /**
     * Takes a key and text pair from BundleUtils.entries and inserts the text at the current
     * selection. It then covers the inserted range with an ImageClickListener for the key's
     * resource ID.
     */
    public void applySpan(int index) {
        String insertText;
        // The char cast and subtraction give back index for small non-negative values; for
        // example, 3 yields 3.
        String[] entry = (String[]) BundleUtils.entries[(char) (index + 61472) - 61472];
        String key = entry[0];
        String text = entry[1];
        SpanResources spanResources = (SpanResources) this.second;
        // A key with no resource ID makes intValue throw NullPointerException.
        ImageClickListener imageClickListener = new ImageClickListener(spanResources.activity, spanResources.resourceIds.get(key).intValue(), 1);
        EditText editText = (EditText) this.first;
        Editable editableText = editText.getEditableText();
        Time time = AppUtils.time;
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        // A negative start means there is no selection, so the text is appended at the end. For a
        // 10-character field and 2-character text, it goes at 10 and the span covers 10 to 12.
        if (selectionStart < 0) {
            insertText = text;
            selectionStart = editableText.length();
            selectionEnd = selectionStart;
        } else {
            insertText = text;
        }
        editableText.replace(selectionStart, selectionEnd, insertText);
        // With exclusive ends, text typed right next to the inserted text is not pulled into the
        // span.
        editableText.setSpan(imageClickListener, selectionStart, insertText.length() + selectionStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onAction(Object value) {
        // Kind 18 marks the load state consumed and records the string in first with the request's
        // tracker. Other kinds do nothing.
        switch (this.kind) {
            case 18:
                AdLoadState state = (AdLoadState) value;
                state.consumed = true;
                ((AdLoadRequest) this.second).tracker.record((String) this.first);
                return;
            default:
                return;
        }
    }

    /**
     * Every state is posted to the ValueHolder. The future completes with the value on a
     * SuccessState and with the wrapped error on a FailureWrapper. It stays pending for any other
     * state.
     */
    public void onEvent(EventLoggerFactory eventLoggingFactory) {
        ((ValueHolder) this.first).postValue(eventLoggingFactory);
        boolean succeeded = eventLoggingFactory instanceof SuccessState;
        ResultFuture future = (ResultFuture) this.second;
        if (succeeded) {
            future.set((SuccessState) eventLoggingFactory);
        } else if (eventLoggingFactory instanceof FailureWrapper) {
            future.setException(((FailureWrapper) eventLoggingFactory).error);
        }
    }

    @Override
    public void configure(boolean immersiveMode, Context context, AdConfig adConfig) throws zzdif {
        ParsedAd parsedAd = (ParsedAd) this.second;
        InterstitialRequest request = (InterstitialRequest) this.first;
        request.getClass();
        try {
            RemoteFlagWrapper remoteFlagWrapper = (RemoteFlagWrapper) parsedAd.adapter;
            remoteFlagWrapper.setEnabled(immersiveMode);
            if (((zzcbt) request.versionInfo).c < ((Integer) ServiceContainer.INSTANCE.tracker.get(ConfigFlags.minInterstitialVersion)).intValue()) {
                try {
                    remoteFlagWrapper.service.showInterstitial();
                } catch (Throwable e) {
                    throw new zzfev(e);
                }
            } else {
                try {
                    remoteFlagWrapper.service.showInterstitial(new AdapterRequest(context));
                } catch (Throwable e) {
                    throw new zzfev(e);
                }
            }
        } catch (zzfev e) {
            IntentFactory.logError("Cannot show interstitial.");
            throw new zzdif(e.getCause());
        }
    }

    /**
     * Returns second as a String, under this holder's lock.
     */
    public synchronized String getValue() {
        return (String) this.second;
    }

    public Map getMap() {
        return (HashMap) this.second;
    }

    /**
     * Looks up the enum in the map held in first. A missing key and a key mapped to null both
     * throw GeneralSecurityException.
     */
    public Object convertEnum(Enum protoEnum) throws GeneralSecurityException {
        Map map = (Map) this.first;
        Object obj = map.get(protoEnum);
        if (obj != null) {
            return obj;
        }
        throw new GeneralSecurityException("Unable to convert proto enum: ".concat(String.valueOf(protoEnum)));
    }

    @Override
    public BetLimit buildColumns(int rendererIndex, MediaTrackGroup trackGroup, int[] formatSupport) {
        SequenceList emptyList = ListConstants.EMPTY;
        Object[] items = new Object[4];
        int trackIndex = 0;
        int count = 0;
        while (true) {
            trackGroup.getClass();
            if (trackIndex >= formatSupport.length) {
                return SequenceLists.fromArray(count, items);
            }
            int support = formatSupport[trackIndex];
            TableConfigSource tableConfigSource = (TableConfigSource) this.first;
            String language = (String) this.second;
            TrackEntry entry = new TrackEntry(rendererIndex, trackGroup, trackIndex, tableConfigSource, support, language);
            int newCount = count + 1;
            int length = items.length;
            if (length < newCount) {
                items = Arrays.copyOf(items, CapacityMath.expandedCapacity(length, newCount));
            }
            items[count] = entry;
            trackIndex++;
            count = newCount;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 10:
                ((PendingTaskRegistry) this.second).pending.remove((TaskCompletionSource2) this.first);
                return;
            default:
                if (task.isSuccessful()) {
                    ((AtomicReference) this.first).set((Location) task.getResult());
                }
                ((CountDownLatch) this.second).countDown();
                return;
        }
    }

    @Override
    public Task5 submit(Object value) {
        Boolean enabled = (Boolean) value;
        BackgroundWorker worker = (BackgroundWorker) this.second;
        return worker.executor.submit(new TaskCallable(1, this, enabled));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                GoalVariable variable = (GoalVariable) this.first;
                String text = "[ ";
                if (variable != null) {
                    for (int index = 0; index < 9; index++) {
                        text = ArrayUtils.builderOf(text).append(((GoalVariable) this.first).strengthVector[index]).append(" ").toString();
                    }
                }
                return text + "] " + (GoalVariable) this.first;
            default:
                return super.toString();
        }
    }

    /**
     * Takes second before first, the reverse of the three-argument constructor; the flag is not
     * stored.
     */
    public MultiRoleHolder(int kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
