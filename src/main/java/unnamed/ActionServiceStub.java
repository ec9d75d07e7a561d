/*
 * Serves the action-service binder interface both in-process and across processes. onTransact
 * unpacks each numbered transaction from the incoming Parcel, turns any listener binder into a
 * local object or a proxy, calls the matching method and writes the reply. All state lives in the
 * wrapped ActionServiceImpl: listener lists, each guarded by synchronizing on the list itself, and
 * cached gift, fortune wheel and bonus data. The gift and wheel requests run under its shared lock
 * field. Subscribing pushes the current cached value to a new listener at once, and unsubscribing
 * sends it one last refresh or clear callback. Request methods build an ActionRequest with one
 * section set, send it through sendRequest and fold a successful response back into the cached
 * state.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.FortuneWheelDialogFragment;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;
import com.renlano.client.android.services.action.IGiftInfo;

/**
 * The interface methods run on the binder thread that received the transaction, or directly on the
 * caller's thread when a local client gets this object back from queryLocalInterface.
 */
public final class ActionServiceStub extends Binder implements IActionService {
    /**
     * Owner of every list, cache and lock this stub touches; the stub keeps no mutable state of
     * its own.
     */
    public final ActionServiceImpl actionService;

    public static final int DEFAULT_FLAGS = 0;

