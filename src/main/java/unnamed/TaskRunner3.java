/*
 * Runnable that performs one small job chosen by kind: UI updates for roster, feed, club and item
 * lists, a timed bonus card, dialogs, toasts, career and location handling, screenshot saving, tab
 * scrolling, and draining a SequentialTaskExecutor. target is the object acted on and payload its
 * argument; both are cast per branch, so a kind paired with the wrong objects fails with
 * ClassCastException. For queue draining, payload holds the task currently running, which toString
 * reports along with the executor's worker state.
 */
package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.ScrollingTabContainerView;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.app.activities.MakeAddonOrRebuyDialog;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.FortuneWheelDialogFragment;
import com.renlano.client.android.fragments.SaveScreenshotDialog;
import com.renlano.client.android.services.action.IDoubleBonusCardInfo;
import com.renlano.client.android.services.action.IFortuneWheelInfo;
import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;
import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserFeedRecord;
import com.renlano.client.android.views.DoubleBonusCardView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * Runnable that performs one of several small tasks, chosen by {@code kind}.
 * Kind 29 drains the queue of a {@link SequentialTaskExecutor}.
 */
public final class TaskRunner3 implements Runnable {

	/**
	 * Values 0 to 28 have their own branch in run; any other value falls into the default branch,
	 * which drains the executor queue.
	 */
	public final int kind;
	/**
	 * Not final because the drain loop stores the running task here and kind 15 swaps in each next
	 * task.
	 */
	public Object payload;
	public final Object target;

	/**
	 * Arguments are taken as kind, target, payload.
	 */
	public TaskRunner3(int paramInt, Object obj1, Object obj2) {
		this.kind = paramInt;
		this.target = obj1;
		this.payload = obj2;
	}

	/**
	 * payload starts null, so toString reports the executor state until a task is picked up.
	 */
	public TaskRunner3(SequentialTaskExecutor target) {
		this.kind = 29;
		this.target = target;
	}

	/**
	 * The objects arrive in the opposite order: the first becomes payload, the second target; the
	 * boolean is not stored.
	 */
	public TaskRunner3(int kind, Object temp1, Object temp2, boolean kind2) {
		this.kind = kind;
		this.payload = temp1;
		this.target = temp2;
	}

