/*
 * Serves the tournament service over Android Binder: onTransact unpacks each numbered call from a
 * Parcel, invokes the matching method and writes a no-exception header plus any result into the
 * reply. Each method builds a request object and wraps it in a RecordMessage with the matching
 * has-flag set. It then hands the message to the shared TournamentManager through request (answer
 * awaited and usually checked with isSuccess), requestAsync (answer passed to a handler) or send
 * (no answer). The manager's registeredTournaments, tournaments and list-listener collections are
 * locked with synchronized whenever this class walks or edits them directly. A busy channel is
 * caught inside each method that talks to the manager and turned into null, false, 0, an empty
 * list or a log line.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IAwardsHistoryRec;
import com.renlano.client.android.services.tournaments.IGameProfile;
import com.renlano.client.android.services.tournaments.ILeaderboardInfo;
import com.renlano.client.android.services.tournaments.ILeaderboardPointsRec;
import com.renlano.client.android.services.tournaments.IOperationResult;
import com.renlano.client.android.services.tournaments.IRatingPointsTableResponse;
import com.renlano.client.android.services.tournaments.IRatingTournamentTableRec;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;
import com.renlano.client.android.services.tournaments.IUserTicketInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder-side implementation whose single instance is both the local ITournamentService and its
 * IBinder; all network work is delegated to the manager held in service.
 */
public final class TournamentServiceStub extends Binder implements ITournamentService {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Manager that owns the connection and the listener registries; every request, requestAsync and
    * send in this class goes through it.
    */
   public final TournamentManager service;


   public TournamentServiceStub(TournamentManager manager) {
      super();
      this.service = manager;
      // Registering this object under the interface descriptor lets queryLocalInterface in the
      // same process return it directly, so local callers skip parceling; the same string is
      // enforced in onTransact and returned for INTERFACE_TRANSACTION.
      this.attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.ITournamentService");
   }

   @Override
   public final IBinder asBinder() {
      // The stub is its own binder, so asking for the IBinder returns this object.
      return this;
   }

