/*
 * Serves IGameService binder calls: it checks the interface token, reads each call's arguments in
 * the order the caller wrote them, and answers either through a method of this class or through a
 * SyncRecord built inside the switch. All work goes through the single GameTableManager held in
 * service. That object is the JagServiceBase channel, where send needs no reply and request
 * expects a typed reply or null and can throw ChannelBusyException. It also owns the table
 * manager, quick-join state and player status tracker used below. Listener binders from the caller
 * become local objects when they live in this process, and are wrapped in a proxy otherwise.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IConfirmInvitationResponse;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IGameModuleInfoResponse;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.ITableProfile;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is the server side of the IGameService binder interface. onTransact unpacks each call in
 * wire order and either forwards it to a method below or builds and sends the SyncRecord inline.
 * A failed or busy request is answered with a null result rather than an exception.
 */
public final class GameServiceStub extends Binder implements GameService {

	public static final int NONE = 0b00000000000000000000000000000000;

	/**
	 * The one backend behind every call: it is the channel for outgoing SyncRecords and holds
	 * tableManager, quickJoinHandler, tableJoiner and tableListListeners. It is final and set only
	 * in the constructor.
	 */
	public final GameTableManager service;

	/**
	 * Construct the stub at attach it to the interface.
	 */
	public GameServiceStub(GameTableManager pokerActionProcessor) {
		this.service = pokerActionProcessor;
		// Registering this object under DESCRIPTOR makes queryLocalInterface on this binder,
		// within the same process, return the stub itself rather than a proxy. The same string is
		// checked by enforceInterface in onTransact.
		this.attachInterface(this, DESCRIPTOR);
	}

	@Override public final IBinder asBinder() {
		return this;
	}

