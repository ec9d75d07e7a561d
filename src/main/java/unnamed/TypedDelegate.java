/*
 * One class stands in for many callback and helper interfaces, with a single untyped target object
 * behind each method. Each method casts target to the type it needs, such as an activity,
 * fragment, ContentInfo.Builder, ContentProviderClient, HashMap or RecyclerView, and then
 * delegates to it. Methods that implement several interfaces at once also branch on kind.
 * Constructors set kind and, for some kinds, build target themselves: 12 makes a
 * ContentInfo.Builder, 14 a HashMap, 16 a ContentProviderClient and 21 a HashSet. An instance must
 * only be called through the interface matching its kind and target, since any other call throws
 * ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.activities.ClubMembersListActivity;
import com.renlano.client.android.app.activities.ClubProfileActivity;
import com.renlano.client.android.app.activities.ComplaintToUserActivity;
import com.renlano.client.android.app.activities.InfocenterActivity;
import com.renlano.client.android.app.activities.MakeAddonOrRebuyDialog;
import com.renlano.client.android.app.activities.registration.RemindPasswordActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.NearbyPlayersListFragment;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.exceptions.VKAuthException;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class TypedDelegate implements VKAuthCallback, ItemClickHandler, ViewFactory, SessionListener, OperationCallback, DialogEventListener, ContentBuilder, BundleLogger, CursorSource, VisibilityListener, Supplier, ResultFunction, DataListener, CancelListener, EventAction {

    /**
     * This instance has kind 1 and a null target. It works only with methods that never read
     * target, such as the empty session callbacks.
     */
    public static final TypedDelegate DEFAULT_INSTANCE = new TypedDelegate(1, false);
    /**
     * Kind picks the branch in isSilent, get, onItemClick and onResult. The other methods ignore
     * it and depend only on the runtime type of target.
     */
    public final int kind;
    /**
     * The field is not final because createNetworkHolder clears it after a failed callback
     * registration.
     */
    public Object target;

    /**
     * Returns null for a null context. Otherwise it always returns a kind-0 holder whose target
     * starts as null. On API 24 and above, when the connectivity service exists, it registers a
     * NetworkCallbackAdapter wrapping the holder as the default network callback. A
     * RuntimeException from that registration is swallowed: target is reset to null while holding
     * the class monitor, and the holder is still returned. Below API 24, or without the service,
     * no callback is registered at all.
     */
    public static TypedDelegate createNetworkHolder(Context context) {
        if (context == null) {
            return null;
        } else {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            TypedDelegate holder = new TypedDelegate(0, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && cm != null) {
                try {
                    cm.registerDefaultNetworkCallback(new NetworkCallbackAdapter(holder, 1));
                } catch (RuntimeException e) {
                    synchronized (TypedDelegate.class) {
                        holder.target = null;
                    }
                }
                return holder;
            } else {
                return holder;
            }
        }
    }

    /**
     * The flag argument is not stored, and target is left null.
     */
    public TypedDelegate(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * No-op: sampled values are ignored.
     */
    @Override
    public void onSampleReported(SessionHandle session, long value) {
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // The visibility change is wrapped in a task and posted through the GameFragment held in
        // target rather than acted on inline.
        VisibilityTask viewAction = new VisibilityTask(this, isVisible);
        ((GameFragment) target).postAction(viewAction);
    }

    @Override
    public Object createView() {
        // The ImageView is built from the host's container context, so it shares that container's
        // context.
        return new ImageView(((ImageHost) this.target).container.getContext());
    }

    @Override
    public void applyExtras(Bundle extras) {
        // Used with kind-12 instances, whose target is the ContentInfo.Builder made from ClipData
        // in the constructor.
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, extras);
    }

    @Override
    public ContentInfoHolder build() {
        // Builds from the builder's current state, so extras, flags or link set before this call
        // are included and later ones are not.
        return new ContentInfoHolder(new ContentInfoWrapper(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void close() {
        // The acquire call in the Context/Uri constructor can yield null, so release only happens
        // when a client exists.
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Target must be a LazyProvider that supplies an EncoderFactory. The event is JSON-encoded
     * through a transformer built around this instance and then scheduled at default priority with
     * a ScheduleCallback. A null sessionEvent fails the parameter check before any encoding work.
     */
    public void logSessionEvent(SessionEvent sessionEvent) {
        NullChecks.checkNotNullParameter(sessionEvent, "sessionEvent");
        EncoderFactory factory = (EncoderFactory) ((LazyProvider) this.target).get();
        Encoding encoding = new Encoding("json");
        QueryPurchasesListener transformer = new QueryPurchasesListener(this, 9);
        TransportHelper.createEncoder(factory, "FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new Event(sessionEvent, TaskPriority.DEFAULT), new ScheduleCallback(19));
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        ClubMembersListActivity activity = (ClubMembersListActivity) this.target;
        // The top button is disabled while loading and enabled again when loading ends.
        activity.topButton.setEnabled(!loading);
        if (loading) {
            // Rating mode is only switched off when loading starts and is left unchanged when
            // loading ends.
            activity.setRatingMode(false);
        }

    }

    @Override
    public boolean isSilent() {
        // Every kind returns false, but kind 22 also clears the dialog's pendingLoader as a side
        // effect of this check.
        switch (this.kind) {
            case 9:
                return false;
            case 11:
                return false;
            case 22:
                ((MakeAddonOrRebuyDialog) this.target).pendingLoader = null;
                return false;
            default:
                return false;
        }
    }

    /**
     * Target must be an AdRequestData, as built by the int constructor for kinds other than 14 and
     * 21. The bundle is stored in networkExtras under the adapter class name, replacing any
     * earlier bundle under that key. A null extras bundle throws on the getBoolean call after it
     * has been stored.
     */
    public void storeAdExtras(Bundle extras) {
        AdRequestData requestData = (AdRequestData) this.target;
        requestData.getClass();
        Class adapterClass = AdMobAdapter.class;
        String adapterName = adapterClass.getName();
        requestData.networkExtras.putBundle(adapterName, extras);
        // When the bundle's "_emulatorLiveAds" flag is true, the fixed test-device entry added by
        // the constructor is removed. With the flag false or absent, the entry stays.
        if (adapterClass.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            requestData.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient provider = (ContentProviderClient) this.target;
        // A null client, from a failed acquire, makes every query return null instead of throwing.
        if (provider == null) {
            return null;
        } else {
            try {
                // The selection is fixed to "query = ?", so the placeholder is bound from
                // selectionArgs. Sort order and cancellation signal are both null.
                return provider.query(uri, projection, "query = ?", selectionArgs, null, null);
            } catch (RemoteException e) {
                Log.w("FontsProvider", "Unable to query the content provider", e);
                return null;
            }
        }
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri, which
     * query and close both tolerate.
     */
    public TypedDelegate(Context context, Uri uri) {
        this.kind = 16;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override
    public void handleNotification(ClientRecord record) {
        // The ordinal of record.count picks the action. Only 1 (set a contact name) and 5 (mark a
        // notification read) are handled, and every other value is ignored.
        switch (ArrayUtils.ordinalOf(record.count)) {
            case 1: {
                try {
                    // The name comes from the "contactName" extra, and record.timeoutMillis is
                    // passed as the id to name. A RemoteException drops the update silently.
                    String contactName = record.extras.getString("contactName");
                    ((InfocenterActivity) this.target).infoService.setNameForId(record.timeoutMillis, contactName);
                } catch (RemoteException re) {
                    // ignored
                }
                break;
            }
            case 5: {

                InfocenterActivity activity = (InfocenterActivity) target;
                activity.getClass();
                long notificationID = record.extras.getLong("notificationId");
                try {
                    // Only a non-success result is logged. A RemoteException is swallowed and
                    // leaves the notification unread without any log.
                    IOperationResult result = activity.friendsService.readNotification(notificationID);

                    if (!UserProfileServiceImpl.isSuccess(result)) {
                        NestedValue error = (result != null ? (NestedValue) result.message : null);
                        String desc = (error != null ? String.valueOf(error.description) : "");
                        // With id 42 and description "busy", this logs "Can't read infocenter
                        // notification with id=42, cuz busy". With an empty description, nothing
                        // follows the id.
                        Log.w("BaseActivity", "Can't read infocenter notification with id=" + notificationID + (!StringUtils.isEmpty(desc) ? ", cuz " + desc : desc));
                    }
                } catch (RemoteException e) {
                    // ignored
                }
                break;
            }
        }

    }

    @Override
    public void onCountReported(SessionHandle session, int count) {
    }

    @Override
    public Object get() {
        // Kind 20 returns the stored target as is. Every other kind builds a new database helper
        // on each call.
        switch (this.kind) {
            case 20: {
                return this.target;
            }
            default:
                // For this branch the target must be another TypedDelegate whose own target is a
                // Context. The helper is opened with a fixed database name and the current schema
                // version.
                Context context = (Context) ((TypedDelegate) this.target).target;
                Integer schemaVersion = Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION);
                return new EventDatabaseHelper(context, "com.google.android.datatransport.events", schemaVersion);
        }
    }

    @Override
    public void logBundle(Bundle params) {
        EventLoggerImpl logger = (EventLoggerImpl) this.target;
        // The bundle is forwarded to the event logger with two fixed strings as its extra
        // arguments.
        logger.logEvent(params, "clx", "_ae");
    }

    @Override
    public void onMessageReported(SessionHandle session, String message) {
    }

    /**
     * Returns Boolean true only when the response is non-null, its status passes isConfirmed, and
     * onClosed on the target completes without a RemoteException. A null response, an unconfirmed
     * status or a RemoteException all give false.
     */
    @Override
    public Object handleResult(ProtoMessage2 message) {
        boolean confirmed;
        label26:
        {
            OptionalMessage response = (OptionalMessage) message;
            if (response != null) {
                ByteArrayValue status = response.value;
                confirmed = false;
                if (UserClubsEventHandler.isConfirmed(status)) {
                    confirmed = true;
                    break label26;
                }
            }
            confirmed = false;
        }

        if (confirmed) {
            try {
                ClubTableListener provider = (ClubTableListener) target;
                provider.onClosed();
                return true;
            } catch (RemoteException e) {
            }
        }

        return false;
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }

    /**
     * Kind 6 serves the buddies list and every other kind serves the nearby-players list. In both
     * cases the clicked item must be a ContactItem.
     */
    @Override
    public void onItemClick(View view, BaseRemoteSession item) {
        switch (this.kind) {
            case 6: {
                ContactItem contact = (ContactItem) item;
                int viewId = view.getId();
                int contextMenuId = R.id.btn_context_menu;
                BuddiesFragment fragment = (BuddiesFragment) this.target;
                // The context-menu button opens a five-entry menu through the fragment's
                // contactActions, while a tap on the contact row runs a separate dispatch. Clicks
                // on any other view are ignored.
                if (viewId == contextMenuId) {
                    CallbackOwner actions = fragment.contactActions;
                    String[] menuItems = new String[]{"profile", "invite_to_table", "where_is_playing", "remove_from_friends", "remove_from_ignored"};
                    actions.getClass();
                    actions.execute(contact, new RunnableDispatcher(actions, contact, menuItems, 14));
                } else if (viewId == R.id.contact) {
                    CallbackOwner actions = fragment.contactActions;
                    actions.getClass();
                    actions.execute(contact, new DispatchRunnable6(19, actions, contact));
                }
                return;
            }
            default:
                ContactItem contact = (ContactItem) item;
                // In the nearby-players list only the context-menu button reacts. Its menu offers
                // "open_chat" and "add_to_friends", which the buddies menu lacks.
                if (view.getId() == R.id.btn_context_menu) {
                    CallbackOwner helper = ((NearbyPlayersListFragment) this.target).presenceHelper;
                    String[] menuItems = new String[]{"profile", "open_chat", "invite_to_table", "where_is_playing", "add_to_friends", "remove_from_ignored"};
                    helper.getClass();
                    helper.execute(contact, new RunnableDispatcher(helper, contact, menuItems, 14));
                }

        }
    }

    /**
     * Target must be the RecyclerView whose animator is an ItemAnimatorImpl. If preInfo is
     * non-null, postInfo must be non-null too, because both are read.
     */
    public void animateChangeOrAdd(androidx.recyclerview.widget.n holder, HolderInfo preInfo, HolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getClass();
        holder.n(false);
        boolean added = false;
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.getItemAnimator();
        boolean moved;
        if (preInfo != null) {
            animator.getClass();
            int fromLeft = preInfo.left;
            int toLeft = postInfo.left;
            // When the left or top coordinate differs, the change is animated as a move, and the
            // runner is posted only if animateMove reports it scheduled something. For example,
            // pre (0,100) and post (0,180) move the view down by 80.
            if (fromLeft != toLeft || preInfo.top != postInfo.top) {
                moved = animator.animateMove(holder, fromLeft, preInfo.top, toLeft, postInfo.top);
                if (moved) {
                    androidx.recyclerview.widget.n.postAnimationRunner(recyclerView);
                }

                return;
            }
        }

        // With no preInfo, or an unchanged position, the view is treated as an addition: any
        // running animation is reset, it starts fully transparent and it is queued in
        // pendingAdditions. The runner is then always posted.
        animator.resetAnimation(holder);
        holder.a.setAlpha(0.0F);
        animator.pendingAdditions.add(holder);
        added = true;
        if (added) {
            androidx.recyclerview.widget.n.postAnimationRunner(recyclerView);
        }

    }

    /**
     * When postInfo is null, the destination is the view's current left and top. For example,
     * preInfo (0,100) with the view now at top 250 animates from top 100 to 250.
     */
    public void animateMove(androidx.recyclerview.widget.n holder, HolderInfo preInfo, HolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        androidx.recyclerview.widget.n.unscrapView(recyclerView, holder);
        androidx.recyclerview.widget.n.addAnimatingView(recyclerView, holder);
        holder.n(false);
        boolean scheduled = false;
        ItemAnimatorImpl animator = (ItemAnimatorImpl) recyclerView.getItemAnimator();
        animator.getClass();
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View itemView = holder.a;
        int toLeft;
        if (postInfo == null) {
            toLeft = itemView.getLeft();
        } else {
            toLeft = postInfo.left;
        }

        int toTop;
        if (postInfo == null) {
            toTop = itemView.getTop();
        } else {
            toTop = postInfo.top;
        }

        // A move is animated only when holder.h() returns false and the position changed. The view
        // is first laid out at its destination with its width and height unchanged, and the
        // animator then works from the old coordinates.
        if (!holder.h() && (fromLeft != toLeft || fromTop != toTop)) {
            itemView.layout(toLeft, toTop, itemView.getWidth() + toLeft, itemView.getHeight() + toTop);
            scheduled = animator.animateMove(holder, fromLeft, fromTop, toLeft, toTop);
        } else {
            // In every other case the holder is reset and queued in pendingRemovals, and the
            // runner is always posted.
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            scheduled = true;
        }

        if (scheduled) {
            androidx.recyclerview.widget.n.postAnimationRunner(recyclerView);
        }

    }

    @Override
    public void setLink(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    /**
     * Copies each entry into the HashMap held in target, which the int constructor creates for
     * kind 14. Null values are stored as null. Boxed scalars, String and boxed arrays are stored
     * as they are, and primitive arrays are converted to boxed arrays of the same length. Any
     * other type throws IllegalArgumentException, and entries copied before that point stay in the
     * map.
     */
    public void copyExtras(HashMap values) {
        Iterator iterator = values.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            HashMap extras = (HashMap) this.target;
            if (value == null) {
                extras.put(key, (Object) null);
            } else {
                Class valueClass = value.getClass();
                // The checks compare exact classes, so a value passes only when its runtime class
                // is one of the listed types.
                if (valueClass != Boolean.class && valueClass != Byte.class && valueClass != Integer.class && valueClass != Long.class && valueClass != Float.class && valueClass != Double.class && valueClass != String.class && valueClass != Boolean[].class && valueClass != Byte[].class && valueClass != Integer[].class && valueClass != Long[].class && valueClass != Float[].class && valueClass != Double[].class && valueClass != String[].class) {
                    // Primitive arrays are stored as boxed arrays
                    Class booleanArrayClass = boolean[].class;
                    int index;
                    String tag;
                    if (valueClass == booleanArrayClass) {
                        boolean[] array = (boolean[]) value;
                        tag = WorkData.TAG;
                        Boolean[] boxed = new Boolean[array.length];

                        for (index = 0; index < array.length; ++index) {
                            boxed[index] = array[index];
                        }

                        extras.put(key, boxed);
                    } else if (valueClass == byte[].class) {
                        byte[] array = (byte[]) value;
                        tag = WorkData.TAG;
                        Byte[] boxed = new Byte[array.length];

                        for (index = 0; index < array.length; ++index) {
                            boxed[index] = array[index];
                        }

                        extras.put(key, boxed);
                    } else if (valueClass == int[].class) {
                        int[] array = (int[]) value;
                        tag = WorkData.TAG;
                        Integer[] boxed = new Integer[array.length];

                        for (index = 0; index < array.length; ++index) {
                            // For example, int[]{3, 7} is stored as Integer[]{3, 7}.
                            boxed[index] = array[index];
                        }

                        extras.put(key, boxed);
                    } else if (valueClass == long[].class) {
                        long[] array = (long[]) value;
                        tag = WorkData.TAG;
                        Long[] boxed = new Long[array.length];

                        for (index = 0; index < array.length; ++index) {
                            boxed[index] = array[index];
                        }

                        extras.put(key, boxed);
                    } else if (valueClass == float[].class) {
                        float[] array = (float[]) value;
                        tag = WorkData.TAG;
                        Float[] boxed = new Float[array.length];

                        for (index = 0; index < array.length; ++index) {
                            boxed[index] = Float.valueOf(array[index]);
                        }

                        extras.put(key, boxed);
                    } else {
                        if (valueClass != double[].class) {
                            // Any non-array type and any unsupported array, such as char[] or
                            // Object[], ends here. The message names the key and the rejected
                            // class.
                            throw new IllegalArgumentException("Key " + key + " has invalid type " + valueClass);
                        }

                        double[] array = (double[]) value;
                        tag = WorkData.TAG;
                        Double[] boxed = new Double[array.length];

                        for (index = 0; index < array.length; ++index) {
                            boxed[index] = array[index];
                        }

                        extras.put(key, boxed);
                    }
                } else {
                    extras.put(key, value);
                }
            }
        }

    }

    @Override
    public void onCancel() {
        ((androidx.fragment.app.w) target).a();
    }

    @Override
    public void onItemSelected(AbsHListView listView, View view, int position) {
        ChatsActivity activity = (ChatsActivity) this.target;
        // The roster adapter's selected position follows the list selection. The view argument is
        // not used.
        activity.rosterAdapter.setSelectedPosition(position);
    }


    @Override
    public void onLogin(VKAccessToken vkAccessToken) {
        ((BaseLoginActivity) target).startShell2();
    }

    @Override
    public void onLoginFailed(VKAuthException throwable) {
        ((BaseLoginActivity) target).setProgressHidden(true);
    }

    @Override
    public void onResult(Object o) {
        // Kind 9 shows a club-leave result, kind 11 a complaint result, kind 22 a balance check
        // for add-on or rebuy, and any other kind a password-reminder result. Each branch casts
        // both the result and target to its own types.
        switch (this.kind) {
            case 9: {
                com.renlano.client.android.services.clubs.IOperationResult result = (com.renlano.client.android.services.clubs.IOperationResult) o;
                ((ClubProfileActivity) this.target).showOperationResult(result, R.string.club_left_format, R.string.club_leave_failed_format);
                break;
            }

            case 11: {
                IOperationResult result = (IOperationResult) o;
                boolean success = UserProfileServiceImpl.isSuccess(result);
                String toastText;
                ComplaintToUserActivity activity = (ComplaintToUserActivity) this.target;
                if (success) {
                    // The toast shows the remaining complaint count, clamped at zero:
                    // complaintsLeft 3 shows 2, and 0 still shows 0. The activity then finishes.
                    toastText = activity.getString(R.string.complaint_to_user_send_success, Math.max(0, activity.complaintsLeft - 1));
                    activity.finish();
                } else {
                    NestedValue error = (result != null ? (NestedValue) result.message : null);
                    // On failure the activity stays open, and the toast carries the error
                    // description, or an empty string when there is none.
                    toastText = activity.getString(R.string.complaint_to_user_send_err, (error != null ? error.description : ""));
                }

                AppUtils.makeStyledToast(activity, toastText, Toast.LENGTH_LONG).show();
                break;
            }

            case 22: {
                Boolean result = (Boolean) o;
                // Only Boolean.TRUE counts as enough money, so both null and false take the else
                // branch.
                boolean enoughMoney = Boolean.TRUE.equals(result);
                MakeAddonOrRebuyDialog activity = (MakeAddonOrRebuyDialog) this.target;

                if (enoughMoney) {
                    if (activity.isRebuyMode()) {
                        activity.makeAddonOrRebuy(PlayerActionType.REBUY);
                    } else {
                        activity.makeAddonOrRebuy(PlayerActionType.ADDON);
                    }
                } else if (activity.dataLoaded) {
                    activity.dismissDialog(true);
                }
                // pendingLoader is cleared on every outcome of the balance check.
                activity.pendingLoader = null;
                break;
            }

            default: {
                com.renlano.client.android.services.registration.IOperationResult result = (com.renlano.client.android.services.registration.IOperationResult) o;
                String message = null;

                RemindPasswordActivity activity = (RemindPasswordActivity) this.target;
                ResultCodeMessage response;
                // Only a result code of 1 is treated as success. A null result, a null message or
                // any other code shows the error text with the description, or an empty string.
                if (result != null && (response = (ResultCodeMessage) result.message) != null && response.code == 1) {
                    message = activity.getString(R.string.remind_password_ok);
                } else {
                    ResultCodeMessage error = (result != null ? (ResultCodeMessage) result.message : null);
                    message = activity.getString(R.string.remind_password_err, (error != null ? error.description : ""));
                }

                if (message != null) {
                    AppUtils.makeStyledToast(activity, message, Toast.LENGTH_LONG).show();
                }

                break;
            }
        }

    }

    /**
     * Kind 12's builder is the target for applyExtras, setFlags, setLink and build.
     */
    public TypedDelegate(ClipData clip, int source) {
        this.kind = 12;
        this.target = ContentInfoHelper.createBuilder(clip, source);
    }

    public TypedDelegate(int kind) {
        this.kind = kind;
        // Kind 14 gets the map that copyExtras fills, and kind 21 gets an empty HashSet.
        switch (kind) {
            case 14:
                this.target = new HashMap();
                break;
            case 21:
                this.target = new HashSet();
                break;
            default:
                // Every other kind gets an AdRequestData pre-seeded with the fixed test-device
                // entry, which storeAdExtras may later remove.
                this.target = new AdRequestData();
                ((AdRequestData) this.target).testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");

        }
    }

    /**
     * The caller must pass a target whose type matches the casts made by the methods used with
     * this kind.
     */
    public TypedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
