/*
 * Keeps the signed-in user's VIP status current from service messages and publishes it to
 * RequestState under "vipStatus". handleMessage routes incoming ServiceRequestMessages, and
 * updateVipStatus recomputes the status with applyStatus, updates the per-user cache and notifies
 * the binder. Level tables fetched by requestVipStatusLevels are kept by storeLevels and feed the
 * same calculation. The status, the levels and the refresh task are read and replaced only while
 * holding lock.
 */
package unnamed;

import android.content.res.Resources;
import android.text.format.Time;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.VipCardReceivedCongratulationsDialogFragment;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.vip.IVipStatus;

import java.util.Date;
import java.util.List;

public final class VipStatusLoader extends AppServiceBase {

	public static final int DEFAULT_ID = 0;

	/**
	 * Guards vipStatus and refreshTask; each method here that touches them synchronizes on it.
	 */
	public Object lock;
	/**
	 * Null while the service is inactive; updateVipStatus and storeLevels then leave it alone.
	 */
	public HandHistoryEntry vipStatus;
	/**
	 * Status entries keyed by user id; updateVipStatus reuses an existing entry and only replaces
	 * its message.
	 */
	public VipStatusCache vipCache;
	/**
	 * Non-null while a refresh is posted, which stops setRefreshing(true) from posting a second
	 * one.
	 */
	public ServiceTask refreshTask;

	public VipStatusLoader(AppService service, int id, String name, boolean refreshInBackground) {
		super(service, id, name, refreshInBackground);
	}

	@Override
	public final Object createStub() {
		return new VipStatusRequest(this);
	}

	@Override
	public final boolean handleMessage(ProtoMessage2 msg) {
		ServiceRequestMessage load = (ServiceRequestMessage) msg;
		TrailerMessage trailer = null;
		VipStatusNotification opr = null;

		// A set third field takes precedence over all the others. Its status is applied with
		// notify set, so a rise in count can show the dialog, and nothing is delivered in this
		// branch.
		if (load.hasThird) {
			trailer = load.third;
			if (trailer.hasValue) {
				updateVipStatus((VipStatusMessage) trailer.value, true);
			}
		} else if (load.hasSecond) {
			// The status is applied only when the result code is 1 and the message concerns the
			// signed-in user, and then without the dialog; the notification is delivered either
			// way.
			opr = load.second;
			if (opr.hasStatus) {
				if (opr.hasResult && opr.result.code == 1) {
					if (opr.userId == getBaseApplication().getRequestState().userId) {
						updateVipStatus(opr.vipStatus, false);
					}
				}
			}
			deliverResponse(opr);
		} else if (load.hasFifth) {
			deliverResponse(load.fifth);
		} else if (load.hasSeventh) {
			deliverResponse(load.seventh);
		} else if (load.hasNinth) {
			deliverResponse(load.ninth);
		} else {
			return false;
		}

		return true;
	}

	/**
	 * The signed-in user's status exists while the service is usable: it is created empty when
	 * the service becomes active (the first status message fills it) and dropped when it stops.
	 */
	@Override
	public final void setActive(boolean active) {
		super.setActive(active);
		synchronized (lock) {
			if (active) {
				if (vipStatus == null) {
					vipStatus = new HandHistoryEntry();
				}
				// the levels are asked for once the service can be used
				setRefreshing(true);
			} else {
				vipStatus = null;
			}
		}
	}

	/**
	 * Drops every status handler of the service's binder.
	 */
	public final void cancelRequest() {
		VipStatusRequest vsReq = (VipStatusRequest) getService();
		synchronized (vsReq.listeners) {
			vsReq.listeners.clear();
		}
	}

	@Override
	public final ProtoMessage2 parseResponse(ByteBlob responseBody) throws InvalidProtocolBufferMicroException {
		byte[] responseData = responseBody.toByteArray();
		ProtoMessage2 result = new ServiceRequestMessage();
		result.mergeFrom(responseData);
		return result;
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}

	public final void setRefreshing(boolean refreshing) {
		synchronized (lock) {
			if (refreshing) {
				if (refreshTask == null) {
					// Posted once; later calls with true are ignored until a call with false
					// clears the field.
					refreshTask = new ServiceTask(this, 3);
					postAction(refreshTask);
				}
			} else {
				refreshTask = null;
			}
		}
	}