	/**
	 * Each case must read its arguments in exactly the order the calling proxy wrote them, because
	 * the parcel is a flat stream of ints, longs and objects. Results are written after
	 * writeNoException, so the caller reads the exception header before the value. Reaching the
	 * final return true marks the code as handled, and codes not listed fall through to Binder's
	 * own handling.
	 */
	@Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Only codes in the user call range carry an interface token. System codes such as
		// INTERFACE_TRANSACTION arrive without one, so checking them would fail.
		if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
			// enforceInterface throws SecurityException when the token at the head of the parcel
			// does not match DESCRIPTOR, so a call meant for another interface is rejected before
			// any argument is read.
			data.enforceInterface(DESCRIPTOR);
		}
		// The same service object, seen as its JagServiceBase channel, is used by the cases that
		// build their requests inline.
		JagServiceBase client = service;
		switch (code) {
			case INTERFACE_TRANSACTION: {
				// Answers with the descriptor alone and no exception header, so callers can ask
				// which interface this binder implements.
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_subscribeTablesList: {
				IBinder binder = data.readStrongBinder();
				TableEventsListener listener;
				// A null binder becomes a null listener passed on unchanged. Otherwise
				// queryLocalInterface returns the listener object itself when it lives in this
				// process, and a proxy is created over the binder when it lives elsewhere. Every
				// listener-taking case below repeats this pattern with its own interface name.
				if (binder == null) {
					listener = null;
				} else {
					IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.TableEventsListener");
					if (iin != null && iin instanceof TableEventsListener) {
						listener = (TableEventsListener) iin;
					} else {
						TableEventsListenerProxy proxy = new TableEventsListenerProxy();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				// Java evaluates arguments left to right, so the table kind int and then the
				// parameter list are read after the binder, matching the wire order.
				boolean _result = this.subscribeTablesList(listener, data.readInt(), data.createTypedArrayList(IParameter.CREATOR));
				reply.writeNoException();
				// The boolean result travels as an int, 1 for true and 0 for false.
				reply.writeInt(((_result)?(1):(0)));
				break;
			}
			case TRANSACTION_unsubscribeTablesList: {
				this.unsubscribeTablesList();
				reply.writeNoException();
				break;
			}
			case TRANSACTION_getTableInfo: {
				long tableId = data.readLong();
				// The wire order is tableId, then three booleans sent as ints, where any nonzero
				// value counts as true.
				boolean autoPlay = data.readInt() != 0;
				boolean spectate = data.readInt() != 0;
				boolean flag = data.readInt() != 0;
				ITableInfo tableInfo;
				try {
					JoinParams request = new JoinParams();
					// The id is set only when it is positive. A zero or negative tableId leaves
					// hasId false, so the request carries no id.
					if (tableId > 0L) {
						request.hasId = true;
						request.id = tableId;
					}
					request.hasAutoPlay = true;
					request.autoPlay = autoPlay;
					request.hasSpectate = true;
					request.spectate = spectate;
					request.hasFlag = true;
					request.flag = flag;
					SyncRecord message = new SyncRecord();
					message.hasTableInfoRequest = true;
					message.tableInfoRequest = request;
					TableResponse response = (TableResponse) client.request(message, TableResponse.class);
					// A TableInfo is returned only when all three checks pass: a reply came back,
					// its resultCode passes isResultOk, and it carries info. Anything else
					// produces a null result for the caller.
					if (response != null && GameTableManager.isResultOk(response.resultCode) && response.hasInfo) {
						tableInfo = new ITableInfo(response.info);
					} else {
						tableInfo = null;
					}
				} catch (JagServiceBase.ChannelBusyException e) {
					// A busy channel is logged and answered with null, so the caller never sees an
					// exception for it.
					LogUtils.logWarning(tableId, "Can't request the TableInfo for table ", "lm0");
					tableInfo = null;
				}
				reply.writeNoException();
				// The result, which may be null, is written as the return value after the
				// no-exception header.
				ParcelHelper.writeTypedObject(reply, tableInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_getTableEventsFilters: {
				ArrayList _result = this.getTableEventsFilters(data.readInt());
				reply.writeNoException();
				ParcelHelper.writeTypedList(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE, _result);
				break;
			}
			case TRANSACTION_sitDown: {
				long tableId = data.readLong();
				// On the wire the tableId comes before the place int, but sitDown takes the place
				// first. Reading the id into a local beforehand keeps the wire order, followed by
				// the waitPair boolean.
				IOperationResult _result = this.sitDown(data.readInt(), tableId, data.readInt() != 0);
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_requestTableJoin: {
				// Left-to-right evaluation reads tableId first and then userId, in the order
				// requestTableJoin takes them.
				IOperationResult _result = this.requestTableJoin(data.readLong(), data.readLong());
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_standUp: {
				this.standUp(data.readLong());
				reply.writeNoException();
				break;
			}
			case TRANSACTION_sitDownAsSpectator: {
				long tableId = data.readLong();
				// As in sitDown, the tableId precedes the place on the wire, so it is read into a
				// local first.
				IOperationResult _result = this.sitDownAsSpectator(data.readInt(), tableId);
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_requestTablePassword: {
				IOperationResult _result = this.requestTablePassword(data.readLong(), data.readString());
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_startTable: {
				this.startTable(data.readLong());
				reply.writeNoException();
				break;
			}
			case TRANSACTION_setTableMode: {
				long tableId = data.readLong();
				int mode = data.readInt();
				// Traced mapping: kind starts at 2, so mode 2 keeps it, mode 1 sets it to 1, and
				// any other mode, such as 5, leaves kind 0. That path throws from onTransact
				// before any reply is written and before a message is sent.
				PlayerRequestParams request = new PlayerRequestParams(2);
				request.hasKind = true;
				request.id = tableId;
				int kind = 2;
				if (mode == 1) {
					kind = 1;
				} else if (mode != 2) {
					kind = 0;
				}
				// only the modes 1 and 2 are accepted
				if (kind == 0) {
					throw new NullPointerException();
				}
				request.hasId = true;
				request.kind = kind;
				SyncRecord message = new SyncRecord();
				message.hasTableModeRequest = true;
				message.tableModeRequest = request;
				// send does not wait for a reply, so the caller only gets the empty no-exception
				// reply.
				client.send(message);
				reply.writeNoException();
				break;
			}
			case TRANSACTION_addGameActionsListener: {
				long tableId = data.readLong();
				IBinder binder = data.readStrongBinder();
				GameActionsListener listener;
				if (binder == null) {
					listener = null;
				} else {
					IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
					if (iin != null && iin instanceof GameActionsListener) {
						listener = (GameActionsListener) iin;
					} else {
						GameActionsListenerProxy proxy = new GameActionsListenerProxy();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				// The listener is handed to the table's event queue through addGameActionsListener
				// instead of being attached to the table here.
				this.addGameActionsListener(tableId, listener);
				reply.writeNoException();
				break;
			}
			case TRANSACTION_removeGameActionsListener: {
				long tableId = data.readLong();
				IBinder binder = data.readStrongBinder();
				GameActionsListener listener;
				if (binder == null) {
					listener = null;
				} else {
					IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
					if (iin != null && iin instanceof GameActionsListener) {
						listener = (GameActionsListener) iin;
					} else {
						GameActionsListenerProxy proxy = new GameActionsListenerProxy();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				// Removal also goes through the event queue, using the same proxy-or-local
				// resolution as the add case.
				this.removeGameActionsListener(tableId, listener);
				reply.writeNoException();
				break;
			}
			case TRANSACTION_addBuyIn: {
				IOperationResult _result = this.addBuyIn(data.readLong(), data.readLong());
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_sendGameData: {
				// Arguments are read left to right: tableId, the byte array, then the target user
				// id.
				this.sendGameData(data.readLong(), data.createByteArray(), data.readLong());
				reply.writeNoException();
				break;
			}
			case TRANSACTION_setTableAutoPlay: {
				long tableId = data.readLong();
				// The tableId is read into a local first because setTableAutoPlay takes the
				// boolean first.
				this.setTableAutoPlay(data.readInt() != 0, tableId);
				reply.writeNoException();
				break;
			}
			case TRANSACTION_dispatchTableEvent: {
				long tableId = data.readLong();
				// The event type int follows the tableId on the wire, and the Bundle may be null.
				this.dispatchTableEvent(data.readInt(), tableId, (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR));
				reply.writeNoException();
				break;
			}
			case TRANSACTION_changeTableParameter: {
				this.changeTableParameter(data.readLong(), (IParameter) ParcelHelper.readTypedObject(data, IParameter.CREATOR));
				reply.writeNoException();
				break;
			}
			case TRANSACTION_getPlayerTables: {
				long userId = data.readLong();
				// The userId precedes the kind on the wire, while getPlayerTables takes the kind
				// first.
				ArrayList _result = this.getPlayerTables(data.readInt(), userId);
				reply.writeNoException();
				ParcelHelper.writeTypedList(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE, _result);
				break;
			}
			case TRANSACTION_subscribePlayerStatus: {
				IBinder binder = data.readStrongBinder();
				PlayerStatusListener listener;
				if (binder == null) {
					listener = null;
				} else {
					IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.PlayerStatusListener");
					if (iin != null && iin instanceof PlayerStatusListener) {
						listener = (PlayerStatusListener) iin;
					} else {
						PlayerStatusListenerProxy proxy = new PlayerStatusListenerProxy();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				this.subscribePlayerStatus(listener);
				reply.writeNoException();
				break;
			}
			case TRANSACTION_unsubscribePlayerStatus: {
				IBinder binder = data.readStrongBinder();
				PlayerStatusListener listener;
				if (binder == null) {
					listener = null;
				} else {
					IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.PlayerStatusListener");
					if (iin != null && iin instanceof PlayerStatusListener) {
						listener = (PlayerStatusListener) iin;
					} else {
						PlayerStatusListenerProxy proxy = new PlayerStatusListenerProxy();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				this.unsubscribePlayerStatus(listener);
				reply.writeNoException();
				break;
			}
			case TRANSACTION_addActiveTablesListener: {
				IBinder binder = data.readStrongBinder();
				ActiveTablesListListener listener;
				if (binder == null) {
					listener = null;
				} else {
					IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
					if (iin != null && iin instanceof ActiveTablesListListener) {
						listener = (ActiveTablesListListener) iin;
					} else {
						ActiveTablesListListenerProxy proxy = new ActiveTablesListListenerProxy();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				this.addActiveTablesListener(listener);
				reply.writeNoException();
				break;
			}
			case TRANSACTION_removeActiveTablesListener: {
				IBinder binder = data.readStrongBinder();
				ActiveTablesListListener listener;
				if (binder == null) {
					listener = null;
				} else {
					IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
					if (iin != null && iin instanceof ActiveTablesListListener) {
						listener = (ActiveTablesListListener) iin;
					} else {
						ActiveTablesListListenerProxy proxy = new ActiveTablesListListenerProxy();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				this.removeActiveTablesListener(listener);
				reply.writeNoException();
				break;
			}
			case TRANSACTION_handleSeatAction: {
				this.handleSeatAction(data.readInt());
				reply.writeNoException();
				break;
			}
			case TRANSACTION_requestInvitation: {
				IInvitationResponse _result = this.requestInvitation(data.readLong(), data.readLong());
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_confirmInvitation: {
				// Arguments are read left to right: the invitation kind, the accept flag as an
				// int, then the text.
				IConfirmInvitationResponse confirmationResponse = this.confirmInvitation(data.readInt(), data.readInt() != 0, data.readString());
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, confirmationResponse, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_getGameModuleInfo: {
				int kind = data.readInt();
				IGameModuleInfoResponse moduleInfoResponse;
				try {
					// Unlike most handlers here, the value is set unconditionally, so a kind of 0
					// is sent as well.
					IntFieldMessage request = new IntFieldMessage(8, (byte) 0);
					request.hasValue = true;
					request.value = kind;
					SyncRecord message = new SyncRecord();
					message.hasGameModuleInfoRequest = true;
					message.gameModuleInfoRequest = request;
					GameModuleInfo response = (GameModuleInfo) client.request(message, GameModuleInfo.class);
					// Any non-null reply is wrapped. No result code is checked here, unlike
					// getTableInfo.
					if (response != null) {
						moduleInfoResponse = new IGameModuleInfoResponse(response);
					} else {
						moduleInfoResponse = null;
					}
				} catch (JagServiceBase.ChannelBusyException e) {
					// a busy channel yields no module info
					moduleInfoResponse = null;
				}
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, moduleInfoResponse, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_startQuickGameJoin: {
				int tableKind = data.readInt();
				// Wire order for this call is kind, filter list, then listener binder, so the
				// binder is read last.
				ArrayList filters = data.createTypedArrayList(IParameter.CREATOR);
				IBinder binder = data.readStrongBinder();
				QuickGameJoinResultListener listener;
				if (binder == null) {
					listener = null;
				} else {
					IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
					if (iin != null && iin instanceof QuickGameJoinResultListener) {
						listener = (QuickGameJoinResultListener) iin;
					} else {
						QuickGameJoinResultListenerProxy proxy = new QuickGameJoinResultListenerProxy();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				boolean _result = this.startQuickGameJoin(tableKind, filters, listener);
				reply.writeNoException();
				reply.writeInt(((_result)?(1):(0)));
				break;
			}
			case TRANSACTION_cancelQuickGameJoin: {
				this.cancelQuickGameJoin(data.readInt());
				reply.writeNoException();
				break;
			}
			case TRANSACTION_requestTableJoinWaiting: {
				long tableId = data.readLong();
				IOperationResult joinResponse;
				try {
					LongFieldMessage request = new LongFieldMessage(6);
					// Only a positive tableId is put into the request. Otherwise the value stays
					// unset.
					if (tableId > 0L) {
						request.hasValue = true;
						request.value = tableId;
					}
					SyncRecord message = new SyncRecord();
					message.hasJoinWaitingRequest = true;
					message.joinWaitingRequest = request;
					JoinWaitingResponse response = (JoinWaitingResponse) client.request(message, JoinWaitingResponse.class);
					// A reply counts only when its success flag is set. Its result is then wrapped
					// for the caller, and anything else returns null.
					if (response != null && response.success) {
						joinResponse = new IOperationResult(response.result);
					} else {
						joinResponse = null;
					}
				} catch (JagServiceBase.ChannelBusyException e) {
					Log.w("lm0", "Can't add human to table place waiting queue (tableId=" + tableId + ")");
					joinResponse = null;
				}
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, joinResponse, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_removeTableJoinWaiting: {
				long tableId = data.readLong();
				IOperationResult result2;
				try {
					LongFieldMessage request = new LongFieldMessage(12);
					if (tableId > 0L) {
						request.hasValue = true;
						request.value = tableId;
					}
					SyncRecord message = new SyncRecord();
					message.hasRemoveJoinWaitingRequest = true;
					message.removeJoinWaitingRequest = request;
					// The removal uses its own request field and reply type but the same success
					// check and null fallback as the join-waiting case above.
					CloseResponse response = (CloseResponse) client.request(message, CloseResponse.class);
					if (response != null && response.success) {
						result2 = new IOperationResult(response.result);
					} else {
						result2 = null;
					}
				} catch (JagServiceBase.ChannelBusyException e) {
					Log.w("lm0", "Can't remove human from table place waiting queue (tableId=" + tableId + ")");
					result2 = null;
				}
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, result2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_requestSimilarTable: {
				long tableId = data.readLong();
				IOperationResult result2;
				try {
					LongFieldMessage request = new LongFieldMessage(8);
					if (tableId > 0L) {
						request.hasValue = true;
						request.value = tableId;
					}
					SyncRecord message = new SyncRecord();
					message.hasSimilarTableRequest = true;
					message.similarTableRequest = request;
					// The similar-table request follows the same pattern: a positive id only, a
					// success-gated result, and null on a busy channel.
					CounterWrapper response = (CounterWrapper) client.request(message, CounterWrapper.class);
					if (response != null && response.success) {
						result2 = new IOperationResult(response.result);
					} else {
						result2 = null;
					}
				} catch (JagServiceBase.ChannelBusyException e) {
					Log.w("lm0", "Can't request come up human to similar table (tableId=" + tableId + ")");
					result2 = null;
				}
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, result2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_getRandomOnlinePlayers: {
				ArrayList _result = this.getRandomOnlinePlayers(data.readInt());
				reply.writeNoException();
				ParcelHelper.writeTypedList(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE, _result);
				break;
			}
			case TRANSACTION_addSpectatorsListener: {
				IBinder binder = data.readStrongBinder();
				SpectatorsListListener listener;
				if (binder == null) {
					listener = null;
				} else {
					IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
					if (iin != null && iin instanceof SpectatorsListListener) {
						listener = (SpectatorsListListener) iin;
					} else {
						SpectatorsListListenerProxy proxy = new SpectatorsListListenerProxy();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				this.addSpectatorsListener(listener);
				reply.writeNoException();
				break;
			}
			case TRANSACTION_removeSpectatorsListener: {
				IBinder binder = data.readStrongBinder();
				SpectatorsListListener listener;
				if (binder == null) {
					listener = null;
				} else {
					IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
					if (iin != null && iin instanceof SpectatorsListListener) {
						listener = (SpectatorsListListener) iin;
					} else {
						SpectatorsListListenerProxy proxy = new SpectatorsListListenerProxy();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				this.removeSpectatorsListener(listener);
				reply.writeNoException();
				break;
			}
			case TRANSACTION_requestTableCreationParameters: {
				ITableCreationParameterResponse _result = this.requestTableCreationParameters(data.readInt(),
						data.createTypedArrayList(IParameter.CREATOR));
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_createTable: {
				int kind = data.readInt();
				// The profile may be null. createTable then leaves the template unset rather than
				// failing.
				ProtoParcelable profile = (ITableProfile) ParcelHelper.readTypedObject(data, ITableProfile.CREATOR);
				ICreateTableResponse createTableResponse = this.createTable(kind, (ITableProfile) profile);
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, createTableResponse, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			case TRANSACTION_kickUserFromTable: {
				long tableId = data.readLong();
				long userId = data.readLong();
				IOperationResult kickResponse;
				try {
					VarintPairMessage request = new VarintPairMessage(9);
					// Each id is set only when positive. For example, tableId 42 with userId 0
					// sets only first, so the request has no second value.
					if (tableId > 0L) {
						request.hasFirst = true;
						request.first = tableId;
					}
					if (userId > 0L) {
						request.hasSecond = true;
						request.second = userId;
					}
					SyncRecord message = new SyncRecord();
					message.hasKickUserRequest = true;
					message.kickUserRequest = request;
					KickUserResponse response = (KickUserResponse) client.request(message, KickUserResponse.class);
					if (response != null && response.success) {
						kickResponse = new IOperationResult(response.result);
					} else {
						kickResponse = null;
					}
				} catch (JagServiceBase.ChannelBusyException e) {
					Log.w("lm0", "Can't kick user from table (tableId=" + tableId + ")");
					kickResponse = null;
				}
				reply.writeNoException();
				ParcelHelper.writeTypedObject(reply, kickResponse, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				break;
			}
			default:
				return super.onTransact(code, data, reply, flags);
		}
		return true;
	}

	/**
	 * This string must match the caller's descriptor exactly. It is used by attachInterface, by
	 * enforceInterface in onTransact and by the INTERFACE_TRANSACTION reply.
	 */
	private static final java.lang.String DESCRIPTOR = "com.renlano.client.android.services.gameservice.aidl.IGameService";

	/**
	 * Transaction codes are fixed offsets from FIRST_CALL_TRANSACTION, and the calling proxy must
	 * use the same numbers. Renumbering or reordering any of them would route calls to the wrong
	 * case.
	 */
	static final int TRANSACTION_subscribeTablesList = (IBinder.FIRST_CALL_TRANSACTION + 0);

	static final int TRANSACTION_unsubscribeTablesList = (IBinder.FIRST_CALL_TRANSACTION + 1);

	static final int TRANSACTION_getTableInfo = (IBinder.FIRST_CALL_TRANSACTION + 2);

	static final int TRANSACTION_getTableEventsFilters = (IBinder.FIRST_CALL_TRANSACTION + 3);

	static final int TRANSACTION_sitDown = (IBinder.FIRST_CALL_TRANSACTION + 4);

	static final int TRANSACTION_requestTableJoin = (IBinder.FIRST_CALL_TRANSACTION + 5);

	static final int TRANSACTION_standUp = (IBinder.FIRST_CALL_TRANSACTION + 6);

	static final int TRANSACTION_sitDownAsSpectator = (IBinder.FIRST_CALL_TRANSACTION + 7);

	static final int TRANSACTION_requestTablePassword = (IBinder.FIRST_CALL_TRANSACTION + 8);

	static final int TRANSACTION_startTable = (IBinder.FIRST_CALL_TRANSACTION + 9);

	static final int TRANSACTION_setTableMode = (IBinder.FIRST_CALL_TRANSACTION + 10);

	static final int TRANSACTION_addGameActionsListener = (IBinder.FIRST_CALL_TRANSACTION + 11);

	static final int TRANSACTION_removeGameActionsListener = (IBinder.FIRST_CALL_TRANSACTION + 12);

	static final int TRANSACTION_addBuyIn = (IBinder.FIRST_CALL_TRANSACTION + 13);

	static final int TRANSACTION_sendGameData = (IBinder.FIRST_CALL_TRANSACTION + 14);

	static final int TRANSACTION_setTableAutoPlay = (IBinder.FIRST_CALL_TRANSACTION + 15);

	static final int TRANSACTION_dispatchTableEvent = (IBinder.FIRST_CALL_TRANSACTION + 16);

	static final int TRANSACTION_changeTableParameter = (IBinder.FIRST_CALL_TRANSACTION + 17);

	static final int TRANSACTION_getPlayerTables = (IBinder.FIRST_CALL_TRANSACTION + 18);

	static final int TRANSACTION_subscribePlayerStatus = (IBinder.FIRST_CALL_TRANSACTION + 19);

	static final int TRANSACTION_unsubscribePlayerStatus = (IBinder.FIRST_CALL_TRANSACTION + 20);

	static final int TRANSACTION_addActiveTablesListener = (IBinder.FIRST_CALL_TRANSACTION + 21);

	static final int TRANSACTION_removeActiveTablesListener = (IBinder.FIRST_CALL_TRANSACTION + 22);

	static final int TRANSACTION_handleSeatAction = (IBinder.FIRST_CALL_TRANSACTION + 23);

	static final int TRANSACTION_requestInvitation = (IBinder.FIRST_CALL_TRANSACTION + 24);

	static final int TRANSACTION_confirmInvitation = (IBinder.FIRST_CALL_TRANSACTION + 25);

	static final int TRANSACTION_getGameModuleInfo = (IBinder.FIRST_CALL_TRANSACTION + 26);

	static final int TRANSACTION_startQuickGameJoin = (IBinder.FIRST_CALL_TRANSACTION + 27);

	static final int TRANSACTION_cancelQuickGameJoin = (IBinder.FIRST_CALL_TRANSACTION + 28);

	static final int TRANSACTION_requestTableJoinWaiting = (IBinder.FIRST_CALL_TRANSACTION + 29);

	static final int TRANSACTION_removeTableJoinWaiting = (IBinder.FIRST_CALL_TRANSACTION + 30);

	static final int TRANSACTION_requestSimilarTable = (IBinder.FIRST_CALL_TRANSACTION + 31);

	static final int TRANSACTION_getRandomOnlinePlayers = (IBinder.FIRST_CALL_TRANSACTION + 32);

	static final int TRANSACTION_addSpectatorsListener = (IBinder.FIRST_CALL_TRANSACTION + 33);

	static final int TRANSACTION_removeSpectatorsListener = (IBinder.FIRST_CALL_TRANSACTION + 34);

	static final int TRANSACTION_requestTableCreationParameters = (IBinder.FIRST_CALL_TRANSACTION + 35);

	static final int TRANSACTION_createTable = (IBinder.FIRST_CALL_TRANSACTION + 36);

	/**
	 * The highest code is FIRST_CALL_TRANSACTION + 37, giving 38 codes in all, each handled by a
	 * case in onTransact.
	 */
	static final int TRANSACTION_kickUserFromTable = (IBinder.FIRST_CALL_TRANSACTION + 37);

	@Override
	public final IOperationResult sitDownAsSpectator(int place, long tableId) {
		IOperationResult requestJoinResponse = null;
		GameTableManager gtm = service;
		Table remoteTable = gtm.tableManager.findTable(tableId);
		if (remoteTable != null && remoteTable.initialized) {
			SitdownAsSpectatorRequest sitdownAsSpectatorRequest = new SitdownAsSpectatorRequest(0);
			sitdownAsSpectatorRequest.hasTableId = true;
			sitdownAsSpectatorRequest.tableId = tableId;
			sitdownAsSpectatorRequest.hasPlaceId = true;
			sitdownAsSpectatorRequest.placeId = place;
			SyncRecord message = new SyncRecord();
			message.hasSitDownAsSpectatorRequest = true;
			message.sitDownAsSpectatorRequest = sitdownAsSpectatorRequest;
			requestJoinResponse = (IOperationResult) gtm.sendAndAwaitResponse(message, remoteTable, EventType.SIT_DOWN_SPECTATOR_RESPONSE);
		}
		return requestJoinResponse;
	}
	@Override
	public final void standUp(long tableId) {
		LongFieldMessage standUpRequest = new LongFieldMessage(9);
		standUpRequest.hasValue = true;
		standUpRequest.value = tableId;
		JagServiceBase client = service;
		SyncRecord message = new SyncRecord();
		message.hasStandUpRequest = true;
		message.standUpRequest = standUpRequest;
		client.send(message);
	}
	@Override
	public final void addSpectatorsListener(SpectatorsListListener listener) throws RemoteException {
		Table table = service.tableManager.findTable(listener.getTableId());
		if (table == null) {
			return;
		}
		if (table.spectatorListeners.contains(listener)) {
			return;
		}
		Objects.toString(listener);
		// The map is filled only once. Later subscribers reuse it instead of asking the game
		// service for the players again.
		if (table.spectators == null) {
			table.spectators = new ConcurrentHashMap<>();
			for (IPlayerInfo playerInfo : table.service.getGameService().getTablePlayers(table)) {
				table.spectators.put(((PayloadMessage2) playerInfo.message).id, playerInfo);
				playerInfo.seated = table.isPlayerSeated(playerInfo);
			}
		}
		try {
			// The listener is added before the first callback, so a listener whose callback throws
			// stays registered. The error is only logged.
			table.spectatorListeners.add(listener);
			ArrayList spectators = new ArrayList<>();
			for (IPlayerInfo playerInfo : table.spectators.values()) {
				if (!playerInfo.seated) {
					spectators.add(playerInfo);
				}
			}
			listener.onSpectatorsList(spectators);
		} catch (Exception e) {
			Log.e("Table", "Error during subscribing spectators list listener: " + listener, e);
		}
	}
	@Override
	public final void changeTableParameter(long tableId, IParameter parameter) {
		GameTableManager gtm = service;
		if (gtm.tableManager.findTable(tableId) == null) {
			return;
		}
		FieldValue fieldValue = new FieldValue(2);
		fieldValue.hasTableId = true;
		fieldValue.tableId = tableId;
		ParameterMessage2 parameterMessage = (ParameterMessage2) parameter.message;
		fieldValue.hasParameter = true;
		fieldValue.parameter = parameterMessage;
		SyncRecord message = new SyncRecord();
		message.hasChangeParameterRequest = true;
		message.changeParameterRequest = fieldValue;
		gtm.send(message);
	}
	@Override
	public final ICreateTableResponse createTable(int kind, ITableProfile profile) {
		JagServiceBase client = service;
		ICreateTableResponse createTableResponse;
		try {
			CreateTableMessage request = new CreateTableMessage(0);
			request.hasKind = true;
			request.kind = kind;
			if (profile != null) {
				ListContainerMessage template = (ListContainerMessage) profile.message;
				request.hasTemplate = true;
				request.template = template;
			}
			SyncRecord message = new SyncRecord();
			message.hasNewTableRequest = true;
			message.newTableRequest = request;
			Summary response = (Summary) client.request(message, Summary.class);
			if (response != null) {
				createTableResponse = new ICreateTableResponse(response);
			} else {
				createTableResponse = null;
			}
		} catch (JagServiceBase.ChannelBusyException e) {
			Log.w("lm0", "Can't create table");
			createTableResponse = null;
		}
		return createTableResponse;
	}
	@Override
	public final ITableCreationParameterResponse requestTableCreationParameters(final int tableKind, List filters) {
		ITableCreationParameterResponse parameterResponse = null;
		try {
			ParametersList request = new ParametersList(1);
			request.hasKind = true;
			request.kind = tableKind;
			if (filters != null) {
				for (IParameter parameter : (List<IParameter>) filters) {
					ParameterDescription filter = (ParameterDescription) parameter.message;
					// While the request's filter list is still empty it is swapped for a fresh
					// ArrayList. The first filter lands in that new list and later ones append to
					// it because it is no longer empty.
					if (request.filters.isEmpty()) {
						request.filters = new ArrayList<>();
					}
					request.filters.add(filter);
				}
			}
			JagServiceBase client = service;
			SyncRecord message = new SyncRecord();
			message.hasCreationParametersRequest = true;
			message.creationParametersRequest = request;
			Session parametersWrapper = (Session) client.request(message, Session.class);
			if (parametersWrapper != null) {
				parameterResponse = new ITableCreationParameterResponse(parametersWrapper);
			}
		} catch (JagServiceBase.ChannelBusyException e) {
			Log.w("lm0", "Can't request table creation parameters");
		}
		return parameterResponse;
	}
	@Override
	public final void cancelQuickGameJoin(int tableKind) {
		GameTableManager gtm = service;
		if (!gtm.quickJoinHandler.clearListener()) {
			return;
		}
		IntFieldMessage request = new IntFieldMessage(9, (byte) 0);
		if (tableKind > 0) {
			request.hasValue = true;
			request.value = tableKind;
		}
		SyncRecord message = new SyncRecord();
		message.hasCancelQuickJoinRequest = true;
		message.cancelQuickJoinRequest = request;
		gtm.send(message);
	}
	@Override
	public final void removeActiveTablesListener(ActiveTablesListListener listener) {
		TablesRegistry tablesRegistry = service.tableManager.registry;
		// Locks the same list object that addActiveTablesListener locks, so an add and a remove
		// never interleave.
		synchronized (tablesRegistry.activeTablesListeners) {
			tablesRegistry.activeTablesListeners.remove(listener);
		}
	}
	@Override
	public final boolean startQuickGameJoin(final int tableKind, List filters, QuickGameJoinResultListener listener) {
		boolean started = false;
		GameTableManager gtm = service;
		QuickJoinState quickJoinState = gtm.quickJoinHandler;
		boolean newRequest;
		synchronized (quickJoinState) {
			newRequest = quickJoinState.listener == null && listener != null;
			if (newRequest) {
				quickJoinState.listener = listener;
			}
		}
		if (newRequest) {
			started = true;
			try {
				ParametersList request = new ParametersList(2);
				if (tableKind > 0) {
					request.hasKind = true;
					request.kind = tableKind;
				}
				// Filters are added only when the list is non-null and non-empty. The kind is sent
				// only when positive.
				if (filters != null && !filters.isEmpty()) {
					for (IParameter parameter : (List<IParameter>) filters) {
						ParameterDescription filter = (ParameterDescription) parameter.message;
						if (request.filters.isEmpty()) {
							request.filters = new ArrayList<>();
						}
						request.filters.add(filter);
					}
				}
				SyncRecord message = new SyncRecord();
				message.hasQuickJoinRequest = true;
				message.quickJoinRequest = request;
				QuickJoinResponse response = (QuickJoinResponse) gtm.request(message, QuickJoinResponse.class);
				// Success needs a reply, its success flag and a resultCode that passes isResultOk.
				// For example, success true with a failing code gives false, which clears the
				// listener and returns false.
				boolean successfully = response != null && response.success ? GameTableManager.isResultOk(response.resultCode) : false;
				if (!successfully) {
					// a rejected request releases the listener again
					started = false;
					gtm.quickJoinHandler.clearListener();
				}
			} catch (JagServiceBase.ChannelBusyException e) {
				Log.w("lm0", "Can't start join process to quick game");
				started = false;
				gtm.quickJoinHandler.clearListener();
			}
		} else {
			Log.w("lm0", "Can't start join process to quick game, cuz QuickGameJoinResultListener is already set");
		}
		return started;
	}
	@Override
	public final void unsubscribeTablesList() {
		GameTableManager gtm = service;
		SyncRecord message = new SyncRecord();
		ListRequest listRequest = new ListRequest(11);
		message.hasUnsubscribeTablesListRequest = true;
		message.unsubscribeTablesListRequest = listRequest;
		gtm.send(message);
		gtm.tableListListeners.clear();
	}
	@Override
	public final void addActiveTablesListener(ActiveTablesListListener listener) {
		TablesRegistry tablesRegistry = service.tableManager.registry;
		// Duplicate listeners are ignored. A new listener immediately receives a copy of the
		// registry's activeTables array, so it does not hold the registry's own array. The
		// callback runs inside the lock, so other add or remove calls wait for it, and callback
		// errors are logged with the listener left registered.
		synchronized (tablesRegistry.activeTablesListeners) {
			if (!tablesRegistry.activeTablesListeners.contains(listener)) {
				tablesRegistry.activeTablesListeners.add(listener);
				Table[] tables = new Table[tablesRegistry.activeTables.length];
				for (int i = 0; i < tablesRegistry.activeTables.length; i++) {
					tables[i] = tablesRegistry.activeTables[i];
				}
				try {
					listener.onTablesListed(tables);
				} catch (Exception e) {
					Log.e("cc2", "Error occured during handling the current list of active tables", e);
				}
			}
		}
	}
	@Override
	public final void sendGameData(long tableId, byte[] data, long targetUserId) {
		GameTableManager gtm = service;
		Table table = gtm.tableManager.findTable(tableId);
		if (table == null) {
			return;
		}
		GameData gameData = new GameData(1);
		gameData.hasTableId = true;
		gameData.tableId = tableId;
		ByteBlob payload = ByteBlob.wrap(0, data.length, data);
		gameData.hasPayload = true;
		gameData.payload = payload;
		gameData.hasTargetUserId = true;
		gameData.targetUserId = targetUserId;
		SyncRecord message = new SyncRecord();
		message.hasGameDataMessage = true;
		message.gameDataMessage = gameData;
		gtm.send(message);
	}
	@Override
	public final void addGameActionsListener(long tableId, GameActionsListener listener) {
		service.putEventToQueue(tableId, EventType.ADD_GAME_ACTIONS_LISTENER, listener);
	}
	@Override
	public final ArrayList getPlayerTables(final int kind, final long userId) {
		ArrayList tables = new ArrayList<>();
		try {
			PlayerRequestParams params = new PlayerRequestParams(1, false);
			params.hasId = true;
			params.id = userId;
			params.hasKind = true;
			params.kind = kind;
			JagServiceBase client = service;
			SyncRecord message = new SyncRecord();
			message.hasPlayerTablesRequest = true;
			message.playerTablesRequest = params;
			PlayerTablesWrapper response = (PlayerTablesWrapper) client.request(message, PlayerTablesWrapper.class);
			if (response != null && GameTableManager.isResultOk(response.resultCode)) {
				for (PlayerInfo elem : (List<PlayerInfo>) response.tables) {
					tables.add(new ITableInfo(elem));
				}
			}
		} catch (JagServiceBase.ChannelBusyException e) {
			Log.w("lm0", "Can't request the list of player's tables (userId=" + userId + ")");
		}
		return tables;
	}
	/** Answers an invitation: play (accept) or not; the text goes only with an acceptance. */
	@Override
	public final IConfirmInvitationResponse confirmInvitation(int invitationKind, boolean play, String text) {
		JagServiceBase client = service;
		ConfirmInvitationRequest request = new ConfirmInvitationRequest(1);
		request.hasKind = true;
		request.kind = invitationKind;
		request.hasAccept = true;
		request.accept = play;
		// Besides a decline, an empty or null text also leaves the message unset.
		if (play && !StringUtils.isEmpty(text)) {
			request.hasMessage = true;
			request.message = text;
		}
		IConfirmInvitationResponse confirmationResponse;
		try {
			SyncRecord message = new SyncRecord();
			message.hasConfirmInvitationRequest = true;
			message.confirmInvitationRequest = request;
			InvitationConfirmation response = (InvitationConfirmation) client.request(message, InvitationConfirmation.class);
			// Any non-null reply becomes the response without a result code check, and a busy
			// channel gives null after logging at error level.
			if (response != null) {
				confirmationResponse = new IConfirmInvitationResponse(response);
			} else {
				confirmationResponse = null;
			}
		} catch (JagServiceBase.ChannelBusyException e) {
			Log.e("lm0", "Can't send confirm invitation response");
			confirmationResponse = null;
		}
		return confirmationResponse;
	}
	@Override
	public final void leaveTable(long tableId, GameActionsListener listener) {
		removeGameActionsListener(tableId, listener);
		new LeaveTableTask(service, tableId).run();
	}
	@Override
	public final void handleSeatAction(int selected) {
		TablesRegistry registry = service.tableManager.registry;
		if (selected == -1) {
			long tableId = registry.pending.eventId;
			TableSeatHelper helper = registry.helper;
			GameTableManager gtm = ((AppService) helper.appService).getGameService();
			if (gtm != null) {
				((BaseApplication) ((AppService) helper.appService).getApplication()).execute(new LeaveTableTask(gtm, tableId));
			}
		} else {
			long tableId = registry.pending.eventId;
			int absIndex = registry.helper.findPlace(tableId);
			registry.seatPlayer(absIndex, selected, registry.pending.buyinAmount);
		}
		registry.finishRequest(true);
	}
	@Override
	public final void unsubscribePlayerStatus(final PlayerStatusListener listener) {
		UserStatusListener tracker = service.tableJoiner;
		// All work happens under the tracker's lock, shared with subscribePlayerStatus. The server
		// unsubscribe is sent, and onUnsubscribed called, only when unregister removed the
		// listener and the map then holds no listeners for that user. A RemoteException from
		// getPlayerId skips everything after unregister.
		synchronized (tracker) {
			boolean removed = tracker.unregister(listener);
			try {
				long userId = listener.getPlayerId();
				if (removed) {
					List list = (List) ((HashMap) tracker.map).get(userId);
					if ((list == null ? 0 : list.size()) == 0) {
						LongFieldMessage request = new LongFieldMessage(11);
						request.hasValue = true;
						request.value = userId;
						JagServiceBase client = tracker.tracker;
						SyncRecord message = new SyncRecord();
						message.hasUnsubscribePlayerStatusRequest = true;
						message.unsubscribePlayerStatusRequest = request;
						client.send(message);
						try {
							// A failure of this final callback is logged separately, so the
							// unsubscribe already sent is not undone.
							listener.onUnsubscribed();
						} catch (RemoteException e) {
							Log.w("j0", "Error when unsubscribing player status listener", e);
						}
					}
				}
			} catch (RemoteException e) {
				// the remote listener is no longer reachable
			}
		}
	}
	@Override
	public final IOperationResult requestTablePassword(long tableId, String password) {
		IOperationResult passwordResponse = null;
		try {
			PasswordRequest request = new PasswordRequest(1);
			if (tableId > 0L) {
				request.hasTableId = true;
				request.tableId = tableId;
			}
			if (!StringUtils.isEmpty(password)) {
				request.hasPassword = true;
				request.password = password;
			}
			JagServiceBase client = service;
			SyncRecord message = new SyncRecord();
			message.hasTablePasswordRequest = true;
			message.tablePasswordRequest = request;
			TablePasswordResponse response = (TablePasswordResponse) client.request(message, TablePasswordResponse.class);
			if (response != null && response.success) {
				passwordResponse = new IOperationResult(response.result);
			}
		} catch (JagServiceBase.ChannelBusyException e) {
			Log.w("lm0", "Can't request table password (" + tableId + ")");
		}
		return passwordResponse;
	}
	@Override
	public final void dispatchTableEvent(int eventType, long tableId, Bundle bundle2) {
		Table remoteTable = service.tableManager.findTable(tableId);
		if (remoteTable != null) {
			remoteTable.handleGameAction(eventType, bundle2);
		}
	}
	@Override
	public final synchronized IOperationResult requestTableJoin(long tableId, long userId) {
		return service.resetTable(tableId, userId);
	}
	@Override
	public final ArrayList getTableEventsFilters(int tableKind) {
		ArrayList eventsFiltersList = null;
		try {
			IntFieldMessage request = new IntFieldMessage(12, (byte) 0);
			if (tableKind > 0) {
				request.hasValue = true;
				request.value = tableKind;
			}
			JagServiceBase client = service;
			SyncRecord message = new SyncRecord();
			message.hasTableEventsFiltersRequest = true;
			message.tableEventsFiltersRequest = request;
			TableEventsFiltersResponse response = (TableEventsFiltersResponse) client.request(message, TableEventsFiltersResponse.class);
			if (response != null && GameTableManager.isResultOk(response.resultCode)) {
				eventsFiltersList = new ArrayList<>();
				for (ItemListMessage2 filter : (List<ItemListMessage2>) response.filters) {
					eventsFiltersList.add(new IGeneralizedParameters(filter));
				}
			}
		} catch (JagServiceBase.ChannelBusyException e) {
			Log.w("lm0", "Can't request the list of Table Events Filters");
		}
		return eventsFiltersList;
	}
	@Override
	public final IOperationResult addBuyIn(long tableId, long addBuyin) {
		GameTableManager gtm = service;
		Table table = gtm.tableManager.findTable(tableId);
		IOperationResult addBuyResponse = null;
		IOperationResult operationResult = null;
		if (table != null) {
			VarintPairMessage request = new VarintPairMessage(7);
			request.hasFirst = true;
			request.first = tableId;
			request.hasSecond = true;
			request.second = addBuyin;
			SyncRecord message = new SyncRecord();
			message.hasAddBuyInRequest = true;
			message.addBuyInRequest = request;
			operationResult = (IOperationResult) gtm.sendAndAwaitResponse(message, table, EventType.ADD_BUY_IN_RESPONSE);
		}
		if (operationResult != null) {
			addBuyResponse = operationResult;
		}
		return addBuyResponse;
	}
	@Override
	public final void subscribePlayerStatus(final PlayerStatusListener listener) {
		UserStatusListener tracker = service.tableJoiner;
		// Runs under the tracker lock shared with unsubscribePlayerStatus. The first listener for
		// a user triggers a server subscribe. Later listeners get an immediate answer from
		// statusStore, where only Boolean.TRUE means online and false or a missing entry means
		// offline. register runs after the try, so the listener is registered even when one of its
		// remote calls threw.
		synchronized (tracker) {
			try {
				long userId = listener.getPlayerId();
				List list = (List) ((HashMap) tracker.map).get(userId);
				if ((list == null ? 0 : list.size()) == 0) {
					LongFieldMessage request = new LongFieldMessage(10);
					long listenerUserId = listener.getPlayerId();
					request.hasValue = true;
					request.value = listenerUserId;
					JagServiceBase client = tracker.tracker;
					SyncRecord message = new SyncRecord();
					message.hasSubscribePlayerStatusRequest = true;
					message.subscribePlayerStatusRequest = request;
					client.send(message);
				} else if (Boolean.TRUE.equals(tracker.statusStore.get(userId, null))) {
					listener.onPlayerOnline();
				} else {
					listener.onPlayerOffline();
				}
			} catch (RemoteException e) {
				// the remote listener is no longer reachable
			}
			tracker.register(listener);
		}
	}
	@Override
	public final void removeSpectatorsListener(SpectatorsListListener listener) throws RemoteException {
		Table table = service.tableManager.findTable(listener.getTableId());
		if (table != null && table.spectatorListeners.remove(listener)) {
			Objects.toString(listener);
		}
	}
	@Override
	public final IInvitationResponse requestInvitation(long sourceUserId, long targetUserId) {
		VarintPairMessage request = new VarintPairMessage(8);
		request.hasSecond = true;
		request.second = sourceUserId;
		request.hasFirst = true;
		request.first = targetUserId;
		IInvitationResponse invitationResponse = null;
		try {
			JagServiceBase client = service;
			SyncRecord message = new SyncRecord();
			message.hasInvitationRequest = true;
			message.invitationRequest = request;
			Identity response = (Identity) client.request(message, Identity.class);
			if (response != null) {
				invitationResponse = new IInvitationResponse(response);
			}
		} catch (JagServiceBase.ChannelBusyException e) {
			// a busy channel yields no invitation response
		}
		return invitationResponse;
	}
	@Override
	public final void setTableAutoPlay(boolean autoPlay, long tableId) {
		GameTableManager tableManager = service;
		Table table = tableManager.tableManager.findTable(tableId);
		if (table == null) {
			return;
		}
		SequencedEvent sequencedEvent = new SequencedEvent();
		int place = table.humanPlaceNumber;
		sequencedEvent.hasSequenceNumber = true;
		sequencedEvent.sequenceNumber = place;
		sequencedEvent.hasTimestamp = true;
		sequencedEvent.timestamp = tableId;
		sequencedEvent.hasFlag = true;
		sequencedEvent.flag = autoPlay;
		SyncRecord message = new SyncRecord();
		message.hasAutoPlayRequest = true;
		message.autoPlayRequest = sequencedEvent;
		tableManager.send(message);
	}
	@Override
	public final synchronized IOperationResult sitDown(final int appIndex, final long tableId, final boolean waitPair) {
		// Delegates to openTable with true as its third argument, passing waitPair through.
		// Declared synchronized for the same reason as requestTableJoin.
		return service.openTable(appIndex, tableId, true, waitPair);
	}
	@Override
	public final void startTable(long tableId) {
		// Sent without waiting for a reply and without a local table check, with the tableId set
		// whatever its value.
		LongFieldMessage startRequest = new LongFieldMessage(14);
		startRequest.hasValue = true;
		startRequest.value = tableId;
		JagServiceBase client = service;
		SyncRecord message = new SyncRecord();
		message.hasStartTableRequest = true;
		message.startTableRequest = startRequest;
		client.send(message);
	}
	@Override
	public final ArrayList getRandomOnlinePlayers(int gameKind) {
		ArrayList playerInfoList = null;
		try {
			IntFieldMessage request = new IntFieldMessage(11, (byte) 0);
			request.hasValue = true;
			request.value = gameKind;
			JagServiceBase client = service;
			SyncRecord message = new SyncRecord();
			message.hasRandomOnlinePlayersRequest = true;
			message.randomOnlinePlayersRequest = request;
			PlayerInfoListWrapper randomOnlinePlayers = (PlayerInfoListWrapper) client.request(message, PlayerInfoListWrapper.class);
			if (randomOnlinePlayers != null) {
				playerInfoList = new ArrayList<>();
				for (PlayerInfoMessage playerInfoMessage : randomOnlinePlayers.players) {
					playerInfoList.add(new IPlayerInfo(playerInfoMessage));
				}
			}
		} catch (JagServiceBase.ChannelBusyException e) {
			Log.w("lm0", "Can't request the list of random online players");
		}
		return playerInfoList;
	}
	@Override
	public final void removeGameActionsListener(long tableId, GameActionsListener listener) {
		// Like the add, removal is queued as a REMOVE_GAME_ACTIONS_LISTENER event for the table
		// rather than done here.
		service.putEventToQueue(tableId, EventType.REMOVE_GAME_ACTIONS_LISTENER, listener);
	}
	@Override
	public final boolean subscribeTablesList(TableEventsListener listener, int tableKind, List filters) {
		try {
			TablesListRequest subParams = new TablesListRequest();
			if (tableKind > 0) {
				subParams.hasKind = true;
				subParams.kind = tableKind;
			}
			subParams.hasWithPrivate = true;
			subParams.withPrivate = false;
			subParams.hasWithEmpty = true;
			subParams.withEmpty = true;
			if (filters != null && !filters.isEmpty()) {
				for (IParameter parameter : (List<IParameter>) filters) {
					ParameterDescription filter = (ParameterDescription) parameter.message;
					if (subParams.filters.isEmpty()) {
						subParams.filters = new ArrayList<>();
					}
					subParams.filters.add(filter);
				}
			}
			JagServiceBase client = service;
			SyncRecord message = new SyncRecord();
			message.hasSubscribeTablesListRequest = true;
			message.subscribeTablesListRequest = subParams;
			Boolean subscribed = (Boolean) client.sendRequest(message, TablesListResponse.class, new TableEventsSubscriber(5, this, listener));
			// A null or false result, like a busy channel, falls through to the warning and
			// returns false.
			if (subscribed != null && subscribed) {
				return true;
			}
		} catch (JagServiceBase.ChannelBusyException e) {
			// reported by the warning below
		}
		Log.w("lm0", "Can't subscribe to tables list events");
		return false;
	}
}