	/**
	 * The first pass claims the worker under the queue lock: if workerState is already 4 another
	 * drain owns the queue and this call returns; otherwise it counts the run and sets state 4.
	 * Each loop then polls one task under the lock and runs it outside the lock, so other threads
	 * can enqueue meanwhile. An empty poll sets state 1 while still holding the lock and returns.
	 */
	public void drainQueue() {
		boolean wasInterrupted = false;
		boolean drain = false;
		try {
			while (true) {
				Runnable task;
				synchronized (((SequentialTaskExecutor)this.target).queue) {
					// drain makes the claim happen once per call; later iterations only poll.
					if (!drain) {
						SequentialTaskExecutor executor = (SequentialTaskExecutor)this.target;
						// state 4: running
						if (executor.workerState == 4) {
							return;
						}
						executor.workerRunCount++;
						executor.workerState = 4;
						drain = true;
					}
					task = ((SequentialTaskExecutor)this.target).queue.poll();
					if (task == null) {
						// state 1: idle
						((SequentialTaskExecutor)this.target).workerState = 1;
						return;
					}
					this.payload = task;
				}
				// Clearing the interrupt flag before each task keeps one task's interrupt from
				// reaching the next; the flags are OR-ed and restored in the outer finally.
				wasInterrupted |= Thread.interrupted();
				try {
					task.run();
				} catch (RuntimeException e) {
					// A RuntimeException is logged and the loop moves on; an Error escapes to the
					// default branch of run.
					SequentialTaskExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + task, e);
				} finally {
					// Cleared so toString stops reporting a finished task.
					this.payload = null;
				}
			}
		} finally {
			if (wasInterrupted) Thread.currentThread().interrupt();
		}
	}

	@Override
	public final void run() {
		switch(this.kind) {
			case 0: {
				long timeout;
				// Remaining time is totalMillis minus time elapsed since timestamp: with 60000
				// total and 15000 elapsed, timeout is 45000. A null info gives 0 and hides the
				// card.
				IDoubleBonusCardInfo bonusCardInfo = (IDoubleBonusCardInfo) this.payload;
				if (bonusCardInfo != null) {
					timeout = ((LatencyInfoMessage) bonusCardInfo.message).totalMillis - (System.currentTimeMillis() - bonusCardInfo.timestamp);
				} else {
					timeout = 0;
				}
				DoubleBonusCardPresenter paramView = (DoubleBonusCardPresenter) this.target;
				if (timeout > 0) {
					paramView.cardView.setVisibility(View.VISIBLE);
					DoubleBonusCardView cardView = paramView.cardView;
					cardView.setImageResource(R.drawable.btn_double_bonus_card);
					// Pending messages are removed first so repeated calls do not stack timers.
					cardView.handler.removeMessages(1);
					cardView.handler.removeMessages(0);
					// Message 1 fires warningTime before expiry, never below zero: with timeout
					// 45000 and warningTime 10000 it fires at 35000, and message 0 at 45000.
					cardView.handler.sendEmptyMessageDelayed(1, Math.max(timeout - cardView.warningTime, 0));
					cardView.handler.sendEmptyMessageDelayed(0, timeout);
				} else {
					paramView.cardView.setVisibility(View.GONE);
				}
				break;
			}
			case 1: {
				FortuneWheelInfoCallback callback = (FortuneWheelInfoCallback) this.target;
				FortuneWheelDialogFragment fragment = callback.fragment;
				// The info is stored even when null; the loader restarts only if ready is
				// Boolean.TRUE (null counts as not ready) and info is present, while updateViews
				// runs in every case.
				fragment.fortuneWheelInfo = (IFortuneWheelInfo) this.payload;
				if (Boolean.TRUE.equals(fragment.ready)) {
					if (fragment.fortuneWheelInfo != null) {
						fragment.getLoaderManager().restartLoader(0, null, fragment);
					}
				}
				callback.fragment.updateViews();
				break;
			}
			case 2: {
				RosterListController controller = (RosterListController) this.target;
				// All three collections are emptied before each entry is re-added, and refresh
				// runs once at the end.
				controller.items.clear();
				controller.entries.clear();
				controller.cache.clear();
				Iterator<IRosterEntry> it = ((ArrayList)this.payload).iterator();
				while(it.hasNext()) {
					controller.addEntry(it.next());
				}
				controller.refresh();
				break;
			}
			case 3: {
				RosterListController controller = (RosterListController) this.target;
				HashMap map = controller.items;
				String key = (String) this.payload;
				// cache removal and refresh happen only when the key was present in both items and
				// entries.
				if (map.remove(key) != null) {
					if (controller.entries.remove(key) != null) {
						controller.cache.remove(key);
						controller.refresh();
					}
				}
				break;
			}
			case 4: {
				RosterListController controller = (RosterListController) this.target;
				// Looks up the entry by the presence's from field; presences for unknown entries
				// are ignored.
				IRosterEntry entry = controller.entries.get(((IPresence)this.payload).from);
				if (entry != null) {
					entry.presence = (IPresence)this.payload;
					controller.addEntry(entry);
					controller.refresh();
				}
				break;
			}
			case 5: {
				// Each record is added, then the adapter is notified once.
				Iterator<IUserFeedRecord> it = ((ArrayList)this.payload).iterator();
				FriendsFeedListenerStub receiver;
				while (true) {
					if (!it.hasNext()) {
						receiver = (FriendsFeedListenerStub) this.target;
						break;
					} else {
						((FriendsFeedListenerStub) this.target).addRecord(it.next());
					}
				}
				receiver.feedAdapter.notifyDataSetChanged();
				break;
			}
			case 6: {
				IUserFeedRecord record = (IUserFeedRecord) this.payload;
				FriendsFeedListenerStub controller = (FriendsFeedListenerStub) this.target;
				controller.addRecord(record);
				controller.feedAdapter.notifyDataSetChanged();
				break;
			}
			case 7: {
				// payload must be an Activity that hosts the password dialog.
				Activity context = (Activity) this.payload;
				int resource = R.layout.enter_password_dialog;
				View inflate = ViewUtils.inflate(context, resource, new FrameLayout(context));
				EditText editText = (EditText) inflate.findViewById(R.id.passwordEditor);
				AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.Theme_Dialog);
				builder.setTitle(R.string.enter_password_dialog_title);
				builder.contentView = inflate;
				// This runner and the password field go to the OK listener; Cancel has no
				// listener, and dismissal is reported through DialogCancelListener.
				builder.setPositiveButton(R.string.btn_ok, new DialogClickListener(this, editText, 1));
				builder.setNegativeButton(R.string.btn_cancel, null);
				builder.dismissListener = new DialogCancelListener(this, 2);
				builder.create().show();
				break;
			}
			case 8: {
				// Tables are delivered only while the activity is active; otherwise they are
				// dropped.
				if (((GameplayActivity) ((ActiveTablesListListenerStub) this.target).host).isActive()) {
					((GameplayActivity) ((ActiveTablesListListenerStub) this.target).host).onTablesLoaded((Table[]) this.payload);
				}
				break;
			}
			case 9: {
				MultiTypeHolder2 multiTypeHolder2 = (MultiTypeHolder2) this.target;
				GameButtonsPanel panel = (GameButtonsPanel) multiTypeHolder2.target;
				ResultData resultData = (ResultData) this.payload;
				CareerLocationHost host = (CareerLocationHost) panel.fragment;
				// Only result codes 1 and 3 do anything; any other code leaves the panel
				// unchanged.
				int resultCode = resultData.resultCode;
				if (resultCode == 1) {
					panel.setState(2);
					NestedPairMessage info = host.requestCareerInfo();
					// Dumps the stats held before this request, which are replaced below on
					// success.
					EventDumper.dump((PlayerStatsMessage) panel.actionButtonsContainer);
					// Success needs a non-null first part whose code is 1; anything else sets
					// state 4 and logs a warning.
					if (info != null && info.first != null && info.first.code == 1) {
						PlayerStatsMessage careerInfo = info.second;
						panel.actionButtonsContainer = careerInfo;
						// A location needs both flags and at least one non-zero value: rate 0.0
						// with limit 0.0 sets state 3. rate is used as longitude and limit as
						// latitude.
						boolean hasLocation = careerInfo.hasRate && careerInfo.hasLimit && (careerInfo.rate != 0.0 || careerInfo.limit != 0.0);
						if (hasLocation) {
							double longitude = careerInfo.rate;
							double latitude = careerInfo.limit;
							// The Location is created lazily and then reused on later updates.
							if ((Location) panel.hintView == null) {
								panel.hintView = new Location("");
							}
							((Location) panel.hintView).setLongitude(longitude);
							((Location) panel.hintView).setLatitude(latitude);
							panel.setState(5);
						} else {
							panel.setState(3);
						}
					} else {
						panel.setState(4);
						Log.w("d4", "Can't receive user career information from server");
					}
					((CareerLocationHost) panel.fragment).getHostActivity().getApplicationContext().sendBroadcast(IntentFactory.createIntent("ACTION_CAREER_INFO_RECEIVED"));
				} else if (resultCode == 3) {
					panel.setState(8);
					// Stays empty when no Geocoder exists, lookup fails or no name is found, and
					// that empty value is still put into the reply bundle.
					String locality = "";
					BaseBundle extras = resultData.resultData;
					double longitude = extras.getDouble("longitude");
					double latitude = extras.getDouble("latitude");
					if (Geocoder.isPresent()) {
						Context applicationContext = ((CareerLocationHost) panel.fragment).getHostActivity().getApplicationContext();
						Geocoder geocoder = new Geocoder(applicationContext, Locale.ENGLISH);
						Address address = null;
						try {
							// Asks for at most one address; an IOException leaves address null, so
							// the locality step is skipped.
							List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
							if ((fromLocation == null || fromLocation.isEmpty())) {
								address = null;
							} else {
								address = fromLocation.get(0);
							}
						} catch (IOException ignored) {
						}
						if (address != null) {
							address.toString();
							String locality2 = address.getLocality();
							String countryName = address.getCountryName();
							boolean isLocalityEmpty = StringUtils.isEmpty(locality2);
							boolean isCountryNameEmpty = StringUtils.isEmpty(countryName);
							// Both names present gives the full template with country then
							// locality; only one present gives the short template with that name;
							// neither leaves locality empty.
							if (!isLocalityEmpty && !isCountryNameEmpty) {
								locality = applicationContext.getString(R.string.locality_template_full, countryName, locality2);
							} else if (!isLocalityEmpty) {
								locality = applicationContext.getString(R.string.locality_template_short, locality2);
							} else if (!isCountryNameEmpty) {
								locality = applicationContext.getString(R.string.locality_template_short, countryName);
							}
							try {
								// The locality is sent even when empty; a RemoteException is
								// swallowed so location sending still runs.
								IOperationResult operationResult = ((PrivacyService) ((UserProfileServiceImpl) panel.pendingButton).getService()).changeLocality(locality);
								if (UserProfileServiceImpl.isSuccess(operationResult) && operationResult != null) {
									NestedValue updateUserProfileCallback = (NestedValue) operationResult.message;
								}
							} catch (RemoteException e) {
							}
						}
					} else {
						Log.w("d4", "Geocoder is not present on this device");
					}
					// Coordinates are sent whatever geocoding produced; status code 1 stores them
					// and sets state 5, and anything else, including a null result, sets state 9.
					BitmapResult sendLocationToServer = host.sendLocation(longitude, latitude);
					EventDumper.dump(sendLocationToServer);
					if (sendLocationToServer != null && sendLocationToServer.status != null && sendLocationToServer.status.code == 1) {
						if ((Location) panel.hintView == null) {
							panel.hintView = new Location("");
						}
						((Location) panel.hintView).setLongitude(longitude);
						((Location) panel.hintView).setLatitude(latitude);
						panel.setState(5);
					} else {
						panel.setState(9);
					}
					// The receiver always gets code 1; the bundle stays empty when sendLocation
					// returned null.
					if (resultData.receiver != null) {
						Bundle bundle = new Bundle();
						if (sendLocationToServer != null) {
							bundle.putParcelable("result", new com.renlano.client.android.services.career.IOperationResult(sendLocationToServer.status));
							bundle.putDouble("longitude", longitude);
							bundle.putDouble("latitude", latitude);
							bundle.putString("locality", locality);
						}
						resultData.receiver.send(1, bundle);
					}
				}
				return;
			}
			case 10:
				for (Bundle bundle2 : (ArrayList<Bundle>) this.payload) {
					((BundleItemsHolder) this.target).addItem(bundle2);
				}
				break;
			case 11: {
				BundleItemsHolder holder = (BundleItemsHolder) this.target;
				holder.addItem((Bundle) this.payload);
				break;
			}
			case 12: {
				CountedBundleHolder holder = (CountedBundleHolder) this.target;
				holder.items.clear();
				Iterator<Bundle> it = ((ArrayList<Bundle>) this.payload).iterator();
				int i = 0;
				while(it.hasNext()) {
					if (holder.addItem(it.next())) {
						i++;
					}
				}
				// Passes the net change: with 5 successful adds and count 3 it reports 2, and it
				// can be negative.
				holder.onItemsAdded(i - holder.count);
				break;
			}
			case 13: {
				CountedBundleHolder holder = (CountedBundleHolder) this.target;
				holder.addItem((Bundle) this.payload);
				// Reports one item even if addItem rejected it.
				holder.onItemsAdded(1);
				break;
			}
			case 14: {
				JmPurchaseTournamentBonusInfoListenerStub listener = (JmPurchaseTournamentBonusInfoListenerStub) this.target;
				listener.view.setJmPurchaseBonusInfo((IJmPurchaseTournamentBonusInfo) this.payload);
				break;
			}
			case 15: {
				// runs at most 16 tasks, then hands this worker back to the dispatcher
				int count = 0;
				// Runs the current task, routes any Throwable to CommonUtils.handleException, then
				// pulls the next one, stopping when none is left.
				while (true) {
					LimitedTaskDispatcher limitedDispatcher = (LimitedTaskDispatcher) this.target;
					try {
						((Runnable) this.payload).run();
					} catch (Throwable th) {
						CommonUtils.handleException(EmptyContext.INSTANCE, th);
					}
					Runnable next = limitedDispatcher.nextTask();
					if (next == null) {
						break;
					}
					this.payload = next;
					count++;
					// After 16 tasks have run, the task already fetched stays in payload, and this
					// runner is dispatched again so that task runs first on the next pass.
					if (count >= 16) {
						TaskDispatcher taskDispatcher = limitedDispatcher.dispatcher;
						taskDispatcher.dispatch(limitedDispatcher, this);
						break;
					}
				}
				break;
			}
			case 16: {
				MakeAddonOrRebuyDialog dialog = (MakeAddonOrRebuyDialog) this.target;
				if (dialog.isActive()) {
					String key = (String) this.payload;
					// Only "totalchips" and "totaljm" trigger an update, and only while the dialog
					// is active.
					if ("totalchips".equals(key) || "totaljm".equals(key)) {
						dialog.updateDialogState();
					}
				}
				break;
			}
			case 17: {
				Context applicationContext = ((MessagingService) this.target).appService.getApplicationContext();
				Object obj = this.payload;
				// payload is the toast text.
				AppUtils.makeStyledToast(applicationContext, (String) obj, Toast.LENGTH_LONG).show();
				break;
			}
			case 18: {
				try {
					((MessagingService) ((MultiTypeHolder2) this.target).target).handleIncomingEvent((MessagingEvent) this.payload);
				} catch (Exception e2) {
					Log.e("re1", "Error during handling messaging service message", e2);
				}
				break;
			}
			case 19: {
				Context context = (BaseApplication) this.payload;
				// The text embeds the nickname from target; payload supplies the context.
				AppUtils.makeStyledToast(context, context.getString(R.string.auto_friending_success_msg, new Object[]{((UserProfileData) this.target).nickname}), Toast.LENGTH_LONG).show();
				break;
			}
			case 20: {
				Iterator<IClubInfo> it = ((ArrayList)this.payload).iterator();
				ClubListHolder holder;
				while (true) {
					holder = (ClubListHolder) this.target;
					if (!it.hasNext()) {
						break;
					}
					// Each club is wrapped and added, then the adapter is notified once.
					AppUtils.addToAdapter(holder.adapter, new ClubInfoHolder(it.next()));
				}
				holder.adapter.notifyDataSetChanged();
				break;
			}
			case 21: {
				NearbyPlayersAdapter rosterContactsArrayAdapter = ((NearbyPlayersCallback) this.target).fragment.adapter;
				// Distances are recomputed only when AppUtils.areEqual reports a changed location;
				// otherwise the adapter is not touched.
				if (!AppUtils.areEqual(rosterContactsArrayAdapter.location, (Location) this.payload)) {
					rosterContactsArrayAdapter.location = (Location) this.payload;
					int size = rosterContactsArrayAdapter.items.size();
					for (int i = 0; i < size; i++) {
						((RosterContactItem) rosterContactsArrayAdapter.items.get(i)).updateDistance(rosterContactsArrayAdapter.location);
					}
					rosterContactsArrayAdapter.notifyDataSetChanged();
				}
				break;
			}
			case 22: {
				Iterator<String> it = ((ArrayList) this.payload).iterator();
				while (it.hasNext()) {
					String next = it.next();
					// Blank strings are skipped, and each other string is handled in list order.
					if (!StringUtils.isBlank(next)) {
						((ChatNotifier) this.target).handleMessage(next);
					}
				}
				break;
			}
			case 23: {
				String message = (String) this.payload;
				if (!StringUtils.isBlank(message)) {
					((ChatNotifier) this.target).handleMessage(message);
				}
				break;
			}
			case 24: {
				PendingDialogActivity pendingDialogActivity = (PendingDialogActivity) this.target;
				// Nothing happens once the activity is finishing. A shown dialog is dismissed;
				// otherwise the activity finishes, and it also finishes if dismiss throws
				// IllegalStateException.
				if (!pendingDialogActivity.isFinishing()) {
					try {
						if (pendingDialogActivity.isDialogShown()) {
							((DialogFragment) this.payload).dismiss();
						} else {
							pendingDialogActivity.finish();
						}
					} catch (IllegalStateException e) {
						pendingDialogActivity.finish();
					}
				}
				break;
			}
			case 25: {
				MapMarkerPresenter mapMarkerPresenter = (MapMarkerPresenter) this.target;
				// Sets the marker icon from the bitmap; the refresh is skipped when the presenter
				// has no fragment.
				mapMarkerPresenter.isDisabled = true;
				mapMarkerPresenter.getMarkerOptions().icon(BitmapDescriptorFactory.fromBitmap((Bitmap) this.payload));
				AppServiceFragment appServiceFragment = mapMarkerPresenter.fragment;
				if (appServiceFragment != null) {
					((MarkerUpdateListener) appServiceFragment).refreshMarker(mapMarkerPresenter);
				}
				break;
			}
			case 26: {
				((ValueConsumer) this.payload).accept(this.target);
				break;
			}
			case 27: {
				SaveScreenshotDialog saveScreenshotDialog = (SaveScreenshotDialog) this.target;
				// Saves only when the dialog is active and JPEG bytes exist; the Pictures/<app
				// name>/ folder is created if missing.
				if (saveScreenshotDialog.isActive()) {
					byte[] jpegBytes = saveScreenshotDialog.getJpegBytes();
					if (jpegBytes != null) {
						String str2 = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)) + File.separator + saveScreenshotDialog.getString(R.string.app_name) + File.separator;
						File file = new File(str2);
						if (!file.exists()) {
							file.mkdirs();
						}
						File file2 = new File(file, "ssgpoker" + saveScreenshotDialog.dateFormat.format(new Date()) + ".jpg");
						Activity activity = (Activity) this.payload;
						Uri writeShareFile = AppUtils.writeShareFile(activity, file2, jpegBytes);
						// The button is disabled and the toast shown only when writeShareFile
						// returns a Uri.
						if (writeShareFile != null) {
							ViewUtils.setEnabled(saveScreenshotDialog.saveToAlbumButton, false);
							AppUtils.makeStyledToast(activity, saveScreenshotDialog.getString(R.string.save_screenshot_dialog_save_to_album_ok, writeShareFile.getPath()), Toast.LENGTH_LONG).show();
						}
					}
				}
				// Cleared on every path, including an inactive dialog or missing bytes.
				saveScreenshotDialog.saveTask = null;
				break;
			}
			case 28: {
				// Centers the tab: with container width 400, tab width 100 and left 500, it
				// scrolls to 500 - 150 = 350.
				View view = (View) this.payload;
				((ScrollingTabContainerView) this.target).smoothScrollTo(view.getLeft() - ((((ScrollingTabContainerView) this.target).getWidth() - view.getWidth()) / 2), 0);
				// The field is package-private in app-compat, so it is cleared reflectively.
				try {
					java.lang.reflect.Field tabSelector = ScrollingTabContainerView.class.getDeclaredField("mTabSelector");
					tabSelector.setAccessible(true);
					tabSelector.set(this.target, null);
				} catch (ReflectiveOperationException ignored) {
				}
				break;
			}
			// An Error escaping drainQueue would leave workerState at 4, so later drains would
			// return at once; the state is reset to 1 under the queue lock before rethrowing.
			default:
				try {
					drainQueue();
					return;
				} catch (Error e3) {
					synchronized (((SequentialTaskExecutor) this.target).queue) {
						((SequentialTaskExecutor) this.target).workerState = 1;
					}
					throw e3;
				}
		}
	}

	@Override
	public String toString() {
	    // For the worker kind it shows the running task if there is one, otherwise the state name;
	    // states other than 1 to 4 print as "null". Every other kind uses Object.toString.
	    switch(this.kind) {
            case 29: {
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                int i = ((SequentialTaskExecutor)this.target).workerState;
                String state = "null";
                if (i == 1) {
                    state = "IDLE";
                } else if (i == 2) {
                    state = "QUEUING";
                } else if (i == 3) {
                    state = "QUEUED";
                } else if (i == 4) {
                    state = "RUNNING";
                }
                return sb.append(state).append("}").toString();
            }
            default: return super.toString();
        }
	}
}