   /**
    * Dispatches transaction codes 1 to 25 to the methods below, writing writeNoException before
    * any result so the client reads a success header first; code 10 always throws.
    */
   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only user call codes carry the interface token; INTERFACE_TRANSACTION and other system
      // codes fall outside this range and skip the check, while enforceInterface throws
      // SecurityException when the token does not match.
      if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
         data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
      }
      // Each case must read the Parcel in the exact order the client wrote it; where that order
      // differs from the method's parameter order, values are first read into locals so Java's
      // left-to-right argument evaluation cannot reorder the reads.
      switch(code) {
      case 1: {
         // A null binder leaves listener null, and it is passed on to subscribeTournamentList as
         // is.
         IBinder binder = data.readStrongBinder();
         TournamentListEventsListener listener = null;
         if (binder != null) {
            // queryLocalInterface returns the listener object itself when it lives in this
            // process; otherwise the binder is remote and is wrapped in a proxy whose remote field
            // carries calls back to it.
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            if (localInterface != null && localInterface instanceof TournamentListEventsListener) {
               listener = (TournamentListEventsListener) localInterface;
            } else {
               TournamentListEventsListenerProxy proxy = new TournamentListEventsListenerProxy();
               listener = proxy;
               proxy.remote = binder;
            }
         }
         // Read order is id int, count int, then a typed list of IParameter built with its
         // CREATOR.
         boolean subscribed = this.subscribeTournamentList(listener, data.readInt(), data.readInt(),
               data.createTypedArrayList(IParameter.CREATOR));
         reply.writeNoException();
         // Booleans travel as ints: 1 for true, 0 for false.
         reply.writeInt(subscribed ? 1 : 0);
         return true;
      }
      case 2:
         this.unsubscribeTournamentList();
         reply.writeNoException();
         return true;
      case 3: {
         // Reads page then size; the list result is written with the return-value flag.
         ArrayList filters = this.getTournamentListFilters(data.readInt(), data.readInt());
         reply.writeNoException();
         ViewUtils.writeTypedList(reply, filters, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
         return true;
      }
      case 4: {
         // Here the listener binder is resolved through TournamentEventsListenerStub.asInterface
         // instead of the inline lookup used for code 1.
         boolean subscribed = this.subscribeTournamentEvents(TournamentEventsListenerStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         reply.writeInt(subscribed ? 1 : 0);
         return true;
      }
      case 5: {
         // The long id comes first in the parcel but last in the call, so it is read before the
         // three ints type, count and offset.
         long id = data.readLong();
         this.updateState(data.readInt(), data.readInt(), data.readInt(), id);
         reply.writeNoException();
         return true;
      }
      case 6: {
         // Parcel order is id then type, the reverse of cancelTournament's parameters.
         long id = data.readLong();
         this.cancelTournament(data.readInt(), id);
         reply.writeNoException();
         return true;
      }
      case 7:
         this.unsubscribeTournamentEvents(TournamentEventsListenerStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         return true;
      case 8: {
         // Parcel order is id, count, then the action int; for example a client writing 42L, 0L, 1
         // ends up calling registerTournament(1, 42, 0).
         long id = data.readLong();
         long count = data.readLong();
         ITournamentRegistrationResponse registration = this.registerTournament(data.readInt(), id, count);
         reply.writeNoException();
         ViewUtils.writeTypedObject(reply, registration, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
         return true;
      }
      case 9: {
         // Parcel order is id first, then actionType and responseType.
         long id = data.readLong();
         boolean answered = this.answerRebuyOrAddon(data.readInt(), data.readInt(), id);
         reply.writeNoException();
         reply.writeInt(answered ? 1 : 0);
         return true;
      }
      case 10:
         // read the arguments, but this call is not supported
         data.readInt();
         data.readInt();
         data.createTypedArrayList(IParameter.CREATOR);
         // A nonzero int marks a present IGameProfile, which is read and discarded so every
         // argument is consumed before the RemoteException.
         if (data.readInt() != 0) {
            IGameProfile.CREATOR.createFromParcel(data);
         }
         throw new RemoteException();
      case 11: {
         long first = data.readLong();
         long second = data.readLong();
         ITournamentTableInfo info = this.getTableInfo(first, second);
         reply.writeNoException();
         ViewUtils.writeTypedObject(reply, info, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
         return true;
      }
      case 12:
         // leaveTournament and code 13 share sendScore; this path passes false and no note, code
         // 13 passes true and the string read from the parcel.
         this.leaveTournament(data.readLong(), data.readLong());
         reply.writeNoException();
         return true;
      case 13:
         this.sendScore(data.readLong(), data.readLong(), true, data.readString());
         reply.writeNoException();
         return true;
      case 14: {
         // The ints are page then size; the listener binder is read last.
         boolean subscribed = this.subscribeEventsListener(data.readInt(), data.readInt(),
               TournamentEventsListenerStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         reply.writeInt(subscribed ? 1 : 0);
         return true;
      }
      case 15: {
         int shootOutId = data.readInt();
         int tableId = data.readInt();
         int round = data.readInt();
         // Same local-or-proxy resolution as code 1, here for the response handler; a null binder
         // gives a null handler.
         IBinder binder = data.readStrongBinder();
         ISyncResponseHandler handler = null;
         if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.aidl.ISyncResponseHandler");
            if (localInterface != null && localInterface instanceof ISyncResponseHandler) {
               handler = (ISyncResponseHandler) localInterface;
            } else {
               SyncResponseHandlerProxy proxy = new SyncResponseHandlerProxy();
               handler = proxy;
               proxy.remote = binder;
            }
         }
         this.playShootOutRound(shootOutId, tableId, round, handler);
         reply.writeNoException();
         return true;
      }
      case 16: {
         int page = data.readInt();
         int size = data.readInt();
         IBinder binder = data.readStrongBinder();
         ISyncResponseHandler handler = null;
         if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.aidl.ISyncResponseHandler");
            if (localInterface != null && localInterface instanceof ISyncResponseHandler) {
               handler = (ISyncResponseHandler) localInterface;
            } else {
               SyncResponseHandlerProxy proxy = new SyncResponseHandlerProxy();
               handler = proxy;
               proxy.remote = binder;
            }
         }
         this.cancelShootOutPlay(page, size, handler);
         reply.writeNoException();
         return true;
      }
      case 17: {
         long tournamentId = data.readLong();
         // The long tournament id precedes the int flag in the parcel; nonzero means true.
         ArrayList records = this.getRatingTable(data.readInt() != 0, tournamentId);
         reply.writeNoException();
         ViewUtils.writeTypedList(reply, records, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
         return true;
      }
      case 18: {
         IRatingPointsTableResponse table = this.getRatingPointsTable(data.readLong());
         reply.writeNoException();
         ViewUtils.writeTypedObject(reply, table, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
         return true;
      }
      case 19: {
         long userId = data.readLong();
         // Parcel order is userId, then status and type.
         ArrayList records = this.getAwardsHistory(data.readInt(), data.readInt(), userId);
         reply.writeNoException();
         ViewUtils.writeTypedList(reply, records, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
         return true;
      }
      case 20: {
         // Reads the period number, then an int flag where nonzero means active.
         ILeaderboardInfo info = this.getLeaderboardInfo(data.readInt(), data.readInt() != 0);
         reply.writeNoException();
         ViewUtils.writeTypedObject(reply, info, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
         return true;
      }
      case 21: {
         int type = data.readInt();
         // Order is type, flag, then count and offset; flag goes into a local so it is consumed
         // before the two trailing ints.
         boolean flag = data.readInt() != 0;
         ArrayList records = this.getLeaderboardTable(type, data.readInt(), data.readInt(), flag);
         reply.writeNoException();
         ViewUtils.writeTypedList(reply, records, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
         return true;
      }
      case 22: {
         ArrayList tickets = this.getUserTickets();
         reply.writeNoException();
         ViewUtils.writeTypedList(reply, tickets, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
         return true;
      }
      case 23: {
         long first = data.readLong();
         long second = data.readLong();
         IOperationResult result = this.presentTicket(first, second);
         reply.writeNoException();
         ViewUtils.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
         return true;
      }
      case 24: {
         long[] ids = this.getUserTournamentIds(data.readInt(), data.readInt());
         reply.writeNoException();
         // writeLongArray writes length -1 for a null array, which is distinct from 0 for an empty
         // one.
         reply.writeLongArray(ids);
         return true;
      }
      case 25: {
         String value = data.readString();
         // The string comes first in the parcel but is the middle argument of createTournament.
         long id = this.createTournament(data.readInt(), value, data.readInt());
         reply.writeNoException();
         reply.writeLong(id);
         return true;
      }
      // Answers descriptor queries with the string registered in the constructor, without reading
      // data.
      case IBinder.INTERFACE_TRANSACTION:
         reply.writeString("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
         return true;
      default:
         // Other codes go to Binder's default handling, which covers its built-in system
         // transactions and returns false for unknown ones.
         return super.onTransact(code, data, reply, flags);
      }
   }

   /**
    * Requests the user's tickets and wraps each entry in IUserTicketInfo; returns null, not an
    * empty list, when the response is missing, not successful, or the channel is busy.
    */
   @Override
   public final ArrayList getUserTickets() {
      ArrayList tickets = null;
      try {
         UserTicketsRequest request = new UserTicketsRequest(0);
         RecordMessage message = new RecordMessage();
         message.hasUserTicketsRequest = true;
         message.userTicketsRequest = request;
         ProtoListMessage response = (ProtoListMessage) this.service.request(message, ProtoListMessage.class);
         // For this response type the status handed to isSuccess is held in value.
         if (response != null && TournamentManager.isSuccess(response.value)) {
            tickets = new ArrayList<>(response.entries.size());
            for (TimestampedMessage2 ticket : (List<TimestampedMessage2>) response.entries) {
               tickets.add(new IUserTicketInfo(ticket));
            }
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ch2", "Can't request the list of user tickets");
      }
      return tickets;
   }

   /**
    * Fetches the rating table of one tournament with both tournament id and flag always sent;
    * returns one IRatingTournamentTableRec per record in response order, or null on a missing or
    * failed response or a busy channel.
    */
   @Override
   public final ArrayList getRatingTable(boolean flag, long tournamentId) {
      ArrayList records = null;
      try {
         RatingTableRequest request = new RatingTableRequest(2);
         request.hasTournamentId = true;
         request.tournamentId = tournamentId;
         request.hasFlag = true;
         request.flag = flag;
         RecordMessage message = new RecordMessage();
         message.hasRatingTableRequest = true;
         message.ratingTableRequest = request;
         RatingTableResponse response = (RatingTableResponse) this.service.request(message, RatingTableResponse.class);
         if (response != null && TournamentManager.isSuccess(response.status)) {
            records = new ArrayList<>(response.records.size());
            for (RatingTableRecord record : response.records) {
               records.add(new IRatingTournamentTableRec(record));
            }
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         LogUtils.logWarning(tournamentId, "Can't request the rating table of the given tournament: ", "ch2");
      }
      return records;
   }

   @Override
   public final ILeaderboardInfo getLeaderboardInfo(int type, boolean active) {
      // forNumber yields null for an unknown period number, which is handled inside the try below.
      LeaderboardPeriod period = LeaderboardPeriod.forNumber(type);
      ILeaderboardInfo info = null;
      try {
         LeaderboardInfoRequest request = new LeaderboardInfoRequest();
         // throw null raises NullPointerException, which the busy-channel catch does not handle,
         // so it reaches the caller and nothing is sent.
         if (period == null) {
            throw null;
         }
         request.hasState = true;
         request.state = period;
         request.hasActive = true;
         request.active = active;
         RecordMessage message = new RecordMessage();
         message.hasLeaderboardInfoRequest = true;
         message.leaderboardInfoRequest = request;
         UserInfoMessage response = (UserInfoMessage) this.service.request(message, UserInfoMessage.class);
         // Success here is judged from response.user, and the info object is built from
         // response.info.
         if (response != null && TournamentManager.isSuccess(response.user)) {
            info = new ILeaderboardInfo(response.info);
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ch2", "Can't request the leaderboard information of the given type: " + period);
      }
      return info;
   }

   /**
    * Requests one page of leaderboard rows for a period; a count or offset of 0 is left out rather
    * than sent, so (type, 0, 20, true) sends only type, flag and offset 20.
    */
   @Override
   public final ArrayList getLeaderboardTable(int type, int count, int offset, boolean flag) {
      LeaderboardPeriod period = LeaderboardPeriod.forNumber(type);
      ArrayList records = null;
      try {
         LeaderboardTableRequest request = new LeaderboardTableRequest();
         // Same unknown-period rule as getLeaderboardInfo: a NullPointerException escapes before
         // any request.
         if (period == null) {
            throw null;
         }
         request.hasType = true;
         request.type = period;
         request.hasFlag = true;
         request.flag = flag;
         if (count != 0) {
            request.hasCount = true;
            request.count = count;
         }
         if (offset != 0) {
            request.hasOffset = true;
            request.offset = offset;
         }
         RecordMessage message = new RecordMessage();
         message.hasLeaderboardTableRequest = true;
         message.leaderboardTableRequest = request;
         LeaderboardPointsResponse response = (LeaderboardPointsResponse) this.service.request(message, LeaderboardPointsResponse.class);
         if (response != null && TournamentManager.isSuccess(response.status)) {
            records = new ArrayList<>(response.records.size());
            for (PlayerRecordMessage record : response.records) {
               records.add(new ILeaderboardPointsRec(record));
            }
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ch2", "Can't request the leaderboard table of the given type: " + period);
      }
      return records;
   }

   /**
    * Unlike the other list queries this one starts from an empty list, so failure and a busy
    * channel both return an empty list rather than null.
    */
   @Override
   public final ArrayList getTournamentListFilters(int page, int size) {
      ArrayList filters = new ArrayList<>();
      try {
         PagingMessage request = new PagingMessage(4, false);
         // Only positive page and size are sent; 0 or negative leave the field unset.
         if (page > 0) {
            request.hasPage = true;
            request.page = page;
         }
         if (size > 0) {
            request.hasSize = true;
            request.size = size;
         }
         RecordMessage message = new RecordMessage();
         message.hasTournamentListFiltersRequest = true;
         message.tournamentListFiltersRequest = request;
         TournamentListFiltersResponse response = (TournamentListFiltersResponse) this.service.request(message, TournamentListFiltersResponse.class);
         if (response != null && TournamentManager.isSuccess(response.status)) {
            for (ItemListMessage2 filter : response.filters) {
               filters.add(new IGeneralizedParameters(filter));
            }
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ch2", "Can't request the list of Tournament List Filters");
      }
      return filters;
   }

   /**
    * synchronized on this stub, so concurrent rebuy or addon answers through this instance are
    * sent one at a time.
    */
   @Override
   public final synchronized boolean answerRebuyOrAddon(int actionType, int responseType, long id) {
      PlayerActionAnswer answer = new PlayerActionAnswer(1);
      answer.hasId = true;
      answer.id = id;
      ResponseAction response = null;
      PlayerActionType action;
      // actionType 1 maps to REBUY and 2 to ADDON; any other value leaves action null and the
      // throw below raises NullPointerException before anything is sent.
      if (actionType != 1) {
         if (actionType != 2) {
            action = null;
         } else {
            action = PlayerActionType.ADDON;
         }
      } else {
         action = PlayerActionType.REBUY;
      }

      if (action == null) {
         throw null;
      }
      answer.hasAction = true;
      answer.action = action;
      // responseType 1 means accept and 2 decline; other values fail the same way, so (1, 3, id)
      // throws here after the action was set, still before any request.
      if (responseType != 1) {
         if (responseType == 2) {
            response = ResponseAction.DECLINE_ACTION;
         }
      } else {
         response = ResponseAction.ACCEPT_ACTION;
      }

      if (response == null) {
         throw null;
      }
      answer.hasResponse = true;
      answer.response = response;
      try {
         RecordMessage message = new RecordMessage();
         message.hasPlayerActionAnswer = true;
         message.playerActionAnswer = answer;
         PlayerActionAnswerResponse result = (PlayerActionAnswerResponse) this.service.request(message, PlayerActionAnswerResponse.class);
         // true only for a present response whose status passes isSuccess.
         if (result != null && TournamentManager.isSuccess(result.status)) {
            return true;
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         // a busy channel is reported as failure
      }
      return false;
   }

   /**
    * Same path as transaction code 13: sends a score with the flag set and the given note.
    */
   @Override
   public final void submitScore(long first, long second, String note) {
      this.sendScore(first, second, true, note);
   }

   /**
    * Creates a tournament and returns its server id; the two ints are sent only when positive
    * while the string is always sent, and 0 comes back when the response is missing or not
    * successful.
    */
   @Override
   public final long createTournament(int firstValue, String value, int secondValue) {
      TournamentRequest request = new TournamentRequest(0);
      if (firstValue > 0) {
         request.hasFirst = true;
         request.firstValue = firstValue;
      }

      if (secondValue > 0) {
         request.hasSecond = true;
         request.secondValue = secondValue;
      }

      request.hasThird = true;
      request.value = value;
      long id = 0L;
      try {
         RecordMessage message = new RecordMessage();
         message.hasCreateTournament = true;
         message.createTournament = request;
         CreateTournamentResponse response = (CreateTournamentResponse) this.service.request(message, CreateTournamentResponse.class);
         if (response != null && TournamentManager.isSuccess(response.status)) {
            id = response.id;
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         // a busy channel leaves the id at 0
      }
      return id;
   }

   /**
    * Presents a ticket for the id pair; it checks response.success rather than isSuccess, and
    * returns null on failure or a busy channel.
    */
   private IOperationResult presentTicket(long first, long second) {
      IOperationResult result = null;
      try {
         VarintPairMessage request = new VarintPairMessage(11);
         request.hasFirst = true;
         request.first = first;
         request.hasSecond = true;
         request.second = second;
         RecordMessage message = new RecordMessage();
         message.hasPresentTicketRequest = true;
         message.presentTicketRequest = request;
         TicketResponse response = (TicketResponse) this.service.request(message, TicketResponse.class);
         if (response != null && response.success) {
            result = new IOperationResult(response.result);
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ch2", "Can't present the ticket to user");
      }
      return result;
   }

   /**
    * Fetches table info for the id pair with the same request shape as presentTicket but a
    * different message type; returns null unless a successful response arrives.
    */
   private ITournamentTableInfo getTableInfo(long first, long second) {
      ITournamentTableInfo info = null;
      try {
         VarintPairMessage request = new VarintPairMessage(12);
         request.hasFirst = true;
         request.first = first;
         request.hasSecond = true;
         request.second = second;
         RecordMessage message = new RecordMessage();
         message.hasTableInfoRequest = true;
         message.tableInfoRequest = request;
         TableInfoResponse response = (TableInfoResponse) this.service.request(message, TableInfoResponse.class);
         if (response != null && TournamentManager.isSuccess(response.status)) {
            info = new ITournamentTableInfo(response.info);
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         // a busy channel yields no table info
      }
      return info;
   }

   /**
    * Sends a registration request and, on success, applies the matching local change for
    * leave-style and enter-style actions.
    */
   @Override
   public final ITournamentRegistrationResponse registerTournament(int actionType, long id, long count) {
      int action = RegistrationActions.fromValue(actionType);
      RegistrationRequest request = new RegistrationRequest(1);
      request.hasId = true;
      request.id = id;
      // count is sent only when positive; 0 or negative leaves it out.
      if (count > 0L) {
         request.hasCount = true;
         request.count = count;
      }

      // 0 stands for an unknown action
      if (action == 0) {
         throw null;
      }
      request.hasAction = true;
      request.action = action;
      ProtoRecordMicro response = null;
      try {
         RecordMessage message = new RecordMessage();
         message.hasRegistrationRequest = true;
         message.registrationRequest = request;
         response = (ProtoRecordMicro) this.service.request(message, ProtoRecordMicro.class);
      } catch (JagServiceBase.ChannelBusyException e) {
         // handled below as a missing response
      }

      // Local updates run only for a present, successful response.
      if (response != null && TournamentManager.isSuccess(response.payload)) {
         // Action 3 removes the tournament's entry from registeredTournaments under its lock and
         // passes that listener to unsubscribeTournamentEvents on the manager's service interface;
         // action 5 asks the manager to enter the tournament locally.
         if (action == 3) {
            TournamentManager manager = this.service;
            synchronized (manager.registeredTournaments) {
               TournamentEventsListener listener = (TournamentEventsListener) manager.registeredTournaments.remove(Long.valueOf(id));
               if (listener != null) {
                  try {
                     ((ITournamentService) manager.getService()).unsubscribeTournamentEvents(listener);
                  } catch (RemoteException e) {
                     // the listener is already gone
                  }
               } else {
                  Log.w("ch2", "Exit tournament locally has been called for unregistered tournament with id #" + id);
               }
            }
         } else if (action == 5) {
            this.service.enterTournamentLocally(id);
         }
      }
      // A present response is wrapped even when not successful, so callers must inspect it; null
      // means no response at all.
      return response != null ? new ITournamentRegistrationResponse(response) : null;
   }

   @Override
   public final void unsubscribeTournamentList() {
      RecordMessage message = new RecordMessage();
      SimpleMessage request = new SimpleMessage(29);
      message.hasUnsubscribeTournamentList = true;
      message.unsubscribeTournamentList = request;
      this.service.send(message);
      TournamentListRegistry registry = this.service.tournamentListListeners;
      synchronized (registry) {
         for (TournamentListEventsListener listener : (ArrayList<TournamentListEventsListener>) registry.listeners) {
            try {
               // A failing listener is logged and skipped, so the rest are still notified and the
               // clear still runs.
               listener.onListChanged();
            } catch (RemoteException e) {
               Log.w("ch2", "Error when unsubscribing tournament list listener", e);
            }
         }

         registry.listeners.clear();
      }
   }

   /**
    * Sends a cancel for the id; an unknown state number is simply left out of the message instead
    * of failing, unlike updateState.
    */
   @Override
   public final void cancelTournament(int type, long id) {
      RecordMessage message = new RecordMessage();
      TournamentState state = TournamentState.forNumber(type);
      TypedIdMessage request = new TypedIdMessage(6, false);
      request.hasId = true;
      request.id = id;
      if (state != null) {
         request.hasState = true;
         request.state = state;
      }

      message.hasCancelTournamentRequest = true;
      message.cancelTournamentRequest = request;
      this.service.send(message);
   }

   /**
    * Subscribes a listener to tournament list events and reports whether the server confirmed the
    * subscription.
    */
   @Override
   public final boolean subscribeTournamentList(TournamentListEventsListener listener, int id, int count, List parameters) {
      TournamentManager manager = this.service;
      try {
         TournamentListSubscription subscription = new TournamentListSubscription();
         subscription.hasId = true;
         subscription.id = id;
         subscription.hasCount = true;
         subscription.count = count;
         if (parameters != null && !parameters.isEmpty()) {
            for (IParameter parameter : (List<IParameter>) parameters) {
               ProtoMessage2 parameterMessage = parameter.message;
               // A parameter without its message raises NullPointerException here, before the
               // listener is registered, so the registry is left unchanged.
               if (parameterMessage == null) {
                  throw null;
               }
               // The list is replaced with a fresh ArrayList only while still empty, so the first
               // parameter starts a new list and later ones are appended to it.
               if (subscription.parameters.isEmpty()) {
                  subscription.parameters = new ArrayList<>();
               }
               subscription.parameters.add(parameterMessage);
            }
         }

         // The listener is added before the request and removed again on every failure path below,
         // so it stays registered only after a TRUE result.
         manager.tournamentListListeners.register(listener);
         manager.getParameters().set(id, count);
         RecordMessage message = new RecordMessage();
         message.hasSubscribeTournamentList = true;
         message.subscribeTournamentList = subscription;
         // The requestAsync result is treated as a Boolean; null or FALSE means the subscription
         // was not confirmed.
         Boolean subscribed = (Boolean) manager.requestAsync(message, TournamentListSubscriptionResponse.class, new SubscriptionResultHandler(11));
         if (subscribed != null && subscribed) {
            return true;
         }
         manager.tournamentListListeners.unregister(listener);
      } catch (JagServiceBase.ChannelBusyException e) {
         // reported below
         manager.tournamentListListeners.unregister(listener);
      }

      Log.w("ch2", "Can't subscribe to tournament list events");
      return false;
   }

   /**
    * Returns the ids of the user's tournaments for one page; unlike the other paged calls, page
    * and size are always sent, even when 0.
    */
   @Override
   public final long[] getUserTournamentIds(int page, int pageSize) {
      long[] ids = null;
      try {
         PagingMessage request = new PagingMessage(7, false);
         request.hasPage = true;
         request.page = page;
         request.hasSize = true;
         request.size = pageSize;
         RecordMessage message = new RecordMessage();
         message.hasUserTournamentsRequest = true;
         message.userTournamentsRequest = request;
         UserTournamentsResponse response = (UserTournamentsResponse) this.service.request(message, UserTournamentsResponse.class);
         if (response != null && TournamentManager.isSuccess(response.status)) {
            // Copies the boxed ids into a primitive array in response order; null is returned on
            // failure or a busy channel.
            int count = response.ids.size();
            ids = new long[count];
            for (int i = 0; i < count; i++) {
               ids[i] = response.ids.get(i);
            }
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ch2", "Can't request the list of user tournaments");
      }
      return ids;
   }

   /**
    * Fetches awards history; userId, status and type are each sent only when nonzero, so (0, 0, 0)
    * sends an empty query.
    */
   @Override
   public final ArrayList getAwardsHistory(int status, int type, long userId) {
      ArrayList records = null;
      try {
         UserAwardsQuery query = new UserAwardsQuery(3);
         if (userId != 0L) {
            query.hasUserId = true;
            query.userId = userId;
         }

         if (status != 0) {
            query.hasStatus = true;
            query.status = status;
         }

         if (type != 0) {
            query.hasType = true;
            query.type = type;
         }

         RecordMessage message = new RecordMessage();
         message.hasAwardsHistoryRequest = true;
         message.awardsHistoryRequest = query;
         AwardsHistoryResponse response = (AwardsHistoryResponse) this.service.request(message, AwardsHistoryResponse.class);
         if (response != null && TournamentManager.isSuccess(response.status)) {
            records = new ArrayList<>(response.records.size());
            for (ThumbnailInfo record : response.records) {
               records.add(new IAwardsHistoryRec(record));
            }
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         LogUtils.logWarning(userId, "Can't request the awards history of user with the given id # ", "ch2");
      }
      return records;
   }

   /**
    * Asks the server for events of the listener's tournament; the reply is handled by a
    * TournamentSubscriptionHandler that holds this stub and the listener.
    */
   @Override
   public final boolean subscribeTournamentEvents(TournamentEventsListener listener) throws RemoteException {
      TournamentManager manager = this.service;
      try {
         RecordMessage message = new RecordMessage();
         long tournamentId = listener.getTournamentId();
         LongFieldMessage request = new LongFieldMessage(23);
         request.hasValue = true;
         request.value = tournamentId;
         message.hasSubscribeTournament = true;
         message.subscribeTournament = request;
         Boolean subscribed = (Boolean) manager.requestAsync(message, PayloadMessage.class,
               new TournamentSubscriptionHandler(9, this, listener, false));
         // Only an explicit TRUE counts as subscribed; null, FALSE and a busy channel all log and
         // return false.
         if (subscribed != null && subscribed) {
            return true;
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         // reported below
      }

      Log.w("ch2", "Can't subscribe to tournament events");
      return false;
   }

   /**
    * Requests one ShootOut round with ids sent only when positive and the round always, handing
    * the result to handler through SyncResponseCallback; on a busy channel only a warning is
    * logged and this method never calls the handler.
    */
   @Override
   public final void playShootOutRound(int shootOutId, int tableId, int round, ISyncResponseHandler handler) {
      try {
         ShootOutRoundRequest request = new ShootOutRoundRequest();
         if (shootOutId > 0) {
            request.hasShootOutId = true;
            request.shootOutId = shootOutId;
         }

         if (tableId > 0) {
            request.hasTableId = true;
            request.tableId = tableId;
         }

         request.hasRound = true;
         request.round = round;
         RecordMessage message = new RecordMessage();
         message.hasPlayShootOutRound = true;
         message.playShootOutRound = request;
         this.service.requestAsync(message, NamedValueMessage.class, new SyncResponseCallback(handler, 3));
      } catch (JagServiceBase.ChannelBusyException e) {
         LogUtils.logWarning(round, "Can't play the given ShootOut round: ", "ch2");
      }
   }

   /**
    * Cancels ShootOut play with optional positive page and size, forwarding the reply to handler;
    * a busy channel only logs.
    */
   @Override
   public final void cancelShootOutPlay(int page, int size, ISyncResponseHandler handler) {
      try {
         PagingMessage request = new PagingMessage(5, false);
         if (page > 0) {
            request.hasPage = true;
            request.page = page;
         }

         if (size > 0) {
            request.hasSize = true;
            request.size = size;
         }

         RecordMessage message = new RecordMessage();
         message.hasCancelShootOutPlay = true;
         message.cancelShootOutPlay = request;
         this.service.requestAsync(message, TournamentShootOutCancelMessage.class, new SyncResponseForwarder(handler, 29));
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ch2", "Can't cancel ShootOut play");
      }
   }

   /**
    * Shares sendScore with submitScore; the false flag and missing note are what set this call
    * apart from a score.
    */
   @Override
   public final void leaveTournament(long first, long second) {
      this.sendScore(first, second, false, null);
   }

   /**
    * Sends a score submission with both ids and the flag always set and the note only when
    * non-null; the ScoreResponse returned by request is not inspected.
    */
   public final void sendScore(long first, long second, boolean flag, String note) {
      try {
         ScoreSubmission submission = new ScoreSubmission();
         submission.hasFirst = true;
         submission.first = first;
         submission.hasSecond = true;
         submission.second = second;
         submission.hasFlag = true;
         submission.flag = flag;
         if (note != null) {
            submission.hasNote = true;
            submission.note = note;
         }

         RecordMessage message = new RecordMessage();
         message.hasScoreSubmission = true;
         message.scoreSubmission = submission;
         this.service.request(message, ScoreResponse.class);
      } catch (JagServiceBase.ChannelBusyException e) {
         // the score is dropped while the channel is busy
      }
   }

   /**
    * Removes one tournament-events listener; nothing happens unless the dispatcher actually held
    * it.
    */
   @Override
   public final void unsubscribeTournamentEvents(TournamentEventsListener listener) throws RemoteException {
      if (this.service.dispatcher.unregister(listener)) {
         long tournamentId = listener.getTournamentId();
         // The server unsubscribe is sent only once the last listener for this tournament id is
         // gone; with two listeners on tournament 7, the first call only notifies its listener,
         // the second also drops 7 from tournaments and sends the message.
         if (this.service.dispatcher.countListeners(tournamentId) == 0) {
            RecordMessage message = new RecordMessage();
            LongFieldMessage request = new LongFieldMessage(24);
            request.hasValue = true;
            request.value = tournamentId;
            message.hasUnsubscribeTournament = true;
            message.unsubscribeTournament = request;
            // The cached tournament is removed under the map's lock before the message goes out.
            synchronized (this.service.tournaments) {
               this.service.tournaments.remove(Long.valueOf(tournamentId));
            }

            this.service.send(message);
         }

         // Each removed listener is told it was unsubscribed, whether or not the server message
         // was sent.
         listener.onUnsubscribed();
      }
   }

   /**
    * Sends a state update; an unknown state number raises NullPointerException before sending, and
    * count and offset are always included, even when 0.
    */
   @Override
   public final void updateState(int type, int count, int offset, long id) {
      RecordMessage message = new RecordMessage();
      TournamentState state = TournamentState.forNumber(type);
      StateUpdateRequest request = new StateUpdateRequest();
      request.hasId = true;
      request.id = id;
      if (state == null) {
         throw null;
      }
      request.hasReason = true;
      request.reason = state;
      request.hasCount = true;
      request.count = count;
      request.hasOffset = true;
      request.offset = offset;
      message.hasStateUpdate = true;
      message.stateUpdate = request;
      this.service.send(message);
   }

   /**
    * Registers the listener with the dispatcher, then sends a paged events subscription with only
    * positive page and size set.
    */
   @Override
   public final boolean subscribeEventsListener(int page, int size, TournamentEventsListener listener) {
      TournamentManager manager = this.service;
      Boolean subscribed = null;
      try {
         PagingMessage request = new PagingMessage(6, false);
         if (page > 0) {
            request.hasPage = true;
            request.page = page;
         }

         if (size > 0) {
            request.hasSize = true;
            request.size = size;
         }

         manager.dispatcher.register(listener);
         RecordMessage message = new RecordMessage();
         message.hasEventsSubscription = true;
         message.eventsSubscription = request;
         subscribed = (Boolean) manager.requestAsync(message, EventsSubscriptionResponse.class, new MultiTypeHolder(listener, 2));
         // Anything but TRUE, including null, removes the listener again.
         if (!Boolean.TRUE.equals(subscribed)) {
            manager.dispatcher.unregister(listener);
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         manager.dispatcher.unregister(listener);
         Log.w("ch2", "Can't request the list of Tournament List Filters");
      }

      // A null result becomes false; otherwise the Boolean from requestAsync is returned.
      return subscribed == null ? Boolean.FALSE : subscribed;
   }

   /**
    * Fetches the rating points table; any non-null response is wrapped without a status check, and
    * null means no response or a busy channel.
    */
   @Override
   public final IRatingPointsTableResponse getRatingPointsTable(long tournamentId) {
      IRatingPointsTableResponse table = null;
      try {
         LongFieldMessage request = new LongFieldMessage(25);
         request.hasValue = true;
         request.value = tournamentId;
         RecordMessage message = new RecordMessage();
         message.hasRatingPointsTableRequest = true;
         message.ratingPointsTableRequest = request;
         ItemBatch response = (ItemBatch) this.service.request(message, ItemBatch.class);
         if (response != null) {
            table = new IRatingPointsTableResponse(response);
         }
      } catch (JagServiceBase.ChannelBusyException e) {
         LogUtils.logWarning(tournamentId, "Can't request the rating points table of the given tournament: ", "ch2");
      }
      return table;
   }
}
