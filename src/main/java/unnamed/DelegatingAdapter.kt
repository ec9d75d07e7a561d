/*
 * Routes many unrelated callbacks through one object whose behaviour depends on what is stored in
 * target and on the integer type. Each method casts target to the one type it needs, so calling a
 * method on an adapter built for another purpose throws ClassCastException. The secondary
 * constructors fill target by type code: a protobuf converter, a payload holder or a weak set, a
 * CodedOutput linked back so the write methods encode protobuf fields, or a possibly null content
 * provider client used by query and close. onResult and isSilent branch on type codes 10 and 22,
 * and onStart and onStop share the HandlerQueue's handler, keyed by request.
 */
package unnamed

import android.app.Activity
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.work.impl.WorkDatabase
import com.renlano.client.android.app.activities.BaseLoginActivity
import com.renlano.client.android.app.activities.ClubCashTablesListActivity
import com.renlano.client.android.app.activities.ClubProfileActivity
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity
import com.renlano.client.android.app.activities.MakeAddonOrRebuyDialog
import com.renlano.client.android.app.base.R
import com.renlano.client.android.fragments.BuddiesFragment
import com.renlano.client.android.fragments.GameFragment
import com.renlano.client.android.fragments.NearbyPlayersListFragment
import com.renlano.client.android.fragments.SaveScreenshotDialog
import com.renlano.client.android.services.ProtoParcelable
import com.renlano.client.android.services.clubs.IOperationResult
import com.renlano.client.android.services.messaging.IRosterEntry
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Method
import java.util.Collections
import java.util.Objects
import java.util.Random
import java.util.WeakHashMap
import java.util.concurrent.TimeoutException
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * target is mutable because the type-only constructor and nextRandomInt assign it after
 * construction. Among the instance methods, only onResult and isSilent read type.
 */
