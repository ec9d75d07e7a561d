/*
 * Manages the game tables of one game service: opening, rejoining and replacing tables, and
 * routing every incoming message to the right receiver. Table-opening calls send a request, then
 * block for up to 15 seconds until the table's listener for the expected event type stores a
 * reply. handleEvent decodes each SyncRecord and sends it to one of four places: the table-list
 * listeners, the table joiner, the one-shot quick-join listener, or the TableRegistry queue
 * processor. That processor only exists after setActive(true), so putEventToQueue drops events
 * until then. setActive(false) clears the tables and the subscriptions.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class GameTableManager extends GameServiceBase
{
    public static final int DEFAULT_PRIORITY = 0;

    /**
     * Registry shared by every method here: table lookup and creation, the event dispatcher for
     * opened/reset notices, and the queue processor that receives per-table events.
     */
    public TableRegistry tableManager;

    /**
     * When set, openTable ignores the requested place and always uses place 0.
     */
    public boolean sitAtFirstPlace;
    /**
     * Receives the table-list events that handleEvent decodes. The callbacks run in list order.
     */
    public TableListenerList tableListListeners;
    /**
     * Gets the first chance at each game event that is not a recognised table-list event; only
     * events it declines go on to the quick-join check.
     */
    public UserStatusListener tableJoiner;
    /**
     * Holds a single pending quick-join listener, which handleEvent clears before calling it so it
     * fires at most once.
     */
    public QuickJoinState quickJoinHandler = new QuickJoinState();

    public GameTableManager(AppService service, int id, String usersFeedChannelName) {
        super(service, id, usersFeedChannelName);
    }

    @Override
    public final void clearState() {
        tableManager.clearTables();
    }

    /**
     * A result counts as success only when resultCode is exactly 1, so null, a missing code, or
     * code 2 all give false.
     */
    public static boolean isResultOk(OperationData result) {
        return (result != null && result.resultCode == 1);
    }

    /**
     * A null wrapper is a failure; otherwise the wrapped message is cast to OperationData and
     * judged by isResultOk.
     */
    public static boolean isResultSuccess(IOperationResult gameResult) {
        return gameResult != null && isResultOk((OperationData) gameResult.message);
    }

    /**
     * Asks the user for the table password on the main thread and sends it to the game service.
     * @return the operation result, or null if no password was entered
     */
    public static IOperationResult promptTablePassword(long tableId, Activity activity, GameService gameService) {
        // The one-element array is both the monitor this thread waits on and the slot the posted
        // dialog task receives for storing the entered text. The method must not run on the main
        // thread: the dialog task is posted there, so blocking the main thread would stop it from
        // ever running.
        String[] password = new String[1];
        // The lock is taken before posting, so any notify from the task, which needs this same
        // monitor, can only get through once wait() has released it.
        synchronized (password) {
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).post(new TaskRunner3(7, activity, password, false));
            try {
                // released once the dialog has stored its input
                password.wait();
            } catch (InterruptedException e) {
            }
        }
        // A null entry means no password was supplied, and the method then returns null without
        // contacting the service.
        String enteredPassword = password[0];
        IOperationResult result = null;
        if (enteredPassword != null) {
            try {
                // A RemoteException is swallowed here and leaves result null. The null case is
                // then handled just below.
                result = gameService.requestTablePassword(tableId, enteredPassword.trim());
            } catch (RemoteException e) {
            }
            // A missing reply is turned into an error status carrying the timeout message and no
            // result code, so isResultSuccess on it is false.
            if (result == null) {
                OperationData status = new OperationData();
                String message = activity.getString(R.string.enter_password_dialog_request_table_password_timeout);
                status.hasErrorMessage = true;
                status.errorMessage = message;
                result = new IOperationResult(status);
            }
        }
        return result;
    }

    /**
     * The binder stub handed to clients wraps this manager, so remote calls land in the methods
     * here.
     */
    @Override
    public final Object createStub() {
        return new GameServiceStub(this);
    }

    /**
     * Synchronized on the manager, together with resetTable and sendAndAwaitResponse, so only one
     * table request is awaited at a time. An initialized table succeeds at once with result code 1
     * and just takes the new place. Any other table is created if needed, and a request is sent
     * and awaited. If the request fails or times out, the table is closed.
     */
    public final synchronized IOperationResult openTable(int placeIndex, long tableId, boolean notifyOpened,
        boolean useOpenRequest)
    {
        Table table = tableManager.findTable(tableId);
        if (sitAtFirstPlace) {
            placeIndex = 0;
        }
        IOperationResult result;
        if (table != null && table.initialized) {
            OperationData status = new OperationData();
            status.hasResultCode = true;
            status.resultCode = 1;
            result = new IOperationResult(status);
            table.activeTableIndex = placeIndex;
            // notifyTableOpened runs on this path whatever notifyOpened is, with the flag passed
            // through. The request path below calls it only when the flag is true.
            tableManager.eventDispatcher.notifyTableOpened(notifyOpened, table.tableId);
        } else {
            if (table == null) {
                // The table is registered before the request so the response listener has a table
                // to attach to.
                table = tableManager.createTable(tableId);
            }
            table.activeTableIndex = placeIndex;
            // Either request form waits for the same COME_UP_SPECTATOR_RESPONSE event; only the
            // message field filled in the SyncRecord differs.
            if (useOpenRequest) {
                OpenTableRequest request = new OpenTableRequest(0);
                request.hasTableId = true;
                request.tableId = tableId;
                SyncRecord record = new SyncRecord();
                record.hasOpenTableRequest = true;
                record.openTableRequest = request;
                result = (IOperationResult) sendAndAwaitResponse(record, table, EventType.COME_UP_SPECTATOR_RESPONSE);
            } else {
                TableIdMessage request = new TableIdMessage(7);
                request.hasTableId = true;
                request.tableId = tableId;
                SyncRecord record = new SyncRecord();
                record.hasComeUpSpectatorRequest = true;
                record.comeUpSpectatorRequest = request;
                result = (IOperationResult) sendAndAwaitResponse(record, table, EventType.COME_UP_SPECTATOR_RESPONSE);
            }
            if (isResultSuccess(result)) {
                if (notifyOpened) {
                    tableManager.eventDispatcher.notifyTableOpened(notifyOpened, table.tableId);
                }
            } else {
                // A failure or a 15-second timeout (null result) removes the table, including one
                // created a moment ago by this call.
                tableManager.closeTable(tableId);
            }
        }
        return result;
    }

    /**
     * Events are wrapped as TableEvent and handed over under the registry's lock, so the
     * initialized check and the put cannot interleave with setActive. If the processor refuses the
     * event, the client connection is reconnected.
     */
    public final void putEventToQueue(long tableId, EventType eventType, Object eventData) {
        TableEvent tableEvent = new TableEvent(tableId, eventType, eventData);
        TableRegistry manager = this.tableManager;
        synchronized (manager) {
            if (manager.initialized) {
                Objects.toString(eventType);
                if (!manager.queueProcessor.putEvent(tableEvent)) {
                    String logMessage = "Can't put the event to queue processor, starting reconnect";
                    Log.e("gk", logMessage);
                    manager.appService.clientConnection.reconnect(true);
                }
            } else {
                // Before setActive(true) has started the processor, events are only logged and are
                // lost.
                Log.w("gk",
                        "TableManager is not initialized, but putEventToQueue() called (" + eventType + ") for table #" + tableId);
            }
        }
    }

    public final void rejoinTable(Table table) {
        // Clearing initialized forces openTable down the request path instead of the
        // immediate-success path.
        table.initialized = false;
        // The table is reopened at its previous place with the spectator request form and no
        // opened notice. Only on success does an ON_REJOINED_TO_TABLE event follow through the
        // queue.
        if (isResultSuccess(openTable(table.activeTableIndex, table.tableId, false, false))) {
            trackEvent("gameservice", "rejoin_table", "success");
            putEventToQueue(table.tableId, EventType.ON_REJOINED_TO_TABLE, null);
        } else {
            trackEvent("gameservice", "rejoin_table", "failed");
        }
    }

    /**
     * Create/replace table with the new one and with old place (i.e. place "stay intact")
     * @param oldTableId id of the table that is replaced
     * @param newTableId new table to join
     * @return the operation result; it's not a failure if the new table has already been open before.
     *         null if the table to be replaced is not found
     */
    public final synchronized IOperationResult resetTable(long oldTableId, long newTableId) {
        Table table = tableManager.findTable(oldTableId);
        // -1 marks "old table not found" and leads straight to the null return.
        int place = (table != null) ? table.activeTableIndex : -1;
        IOperationResult res;
        if (place != -1) {
            Table newTable = tableManager.findTable(newTableId);
            if (newTable == null) {
                newTable = tableManager.createTable(newTableId);
            }
            // The new table inherits the old place; for example, an old table at place 2 gives the
            // new table place 2.
            newTable.activeTableIndex = place;
            // A new table that is already initialized needs no request and reports result code 1
            // below.
            boolean opened = newTable.initialized;
            if (!opened) {
                TableIdMessage request = new TableIdMessage(7);
                request.hasTableId = true;
                request.tableId = newTableId;
                SyncRecord record = new SyncRecord();
                record.hasComeUpSpectatorRequest = true;
                record.comeUpSpectatorRequest = request;
                res = (IOperationResult) sendAndAwaitResponse(record, newTable, EventType.COME_UP_SPECTATOR_RESPONSE);
                if (isResultSuccess(res)) {
                    opened = true;
                } else {
                    // Only the new table is closed on failure; the old table is not touched by
                    // this method.
                    tableManager.closeTable(newTableId);
                }
            } else {
                OperationData status = new OperationData();
                status.hasResultCode = true;
                status.resultCode = 1;
                res = new IOperationResult(status);
            }
            // The place-reset notice goes out only when the new table is actually open.
            if (opened) {
                tableManager.eventDispatcher.notifyPlaceReset(newTable, place, false);
            }
        } else {
            Log.w("lm0", "Can't replace the table with id=" + oldTableId + " with new one with id=" + newTableId + ", cuz the table to be replaced is not found in active tables list.");
            res = null;
        }
        return res;
    }

	/**
	 * Registers a listener for the given event type on the table, sends the request, and waits up
	 * to 15000 ms on the response array. The result is whatever the TableSnapshot listener placed
	 * in response[0], or null after a timeout or interrupt with nothing stored. The listener is
	 * set before sending, so a fast reply cannot arrive unobserved. The response lock is held
	 * throughout, so a notify cannot slip in before the wait starts.
	 */
	public final synchronized Object sendAndAwaitResponse(ProtoMessage2 request, Table table, EventType type) {
		Object[] response = new Object[1];
		TableSnapshot listener = new TableSnapshot(response, table, type);
		Object result;
		synchronized (response) {
			try {
				table.setEventListener(type, listener);
				super.sendRequest(request);
				try {
					response.wait(15000L);
				} catch (InterruptedException e) {
					// ok, just finish method
				}
			} finally {
				// remove listener anyway, unless it was replaced meanwhile
				ConcurrentHashMap listeners = table.eventListeners;
				// The listener is removed only if it is still the one registered. A listener for
				// the same type that replaced it meanwhile stays in place.
				if (listeners.get(type) == listener) {
					listeners.remove(type);
				}
			}
			result = response[0];
		}
		return result;
	}

    /**
     * Returns an empty list when the channel is busy, when the response is null, or when its
     * result code is not 1. Otherwise it holds one IPlayerInfo per player entry, in response
     * order.
     */
    public final ArrayList<IPlayerInfo> getTablePlayers(Table table) {
    	ArrayList<IPlayerInfo> result = new ArrayList<IPlayerInfo>();
    	try {
			TableIdMessage request = new TableIdMessage(13);
			long tableId = table.tableId;
			request.hasTableId = true;
			request.tableId = tableId;
			SyncRecord record = new SyncRecord();
			record.hasPlayersListRequest = true;
			record.playersListRequest = request;
			PlayersListResponse responseBody = (PlayersListResponse) super.request(record, PlayersListResponse.class);
	        if (responseBody != null && isResultOk(responseBody.result)) {
	            for (PayloadMessage2 playerInfo : responseBody.players) {
	                result.add(new IPlayerInfo(playerInfo));
	            }
	        }
    	} catch (JagServiceBase.ChannelBusyException e) {
	    	// Ok
		}
		return result;
    }

    /**
     * Checks the SyncRecord's has-flags in a fixed order and handles only the first that is set.
     * The method returns true for every record type it recognises; any other record goes to the
     * superclass, whose answer is returned.
     */
    @Override
    public final boolean handleEvent(ProtoMessage2 event) {
        SyncRecord recv = (SyncRecord) event;
        if (recv.hasTableCrudResponse) {
            processResponse(recv.tableCrudResponse);
        } else if (recv.hasGameMoveResponse) {
            processResponse(recv.gameMoveResponse);
        } else if (recv.hasQuickGameJoinResponse) {
            processResponse(recv.quickGameJoinResponse);
        } else if (recv.hasGameEvent) {
            Document gameEvent = recv.gameEvent;
            ListenerList listenerList = this.tableListListeners;
            // table list events go to the table list listeners only
            if (gameEvent.hasEventType) {
                int eventType = gameEvent.eventType;
                long tableId = gameEvent.tableId;
                ArrayList<TableEventsListener> listeners = (ArrayList<TableEventsListener>) listenerList.listeners;
                boolean handled = true;
                try {
                    if (eventType == 52) {
                        for (TableEventsListener listener : listeners) {
                            listener.onTableFinished(tableId);
                        }
                    } else if (eventType == 51) {
                        for (TableEventsListener listener : listeners) {
                            listener.onTableStarted(tableId);
                        }
                    } else if (eventType == 53) {
                        String text = gameEvent.text;
                        for (TableEventsListener listener : listeners) {
                            listener.onTableChanged(tableId, text);
                        }
                    } else if (eventType == 49) {
                        int placeIndex = gameEvent.place;
                        long userId = gameEvent.player.userId;
                        for (TableEventsListener listener : listeners) {
                            listener.onPlaceTaken(placeIndex, tableId, userId);
                        }
                    } else if (eventType == 50) {
                        int placeIndex = gameEvent.place;
                        for (TableEventsListener listener : listeners) {
                            listener.onPlaceFreed(placeIndex, tableId);
                        }
                    } else if (eventType == 47) {
                        ITableInfo info = new ITableInfo(gameEvent.tableInfo);
                        for (TableEventsListener listener : listeners) {
                            listener.onTableAdded(tableId, info);
                        }
                    } else if (eventType == 48) {
                        for (TableEventsListener listener : listeners) {
                            listener.onTableRemoved(tableId);
                        }
                    } else {
                        handled = false;
                    }
                } catch (RemoteException e) {
                    Log.w("lm0", "Error during handling TABLE_LIST event: " + EventTypeNames.tableListEventName(eventType), e);
                }
                if (handled) {
                    return true;
                }
            }
            if (!tableJoiner.handle(gameEvent)) {
                QuickJoinState quickJoin = this.quickJoinHandler;
                boolean quickJoinEvent = false;
                if (gameEvent.hasEventType) {
                    int eventType = gameEvent.eventType;
                    // Types 44 and 41 end a quick join: 44 reports true, 41 reports false. The
                    // listener is cleared before the callback, so a second such event finds none.
                    boolean joined = eventType == 44;
                    if (joined || eventType == 41) {
                        try {
                            QuickGameJoinResultListener listener = (QuickGameJoinResultListener) quickJoin.listener;
                            if (listener != null) {
                                quickJoin.listener = null;
                                listener.onQuickJoinResult(joined);
                            }
                        } catch (RemoteException e) {
                            Log.w("lm0", "Error during handling quick game join result event: ".concat(EventTypeNames.quickGameEventName(eventType)), e);
                        }
                        quickJoinEvent = true;
                    }
                }
                if (!quickJoinEvent) {
                    // Type 21 runs as a task on the service queue; every other remaining event
                    // goes to the table queue under gameEvent.tableId.
                    if (gameEvent.eventType == 21) {
                        runOnQueue(new MultiTaskRunnable(23, this, gameEvent));
                    } else {
                        putEventToQueue(gameEvent.tableId, EventType.GAME_EVENT, gameEvent);
                    }
                }
            }
        } else if (recv.hasComeUpSpectatorResponse) {
            NestedMessage3 recvBody = recv.comeUpSpectatorResponse;
            if (recvBody.hasPlayerInfo) {
                // The response is queued under playerInfo.id as the table id. The acknowledgement
                // below is sent even when playerInfo is missing.
                putEventToQueue(recvBody.playerInfo.id, EventType.COME_UP_SPECTATOR_RESPONSE, recvBody);
            } else {
                Log.w("lm0", "ComeUpSpectatorResponse without TableInfo:\n" + EventDumper.dump(recvBody));
            }
            send(buildAckResponse());
        } else if (recv.hasLeaveSpectatorResponse) {
            TimedPayload responseBody = recv.leaveSpectatorResponse;
            // Each of these responses is queued with one of its own fields passed as the table id:
            // timestamp, time or tableId, depending on the message type.
            putEventToQueue(responseBody.timestamp, EventType.LEAVE_SPECTATOR_RESPONSE, responseBody);
        } else if (recv.hasSitDownSpectatorResponse) {
            SessionInfo sessionInfo = recv.sitDownSpectatorResponse;
            putEventToQueue(sessionInfo.timestamp, EventType.SIT_DOWN_SPECTATOR_RESPONSE, sessionInfo);
            send(buildAckResponse());
        } else if (recv.hasStandUpSpectatorResponse) {
            StandUpResponse standUpResponse = recv.standUpSpectatorResponse;
            putEventToQueue(standUpResponse.tableId, EventType.STAND_UP_SPECTATOR_RESPONSE, standUpResponse);
        } else if (recv.hasAddBuyInResponse) {
            Rating addBuyInResponse = recv.addBuyInResponse;
            putEventToQueue(addBuyInResponse.time, EventType.ADD_BUY_IN_RESPONSE, addBuyInResponse);
        } else if (recv.hasChangeSitOutResponse) {
            StatsMessage changeSitOutResponse = recv.changeSitOutResponse;
            putEventToQueue(changeSitOutResponse.timestamp, EventType.CHANGE_SIT_OUT_RESPONSE, changeSitOutResponse);
        } else if (recv.hasSetPlayerSessionParameterResponse) {
            PlaceActionResponse setPlayerSessionParameterResponse = recv.setPlayerSessionParameterResponse;
            putEventToQueue(setPlayerSessionParameterResponse.tableId, EventType.SET_PLAYER_SESSION_PARAMETER,
                    setPlayerSessionParameterResponse);
        } else if (recv.hasGamePlayRequest) {
            processResponse(recv.gamePlayRequest);
        } else if (recv.hasInviteResponse) {
            processResponse(recv.inviteResponse);
        } else if (recv.hasKickResponse) {
            processResponse(recv.kickResponse);
        } else if (recv.hasMoveError) {
            TimedPayload data = recv.moveError;
            long tableId = data.timestamp;
            String cmd = "null";
            OperationData code = data.payload;

            // The name is used only in the log line. A code outside 1 to 49 leaves the text
            // "null".
            switch(code.resultCode) {
            case 1:
                cmd = "OK";
                break;
            case 2:
                cmd = "OPERATION_ERROR";
                break;
            case 3:
                cmd = "PLAYER_NOT_AUTHENTICATED";
                break;
            case 4:
                cmd = "PLAYER_NOT_AUTHORIZED";
                break;
            case 5:
                cmd = "GAME_MODULE_NOT_FOUND";
                break;
            case 6:
                cmd = "TABLE_NOT_FOUND";
                break;
            case 7:
                cmd = "TABLE_PASSWORD_INCORRECT";
                break;
            case 8:
                cmd = "PLAYER_NOT_PRESENT_ON_THIS_TABLE";
                break;
            case 9:
                cmd = "PLACE_NOT_FOUND";
                break;
            case 10:
                cmd = "PLACE_IS_BUSY";
                break;
            case 11:
                cmd = "PLAYER_ALREADY_SIT";
                break;
            case 12:
                cmd = "PROFILE_NOT_CHANGED_WHEN_PARTY_IS_STARTED";
                break;
            case 13:
                cmd = "PLAYER_NOT_OWNER_OF_THIS_TABLE";
                break;
            case 14:
                cmd = "PLAYER_NOT_PLAY_THIS_GAME";
                break;
            case 15:
                cmd = "GAME_MOVE_INVALID";
                break;
            case 16:
                cmd = "PLAYER_NOT_SIT_ON_PLACE";
                break;
            case 17:
                cmd = "ERROR_RECOVER_GAME";
                break;
            case 18:
                cmd = "GAME_NOT_FOUND";
                break;
            case 19:
                cmd = "MIN_QUORUM_NOT_REACHED";
                break;
            case 20:
                cmd = "PLAYER_NOT_FOUND";
                break;
            case 21:
                cmd = "TABLE_CREATE_ERROR";
                break;
            case 22:
                cmd = "ALREADY_INVITED_USER";
                break;
            case 23:
                cmd = "PROFILE_NOT_CHANGE_WHEN_REDUCE_PLACES";
                break;
            case 24:
                cmd = "INVITATION_NOT_FOUND";
                break;
            case 25:
                cmd = "ALREADY_KICKED_USER";
                break;
            case 26:
                cmd = "KICKED_USER_PLAYING";
                break;
            case 27:
                cmd = "PLAYER_KICKED_FROM_TABLE";
                break;
            case 28:
                cmd = "PLAYER_NOT_INVITED_TO_TABLE";
                break;
            case 29:
                cmd = "ADD_BUYIN_ERROR";
                break;
            case 30:
                cmd = "NOT_ENOUGH_CASH";
                break;
            case 31:
                cmd = "ADD_BUYIN_TOO_SMALL";
                break;
            case 32:
                cmd = "ADD_BUYIN_TOO_BIG";
                break;
            case 33:
                cmd = "SIT_ONLY_IN_SITOUT";
                break;
            case 34:
                cmd = "PROFILE_IS_INVALID";
                break;
            case 35:
                cmd = "SITOUT_NOT_ALLOWED";
                break;
            case 36:
                cmd = "NOT_CHANGE_SITOUT_IN_GAME";
                break;
            case 37:
                cmd = "SERVICE_STOPPED";
                break;
            case 38:
                cmd = "ADD_BUYIN_NOT_ALLOWED";
                break;
            case 39:
                cmd = "NOT_STANDUP_IN_GAME";
                break;
            case 40:
                cmd = "QUICK_GAME_IS_NOT_AVAILABLE";
                break;
            case 41:
                cmd = "VIP_REQUIRED";
                break;
            case 42:
                cmd = "FORBIDDEN_TO_GUEST";
                break;
            case 43:
                cmd = "KICK_IS_FORBIDDEN";
                break;
            case 44:
                cmd = "TABLE_IS_ACTIVATING";
                break;
            case 45:
                cmd = "INVITED_ALREADY_ON_TABLE";
                break;
            case 46:
                cmd = "PLACE_WAITING_QUEUE_IS_FULL";
                break;
            case 47:
                cmd = "INVITATION_FORBID_BY_USER_PRIVACY";
                break;
            case 48:
                cmd = "USER_RELIABILITY_IS_LOW";
                break;
            case 49:
                cmd = "INVITED_NOT_IN_GAME";
                break;
            }

            Log.w("lm0", "GameMoveError #" + cmd + " (tableId=" + tableId + "): " + code.errorMessage);

            // Follow-up work is queued only for a table still in the registry; an unknown table id
            // produces only a warning.
            Table table = tableManager.findTable(tableId);
            if (table != null) {
                runOnQueue(new DispatchRunnable3(this, tableId, table, 1));
            } else {
            	Log.w("lm0", "Can't rejoin to table with id #" + tableId + ", cuz table not found");
            }
        } else if (recv.hasNotifyGameEngineInstanceRequest) {
            processResponse(recv.notifyGameEngineInstanceRequest);
        } else if (recv.hasFinishSpectatorGameMoveResponse) {
            processResponse(recv.finishSpectatorGameMoveResponse);
        } else if (recv.hasFinishPlayerGameMoveRequest) {
            processResponse(recv.finishPlayerGameMoveRequest);
        } else if (recv.hasSitDownSpectatorRequest) {
            processResponse(recv.sitDownSpectatorRequest);
        } else if (recv.hasStandUpPlayerResponse) {
            processResponse(recv.standUpPlayerResponse);
        } else if (recv.hasStandUpPlayerRequest) {
            processResponse(recv.standUpPlayerRequest);
        } else if (recv.hasGameAuthorizationResponse) {
            processResponse(recv.gameAuthorizationResponse);
        } else if (recv.hasSpectatorReadyResponse) {
            ReadyResponse spectatorReadyResponse = recv.spectatorReadyResponse;
            putEventToQueue(spectatorReadyResponse.tableId, EventType.SPECTATOR_READY_RESPONSE, spectatorReadyResponse);
        } else if (recv.hasTableAuthorizationResponse) {
            processResponse(recv.tableAuthorizationResponse);
        } else if (recv.hasCreateTableRequest) {
            processResponse(recv.createTableRequest);
        } else if (recv.hasKickConditionsRequest) {
            processResponse(recv.kickConditionsRequest);
        } else {
            // leaveRequest is the last record type recognised here; any other record goes to the
            // superclass.
            if (!recv.hasLeaveRequest) {
                return super.handleEvent(event);
            }
            processResponse(recv.leaveRequest);
        }

        return true;
    }

    /**
     * Builds an acknowledgement with result code 1; handleEvent sends it after come-up and
     * sit-down spectator responses.
     */
    private static AckResponse buildAckResponse() {
        AckResponse response = new AckResponse();
        OperationData status = new OperationData();
        status.hasResultCode = true;
        status.resultCode = 1;
        response.hasResult = true;
        response.result = status;
        return response;
    }

    /**
     * Every incoming payload is decoded as a SyncRecord; malformed bytes make mergeFrom throw
     * InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseResponse(ByteBlob data) throws InvalidProtocolBufferMicroException {
        byte[] bytes = data.toByteArray();
        ProtoMessage2 event = new SyncRecord();
        event.mergeFrom(bytes);
        return event;
    }

    @Override
    public final void setActive(boolean active) {
        super.setActive(active);

        // On deactivation the pending quick-join listener and the tables are cleared. Each table
        // still left in the registry is told GAME_SERVICE_UNAVAILABLE, and all table-list
        // subscriptions are dropped.
        if (!active) {
            quickJoinHandler.clearListener();

            TableRegistry manager = this.tableManager;
            manager.clearTables();
            for (Table table : manager.tables.values()) {
                // The unavailable notice is passed to handleGameEvent directly, not through the
                // queue processor.
                table.handleGameEvent(new TableEvent(table.tableId, EventType.GAME_SERVICE_UNAVAILABLE, null));
            }

            tableListListeners.unsubscribeAll();
        } else {
            TableRegistry manager = this.tableManager;
            synchronized (manager) {
                // The queue processor is created and started only once; a second activation only
                // logs a warning. Setting initialized last makes putEventToQueue start accepting
                // events only after the processor is running.
                if (!manager.initialized) {
                    TableManager queueProcessor = new TableManager("TableManagerQueueProcessor", new QueueTask(manager, 1),
                            new TableEvent(-1L, null, null));
                    manager.queueProcessor = queueProcessor;
                    queueProcessor.start();
                    manager.initialized = true;
                } else {
                    Log.w("gk", "TableManager already initialized");
                }
            }

            for (Table table : manager.tables.values()) {
                // The available notice is also passed to handleGameEvent directly, so it does not
                // wait behind queued events.
                table.handleGameEvent(new TableEvent(table.tableId, EventType.GAME_SERVICE_AVAILABLE, null));
            }

            runOnQueue(new RunnableTask(this, 28));
        }
    }

    @Override
    public final ProtoMessage2 buildRequest() {
        AppendixMessage req = new AppendixMessage(2);
        // The user id is narrowed to int, which keeps only its low 32 bits.
        int userId = (int) getBaseApplication().getRequestState().userId;
        if (req.ids.isEmpty()) {
            req.ids = new ArrayList<>();
        }
        req.ids.add(Integer.valueOf(userId));

        SyncRecord res = new SyncRecord();
        res.hasUserFriendsRequest = true;
        res.userFriendsRequest = req;
        return res;
    }

    @Override
    public final Class getEventClass() {
        return OperationResponse.class;
    }

    /**
     * Casts without checking, so the event must be a SyncRecord; getPlayerEvent below has the same
     * precondition.
     */
    @Override
    public final ProtoMessage2 getEventValue(ProtoMessage2 event) {
        return ((SyncRecord) event).spectatorEvent;
    }

    @Override
    public final boolean isSuccessfulEvent(ProtoMessage2 event) {
        // Success needs both an OperationResponse and a result code of 1; any other message type
        // is unsuccessful.
        return event instanceof OperationResponse && isResultOk(((OperationResponse) event).result);
    }

    @Override
    public final boolean isPlayerEvent(ProtoMessage2 event) {
        return event instanceof SyncRecord && ((SyncRecord) event).hasPlayerEvent;
    }

    @Override
    public final boolean isSpectatorEvent(ProtoMessage2 event) {
        return event instanceof SyncRecord && ((SyncRecord) event).hasSpectatorEvent;
    }

    @Override
    public final ProtoMessage2 getPlayerEvent(ProtoMessage2 event) {
        return ((SyncRecord) event).playerEvent;
    }

}