	public final void updateVipStatus(VipStatusMessage vipStatus2, boolean notify) {
		VipStatusRequest req = (VipStatusRequest) getService();
		// The handler under DEFAULT_ID is removed first, even when vipStatus is null and nothing
		// else changes.
		req.listeners.delete(DEFAULT_ID);

		synchronized (lock) {
			if (this.vipStatus != null) {
				int prevCount = this.vipStatus.count;
				applyStatus(vipStatus, vipStatus2);
				long userId = getBaseApplication().getRequestState().userId;
				IVipStatus iVipStatus = (IVipStatus) vipCache.cache.get(userId);
				if (iVipStatus != null) {
					iVipStatus.message = vipStatus2;
				} else {
					iVipStatus = new IVipStatus(vipStatus2);
				}
				vipCache.put(userId, iVipStatus);
				req.notifyStatus(userId, iVipStatus);

				BaseApplication app = (BaseApplication) appService.getApplication();
				RequestState requestState = app.getRequestState();
				requestState.notifyChanged(requestState.vipStatus = vipStatus, "vipStatus");

				if (notify) {
					// Shown only for updates with notify set whose count grew, and the message
					// names the new count.
					if (this.vipStatus.count > prevCount) {
						AppService service = this.appService;
						Resources res = appService.getResources();
						appService.notificationHelper.showDialog(VipCardReceivedCongratulationsDialogFragment.class, null,
								res.getString(R.string.vip_card_received_congratulations_dialog_title),
								res.getString(R.string.vip_card_received_congratulations_dialog_msg, vipStatus2.count),
								EventFormatter.getDialogId(10), Long.MAX_VALUE);
					}
				}
			}
		}
		// Runs outside the lock on every call, including while the service is inactive.
		EventDumper.dump(vipStatus2);
	}

	/**
	 * Copies rank, count and minBet from the message, or uses 0, 1 and 1 when it is null. It then
	 * derives maxBet from the levels and sets the expiry date createdAt.
	 */
	public static void applyStatus(HandHistoryEntry vipStatus, VipStatusMessage vipStatusInfo) {
		final int DEFAULT_RANK = 0;
		final int DEFAULT_COUNT = 1;
		final int DEFAULT_MIN_BET = 1;
		final int DEFAULT_MAX_BET = 1;

		int rank;
		int count;
		int minBet;

		if (vipStatusInfo != null) {
			rank = vipStatusInfo.rank;
			count = vipStatusInfo.count;
			minBet = vipStatusInfo.minBet;
		} else {
			rank = DEFAULT_RANK;
			count = DEFAULT_COUNT;
			minBet = DEFAULT_MIN_BET;
		}

		int maxBet = DEFAULT_MAX_BET;

		vipStatus.rank = rank;
		vipStatus.count = count;
		vipStatus.minBet = minBet;

		if (vipStatus.players != null) {
			// Levels with minRank of 0 or less are skipped, and the last level in list order whose
			// minRank the rank reaches sets maxBet; otherwise it stays 1. With levels (minRank 5,
			// maxBet 3) and (10, 7), rank 8 gives 3 and rank 12 gives 7.
			for (VipLevel vipLevel : (List<VipLevel>) vipStatus.players) {
				if (vipLevel.minRank <= 0) {
					continue;
				}
				if (vipStatus.rank >= vipLevel.minRank) {
					maxBet = vipLevel.maxBet;
				}
			}
		}

		vipStatus.maxBet = maxBet;
		// With a count of 1 or more, createdAt is the last day of a month in GMT, at the current
		// time of day. On 31 January it is 31 January when maxBet is below minBet, and otherwise
		// 28 or 29 February. A count of 0 or less leaves createdAt null.
		if (vipStatus.count >= 1) {
			Time time = new Time("GMT");
			time.setToNow();
			if (vipStatus.maxBet >= vipStatus.minBet) {
				// From the 1st, so that a day the next month lacks does not roll past it.
				time.monthDay = 1;
				time.month++;
				time.normalize(false);
			}
			time.monthDay = time.getActualMaximum(Time.MONTH_DAY);
			time.normalize(false);
			vipStatus.createdAt = new Date(time.toMillis(false));
		} else {
			vipStatus.createdAt = null;
		}
	}

	/** Keeps the levels in the user's status, whose level of next month is counted from them. */
	public final void storeLevels(List levels) {
		synchronized (lock) {
			// Levels that arrive while the service is inactive are dropped.
			if (vipStatus == null) {
				return;
			}
			vipStatus.players = levels;
			RequestState requestState = getBaseApplication().getRequestState();
			IVipStatus known = vipCache.get(requestState.userId);
			// before the user's status arrives, the levels wait for it
			if (known != null) {
				applyStatus(vipStatus, (VipStatusMessage) known.message);
				requestState.notifyChanged(requestState.vipStatus = vipStatus, "vipStatus");
			}
		}
	}

	public final VipStatusLevelsResponse requestVipStatusLevels() {
		final SimpleRequest vs = new SimpleRequest(7);

		try {
			ServiceRequestMessage req = new ServiceRequestMessage();
			req.hasEighth = true;
			req.eighth = vs;
			VipStatusLevelsResponse vipResponse = (VipStatusLevelsResponse) super.sendRequest(req, VipStatusLevelsResponse.class);
			// Any result other than 1 counts as failure: the caller gets null and no levels are
			// stored.
			if ((vipResponse == null) || (vipResponse.result != 1)) {
				vipResponse = null;
			} else {
				storeLevels(vipResponse.levels);
			}
			return vipResponse;
		} catch (JagServiceBase.ChannelBusyException e) {
			Log.w("", "Can't request the vip status levels");
			return null;
		}
	}
}
