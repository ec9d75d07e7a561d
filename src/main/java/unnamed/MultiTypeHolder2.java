/*
 * A single class that plays many unrelated callback roles. kind selects the role, and target holds
 * the object that role works on. Each interface method casts target to the type it expects, so an
 * instance must be built for the method it will serve; a mismatched target throws
 * ClassCastException. Constructors set the pair from an int (message-info source or sets), from a
 * Context (image disk cache or memory cache), from a TextView, from content-info parts, or from
 * any object with a kind. createRunnable, onSelectionStateChanged and onQueuedEvent branch on
 * kind; the other methods rely on target alone.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.StatFs;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import antistatic.spinnerwheel.AbstractWheel;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonIOException;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.ClubCashTablesListActivity;
import com.renlano.client.android.app.activities.ClubNewsActivity;
import com.renlano.client.android.app.activities.ClubTournamentsListActivity;
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;
import com.renlano.client.android.app.activities.registration.RegistrationActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.services.clubs.IClubInfo;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class MultiTypeHolder2 implements MenuCallback, MenuPresenterCallback, OptionSelectedListener, RunnableFactory,
        AdapterListener, DataListener, ValueSupplier, EnabledCheck, ResponseHandler, InstanceFactory,
        com.google.android.gms.tasks.Continuation, ResultListener, ChangeListener, QueuedEventHandler {
    /**
     * Chosen at construction and never changed. It decides how the methods that branch on it
     * behave.
     */
    public final int kind;
    public static volatile MultiTypeHolder2 instance;
    /**
     * The message-info source used as the second factory when the descriptor-based factory cannot
     * be obtained reflectively.
     */
    public static final GeneratedInfoSource sharedLimiter = new GeneratedInfoSource(1);
    public Object target;

    public MultiTypeHolder2(TextView textView) {
        super();
        // Kind 16 wraps the TextView in a TextViewHelper.
        kind = 16;
        target = new TextViewHelper(textView);
    }

    public MultiTypeHolder2(int i) {
        super();
        kind = i;
        CompositeInfoSource compositeSource = null;
        switch (i) {
            case 1:
                // Kind 1 combines the generated default source with a descriptor-based factory
                // into one composite source.
                MessageInfoSource[] factories = new MessageInfoSource[2];
                factories[0] = GeneratedInfoSource.DEFAULT;

                MessageInfoSource factory = null;
                try {
                    // The factory is loaded by reflection. Any failure, such as a missing class or
                    // method or an invocation error, falls back to sharedLimiter, so construction
                    // does not throw.
                    Class<?> newInstanceClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    Method declaredMethods = newInstanceClass.getDeclaredMethod("getInstance");
                    factory = (MessageInfoSource) declaredMethods.invoke((Object) null);
                } catch (Exception e) {
                    factory = sharedLimiter;
                }
                factories[1] = factory;
                compositeSource = new CompositeInfoSource(factories);
                Charset charset = SchemaInternal.CHARSET;
                target = compositeSource;
                break;
            // Kind 7 leaves target null.
            case 7:
                break;
            case 29:
                // Kind 29 keeps insertion order and is the only kind whose target suits
                // removeRoute's LinkedHashSet cast. Every other kind not handled above gets a
                // plain HashSet.
                target = new LinkedHashSet();
                break;
            default:
                target = new HashSet();
        }
    }

    public MultiTypeHolder2(Context context, int i) {
        super();
        kind = i;
        switch (i) {
            case 25:
                StringBuilder sb = ImageLoaderUtils.KEY_BUILDER;
                // The cache directory lives under the app cache directory and is created if it is
                // missing.
                File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // This 5 MB default is kept when StatFs rejects the path.
                long j = 5242880;
                try {
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // For example, 10 GB of storage / 50 gives 200 MB, which the clamp lowers to
                    // 50 MB; 100 MB / 50 gives 2 MB, which is raised to 5 MB.
                    j = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50;
                } catch (IllegalArgumentException e) {
                }
                // Disk cache size: 2% of the storage, between 5 MB and 50 MB
                long max = Math.max(Math.min(j, 52428800L), 5242880L);
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.cache = ImageLoaderUtils.createDiskCache(file, max);
                target = new ImageHttpClient(builder);
                break;
            default:
                StringBuilder sb2 = ImageLoaderUtils.KEY_BUILDER;
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                // Memory cache gets a seventh of the app's memory class
                int i2 = (int) (((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
                target = new MemoryCache(i2);
                break;
        }
    }

    public MultiTypeHolder2(Uri uri, ClipDescription clipDescription, Uri uri2) {
        super();
        kind = 21;
        // On API 25 and above the platform-backed content info is used; older releases get a
        // ContentInfoHolder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            target = new PlatformContentInfo(uri, clipDescription, uri2);
        } else {
            target = new ContentInfoHolder(uri, clipDescription, uri2, 5);
        }
    }

    public MultiTypeHolder2(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onMenuClosed(Request request, boolean z) {
        WindowDelegate delegate = (WindowDelegate) target;
        delegate.closeActionMenu(request);
    }

    @Override
    public final void onOptionSelected(String str) {
        BaseLoginActivity activity = (BaseLoginActivity) target;
        // Labels are matched exactly. Registration and Login switch to internal authentication and
        // start their screens with request codes 2 and 1. The social options forward to the
        // matching button handler, and an unknown label does nothing.
        if ("Registration".equals(str)) {
            activity.getClass();
            activity.setAuthStrategy(BaseApplication.AuthStrategy.INTERNAL);
            activity.startActivityForResult(new Intent(activity, RegistrationActivity.class), 2);
        } else if ("Login".equals(str)) {
            activity.getClass();
            activity.setAuthStrategy(BaseApplication.AuthStrategy.INTERNAL);
            activity.startActivityForResult(IntentFactory.createIntent("ACTION_ENTER_LOGIN_DATA"), 1);
        } else {
            if ("Support".equals(str)) {
                AppUtils.sendSupportEmail(activity);
                return;
            }
            if ("Odnoklassniki".equals(str)) {
                activity.handleClick(R.id.button_auth_with_ok);
                return;
            }
            if ("VKontact".equals(str)) {
                activity.handleClick(R.id.button_auth_with_vk);
                return;
            }
            if ("GooglePlus".equals(str)) {
                activity.handleClick(R.id.button_auth_with_gp);
                return;
            }
        }
    }

    @Override
    public final Runnable createRunnable(Object obj) {
        // Kind 18 treats the argument as ResultData; any other kind treats it as EventData.
        switch (kind) {
            case 18:
                final ResultData result = (ResultData) obj;
                return new TaskRunner3(9, this, result);
            default:
                final EventData event = (EventData) obj;
                return new TaskRunner3(18, this, event);
        }
    }

    @Override
    public final Object get() {
        // Returns target itself, cast to StoredValue.
        return (StoredValue) target;
    }

    @Override
    public final boolean onMenuItemSelected(Request request, MenuItem menuItem) {
        QuickJoinState listener;
        boolean z = false;
        ActionMenuView actionMenuView = (ActionMenuView) target;
        // Without a registered item-click listener the selection is reported as unhandled (false).
        // Otherwise the toolbar handler's result is returned.
        Object menu = androidx.appcompat.widget.MenuAccess.menuItemClickListener(actionMenuView);
        if (menu != null) {
            listener = (QuickJoinState) menu;
            z = androidx.appcompat.widget.MenuAccess.onToolbarMenuItemClick((Toolbar) listener.owner, menuItem);
        }
        return z;
    }

    @Override
    public final void onMenuModeChange(Request request) {
        ActionMenuView actionMenuView = (ActionMenuView) target;
        // The mode change is passed on only when the menu view has a builder callback.
        MenuCallback callback = (MenuCallback) androidx.appcompat.widget.MenuAccess.menuBuilderCallback(actionMenuView);
        if (callback != null) {
            callback.onMenuModeChange(request);
        }
    }

    @Override
    public final void onSelectionStateChanged(int i, boolean z, boolean z2) {
        ClubTournamentsListActivity activity;
        ClubNewsActivity activity2;
        // Kind 9 drives the news screen, and any other kind drives the tournaments list. The
        // toggle is disabled while z2 is true and checked to match z. The other button is enabled
        // only when i is positive, so i = 0 disables it.
        switch (kind) {
            case 9:
                activity2 = (ClubNewsActivity) target;
                activity2.newsToggle.setEnabled(!z2);
                activity2.newsToggle.setChecked(z);
                activity2.middleButton.setEnabled(i > 0);
                break;
            default:
                activity = (ClubTournamentsListActivity) target;
                activity.toggleButton.setEnabled(!z2);
                activity.toggleButton.setChecked(z);
                activity.secondButton.setEnabled(i > 0);
                break;
        }
    }

    /**
     * Locks this holder, and the target must be a LinkedHashSet (kind 29).
     */
    public final synchronized void removeRoute(ConnectionRoute route) {
        NullChecks.checkNotNullParameter(route, "route");
        ((LinkedHashSet) target).remove(route);
    }

    @Override
    public final boolean isEnabled() {
        // Always reports disabled, whatever the target.
        return false;
    }

    @Override
    public final Object handleResponse(ProtoMessage2 message) {
        MessageWithList response = (MessageWithList) message;
        // Only a non-null, confirmed response is converted: each item becomes an IClubInfo, in
        // order, and the list goes to the listener. The method returns TRUE after delivery. It
        // returns FALSE for a null or unconfirmed response, or when the listener throws
        // RemoteException.
        if (response != null && UserClubsEventHandler.isConfirmed(response.message)) {
            int size = response.items.size();
            final ArrayList arrayList = new ArrayList(size);
            for (SubscriptionMessage2 item : (List<SubscriptionMessage2>) response.items) {
                arrayList.add(new IClubInfo(item));
            }
            try {
                ((ClubEventListener) this.target).onClubsReceived(arrayList);
                return Boolean.TRUE;
            } catch (RemoteException e) {
            }
        }
        return Boolean.FALSE;
    }

    public final Set getUnmodifiableRoutes() {
        // Locks the set itself, whereas removeRoute locks this holder. The result is a read-only
        // view, so later removals show through it.
        synchronized (((HashSet) target)) {
            return Collections.unmodifiableSet((HashSet) target);
        }
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        ClubCashTablesListActivity activity = (ClubCashTablesListActivity) target;
        // While loading, select-all is disabled and selection mode is switched off; when loading
        // ends, only the button is re-enabled.
        activity.selectAllButton.setEnabled(!z);
        if (z) {
            activity.setSelectionMode(false);
        }
    }

    public final void scrollWheelBy(int i) {
        // Adds i to wheel.g and turns it into whole item steps from wheel.a. For example, with
        // itemSize 100, wheel.a = 5 and g = 260: scrolledItems = 2, newItem = 3 and remainder =
        // 60. Because 60 > 50, the non-d branch moves newItem to 2 and scrolledItems to 3, and g
        // ends at 260 - 300 = -40.
        AbstractWheel wheel = (AbstractWheel) target;
        wheel.g += i;
        int itemSize = wheel.f();
        int scrolledItems = wheel.g / itemSize;
        int newItem = wheel.a - scrolledItems;
        int itemCount = wheel.j.a();
        int remainder = wheel.g % itemSize;
        // Less than half an item scrolled does not count
        if (Math.abs(remainder) <= itemSize / 2) {
            remainder = 0;
        }
        // When wheel.d is set and there are items, the index wraps around; for example, -3 with 10
        // items becomes 7. Otherwise the index is clamped to the range 0 to itemCount-1, and
        // scrolledItems is adjusted so that the offset left over stays consistent.
        if (wheel.d && itemCount > 0) {
            if (remainder > 0) {
                newItem--;
                scrolledItems++;
            } else if (remainder < 0) {
                newItem++;
                scrolledItems--;
            }
            while (newItem < 0) {
                newItem += itemCount;
            }
            newItem %= itemCount;
        } else if (newItem < 0) {
            scrolledItems = wheel.a;
            newItem = 0;
        } else if (newItem >= itemCount) {
            scrolledItems = wheel.a - itemCount + 1;
            newItem = itemCount - 1;
        } else if (newItem > 0 && remainder > 0) {
            newItem--;
            scrolledItems++;
        } else if (newItem < itemCount - 1 && remainder < 0) {
            newItem++;
            scrolledItems--;
        }
        int offset = wheel.g;
        // setCurrentItem is called only when the item actually changes; otherwise the view is just
        // redrawn.
        if (newItem != wheel.a) {
            wheel.setCurrentItem(newItem, false);
        } else {
            wheel.invalidate();
        }
        int maxOffset = wheel.e();
        int newOffset = offset - scrolledItems * itemSize;
        wheel.g = newOffset;
        // An offset above wheel.e() is first folded by modulo and then clamped to ±e() below.
        // Hitting the clamp calls forceFinished(true).
        if (newOffset > maxOffset) {
            wheel.g = newOffset % maxOffset + maxOffset;
        }
        int limit = wheel.e();
        int current = wheel.g;
        if (current > limit) {
            wheel.g = limit;
            wheel.e.d.forceFinished(true);
        } else {
            int lowerLimit = -limit;
            if (current < lowerLimit) {
                wheel.g = lowerLimit;
                wheel.e.d.forceFinished(true);
            }
        }
    }

    @Override
    public final Object construct() {
        Type type = (Type) target;
        // Needs a parameterized type whose first argument is a Class. For example, EnumSet<Color>
        // gives EnumSet.noneOf(Color.class). A raw type, a wildcard or a type variable throws
        // JsonIOException.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        } else {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!(type2 instanceof Class)) {
                throw new JsonIOException("Invalid EnumSet type: " + type.toString());
            } else {
                return EnumSet.noneOf((Class) type2);
            }
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        // The finished task is ignored. The Callable's result becomes the continuation's result,
        // and any exception it throws propagates.
        return ((Callable) target).call();
    }

    @Override
    public final boolean onOpenSubMenu(Request request) {
        final WindowDelegate delegate = (WindowDelegate) target;
        // When a window callback exists, it is told the menu opened with feature id 108. The
        // method always returns true.
        Window.Callback callback = delegate.window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, request);
        }
        return true;
    }

    @Override
    public final void onResult(Object obj) {
        final Long l = (Long) obj;
        // A null id counts as 0. The activity always finishes, and only a positive id also opens
        // the tournament info screen.
        long tournamentId = 0L;
        if (l != null) {
            tournamentId = l.longValue();
        }
        final HandleDeepLinkingActivity activity = (HandleDeepLinkingActivity) target;
        activity.finish();
        if (tournamentId > 0) {
            final Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
            intent.putExtra("tournamentId", tournamentId);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onChanged() {
        int i = BuddiesFragment.defaultValue;
        BuddiesFragment buddiesFragment = (BuddiesFragment) target;
        BuddiesAdapter adapter = buddiesFragment.buddiesAdapter;
        List a = adapter.items;
        ArrayList e = adapter.filteredItems;
        // The filtered list is used when it exists, and the full list otherwise. The empty-view
        // update receives whether that list has items, and then the current filter text is applied
        // again.
        int i2 = e != null ? e.size() : a.size();
        buddiesFragment.updateEmptyView(i2 != 0);
        buddiesFragment.filterWatcher.afterTextChanged(buddiesFragment.filterEditText.getEditableText());
    }

    /**
     * Kind 24, the messaging service's event thread: each queued event goes to the service.
     */
    @Override
    public final void onQueuedEvent(ProtoMessage2 event) {
        // Events for any other kind are ignored.
        if (kind == 24) {
            ((MessagingService) target).handleIncomingEvent((MessagingEvent) event);
        }
    }
}