	public ActionServiceStub(ActionServiceImpl actionService) {
		this.actionService = actionService;
		// Registering this object under the interface descriptor makes queryLocalInterface on this
		// binder return it, so a client in the same process calls these methods directly without
		// parceling.
		this.attachInterface(this, "com.renlano.client.android.services.action.aidl.IActionService");
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public void subscribeDoubleBonusCardInfoListener(IDoubleBonusCardInfoListener listener) {
		// Synchronizing on the list serialises this check-then-add with every other subscribe and
		// unsubscribe on the same list.
		synchronized (actionService.doubleBonusCardListeners) {
			// A listener already present gets neither a second entry nor a second initial
			// callback. For remote clients each call builds a fresh proxy object (see onTransact),
			// so whether a repeat subscription is recognised depends on how that proxy type
			// compares in contains and remove.
			if (!actionService.doubleBonusCardListeners.contains(listener)) {
				actionService.doubleBonusCardListeners.add(listener);
				try {
					// The new listener receives whatever value is cached at this moment, passed
					// without a null check.
					listener.onDoubleBonusCardInfo(actionService.doubleBonusCardInfo);
				} catch (RemoteException e) {
					// A failing callback is only logged; the listener was already added and stays
					// registered.
					Log.e("q4", "Error during subscribing double bonus card info listener: " + listener);
				}
			}
		}
	}

	@Override
	public void unsubscribeDoubleBonusCardInfoListener(IDoubleBonusCardInfoListener listener) {
		synchronized (actionService.doubleBonusCardListeners) {
			// remove returns false for a listener that was never subscribed, so only a real
			// removal triggers the callback below.
			if (actionService.doubleBonusCardListeners.remove(listener)) {
				try {
					// Sent after removal, so this listener gets no further updates after this
					// callback.
					listener.onDoubleBonusCardRefreshed();
				} catch (RemoteException e) {
					Log.e("q4", "Error during unsubscribing double bonus card info listener: " + listener);
				}
			}
		}
	}

	@Override
	public void subscribeGiftInfoListener(GiftListener listener) {
		// Same check-then-add pattern as the double bonus card listeners, guarded by the gift
		// listener list.
		synchronized (actionService.giftInfoListeners) {
			if (!actionService.giftInfoListeners.contains(listener)) {
				actionService.giftInfoListeners.add(listener);
				try {
					// A new gift listener is sent the cached giftInfo, which takeGift may have set
					// to null.
					listener.onGiftInfoUpdated(actionService.giftInfo);
				} catch (RemoteException e) {
					Log.e("q4", "Error during subscribing gift info listener: " + listener);
				}
			}
		}
	}

	@Override
	public void unsubscribeGiftInfoListener(GiftListener listener) {
		// Only a listener that was really removed is called back with onGiftsRefreshed.
		synchronized (actionService.giftInfoListeners) {
			if (actionService.giftInfoListeners.remove(listener)) {
				try {
					listener.onGiftsRefreshed();
				} catch (RemoteException e) {
					Log.e("q4", "Error during unsubscribing gift info listener: " + listener);
				}
			}
		}
	}

	/**
	 * Asks the server to take a gift of the caller's type and returns the gift carried in the
	 * response. It returns null when the channel is busy, no response arrives or the status fails.
	 * Only the type field of the argument is used; the returned object wraps the server's data,
	 * not the argument.
	 */
	@Override
	public IGiftInfo takeGift(IGiftInfo giftInfo) {
		IGiftInfo result = null;
		// Holding the lock across the send and the cache update means hasGift and the other
		// requests that take this lock never see the cache half-updated.
		synchronized (actionService.lock) {
			try {
				TypedRequest body = new TypedRequest(3, false);
				// The message must be a GiftInfoData. Type 0 means the type was not set and the
				// request is refused.
				int type = ((GiftInfoData) giftInfo.message).type;
				// the gift type must be set
				if (type == 0)
					throw new NullPointerException();
				// A null giftInfo (case 5 passes null when the flag int is 0), a message of
				// another class, or type 0 all throw before this point. None of these is caught by
				// the ChannelBusyException handler, so nothing is sent and the lock is released as
				// the exception leaves.
				body.hasType = true;
				body.type = type;
				// Exactly one section of the request is flagged present and filled; the other
				// requests here use sections 3, 5 and 10 in the same way.
				ActionRequest request = new ActionRequest();
				request.hasField12 = true;
				request.section12 = body;
				GiftTakeResponse response = (GiftTakeResponse) actionService.sendRequest(request, GiftTakeResponse.class);
				// A null response is handled like a failed status: no cache change and no
				// notification.
				if ((response != null) && ActionServiceImpl.isSuccess(response.status)) {
					GiftInfoData responseGift = response.giftInfo;
					result = new IGiftInfo(responseGift);
					IGiftInfo gift = actionService.giftInfo;
					// With no gift cached there is nothing to update, but listeners are still
					// notified below.
					if (gift != null) {
						GiftInfoData takenGift = responseGift;
						// Example: a response with remaining 2 and an expiry makes the cached gift
						// show count 2, the response expiry as duration and the response
						// timestamp. A response missing either field drops the cached gift, so
						// hasGift returns false afterwards.
						if (takenGift.hasRemaining && takenGift.hasExpiry) {
							GiftInfoData message = (GiftInfoData) gift.message;
							message.hasTimestamp = true;
							message.timestamp = takenGift.timestamp;
							message.hasCount = true;
							message.count = takenGift.remaining;
							message.hasDuration = true;
							message.duration = takenGift.expiry;
							// gift.timestamp records the local time of this update in
							// milliseconds, separate from the server timestamp copied into the
							// message.
							gift.timestamp = System.currentTimeMillis();
							gift.message = message;
						} else
							actionService.giftInfo = null;
					}
					// Runs after every successful take, whether the cache was updated, cleared or
					// absent.
					actionService.onGiftInfoChanged(false);
				}
			} catch (JagServiceBase.ChannelBusyException ex) {
				// A busy channel is only logged; the method then returns null.
				Log.w("q4", "Can't take the gift");
			}
		}
		return result;
	}

	@Override
	public boolean hasGift() {
		synchronized (actionService.lock) {
			// Reads under the lock, so a caller sees the outcome of a running takeGift only once
			// it has finished.
			return (actionService.giftInfo != null);
		}
	}

    @Override
    public void subscribeJmPurchaseTournamentBonusInfo(IJmPurchaseTournamentBonusInfoListener listener) {
    	// Same list-guarded pattern; subscribers get onInfoReceived with the cached tournament
    	// info.
    	synchronized (actionService.jmPurchaseTournamentListeners) {
			if (!actionService.jmPurchaseTournamentListeners.contains(listener)) {
				actionService.jmPurchaseTournamentListeners.add(listener);
				try {
					listener.onInfoReceived(actionService.jmPurchaseTournamentInfo);
				} catch (RemoteException e) {
					Log.e("q4", "Error during subscribing JmPurchaseTournamentBonus info listener: " + listener);
				}
			}
		}
    }

    @Override
    public void unsubscribeJmPurchaseTournamentBonusInfo(IJmPurchaseTournamentBonusInfoListener listener) {
    	synchronized (actionService.jmPurchaseTournamentListeners) {
			// The removed listener receives onInfoCleared, and only when it was actually
			// registered.
			if (actionService.jmPurchaseTournamentListeners.remove(listener)) {
				try {
					listener.onInfoCleared();
				} catch (RemoteException e) {
					Log.e("q4", "Error during unsubscribing JmPurchaseTournamentBonus info listener: " + listener);
				}
			}
		}
    }

    @Override
    public void unsubscribeFirstJmPurchaseBonusInfo(IFirstJmPurchaseBonusInfoListener listener) {
    	// Same unsubscribe pattern; the farewell callback here is onFirstJmPurchaseBonusRefreshed.
    	synchronized (actionService.firstJmPurchaseListeners) {
			if (actionService.firstJmPurchaseListeners.remove(listener)) {
				try {
					listener.onFirstJmPurchaseBonusRefreshed();
				} catch (RemoteException e) {
					Log.e("q4", "Error during unsubscribing FirstJmPurchaseBonus info listener: " + listener);
				}
			}
		}
    }

    @Override
    public void requestFirstJmPurchaseBonus(final IFirstJmPurchaseBonusInfoListener listener, String periodOfRequestString) {
    	// removeFirstJmPurchaseRequest with the period string runs before
    	// fetchFirstJmPurchaseBonus, inside one locked block, so no other locked request runs
    	// between the two. The listener may be null when the binder was null and is passed on
    	// unchanged.
    	synchronized (actionService.lock) {
    		actionService.removeFirstJmPurchaseRequest(periodOfRequestString, false);
			actionService.fetchFirstJmPurchaseBonus(listener);
		}
    }

    @Override
    public void subscribeFortuneWheelInfoListener(IFortuneWheelInfoListener listener) {
    	synchronized (actionService.fortuneWheelListeners) {
			if (!actionService.fortuneWheelListeners.contains(listener)) {
				actionService.fortuneWheelListeners.add(listener);
				try {
					listener.onFortuneWheelState(actionService.fortuneWheelState);
				} catch (RemoteException e) {
					Log.e("q4", "Error during subscribing fortune wheel info listener: " + listener);
				}
			}
		}
    }

    @Override
    public void unsubscribeFortuneWheelInfoListener(IFortuneWheelInfoListener listener) {
    	synchronized (actionService.fortuneWheelListeners) {
			if (actionService.fortuneWheelListeners.remove(listener)) {
				try {
					listener.onFortuneWheelRefreshed();
				} catch (RemoteException e) {
					Log.e("q4", "Error during unsubscribing fortune wheel info listener: " + listener);
				}
			}
		}
    }

    @Override
    public int spinFortuneWheel() {
    	synchronized (actionService.lock) {
    		int result = -1;
    		try {
	    		TypedRequest body = new TypedRequest(5, false);
	    		ActionRequest request = new ActionRequest();
	    		request.hasField5 = true;
	    		request.section5 = body;
	    		SizedMessage response = (SizedMessage) actionService.sendRequest(request, SizedMessage.class);
	    		if (response != null) {
	    			// Example: a successful code with count 3 returns 3; a failed code keeps -1
	    			// but still refreshes the wheel state.
	    			if (ActionServiceImpl.isSuccess(response.code))
	    				result = response.count;
		    		// update fortune wheel state
		    		synchronized (actionService.lock) {
		    			actionService.refreshFortuneWheel();
					}
	    		}
    		} catch (JagServiceBase.ChannelBusyException ex) {
    			Log.w("q4", "Can't spin fortune wheel");
    		}
    		return result;
    	}
    }

    @Override
    public void showFortuneWheelDialog() {
    	// Nothing is shown until a fortune wheel state is cached. The message is formatted with
    	// the current and maximum spin counts from that state.
    	if (actionService.fortuneWheelState != null) {
    		AppService appService = actionService.appService;
    		Resources resources = appService.getResources();
    		appService.notificationHelper.showDialog(FortuneWheelDialogFragment.class, null,
    				resources.getString(R.string.fortune_wheel_dialog_title),
    				resources.getString(R.string.fortune_wheel_dialog_msg,
    						Integer.valueOf(actionService.fortuneWheelState.getCurrentSpins()),
    						Integer.valueOf(actionService.fortuneWheelState.getMaxSpins())),
    				EventFormatter.getDialogId(7), Long.MAX_VALUE);
    	}
    }

    public boolean isFortuneWheelAvailable() {
        synchronized (actionService.lock) {
            ProtoParcelable state = actionService.fortuneWheelState;
            // True only when a state is cached and its status passes isSuccess. The cast requires
            // the ProtoParcelable to wrap a FortuneWheelState message.
            return (state != null) && ActionServiceImpl.isSuccess(((FortuneWheelState) state.message).status);
        }
    }

    @Override
    public void subscribeJackpotWheelBonusInfos(IJackpotWheelBonusInfosListener listener) {
    	// Jackpot listeners are held by jackpotWheelManager, not in lists on the service, so the
    	// list locking used above does not apply.
    	actionService.jackpotWheelManager.addBonusInfosListener(listener);
    }

    @Override
    public void unsubscribeJackpotWheelBonusInfos(IJackpotWheelBonusInfosListener listener) {
    	actionService.jackpotWheelManager.removeBonusInfosListener(listener);
    }

	public void refreshJackpotWheelBonusInfos() {
		actionService.jackpotWheelManager.refresh();
	}

	/**
	 * Sends the roll type in section 10 and returns the server result, or 0 when the channel is
	 * busy, the response is null or its status fails. On success the response bonus infos are
	 * handed to the manager's updateBonusInfos before returning.
	 */
	@Override
	public int spinJackpotWheel(int rollType) {
		JackpotWheelManager manager = actionService.jackpotWheelManager;
		// The lock is reached through the manager's back-reference to its service, which is also
		// the object the request is sent through.
		synchronized (manager.actionService.lock) {
			int result = 0;
			try {
				ActionMessage body = new ActionMessage(2);
				body.hasValue = true;
				body.intValue = rollType;
				ActionRequest request = new ActionRequest();
				request.hasField10 = true;
				request.section10 = body;
				JackpotWheelSpinResponse response = (JackpotWheelSpinResponse) manager.actionService.sendRequest(request, JackpotWheelSpinResponse.class);
				ActionMessage status;
				// status stays null when there is no response. isSuccess must then report failure,
				// because the success branch reads response.result.
				if (response != null)
					status = response.status;
				else
					status = null;
				if (ActionServiceImpl.isSuccess(status)) {
					result = response.result;
					manager.updateBonusInfos(response.bonusInfos);
				} else {
					// The log shows the failing status, or null when no response arrived.
					Log.e("q4", "Can't spin Jackpot Wheel: " + status);
				}
			} catch (JagServiceBase.ChannelBusyException ex) {
				Log.e("q4", "Can't spin Jackpot Wheel");
			}
			return result;
		}
	}

	/**
	 * This method takes no lock. The data string is sent in section 3 only when it is non-empty;
	 * otherwise hasValue stays unset. Any non-null response is returned wrapped, success or
	 * failure, so a failed status still reaches the caller; null means a busy channel or no
	 * response.
	 */
	public IGetCpaVideoBonusResponse requestCpaVideoBonus(String data) {
		CpaBonusResponse response = null;
		try {
        	ActionMessage body = new ActionMessage(1);
        	if (!StringUtils.isEmpty(data)) {
        		body.hasValue = true;
        		body.stringValue = data;
        	}
        	ActionRequest request = new ActionRequest();
        	request.hasField3 = true;
        	request.section3 = body;
            response = (CpaBonusResponse) actionService.sendRequest(request, CpaBonusResponse.class);
            if (response != null && ActionServiceImpl.isSuccess(response.status)) {
            	// The response code is stored only when a CPA state is already cached, and
            	// updateCpaBonus runs only in that case.
            	CpaBonusState st = actionService.cpaBonusState;
            	if (st != null) {
            		st.hasCode = true;
            		st.code = response.code;
                    actionService.updateCpaBonus();
            	}
            }
        } catch (JagServiceBase.ChannelBusyException ex) {
        	Log.w("q4", "Can't request CPA bonus from server");
        }
		return (response != null) ? new IGetCpaVideoBonusResponse(response) : null;
	}

    /**
     * Each case reads its arguments in a fixed order, calls the method above, and writes
     * writeNoException before any result, because callers read the reply in that layout.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Only user transaction codes carry the interface token, so system codes such as
        // INTERFACE_TRANSACTION skip the check. enforceInterface throws on a token that does not
        // match.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION)
            data.enforceInterface("com.renlano.client.android.services.action.aidl.IActionService");

        switch (code) {
            case INTERFACE_TRANSACTION: {
                // Answers the descriptor query with the same descriptor passed to attachInterface.
                reply.writeString("com.renlano.client.android.services.action.aidl.IActionService");
                return true;
            }

            case 1: {
            	// This unpacking is repeated in every listener case: a null binder gives a null
            	// listener, a binder from this process yields its local object, and any other
            	// binder is wrapped in a new proxy of the callback type.
            	IBinder b = data.readStrongBinder();
            	IDoubleBonusCardInfoListener ar;
                if (b == null)
                    ar = null;
                else {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener");
                    if ((iin != null) && (iin instanceof IDoubleBonusCardInfoListener))
                        ar = (IDoubleBonusCardInfoListener) iin;
                    else {
                        // A new proxy is built on every transaction, so the same remote listener
                        // arrives as a different object each time.
                        DoubleBonusCardInfoListenerProxy proxy = new DoubleBonusCardInfoListenerProxy();
                        proxy.remote = b;
                        ar = proxy;
                    }
                }
                this.subscribeDoubleBonusCardInfoListener(ar);
                reply.writeNoException();
                return true;
            }

            case 2: {
            	IBinder b = data.readStrongBinder();
            	IDoubleBonusCardInfoListener ar;
                if (b == null)
                    ar = null;
                else {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener");
                    if ((iin != null) && (iin instanceof IDoubleBonusCardInfoListener))
                        ar = (IDoubleBonusCardInfoListener) iin;
                    else {
                        DoubleBonusCardInfoListenerProxy proxy = new DoubleBonusCardInfoListenerProxy();
                        proxy.remote = b;
                        ar = proxy;
                    }
                }
                this.unsubscribeDoubleBonusCardInfoListener(ar);
                reply.writeNoException();
                return true;
            }

            case 3: {
                IBinder b = data.readStrongBinder();
                GiftListener ar;
                if (b == null)
                    ar = null;
                else {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.GiftInfoListener");
                    if ((iin != null) && (iin instanceof GiftListener))
                        ar = (GiftListener) iin;
                    else {
                        GiftInfoListenerProxy proxy = new GiftInfoListenerProxy();
                        proxy.remote = b;
                        ar = proxy;
                    }
                }
                this.subscribeGiftInfoListener(ar);
                reply.writeNoException();
                return true;
            }

            case 4: {
                IBinder b = data.readStrongBinder();
                GiftListener ar;
                if (b == null)
                    ar = null;
                else {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.GiftInfoListener");
                    if ((iin != null) && (iin instanceof GiftListener))
                        ar = (GiftListener) iin;
                    else {
                        GiftInfoListenerProxy proxy = new GiftInfoListenerProxy();
                        proxy.remote = b;
                        ar = proxy;
                    }
                }
                this.unsubscribeGiftInfoListener(ar);
                reply.writeNoException();
                return true;
            }

            case 5: {
                // Parcelable convention: a leading int of 0 marks a null argument, and any other
                // value is followed by the object's fields.
                IGiftInfo arg0 = (0 != data.readInt()) ? IGiftInfo.CREATOR.createFromParcel(data) : null;
                IGiftInfo result = this.takeGift(arg0);
                reply.writeNoException();
                if (result != null) {
                    // PARCELABLE_WRITE_RETURN_VALUE is 1 and serves as the non-null marker before
                    // the object; 0 below marks a null result.
                    reply.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            case 6: {
                boolean result = this.hasGift();
                reply.writeNoException();
                // Booleans travel as int 1 or 0.
                reply.writeInt((result) ? 1 : 0);
                return true;
            }

            case 7: {
                IBinder b = data.readStrongBinder();
                IJmPurchaseTournamentBonusInfoListener ar;
                if (b == null)
                    ar = null;
                else {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener");
                    if ((iin != null) && (iin instanceof IJmPurchaseTournamentBonusInfoListener))
                        ar = (IJmPurchaseTournamentBonusInfoListener) iin;
                    else {
                        JmPurchaseTournamentBonusInfoListenerProxy proxy = new JmPurchaseTournamentBonusInfoListenerProxy();
                        proxy.remote = b;
                        ar = proxy;
                    }
                }
                this.subscribeJmPurchaseTournamentBonusInfo(ar);
                reply.writeNoException();
                return true;
            }

            case 8: {
                IBinder b = data.readStrongBinder();
                IJmPurchaseTournamentBonusInfoListener ar;
                if (b == null)
                    ar = null;
                else {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener");
                    if ((iin != null) && (iin instanceof IJmPurchaseTournamentBonusInfoListener))
                        ar = (IJmPurchaseTournamentBonusInfoListener) iin;
                    else {
                        JmPurchaseTournamentBonusInfoListenerProxy proxy = new JmPurchaseTournamentBonusInfoListenerProxy();
                        proxy.remote = b;
                        ar = proxy;
                    }
                }
                this.unsubscribeJmPurchaseTournamentBonusInfo(ar);
                reply.writeNoException();
                return true;
            }

            // Codes 10 and 9 share a listener type: 10 unsubscribes and 9 requests the bonus.
            // Their order in the switch has no effect.
            case 10: {
                IBinder b = data.readStrongBinder();
                IFirstJmPurchaseBonusInfoListener ar;
                if (b == null)
                    ar = null;
                else {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
                    if ((iin != null) && (iin instanceof IFirstJmPurchaseBonusInfoListener))
                        ar = (IFirstJmPurchaseBonusInfoListener) iin;
                    else {
                        FirstJmPurchaseBonusInfoListenerProxy proxy = new FirstJmPurchaseBonusInfoListenerProxy();
                        proxy.remote = b;
                        ar = proxy;
                    }
                }
                this.unsubscribeFirstJmPurchaseBonusInfo(ar);
                reply.writeNoException();
                return true;
            }

            case 9: {
                IBinder b = data.readStrongBinder();
                IFirstJmPurchaseBonusInfoListener ar;
                if (b == null)
                    ar = null;
                else {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
                    if ((iin != null) && (iin instanceof IFirstJmPurchaseBonusInfoListener))
                        ar = (IFirstJmPurchaseBonusInfoListener) iin;
                    else {
                        FirstJmPurchaseBonusInfoListenerProxy proxy = new FirstJmPurchaseBonusInfoListenerProxy();
                        proxy.remote = b;
                        ar = proxy;
                    }
                }
                // The period string is read after the binder, so the caller must write it in that
                // order.
                String arg1 = data.readString();
                this.requestFirstJmPurchaseBonus(ar, arg1);
                reply.writeNoException();
                return true;
            }

            case 11: {
                IBinder b = data.readStrongBinder();
                IFortuneWheelInfoListener ar;
                if (b == null)
                    ar = null;
                else {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener");
                    if ((iin != null) && (iin instanceof IFortuneWheelInfoListener))
                        ar = (IFortuneWheelInfoListener) iin;
                    else {
                        FortuneWheelInfoListenerProxy proxy = new FortuneWheelInfoListenerProxy();
                        proxy.remote = b;
                        ar = proxy;
                    }
                }
                this.subscribeFortuneWheelInfoListener(ar);
                reply.writeNoException();
                return true;
            }

            case 12: {
                IBinder b = data.readStrongBinder();
                IFortuneWheelInfoListener ar;
                if (b == null)
                    ar = null;
                else {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener");
                    if ((iin != null) && (iin instanceof IFortuneWheelInfoListener))
                        ar = (IFortuneWheelInfoListener) iin;
                    else {
                        FortuneWheelInfoListenerProxy proxy = new FortuneWheelInfoListenerProxy();
                        proxy.remote = b;
                        ar = proxy;
                    }
                }
                this.unsubscribeFortuneWheelInfoListener(ar);
                reply.writeNoException();
                return true;
            }

            case 13: {
                // The caller gets -1 when the spin did not succeed.
                int result = this.spinFortuneWheel();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }

            case 14: {
                this.showFortuneWheelDialog();
                reply.writeNoException();
                return true;
            }

            case 15: {
                boolean result = this.isFortuneWheelAvailable();
                reply.writeNoException();
                reply.writeInt((result) ? 1 : 0);
                return true;
            }

            case 16: {
            	// Passed on unchanged, including null, to requestCpaVideoBonus.
            	String arg = data.readString();
            	IGetCpaVideoBonusResponse result = this.requestCpaVideoBonus(arg);
            	reply.writeNoException();
                if (result != null) {
                    reply.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }

            // Code 18 unsubscribes and code 17 subscribes, both delegating to jackpotWheelManager.
            case 18: {
                IBinder b = data.readStrongBinder();
                IJackpotWheelBonusInfosListener ar;
                if (b == null)
                    ar = null;
                else {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.JackpotWheelBonusInfosListener");
                    if ((iin != null) && (iin instanceof IJackpotWheelBonusInfosListener))
                        ar = (IJackpotWheelBonusInfosListener) iin;
                    else {
                        JackpotWheelBonusInfosListenerProxy proxy = new JackpotWheelBonusInfosListenerProxy();
                        proxy.remote = b;
                        ar = proxy;
                    }
                }
                this.unsubscribeJackpotWheelBonusInfos(ar);
                reply.writeNoException();
                return true;
            }

            case 17: {
                IBinder b = data.readStrongBinder();
                IJackpotWheelBonusInfosListener ar;
                if (b == null)
                    ar = null;
                else {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.JackpotWheelBonusInfosListener");
                    if ((iin != null) && (iin instanceof IJackpotWheelBonusInfosListener))
                        ar = (IJackpotWheelBonusInfosListener) iin;
                    else {
                        JackpotWheelBonusInfosListenerProxy proxy = new JackpotWheelBonusInfosListenerProxy();
                        proxy.remote = b;
                        ar = proxy;
                    }
                }
                this.subscribeJackpotWheelBonusInfos(ar);
                reply.writeNoException();
                return true;
            }

            case 19: {
                // The empty reply is written only after refresh returns.
                this.refreshJackpotWheelBonusInfos();
                reply.writeNoException();
                return true;
            }

            case 20: {
                // A failed or busy spin replies 0.
                int arg0 = data.readInt();
                int result = this.spinJackpotWheel(arg0);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
        }
        // Codes not listed here fall through to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