class DelegatingAdapter(
    @JvmField var target: Any?,
    val type: Int
) : MenuPanelListener, PageChangeListener, RosterEntryConverter, ActivityListener, ResourceCloser, OperationCallback, MenuOpenListener, CursorSource, TransitionView, JoinListener, FragmentViewListener, RandomSource, AdapterListener {

    override fun closeMenuPanel(request: Request, closeAll: Boolean) {
        // The search matches panels against the root menu, so a submenu request is looked up
        // through its root; isSubMenu keeps the difference for the close step.
        var menu = request
        val root = menu.root()
        val isSubMenu = root !== menu
        if (isSubMenu) {
            menu = root
        }
        val delegate = target as PanelDelegate
        val panels: Array<PanelState?>? = delegate.panels
        // A null panels array counts as zero entries, so no panel is found and nothing is closed.
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        for (i in 0 until count) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu === menu) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            // A submenu's panel is first updated with the root menu and then always closed with
            // true, ignoring closeAll. A top-level menu passes closeAll through.
            if (isSubMenu) {
                delegate.updatePanel(panel.featureId, panel, root)
                delegate.closePanel(panel, true)
            } else {
                delegate.closePanel(panel, closeAll)
            }
        }
    }

    override fun setVisibility(i: Int) {
        (target as View).visibility = i
    }

    /**
     * Builds the item from the fragment's activity and binds the entry only when it is non-null,
     * so a null entry returns an unbound item.
     */
    override fun convert(entry: IRosterEntry?): ContactItem = ContactItemImpl((target as BuddiesFragment).activity).also {
        entry?.let(it::bind)
    }

    override fun onJoinFinished() {
        ((target as DispatchRunnable).target as HandleDeepLinkingActivity).finish()
    }

    override fun onLoginCompleted(i: Int) {
        (target as BaseLoginActivity).updateFeatureImage()
    }

    override fun onLoginResult(loginResult: Int) {
        val activity = target as BaseLoginActivity
        // Result 0 schedules the feature switch. Any other result cancels the pending
        // featureSwitchRunnable on the activity's handler, if one is set.
        if (loginResult == 0) {
            activity.scheduleFeatureSwitch()
        } else {
            activity.featureSwitchRunnable?.let(activity.handler::removeCallbacks)
        }
    }

    /**
     * A null client, which the Context/Uri constructor can store, makes this a no-op.
     */
    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    /**
     * Returns null both when no client was acquired and when the provider call throws
     * RemoteException, which is logged. Other exceptions propagate.
     */
    override fun query(uri: Uri, projection: Array<String?>?, selectionArgs: Array<String?>?): Cursor? {
        val contentProviderClient = target as ContentProviderClient?
                ?: return null
        try {
            // The selection is fixed to "query = ?", so its single placeholder is filled from
            // selectionArgs; sort order and cancellation signal are null.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
        }
        return null
    }

    override fun onFloat(f: Float, i: Int, i2: Int) {
        // no-op
    }

    override fun onViewRemoved(viewGroup: ViewGroup?, view: View?) {
        // no-op
    }

    /**
     * Returns true only when the message is non-null, passes UserClubsEventHandler.isConfirmed and
     * onClosed completes. A RemoteException from onClosed is swallowed and yields false.
     */
    override fun checkProfileState(profileMessage: ProtoMessage2?): Any? {
        val message = profileMessage as ByteArrayValue?
        if (message != null && UserClubsEventHandler.isConfirmed(message)) {
            try {
                (target as ClubMemberListener).onClosed()
                return true
            } catch (e: RemoteException) {
            }
        }
        return false
    }

    /**
     * Cancels the delayed DispatchTask that onStop posted with this request as its token.
     */
    override fun onStart(request: Request?, response: Response?) {
        (target as HandlerQueue).handler.removeCallbacksAndMessages(request)
    }

    override fun onStop(request: Request?, response: Response?) {
        val queue = target as HandlerQueue
        val handler = queue.handler
        // Passing null clears every pending callback and message on the handler, not only those of
        // this request, before the new task is posted.
        handler.removeCallbacksAndMessages(null)
        val entries = queue.entries
        var index = -1
        val size = entries.size
        // Entries are matched by identity. A request not in the queue returns below without
        // posting anything.
        for (i in 0 until size) {
            if (request === (entries[i] as QueueEntry).request) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        val nextIndex = index + 1
        // The entry after the stopped one, or null when it was last, is handed to DispatchTask.
        // Example: with three entries and the request at index 2, nextIndex 3 is not below size 3,
        // so nextEntry is null.
        val nextEntry = if (nextIndex < entries.size) entries[nextIndex] as QueueEntry else null
        val task = DispatchTask(this, nextEntry, response, request, 0)
        // The task is posted 200 ms ahead on the uptime clock with request as its token, which
        // lets a later onStart for the same request remove it.
        queue.handler.postAtTime(task, request, 200 + SystemClock.uptimeMillis())
    }

    override fun onResult(result: Any?) {
        when (type) {
            // Type 10 passes the result and two fixed string resources to the club profile screen.
            10 -> (target as ClubProfileActivity).showOperationResult(result as IOperationResult?, 2131821570, 2131821566)
            22 -> {
                // Only a Boolean true counts as success; null or false selects the failure texts.
                val equals = true == result as Boolean?
                val dialog = target as MakeAddonOrRebuyDialog
                val i = if (equals) {
                    if (dialog.isRebuyMode()) 2131821368 else 2131821364
                } else {
                    if (dialog.isRebuyMode()) 2131821365 else 2131821361
                }
                // Success on a NEED_REBUY dialog marks it confirmed before the toast and the
                // dismissal.
                if (equals) {
                    if (dialog.dialogType == AddonOrRebuyDialogType.NEED_REBUY) {
                        dialog.confirmed = true
                    }
                }
                AppUtils.makeStyledToast(dialog.getActivity(), dialog.getString(i), Toast.LENGTH_LONG).show()
                dialog.dismissDialog(true)
            }

            else -> {
                val protoParcelable: ProtoParcelable<*>? = result as com.renlano.client.android.services.money.IOperationResult?
                val i = if (protoParcelable != null) (protoParcelable.message as ResultProto).resultCode else 0
                val activity: Context = target as Activity
                // Only result code 18 selects the success text. Every other code formats the error
                // string with the proto's text, or with an empty string when there is no result.
                val str = when (i) {
                    18 -> activity.getString(R.string.cashier_refill_chips_success)
                    else -> {
                        val i2 = R.string.cashier_refill_chips_err
                        val proto = if (protoParcelable != null) protoParcelable.message as ResultProto? else null
                        activity.getString(i2, if (proto != null) proto.text else "")
                    }
                }
                if (str != null) {
                    AppUtils.makeStyledToast(activity, str, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Types 10 and 22 report false. Every other type, including the money-result path of onResult,
     * reports true.
     */
    override fun isSilent() = when (type) {
        10 -> false
        22 -> false
        else -> true
    }

    /**
     * Acts only when an owner is passed and the fragment shows as a dialog. Its view is moved into
     * the dialog as content, so a view that already has a parent throws IllegalStateException. A
     * missing dialog skips that step.
     */
    override fun onFragmentViewCreated(owner: Any?) {
        if (owner as ViewOwner? != null) {
            val dialogFragment = target as DialogFragment
            if (dialogFragment.showsDialog) {
                val requireView = dialogFragment.requireView()
                if (requireView.parent != null) {
                    throw IllegalStateException("DialogFragment can not be attached to a container view")
                }
                val dialog = dialogFragment.dialog
                if (dialog != null) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Objects.toString(dialog)
                    }
                    dialog.setContentView(requireView)
                }
            }
        }
    }

    /**
     * forceLoad runs only when a loader with LOADER_ID already exists; otherwise nothing happens.
     */
    override fun refreshNearbyPlayers() {
        val loaderId = NearbyPlayersListFragment.LOADER_ID
        (target as NearbyPlayersListFragment).loaderManager.getLoader<Any>(loaderId)?.forceLoad()
    }

    /**
     * Starts with a null target and fills it by type: 2 gets a ProtobufConverter, 21 a weak-keyed
     * set, 27 stays null, and any other code gets a RawPayload. Because type 27 leaves target
     * null, nextRandomInt replaces it with a new Random on first use.
     */
    constructor(type: Int) : this(target = null as Any?, type = type) {
        when (type) {
            2 -> {
                // The descriptor factory is looked up by reflection at runtime. Any failure, such
                // as the class being absent, falls back to the shared defaultDescriptorFactory.
                val gp = try {
                    val clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    val instanceMethod = clazz.getDeclaredMethod("getInstance")
                    instanceMethod.invoke(null) as MessageFactory
                } catch (e: Exception) {
                    defaultDescriptorFactory
                }
                val gps = arrayOf<MessageFactory>(MessageInfoFactory.DEFAULT_FACTORY, gp)
                val converter = ProtobufConverter(gps)
                val charset = ProtoInternal.DEFAULT_CHARSET
                target = converter
            }

            // Elements are held weakly, so entries disappear once nothing else references them.
            21 -> target = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
            27 -> { // no-op
            }

            else -> {
                // Same lookup and fallback as type 2, but for the datastore lite factory, with
                // defaultFactory as the fallback.
                val fe = try {
                    val clazz = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                    val instanceMethod = clazz.getDeclaredMethod("getInstance")
                    instanceMethod.invoke(null) as LiteMessageFactory
                } catch (e: Exception) {
                    defaultFactory
                }
                val fes = arrayOf<LiteMessageFactory>(LiteMessageInfoFactory.DEFAULT_FACTORY, fe)
                val payload = RawPayload()
                payload.factories = fes
                val charset = LiteInternal.DEFAULT_CHARSET
                target = payload
            }
        }
    }

    /**
     * Returns a value from 0 to bound inclusive, since the range is bound + 1. A bound of -1 or
     * less fails the require. So does Int.MAX_VALUE, because the range then overflows to negative.
     */
    fun nextRandomInt(bound: Int): Int {
        if (target == null) {
            target = Random()
        }
        val random = target as Random
        // Calls are serialised on the Random, so concurrent callers draw from it one at a time.
        synchronized(random) {
            val range = bound + 1
            require(range > 0) { "n must be positive" }
            // range and -range equals range only for powers of two; in that case the top bits of a
            // 31-bit draw are scaled. Example: bound 7 gives range 8, and (8 * r) shr 31 yields
            // 0..7.
            if (range and -range == range) {
                return abs((range * (0x7fffffff and random.nextInt()).toLong() shr 31).toInt())
            }
            while (true) {
                val nextInt = 0x7fffffff and random.nextInt()
                val candidate = nextInt % range
                // When the draw lies in the last incomplete block of range values, nextInt -
                // candidate + bound overflows to negative and the loop draws again, which keeps
                // each result equally likely. Example: bound 2 gives range 3, not a power of two,
                // so this loop is used.
                if (nextInt - candidate + bound >= 0) {
                    return abs(candidate)
                }
            }
        }
    }

    /**
     * Hands out ids from a counter stored under next_job_scheduler_id, with one lock on the class
     * shared by all instances. Example: a stored 5 with maxId 10 stores 6 and returns 5. A stored
     * 11 stores 12, then the out-of-range branch stores 1 and returns 0.
     */
    fun nextJobSchedulerId(maxId: Int): Int {
        synchronized(DelegatingAdapter::class.java) {
            val workDatabase = target as WorkDatabase
            workDatabase.c()
            val current = try {
                val stored: Long? = workDatabase.j().C("next_job_scheduler_id")
                // A missing value reads as 0. At Int.MAX_VALUE the next stored value wraps to 0
                // instead of overflowing.
                val value = stored?.toInt() ?: 0
                val next = if (value == Int.MAX_VALUE) 0 else value + 1
                workDatabase.j().E(Preference("next_job_scheduler_id", next))
                workDatabase.h()
                value
            } finally {
                // Called on every path out of the try, whether the read and write succeed or
                // throw.
                workDatabase.f()
            }
            if (current in 0..maxId) {
                return current
            }
            // Out of range: hand out 0 and continue the sequence at 1
            (target as WorkDatabase).j().E(Preference("next_job_scheduler_id", 1))
            return 0
        }
    }

    /**
     * The block receives a TransitionBlocker built from the collector and the caller's coroutine
     * context. release runs in finally, so it happens on normal return, on exception and on
     * cancellation alike.
     */
    suspend fun collectFlow(collector: ValueCollector?) {
        val blocker = TransitionBlocker(collector, coroutineContext)
        try {
            (target as SuspendBlock).invoke(blocker)
        } finally {
            blocker.release()
        }
    }

    override fun onSelectionStateChanged(count: Int, toggle: Boolean, locked: Boolean) {
        val temp = target as ClubCashTablesListActivity
        // Locking disables the edit toggle without changing its checked state. The side button is
        // enabled only while count is above zero.
        temp.editToggle.isEnabled = !locked;
        temp.editToggle.isChecked = toggle;
        (target as ClubCashTablesListActivity).sideButton.isEnabled = count > 0;
    }

    override fun onMenuOpenedAction(menu: Request?): Boolean {
        // Only a root menu notifies the window callback, and only when panels are enabled, a
        // callback exists and no close is in progress. A null menu throws at the !!. The method
        // returns true in every case.
        if (menu === menu!!.root()) {
            val delegate = target as PanelDelegate
            if (delegate.isPanelsEnabled) {
                val callback = delegate.window.callback
                if (callback != null && !delegate.isMenuBeingClosed) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    override fun onInstallResult(resultCode: Int, obj: Serializable?) {
        // Maps the code to its name for logging. Unlisted codes, such as 9, give an empty message.
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged, with obj as the throwable. The receiver's result code
        // is set for every code.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, obj as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    fun handleUncaughtException(settings: SettingsSource?, thread: Thread, th: Throwable?) {
        val reporter = target as CrashReporter
        // Locking on the reporter makes concurrent crashes wait their turn. The report task is
        // stamped with the current time and awaited inside the lock. A timeout and any other
        // exception are logged separately and never rethrown to the caller.
        synchronized(reporter) {
            Objects.toString(th)
            thread.name
            val currentTimeMillis = System.currentTimeMillis()
            val task = reporter.executor.submitTask(
                    CrashReportTask(
                            reporter,
                            currentTimeMillis,
                            th,
                            thread,
                            settings
                    )
            )
            try {
                TaskUtils.awaitResult(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (target as CodedOutput).writeFixed32Raw(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (target as CodedOutput).writeBoolRaw(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        val output = target as CodedOutput
        // Encodes the double as its raw IEEE 754 bit pattern in a fixed 64-bit field, so NaN
        // payloads and -0.0 are kept.
        output.writeFixed64Raw(fieldNumber, value.toRawBits())
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: ArraySource?) {
        val output = target as CodedOutput
        output.writeBytesRaw(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (target as CodedOutput).writeInt32Raw(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (target as CodedOutput).writeFixed64Raw(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        val output = target as CodedOutput
        // Same as writeDouble, but with the raw 32-bit float bits in a fixed32 field.
        output.writeFixed32Raw(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: MessageSchema?) {
        val message = value as androidx.datastore.preferences.protobuf.a
        val output = target as CodedOutput
        // A group is framed by a start tag with wire type 3 and an end tag with wire type 4 around
        // the schema's output, with no length prefix. A null schema throws after the start tag is
        // already written.
        output.writeTagRaw(fieldNumber, 3)
        schema!!.writeTo(message, output.writer)
        output.writeTagRaw(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (target as CodedOutput).writeFixed64Raw(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, schema: MessageSchema?) {
        val output = target as CodedOutput
        val message = value as androidx.datastore.preferences.protobuf.a
        // Wire type 2 marks a length-delimited field, so the length is written before the body and
        // must equal the bytes schema.writeTo produces.
        output.writeTagRaw(fieldNumber, 2)
        val size = message.b(schema)
        output.writeLengthRaw(size)
        schema!!.writeTo(message, output.writer)
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (target as CodedOutput).writeInt32Raw(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (target as CodedOutput).writeVarint64Raw(fieldNumber, value)
    }

    /**
     * Zigzag encoding keeps small negatives short as varints. Example: -1 gives (-1 shr 31) xor -2
     * = 1, and 1 gives 0 xor 2 = 2.
     */
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        (target as CodedOutput).writeVarint32Raw(fieldNumber, value shr 31 xor (value shl 1))
    }

    /**
     * Zigzag encoding for 64-bit values. Example: -2 becomes -1 xor -4 = 3.
     */
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        (target as CodedOutput).writeVarint64Raw(fieldNumber, value shr 63 xor (value shl 1))
    }

    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (target as CodedOutput).writeFixed32Raw(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (target as CodedOutput).writeVarint32Raw(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (target as CodedOutput).writeVarint64Raw(fieldNumber, value)
    }

    fun showSaveScreenshot(screenshot: Bitmap?) {
        val fragment = target as GameFragment
        // The in-progress flag is cleared first, so a later screenshot can start even when the
        // fragment is inactive and no dialog is shown. A null fragmentManager throws at the !!.
        fragment.screenshotInProgress = false
        if (fragment.isActive()) {
            val dialog = SaveScreenshotDialog()
            dialog.screenshot = screenshot
            dialog.screenshotBytes = null
            dialog.shareUri = null
            // The image is set only if the dialog's screenshotView already exists.
            dialog.screenshotView?.setImageBitmap(screenshot)
            val fragmentManager = fragment.fragmentManager
            dialog.show(fragmentManager!!, "save_screenshot_dialog")
        }
    }

    companion object {
        @JvmField
        var messageFactoryClass: Class<*>? = null
        @JvmField
        var factoryLookupDone = false
        @JvmField
        var getInstanceMethod: Method? = null
        @JvmField
        var getInstanceLookupDone = false
        @JvmField
        var getInstanceMethodCache: Method? = null
        @JvmField
        var getInstanceFallbackDone = false
        /**
         * Shared fallbacks for the constructor's reflective factory lookups, one for each protobuf
         * flavour.
         */
        @JvmField
        val defaultFactory = LiteMessageInfoFactory(1)
        @JvmField
        val defaultDescriptorFactory = MessageInfoFactory(1)
    }

    /**
     * Type 12. output.writer is set to this adapter, so writeMessage and writeGroup hand this
     * adapter to schema.writeTo, and nested fields come back through these write methods.
     */
    constructor(output: CodedOutput) : this(output, 12) {
        LiteInternal.checkNotNull(output, "output")
        output.writer = this
    }

    /**
     * Type 16. acquireUnstableContentProviderClient returns null when no provider matches the uri,
     * which is why query and close accept a null target.
     */
    constructor(context: Context, uri: Uri) : this(context.contentResolver.acquireUnstableContentProviderClient(uri), 16)
}
