/*
 * Exposes the clubs service over Android Binder. onTransact unpacks each incoming call by
 * transaction code and forwards it to a method here. Each method turns its arguments into one
 * sub-message, sets it on a ClubEventMessage and hands that to the shared UserClubsEventHandler
 * held in service. One-shot operations call sendRequest with a reply class, wrap a non-null reply
 * into a result object, and return null when the channel is busy or no reply arrives. The add
 * methods register a listener before sending a subscribe request with a response handler, and take
 * it out again when subscribing fails. Most remove methods first send a FlagsMessage through
 * sendListenerEvent, then unregister, and notify the listener only when unregistering succeeds.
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
import com.renlano.client.android.services.clubs.IClubGameProfile;
import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;
import com.renlano.client.android.services.clubs.IClubTournamentProfile;
import com.renlano.client.android.services.clubs.ICreateOrUpdateClubResponse;
import com.renlano.client.android.services.clubs.IMemberStatisticsResponse;
import com.renlano.client.android.services.clubs.IOperationResult;
import com.renlano.client.android.services.clubs.ITournamentCreationParametersResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Binder-side stub that is also the local IInterface, since asBinder returns this. In-process
 * callers that find it through queryLocalInterface call these methods directly, and no parceling
 * takes place.
 */
public final class ClubsServiceStub extends Binder
    implements ClubService
{

    public static final int NONE = 0;

    /**
     * The handler that owns every listener list used here, the cached club info in
     * clubInfoListeners.state, and the sendRequest and send calls that carry each
     * ClubEventMessage. Every method routes through it, and the stub keeps no other state of its
     * own.
     */
    public final UserClubsEventHandler service;

    public ClubsServiceStub(UserClubsEventHandler handler)
    {
        service = handler;
        // Binding this object to the descriptor makes queryLocalInterface with the same string
        // return this stub. The string must match the one enforceInterface checks in onTransact
        // and the one remote proxies write first.
        attachInterface(this, "com.renlano.client.android.services.clubs.aidl.IClubsService");
    }

    /**
     * Subscribes a news listener with an optional window. The offset i and the count j go into the
     * request only when they are non-zero, so passing 0 leaves that field unset rather than
     * sending 0. Returns true only when the response handler's result is Boolean true.
     */
    @Override
    public final boolean addClubNewsListener(ClubNewsService clubnewslistener, int i, int j) throws RemoteException
    {
        UserClubsEventHandler handler = service;
        try {
            ClubNewsSubscribeRequest request = new ClubNewsSubscribeRequest(0);
            // The listener's last news id is read before anything is registered. A RemoteException
            // from a remote listener at this point therefore leaves nothing registered and
            // propagates out of the method, because only ChannelBusyException is caught.
            long listenerId = clubnewslistener.getLastNewsId();
            request.hasListenerId = true;
            request.listenerId = listenerId;
            if (i != 0) {
                request.hasOffset = true;
                request.offset = i;
            }
            if (j != 0) {
                request.hasCount = true;
                request.count = j;
            }
            // The listener is registered before the request is sent and is unregistered again when
            // the reply is null or false or the channel is busy. removeClubNewsListener later sends getLastNewsId() again
            // as the id to drop, so that value has to stay the same for as long as the listener is
            // registered.
            handler.clubNewsListeners.register(clubnewslistener);
            ClubEventMessage message = new ClubEventMessage();
            message.hasField27 = true;
            message.field27 = request;
            // sendRequest is given a response handler, and its result is cast to Boolean. A null
            // result counts as failure just like false, so both fall through to the unregister
            // step.
            Boolean subscribed = (Boolean) handler.sendRequest(message, ProtoMessage12.class, new ClubNewsResponseHandler(clubnewslistener, 11));
            if (subscribed != null && subscribed)
                return true;
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        handler.clubNewsListeners.unregister(clubnewslistener);
        Log.w("sv", "Can't subscribe to club news events");
        return false;
    }

    /**
     * Sends the server event first, keyed by the listener id, and only then unregisters locally.
     * When unregister returns false, the server event has still gone out, but onClosed is not
     * called.
     */
    @Override
    public final void removeClubTournamentListener(ClubTournamentListener clubtournamentslistlistener)
        throws RemoteException
    {
        sendListenerEvent(3, clubtournamentslistlistener.getId());
        if(service.clubTournamentsListeners.unregister(clubtournamentslistlistener))
            clubtournamentslistlistener.onClosed();
    }

    /**
     * Sends event kind 4, keyed by getLastNewsId. Instead of onClosed, the news listener is told
     * to clearCache, and only when unregister returns true.
     */
    @Override
    public final void removeClubNewsListener(ClubNewsService clubnewslistener)
        throws RemoteException
    {
        sendListenerEvent(4, clubnewslistener.getLastNewsId());
        if(service.clubNewsListeners.unregister(clubnewslistener))
            clubnewslistener.clearCache();
    }

    /**
     * Puts the listener id in a LongFieldMessage(1), sets it as field58 of the event message, and
     * waits for a ProtoMessage19 reply through ClubMembersResponseHandler. Like the other add
     * methods, it reads the id before registering, so a RemoteException from getId leaves nothing
     * registered.
     */
    @Override
    public final boolean addClubMemberListener(ClubMemberListener clubmemberslistlistener)
        throws RemoteException
    {
        // Subscribes the listener to club member list events. It is registered before sending and
        // unregistered when the reply is null or false or the channel is busy.
        UserClubsEventHandler handler = service;
        try {
            LongFieldMessage request = new LongFieldMessage(1);
            long listenerId = clubmemberslistlistener.getId();
            request.hasValue = true;
            request.value = listenerId;
            handler.clubMembersListeners.register(clubmemberslistlistener);
            ClubEventMessage message = new ClubEventMessage();
            message.hasField58 = true;
            message.field58 = request;
            Boolean subscribed = (Boolean) handler.sendRequest(message, ProtoMessage19.class, new ClubMembersResponseHandler(clubmemberslistlistener, 11));
            if (subscribed != null && subscribed)
                return true;
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        handler.clubMembersListeners.unregister(clubmemberslistlistener);
        Log.w("sv", "Can't subscribe to club members list events");
        return false;
    }

    /**
     * Builds a ClubInfoListener bound to this stub and the club id l, then sends the same
     * club-info request that addClubInfoListener uses. That listener is never registered in
     * clubInfoListeners, the Boolean result is dropped and a busy channel is ignored, so the
     * caller learns nothing about the outcome.
     */
    @Override
    public final void unsubscribeClub(long l)
    {
        try {
            subscribeToClubInfo(new ClubInfoListener(this, l), l);
        } catch (JagServiceBase.ChannelBusyException e) {
        }
    }

    /**
     * Shared by addClubInfoListener and unsubscribeClub. It puts the club id in a
     * LongFieldMessage(2) as field3 and returns the response handler's Boolean, which may be null.
     * Unlike the public add methods, it lets ChannelBusyException escape, so each caller decides
     * how to handle a busy channel.
     */
    public final Boolean subscribeToClubInfo(IClubManager iclublistener, long clubId)
        throws JagServiceBase.ChannelBusyException
    {
        LongFieldMessage request = new LongFieldMessage(2);
        request.hasValue = true;
        request.value = clubId;
        ClubEventMessage message = new ClubEventMessage();
        message.hasField3 = true;
        message.field3 = request;
        // The response handler receives this stub and the listener. What comes back here is the
        // handler's Boolean outcome, not the club info itself.
        return (Boolean) service.sendRequest(message, ProtoMessage20.class, new ClubInfoResponseHandler(3, this, iclublistener));
    }

    /**
     * Sends event kind 2 with the listener id, then unregisters locally. onClosed follows only
     * when unregister returns true.
     */
    @Override
    public final void removeClubTableListener(ClubTableListener clubtablelistener)
        throws RemoteException
    {
        sendListenerEvent(2, clubtablelistener.getId());
        if(service.clubTablesListeners.unregister(clubtablelistener))
            clubtablelistener.onClosed();
    }

    /**
     * Sends event kind 1 with the listener id, then unregisters locally. onClosed follows only
     * when unregister returns true.
     */
    @Override
    public final void removeClubMemberListener(ClubMemberListener clubmemberslistlistener)
        throws RemoteException
    {
        sendListenerEvent(1, clubmemberslistlistener.getId());
        if(service.clubMembersListeners.unregister(clubmemberslistlistener))
            clubmemberslistlistener.onClosed();
    }

    @Override
    public final void removeClubInfoListener(IClubManager iclublistener)
    {
        // Takes the listener off the club info list; the club's cached info goes with its last
        // listener. No message goes to the server here.
        service.clubInfoListeners.removeClubListener(iclublistener);
    }

    /**
     * Subscribes to one club's info. The number from getVersion is used twice: as the key into the
     * cached club info map, and as the club id that subscribeToClubInfo sends. When info for that
     * key is already cached, it goes to the listener at once and no request is sent.
     */
    @Override
    public final boolean addClubInfoListener(IClubManager iclublistener)
        throws RemoteException
    {
        UserClubsEventHandler handler = service;
        try {
            long version = iclublistener.getVersion();
            handler.clubInfoListeners.register(iclublistener);
            // state is read as a HashMap, and get(version) autoboxes the long to a Long. A lookup
            // can only hit entries stored under Long keys, because Long.equals never matches an
            // Integer. For example, version 42 looks up Long.valueOf(42).
            IClubInfo info = (IClubInfo) ((HashMap) handler.clubInfoListeners.state).get(version);
            if (info != null) {
                // A RemoteException while delivering the cached info is swallowed. The method
                // still returns true, and the listener stays registered.
                try {
                    iclublistener.addClub(info);
                } catch (RemoteException e) {
                }
                return true;
            }
            // Reached only on a cache miss; the subscribe result alone decides the return value.
            Boolean subscribed = subscribeToClubInfo(iclublistener, version);
            if (subscribed != null && subscribed)
                return true;
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        // Reached when the subscribe reply is null or false or the channel is busy; the listener
        // registered above is taken out again.
        handler.clubInfoListeners.unregister(iclublistener);
        Log.w("sv", "Can't subscribe to club info");
        return false;
    }

    /**
     * Sends a ListMessage(6) with none of its own fields set, as field1, and waits for a
     * MessageWithList reply through UserClubsListResponseHandler. No id is read from the listener,
     * so this method, unlike the other add methods, declares no RemoteException.
     */
    @Override
    public final boolean subscribeToUserClubsList(UserClubsListListener listener)
    {
        UserClubsEventHandler handler = service;
        try {
            ListMessage request = new ListMessage(6);
            handler.userClubsListeners.register(listener);
            ClubEventMessage message = new ClubEventMessage();
            message.hasField1 = true;
            message.field1 = request;
            Boolean subscribed = (Boolean) handler.sendRequest(message, MessageWithList.class, new UserClubsListResponseHandler(listener, 11));
            if (subscribed != null && subscribed)
                return true;
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        handler.userClubsListeners.unregister(listener);
        Log.w("sv", "Can't subscribe to user clubs list events");
        return false;
    }

    /**
     * Unlike the other listener removals that send something, no event goes to the server here.
     * The listener is only dropped locally, and onClosed is called when unregister returns true.
     */
    @Override
    public final void unsubscribeFromUserClubsList(UserClubsListListener listener)
        throws RemoteException
    {
        if(service.userClubsListeners.unregister(listener))
            listener.onClosed();
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    /**
     * Dispatches incoming transactions. Codes 1 to 12 carry a listener binder: 1 to 6 add a
     * listener and 7 to 12 remove one. Codes 13 to 32 are one-shot requests whose result is
     * parceled back, and 33 calls unsubscribeClub. Arguments are read in the exact order the
     * calling proxy writes them, every handled case writes the exception header before any result,
     * and each handled code returns true.
     */
    @Override
    public final boolean onTransact(int transaction_code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        // 0xffffff is the top of the user transaction range. For those codes, enforceInterface
        // checks the descriptor token the caller wrote first and throws SecurityException on a
        // mismatch. System codes such as INTERFACE_TRANSACTION lie outside the range and skip the
        // check.
        if(transaction_code >= 1 && transaction_code <= 0xffffff)
            data.enforceInterface("com.renlano.client.android.services.clubs.aidl.IClubsService");
        // Answers descriptor queries, so a remote caller can learn which interface this binder
        // implements.
        if(transaction_code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.clubs.aidl.IClubsService");
            return true;
        }
        switch(transaction_code)
        {
        case 1:
            {
                // A listener argument arrives as a binder. A null binder gives a null listener. A
                // binder from this process is used directly through queryLocalInterface, and any
                // other binder is wrapped in a new proxy that forwards calls to it. Cases 2 to 12
                // repeat this pattern with their own listener descriptor.
                ClubMemberListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubMembersListListener");
                    if (local != null && local instanceof ClubMemberListener) {
                        listener = (ClubMemberListener) local;
                    } else {
                        ClubMemberListenerProxy proxy = new ClubMemberListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                // The boolean result is parceled as int 1 or 0 after writeNoException, so the
                // proxy reads the exception header first and the int second.
                int subscribed = addClubMemberListener(listener) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(subscribed);
                break;
            }

        case 2:
            {
                ClubTableListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
                    if (local != null && local instanceof ClubTableListener) {
                        listener = (ClubTableListener) local;
                    } else {
                        ClubTablesListListenerProxy proxy = new ClubTablesListListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                // The int that follows the binder is passed as permissionId, which
                // addClubTableListener always sets as the request's kind.
                int subscribed = addClubTableListener(listener, data.readInt()) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(subscribed);
                break;
            }

        case 3:
            {
                ClubTournamentListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubTournamentsListListener");
                    if (local != null && local instanceof ClubTournamentListener) {
                        listener = (ClubTournamentListener) local;
                    } else {
                        ClubTournamentListenerProxy proxy = new ClubTournamentListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                // The int that follows the binder becomes clubRoleId. addClubTournamentListener
                // reads it as a ClubTournamentType number and leaves the type out when fromNumber
                // returns null.
                int subscribed = addClubTournamentListener(listener, data.readInt()) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(subscribed);
                break;
            }

        case 4:
            {
                ClubNewsService listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubNewsListener");
                    if (local != null && local instanceof ClubNewsService) {
                        listener = (ClubNewsService) local;
                    } else {
                        ClubNewsListenerProxy proxy = new ClubNewsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                // Java evaluates arguments left to right, so the first int read is the offset and
                // the second is the count. Either may be 0 to leave it out of the request.
                int subscribed = addClubNewsListener(listener, data.readInt(), data.readInt()) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(subscribed);
                break;
            }

        case 5:
            {
                IClubManager listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener");
                    if (local != null && local instanceof IClubManager) {
                        listener = (IClubManager) local;
                    } else {
                        ClubInfoChangeListenerProxy proxy = new ClubInfoChangeListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                int subscribed = addClubInfoListener(listener) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(subscribed);
                break;
            }

        case 6:
            {
                UserClubsListListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
                    if (local != null && local instanceof UserClubsListListener) {
                        listener = (UserClubsListListener) local;
                    } else {
                        UserClubsListListenerProxy proxy = new UserClubsListListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                int subscribed = subscribeToUserClubsList(listener) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(subscribed);
                break;
            }

        case 7:
            {
                ClubMemberListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubMembersListListener");
                    if (local != null && local instanceof ClubMemberListener) {
                        listener = (ClubMemberListener) local;
                    } else {
                        ClubMemberListenerProxy proxy = new ClubMemberListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                // Remove calls write only the exception header. For a remote caller, each
                // transaction creates a new proxy object, so the add call and the later remove
                // call hand the listener lists different proxy instances for the same binder.
                // Matching them depends on how those lists compare listeners.
                removeClubMemberListener(listener);
                reply.writeNoException();
                break;
            }

        case 8:
            {
                ClubTableListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
                    if (local != null && local instanceof ClubTableListener) {
                        listener = (ClubTableListener) local;
                    } else {
                        ClubTablesListListenerProxy proxy = new ClubTablesListListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                removeClubTableListener(listener);
                reply.writeNoException();
                break;
            }

        case 9:
            {
                ClubTournamentListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubTournamentsListListener");
                    if (local != null && local instanceof ClubTournamentListener) {
                        listener = (ClubTournamentListener) local;
                    } else {
                        ClubTournamentListenerProxy proxy = new ClubTournamentListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                removeClubTournamentListener(listener);
                reply.writeNoException();
                break;
            }

        case 10:
            {
                ClubNewsService listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubNewsListener");
                    if (local != null && local instanceof ClubNewsService) {
                        listener = (ClubNewsService) local;
                    } else {
                        ClubNewsListenerProxy proxy = new ClubNewsListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                removeClubNewsListener(listener);
                reply.writeNoException();
                break;
            }

        case 11:
            {
                UserClubsListListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
                    if (local != null && local instanceof UserClubsListListener) {
                        listener = (UserClubsListListener) local;
                    } else {
                        UserClubsListListenerProxy proxy = new UserClubsListListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                unsubscribeFromUserClubsList(listener);
                reply.writeNoException();
                break;
            }

        case 12:
            {
                IClubManager listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener");
                    if (local != null && local instanceof IClubManager) {
                        listener = (IClubManager) local;
                    } else {
                        ClubInfoChangeListenerProxy proxy = new ClubInfoChangeListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                }
                // removeClubInfoListener sends nothing to the server, so this case changes only
                // local listener state.
                removeClubInfoListener(listener);
                reply.writeNoException();
                break;
            }

        case 13:
            {
                // Handles finished tournaments of a club inline. The read order is club id, type
                // number, then limit.
                long clubId = data.readLong();
                int tournamentType = data.readInt();
                int limit = data.readInt();
                // When fromNumber returns null, the type field is left unset, and the request
                // carries only the club id and, if non-zero, the limit.
                ClubTournamentType clubTournamentType = ClubTournamentType.fromNumber(tournamentType);
                ArrayList<IClubTournamentInfo> result = null;
                try {
                    FinishedTournamentsRequest finishedTournamentsRequest = new FinishedTournamentsRequest(0);
                    finishedTournamentsRequest.hasClubId = true;
                    finishedTournamentsRequest.clubId = clubId;
                    if (clubTournamentType != null) {
                        finishedTournamentsRequest.hasType = true;
                        finishedTournamentsRequest.tournamentType = clubTournamentType;
                    }
                    // A limit of 0 means the limit field stays unset; it is not sent as zero.
                    if (limit != 0) {
                        finishedTournamentsRequest.hasLimit = true;
                        finishedTournamentsRequest.limit = limit;
                    }
                    ClubEventMessage message = new ClubEventMessage();
                    message.hasField11 = true;
                    message.field11 = finishedTournamentsRequest;
                    final HeaderedEntriesMessage headered = (HeaderedEntriesMessage) service.sendRequest(message, HeaderedEntriesMessage.class);
                    // The list is built only when a reply came and isConfirmed accepts its header;
                    // otherwise result stays null.
                    if (headered != null && UserClubsEventHandler.isConfirmed(headered.header)) {
                        result = new ArrayList<IClubTournamentInfo>(headered.entries.size());
                        // Each entry is converted into an IClubTournamentInfo in turn, so the
                        // parceled list keeps the reply's order and length.
                        for (final ClubTournamentInfoMessage data2 : (List<ClubTournamentInfoMessage>) headered.entries)
                        	result.add(new IClubTournamentInfo(data2));
                        
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    // A busy channel is only logged. The reply still gets writeNoException and
                    // then the null result, so the caller cannot tell a busy channel from an
                    // unconfirmed or missing reply.
                    Log.w("sv", "Can't request the list of finished tournament of the given club #" + clubId + " tournamentType=" + clubTournamentType + " limit=" + limit);
                }
                reply.writeNoException();
                ParcelHelper.writeTypedList(reply, result);
                break;
            }

        case 14:
            {
                // The arguments are read straight into the call in this order: club id, name,
                // description, motto, period type number.
                ICreateOrUpdateClubResponse response = createOrUpdateClub(data.readLong(), data.readString(), data.readString(), data.readString(), data.readInt());
                reply.writeNoException();
                // PARCELABLE_WRITE_RETURN_VALUE tells the object's writeToParcel that it is being
                // written as a return value.
                ParcelHelper.writeTypedObject(reply, response, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 15:
            {
                IOperationResult result = leaveClub(data.readLong());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 16:
            {
                IOperationResult result = getClubInfo(data.readLong());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 17:
            {
                IOperationResult result = sendClubMessage(data.readLong(), data.readString());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 18:
            {
                IOperationResult result = deleteClub(data.readLong());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 19:
            {
                IOperationResult result = inviteMember(data.readLong(), data.readLong());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 20:
            {
                IOperationResult result = joinClub(data.readLong(), data.readLong());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 21:
            {
                // The two longs are read into locals first because the int follows them in the
                // parcel but is the method's first parameter. Inlining data.readInt() as the first
                // argument would read the int before the longs. For example, a parcel holding
                // clubId 5, userId 9 and int 2 calls transferClubCoins(2, 5, 9).
                long clubId = data.readLong();
                long userId = data.readLong();
                IOperationResult result = transferClubCoins(data.readInt(), clubId, userId);
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 22:
            {
                IOperationResult result = updateClubInfo(data.readLong(), data.readString(), data.readString());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 23:
            {
                IOperationResult result = deleteClubNewsPost(data.readLong(), data.readLong());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 24:
            {
                // Handled inline. The club id and post id go as a VarintPairMessage(5) in field35,
                // and the value of a ProtoMessage14 reply becomes the result. A busy channel or a
                // missing reply sends back null.
                long clubId = data.readLong();
                long postId = data.readLong();
                IOperationResult result = null;
                try {
                    final VarintPairMessage varintPairMessage = new VarintPairMessage(5);
                    varintPairMessage.hasFirst = true;
                    varintPairMessage.first = clubId;
                    varintPairMessage.hasSecond = true;
                    varintPairMessage.second = postId;
                    ClubEventMessage message = new ClubEventMessage();
                    message.hasField35 = true;
                    message.field35 = varintPairMessage;
                    final ProtoMessage14 markPostReadReply = (ProtoMessage14) service.sendRequest(message, ProtoMessage14.class);
                    if (markPostReadReply != null) {
                        result = new IOperationResult(markPostReadReply.value);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("sv", (new StringBuilder()).append("Can't mark the given post with id #").append(postId).append(" in news as read (club #").append(clubId).append(")").toString());
                }
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 25:
            {
                IMemberStatisticsResponse response = getMemberStatistics(data.readLong(), data.readLong());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, response, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 26:
            {
                // The single int read here is passed to getClubList as its clubId parameter.
                ArrayList list = getClubList(data.readInt());
                reply.writeNoException();
                ParcelHelper.writeTypedList(reply, list);
                break;
            }

        case 27:
            {
                // The game profile is read with its CREATOR after the title and the table id.
                // createClubGame needs both the profile and its message to be non-null.
                IOperationResult result = createClubGame(data.readLong(), data.readString(), data.readInt(), (IClubGameProfile) ParcelHelper.readTypedObject(data, IClubGameProfile.CREATOR));
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 28:
            {
                IOperationResult result = acceptClubInvite(data.readLong(), data.readLong());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 29:
            {
                ITournamentCreationParametersResponse response = getTournamentCreationParameters(data.readInt(), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, response, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 30:
            {
                // The two profiles are read between the int and the trailing flag, each with its
                // own CREATOR, so the read order must match the writer exactly. The last int
                // becomes the boolean flag, and any non-zero value counts as true.
                IOperationResult result = updateClubProfiles(data.readLong(), data.readString(), data.readInt(), (IClubGameProfile) ParcelHelper.readTypedObject(data, IClubGameProfile.CREATOR), (IClubTournamentProfile) ParcelHelper.readTypedObject(data, IClubTournamentProfile.CREATOR), data.readInt() != 0);
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 31:
            {
                IOperationResult result = banClubMember(data.readLong(), data.readLong());
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                break;
            }

        case 32:
            {
                // Reads a club id and a byte array and sends them in a OneofValueField(0) as
                // field64. It answers int 1 only when an OptionalBytesMessage reply came and
                // isConfirmed accepts its value; otherwise it answers 0.
                long clubId = data.readLong();
                byte imageData[] = data.createByteArray();
                int uploadResult = 0;
                try {
                    OneofValueField request = new OneofValueField(0);
                    request.hasField1 = true;
                    request.longValue = clubId;
                    // The whole array is wrapped, from offset 0 for its full length.
                    ByteBlob image = ByteBlob.wrap(0, imageData.length, imageData);
                    request.hasField2 = true;
                    request.value = image;
                    ClubEventMessage message = new ClubEventMessage();
                    message.hasField64 = true;
                    message.field64 = request;
                    OptionalBytesMessage uploadArmsReply = (OptionalBytesMessage) service.sendRequest(message, OptionalBytesMessage.class);
                    if (uploadArmsReply != null && UserClubsEventHandler.isConfirmed(uploadArmsReply.value)) {
                        uploadResult = 1;
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("sv", "Can't upload club's arms image to server");
                }
                reply.writeNoException();
                reply.writeInt(uploadResult);
                break;
            }

        case 33:
            // Only the exception header is written, because unsubscribeClub returns nothing and
            // swallows a busy channel.
            unsubscribeClub(data.readLong());
            reply.writeNoException();
            break;

        default:
            // Other codes, including the system ones, go to Binder's default handling, which
            // returns false for codes it does not know.
            return super.onTransact(transaction_code, data, reply, flags);
        }
        return true;
    }

    /**
     * Sends the club id and the member id as a VarintPairMessage(1) in field47, and wraps the
     * value of a ProtoMessage18 reply in an IOperationResult. It returns null both when the
     * channel is busy and when sendRequest gives no reply.
     */
    @Override
    public final IOperationResult acceptClubInvite(long clubId, long memberId)
    {
    	IOperationResult result = null;
        try {
            final VarintPairMessage varintPairMessage = new VarintPairMessage(1);
            varintPairMessage.hasFirst = true;
            varintPairMessage.first = clubId;
            varintPairMessage.hasSecond = true;
            varintPairMessage.second = memberId;
            ClubEventMessage message = new ClubEventMessage();
            message.hasField47 = true;
            message.field47 = varintPairMessage;
        	final ProtoMessage18 deleteTableReply = (ProtoMessage18) service.sendRequest(message, ProtoMessage18.class);
            if (deleteTableReply != null) {
                result = new IOperationResult(deleteTableReply.value);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("sv", (new StringBuilder()).append("Can't delete the table with id #").append(memberId).append(" (club #").append(clubId).append(")").toString());
        }
        return result;
    }

    /**
     * Sends the club id and post id as a VarintPairMessage(0) in field33. The reply type is
     * PurchaseRecordMessage, and only its value is kept. A busy channel or a missing reply gives
     * null.
     */
    @Override
    public final IOperationResult deleteClubNewsPost(final long clubId, final long postId) {
        IOperationResult result = null;
        try {
            final VarintPairMessage varintPairMessage = new VarintPairMessage(0);
            varintPairMessage.hasFirst = true;
            varintPairMessage.first = clubId;
            varintPairMessage.hasSecond = true;
            varintPairMessage.second = postId;
            ClubEventMessage message = new ClubEventMessage();
            message.hasField33 = true;
            message.field33 = varintPairMessage;
            final PurchaseRecordMessage deletePostReply = (PurchaseRecordMessage) service.sendRequest(message, PurchaseRecordMessage.class);
            if (deletePostReply != null) {
                result = new IOperationResult(deletePostReply.value);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("sv", (new StringBuilder()).append("Can't delete the post with id #").append(postId).append(" from news of the given club #").append(clubId).toString());
        }
        return result;
    }

    /**
     * Sends a VarintPairMessage(2) with club id then user id in field53, and takes an
     * OptionalMessageMicro reply. The result is null on a busy channel or a missing reply.
     */
    @Override
    public final IOperationResult banClubMember(final long clubId, final long userId) {
    	IOperationResult result = null;
        try {
            final VarintPairMessage varintPairMessage = new VarintPairMessage(2);
            varintPairMessage.hasFirst = true;
            varintPairMessage.first = clubId;
            varintPairMessage.hasSecond = true;
            varintPairMessage.second = userId;
            ClubEventMessage message = new ClubEventMessage();
            message.hasField53 = true;
            message.field53 = varintPairMessage;
        	final OptionalMessageMicro deleteTournamentReply = (OptionalMessageMicro) service.sendRequest(message, OptionalMessageMicro.class);
            if (deleteTournamentReply != null) {
                result = new IOperationResult(deleteTournamentReply.value);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("sv", (new StringBuilder()).append("Can't delete the tournament with id #").append(userId).append(" (club #").append(clubId).append(")").toString());
        }
        return result;
    }

    /**
     * Every field is optional on the wire. A zero club id, an empty or null name, a null
     * description or motto, and an unmapped period type each leave their field unset. An empty
     * description or motto is still sent, but an empty name is not.
     */
    @Override
    public final ICreateOrUpdateClubResponse createOrUpdateClub(final long clubId, final String name, final String description, final String motto, final int periodType) {
        ICreateOrUpdateClubResponse response = null;
        try {
            SubscriptionPeriod period;
            // Period mapping: 1 gives MONTH, 2 gives QUARTER, and any other value, such as 0, 3 or
            // -1, gives null and no period field.
            if (periodType != 1) {
                if (periodType != 2) {
                    period = null;
                } else {
                    period = SubscriptionPeriod.QUARTER;
                }
            } else {
                period = SubscriptionPeriod.MONTH;
            }
            CreateOrUpdateClubRequest request = new CreateOrUpdateClubRequest();
            if (clubId != 0L) {
                request.hasClubId = true;
                request.clubId = clubId;
            }
            if (!StringUtils.isEmpty(name)) {
                request.hasName = true;
                request.name = name;
            }
            if (description != null) {
                request.hasDescription = true;
                request.description = description;
            }
            if (motto != null) {
                request.hasMotto = true;
                request.motto = motto;
            }
            if (period != null) {
                request.hasPeriod = true;
                request.period = period;
            }
            ClubEventMessage message = new ClubEventMessage();
            message.hasField13 = true;
            message.field13 = request;
            // The whole reply message, not just one value, is wrapped in the response object.
            final CreateOrUpdateClubResponseMessage createOrUpdateClubReply = (CreateOrUpdateClubResponseMessage) service.sendRequest(message, CreateOrUpdateClubResponseMessage.class);
            if (createOrUpdateClubReply != null) {
                response = new ICreateOrUpdateClubResponse(createOrUpdateClubReply);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("sv", "Can't request create/update of the club");
        }
        return response;
    }
    
    @Override
    public final IOperationResult deleteClub(final long clubId) {
        // Sends the club id as a leave-club request and reads a ProtoMessage9. Returns null on a
        // busy channel or a missing reply.
        IOperationResult result = null;
        try {
	    	LongFieldMessage request = new LongFieldMessage(4);
	        request.hasValue = true;
	        request.value = clubId;
	        ClubEventMessage message = new ClubEventMessage();
	        message.hasField19 = true;
	        message.field19 = request;
			final ProtoMessage9 deleteRequest = (ProtoMessage9) service.sendRequest(message, ProtoMessage9.class);
			if (deleteRequest != null) {
				result = new IOperationResult(deleteRequest.value);
			}
        } catch (JagServiceBase.ChannelBusyException e) {
        	// LogUtils.logWarning takes the id first, then the text prefix, then the same "sv" tag
        	// the other log calls use.
        	LogUtils.logWarning(clubId, "Can't leave the given club #", "sv");
        }
        return result;
    }
    
    /**
     * Sends a LongFieldMessage(0) holding the club id in field60. The reply is a ProtoMessage
     * whose message field becomes the result, or null on a busy channel or a missing reply.
     */
    @Override
    public final IOperationResult leaveClub(final long clubId) {
        IOperationResult result = null;
        try {
	    	LongFieldMessage request = new LongFieldMessage(0);
	        request.hasValue = true;
	        request.value = clubId;
	        ClubEventMessage message = new ClubEventMessage();
	        message.hasField60 = true;
	        message.field60 = request;
			final ProtoMessage leaveRequest = (ProtoMessage) service.sendRequest(message, ProtoMessage.class);
			if (leaveRequest != null) {
				result = new IOperationResult(leaveRequest.message);
			}
        } catch (JagServiceBase.ChannelBusyException e) {
        	LogUtils.logWarning(clubId, "Can't change join code of the club #", "sv");
        }
        return result;
    }

    /**
     * Sends a LongFieldMessage(3) holding the club id in field15, and wraps the body of the
     * PresenceMessage reply in an IOperationResult. The result is null on a busy channel or a
     * missing reply.
     */
    @Override
    public final IOperationResult getClubInfo(final long clubId) {
        IOperationResult result = null;
        try {
	        LongFieldMessage request = new LongFieldMessage(3);
	        request.hasValue = true;
	        request.value = clubId;
	        ClubEventMessage message = new ClubEventMessage();
	        message.hasField15 = true;
	        message.field15 = request;

	        final PresenceMessage getRequest = (PresenceMessage) service.sendRequest(message, PresenceMessage.class);
	        if (getRequest != null) {
	            result = new IOperationResult(getRequest.body);
	        }
        } catch (JagServiceBase.ChannelBusyException e) {
            LogUtils.logWarning(clubId, "Can't destroy the given club #", "sv");
        }
        return result;
    }

    /**
     * The club id goes in the recipient field. The text goes in name only when it is not empty, so
     * an empty or null text sends a request carrying only the recipient.
     */
    @Override
    public final IOperationResult sendClubMessage(final long clubId, final String message) {
        IOperationResult result = null;
        try {
	    	Palette request = new Palette(0);
	        request.hasRecipient = true;
	        request.recipient = clubId;
	        if (!StringUtils.isEmpty(message)) {
	            request.hasName = true;
	            request.name = message;
	        }
	        ClubEventMessage eventMessage = new ClubEventMessage();
	        eventMessage.hasField17 = true;
	        eventMessage.field17 = request;

	        final OptionalBytesMessage2 optionalBytesMessage2 = (OptionalBytesMessage2) service.sendRequest(eventMessage, OptionalBytesMessage2.class);
	        if (optionalBytesMessage2 != null) {
	            result = new IOperationResult(optionalBytesMessage2.value);
	        }
        } catch (JagServiceBase.ChannelBusyException e) {
            LogUtils.logWarning(clubId, "Can't join the given club #", "sv");
        }
        return result;
    }

    /**
     * The club id is carried in the request's time field. Title and subtitle are each sent when
     * non-null, so an empty string goes out as empty while null leaves the field out. The request
     * travels in field31 with a ProtoMessage13 reply.
     */
    @Override
    public final IOperationResult updateClubInfo(final long clubId, final String title, final String subtitle) {
        IOperationResult result = null;
        try {
        	VariantMessage2 request = new VariantMessage2(0);
	        request.hasTime = true;
	        request.time = clubId;
	        if (title != null) {
	            request.hasTitle = true;
	            request.title = title;
	        }
	        if (subtitle != null) {
	            request.hasSubtitle = true;
	            request.subtitle = subtitle;
	        }
	        ClubEventMessage message = new ClubEventMessage();
	        message.hasField31 = true;
	        message.field31 = request;

	        final ProtoMessage13 postNewsReply = (ProtoMessage13) service.sendRequest(message, ProtoMessage13.class);
	        if (postNewsReply != null) {
	            result = new IOperationResult(postNewsReply.value);
	        }
        } catch (JagServiceBase.ChannelBusyException e) {
            LogUtils.logWarning(clubId, "Can't make a post to news of club with id #", "sv");
        }
    	return result;
    }

    /**
     * Sends a VarintPairMessage(3) with club id then user id in field21. The value of a
     * ProtoMessage10 reply becomes the result.
     */
    @Override
    public final IOperationResult inviteMember(final long clubId, final long userId) {
    	IOperationResult result = null;
        try {
        	final VarintPairMessage inviteMemberRequest = new VarintPairMessage(3);
        	inviteMemberRequest.hasFirst = true;
        	inviteMemberRequest.first = clubId;
        	inviteMemberRequest.hasSecond = true;
        	inviteMemberRequest.second = userId;
        	ClubEventMessage message = new ClubEventMessage();
        	message.hasField21 = true;
        	message.field21 = inviteMemberRequest;
        	final ProtoMessage10 inviteMemberReply = (ProtoMessage10) service.sendRequest(message, ProtoMessage10.class);
            if (inviteMemberReply != null) {
                result = new IOperationResult(inviteMemberReply.value);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("sv", (new StringBuilder()).append("Can't invite the given user with id #").append(userId).append(" to the given club #").append(clubId).toString());
        }
        return result;
    }

    /**
     * Sends a VarintPairMessage(6) in field41. The whole MemberStatisticsResponseMessage reply is
     * wrapped, not just a status value.
     */
    @Override
    public final IMemberStatisticsResponse getMemberStatistics(final long clubId, final long userId) {
        IMemberStatisticsResponse response = null;
        try {
            final VarintPairMessage varintPairMessage = new VarintPairMessage(6);
            varintPairMessage.hasFirst = true;
            varintPairMessage.first = clubId;
            varintPairMessage.hasSecond = true;
            varintPairMessage.second = userId;
            ClubEventMessage message = new ClubEventMessage();
            message.hasField41 = true;
            message.field41 = varintPairMessage;
            final MemberStatisticsResponseMessage memberStatisticsReply = (MemberStatisticsResponseMessage) service.sendRequest(message, MemberStatisticsResponseMessage.class);
            if (memberStatisticsReply != null) {
                response = new IMemberStatisticsResponse(memberStatisticsReply);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("sv", (new StringBuilder()).append("Can't request the statistics of the given member with id #").append(userId).append(" (club #").append(clubId).append(")").toString());
        }
        return response;
    }

    /**
     * Sends the club id and the second number as a VarintPairMessage(4) in field23, and keeps the
     * value of the ByteArrayMessage reply.
     */
    @Override
    public final IOperationResult joinClub(final long clubId, final long joinCode) {
    	IOperationResult result = null;
        try {
        	final VarintPairMessage joinClubRequest = new VarintPairMessage(4);
        	joinClubRequest.hasFirst = true;
        	joinClubRequest.first = clubId;
        	joinClubRequest.hasSecond = true;
        	joinClubRequest.second = joinCode;
        	ClubEventMessage message = new ClubEventMessage();
        	message.hasField23 = true;
        	message.field23 = joinClubRequest;
        	final ByteArrayMessage joinClubReply = (ByteArrayMessage) service.sendRequest(message, ByteArrayMessage.class);
            if (joinClubReply != null) {
            	result = new IOperationResult(joinClubReply.value);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("sv", (new StringBuilder()).append("Can't kick the given member with id #").append(joinCode).append(" from the given club #").append(clubId).toString());
        }
        return result;
    }

    /**
     * The first int is read as a ClubMemberRole number. The Annotation2 request in field25 always
     * carries the club id and the member id, and carries the role only when fromNumber returns
     * non-null. The role, possibly null, also appears in the busy-channel log line.
     */
    @Override
    public final IOperationResult transferClubCoins(final int tournamentType, final long clubId, final long userId) {
    	ClubMemberRole clubMemberRole = ClubMemberRole.fromNumber(tournamentType);
    	IOperationResult result = null;
        try {
        	final Annotation2 updateMemberRequest = new Annotation2(0);
        	updateMemberRequest.hasClubId = true;
        	updateMemberRequest.clubId = clubId;
        	updateMemberRequest.hasMemberId = true;
        	updateMemberRequest.memberId = userId;
        	if (clubMemberRole != null) {
        		updateMemberRequest.hasRole = true;
        		updateMemberRequest.role = clubMemberRole;
        	}
        	ClubEventMessage message = new ClubEventMessage();
        	message.hasField25 = true;
        	message.field25 = updateMemberRequest;
        	final OptionalMessage updateMemberReply = (OptionalMessage) service.sendRequest(message, OptionalMessage.class);
            if (updateMemberReply != null) {
                result = new IOperationResult(updateMemberReply.value);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("sv", (new StringBuilder()).append("Can't change the role of member with id #").append(userId).append(" of the given club #").append(clubId).append(" to role: ").append(clubMemberRole).toString());
        }
        return result;
    }

    /**
     * Sends the listener id and permissionId in a PlayerRequestParams(0, false) as field7, and
     * waits for a ProtoMessage5 reply through ClubTablesResponseHandler. permissionId is set even
     * when it is 0, unlike the optional offset and count in addClubNewsListener.
     */
    @Override
    public final boolean addClubTableListener(final ClubTableListener clubtablelistener, final int permissionId) throws RemoteException
    {
        // Registered before the request is sent and unregistered when the reply is null or false or
        // the channel is busy.
        UserClubsEventHandler handler = service;
        try {
            PlayerRequestParams request = new PlayerRequestParams(0, false);
            long listenerId = clubtablelistener.getId();
            request.hasId = true;
            request.id = listenerId;
            request.hasKind = true;
            request.kind = permissionId;
            handler.clubTablesListeners.register(clubtablelistener);
            ClubEventMessage message = new ClubEventMessage();
            message.hasField7 = true;
            message.field7 = request;
            Boolean subscribed = (Boolean) handler.sendRequest(message, ProtoMessage5.class, new ClubTablesResponseHandler(clubtablelistener, 10));
            if (subscribed != null && subscribed)
                return true;
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        handler.clubTablesListeners.unregister(clubtablelistener);
        Log.w("sv", "Can't subscribe to club tables list events");
        return false;
    }
    
    /**
     * Puts the int parameter in a Count(7, 0) request as field43. The list is returned only when a
     * ProtoMessage16 reply came and isConfirmed accepts its value, and each item becomes an
     * IGeneralizedParameters in reply order. A busy channel or an unconfirmed reply gives null,
     * not an empty list.
     */
    @Override
    public final ArrayList<IGeneralizedParameters> getClubList(final int clubId) {
    	ArrayList<IGeneralizedParameters> result = null;
        try {
	    	Count request = new Count(7, (byte) 0);
            request.hasValue = true;
            request.value = clubId;
            ClubEventMessage message = new ClubEventMessage();
            message.hasField43 = true;
            message.field43 = request;
            
            final ProtoMessage16 request2 = (ProtoMessage16) service.sendRequest(message, ProtoMessage16.class);
            if (request2 != null && UserClubsEventHandler.isConfirmed(request2.value)) {
                result = new ArrayList<IGeneralizedParameters>(request2.items.size());
                for (final ItemListMessage2 next : (List<ItemListMessage2>) request2.items) {
                	result.add(new IGeneralizedParameters(next));
                }
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("sv", "Can't request the list of club's table creation parameters");
        }
        return result;
    }
    
    /**
     * Builds a ProtoMessage3 with the club id in field1, the title in field2 when non-empty, the
     * table id in field3, and the profile's message cast to NestedMessage in field4. A null
     * profile, a null message or a message of another class throws. Only ChannelBusyException is
     * caught here, so such an exception leaves the method.
     */
    @Override
    public final IOperationResult createClubGame(final long clubId, final String title, final int tableId, final IClubGameProfile profile) {
    	IOperationResult result = null;
        try {
	    	ProtoMessage3 createClubGameRequest = new ProtoMessage3();
	    	createClubGameRequest.hasField1 = true;
	    	createClubGameRequest.field1 = clubId;
	        if (!StringUtils.isEmpty(title)) {
	        	createClubGameRequest.hasField2 = true;
	        	createClubGameRequest.field2 = title;
	        }
	        createClubGameRequest.hasField3 = true;
	        createClubGameRequest.field3 = tableId;
	        NestedMessage gameProfileMessage = (NestedMessage) profile.message;
	        // Checked before the event message is built, so a missing profile message stops the
	        // call before anything is sent.
	        Objects.requireNonNull(gameProfileMessage);
	        createClubGameRequest.hasField4 = true;
	        createClubGameRequest.field4 = gameProfileMessage;
	        ClubEventMessage message = new ClubEventMessage();
	        message.hasField45 = true;
	        message.field45 = createClubGameRequest;
	        
			final ProtoMessage17 createClubGameReply = (ProtoMessage17) service.sendRequest(message, ProtoMessage17.class);
			if (createClubGameReply != null) {
				result = new IOperationResult(createClubGameReply.value);
			}
		} catch (JagServiceBase.ChannelBusyException e) {
            Log.w("sv", "Can't create the club's table");
		}
		return result;
    }

    /**
     * The tournament type number must map to a ClubTournamentType, or requireNonNull throws a
     * NullPointerException that is not caught here. The type's number is then looked up again
     * through StateCode.fromNumber, so the value sent is the StateCode with that same number,
     * alongside gameId in a VariantMessage3 as field49.
     */
    @Override
    public final ITournamentCreationParametersResponse getTournamentCreationParameters(final int gameId, final int tournamentType) {
        ITournamentCreationParametersResponse response = null;
        try {
            ClubTournamentType clubTournamentType = ClubTournamentType.fromNumber(tournamentType);
            VariantMessage3 request = new VariantMessage3(1, false);
            request.hasNumber = true;
            request.number = gameId;
            Objects.requireNonNull(clubTournamentType);
            request.hasValue = true;
            request.value = StateCode.fromNumber(clubTournamentType.number);
            ClubEventMessage message = new ClubEventMessage();
            message.hasField49 = true;
            message.field49 = request;
            final HeaderedListsMessage parametersReply = (HeaderedListsMessage) service.sendRequest(message, HeaderedListsMessage.class);
            if (parametersReply != null) {
                response = new ITournamentCreationParametersResponse(parametersReply);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("sv", "Can't request the list of club's tournament creation parameters");
        }
        return response;
    }
    
    /**
     * Fills a ChatNotice as the request. The club id goes in time, the name goes in name when
     * non-empty, the game profile message in author, the tournament profile message in body, the
     * tournament type in kind, and the flag in read. i5 must map to a ClubTournamentType and both
     * profiles must carry messages. A failed check throws before anything is sent, and nothing
     * here catches it.
     */
    @Override
    public final IOperationResult updateClubProfiles(final long clubId, final String name, final int i5, final IClubGameProfile gameProfile, final IClubTournamentProfile tournamentProfile, final boolean flag) {
        IOperationResult result = null;
        try {
        	ClubTournamentType clubTournamentType = ClubTournamentType.fromNumber(i5);
	        ChatNotice updateClubProfilesRequest = new ChatNotice();
	        updateClubProfilesRequest.hasTime = true;
	        updateClubProfilesRequest.time = clubId;
	        if (!StringUtils.isEmpty(name)) {
	        	updateClubProfilesRequest.hasName = true;
	        	updateClubProfilesRequest.name = name;
	        }
	        GameProfileMessage gameProfileMessage = (GameProfileMessage) gameProfile.message;
	        Objects.requireNonNull(gameProfileMessage);
	        updateClubProfilesRequest.hasAuthor = true;
	        updateClubProfilesRequest.author = gameProfileMessage;
	        TournamentProfileMessage tournamentProfileMessage = (TournamentProfileMessage) tournamentProfile.message;
	        Objects.requireNonNull(tournamentProfileMessage);
	        updateClubProfilesRequest.hasBody = true;
	        updateClubProfilesRequest.body = tournamentProfileMessage;
	        // The type is checked only after both profile messages, so when several values are
	        // missing, the first null profile message is what throws.
	        Objects.requireNonNull(clubTournamentType);
	        updateClubProfilesRequest.hasKind = true;
	        // The kind sent is the NoticeKind whose number equals the ClubTournamentType's number.
	        updateClubProfilesRequest.kind = NoticeKind.forNumber(clubTournamentType.number);
	        updateClubProfilesRequest.hasRead = true;
	        updateClubProfilesRequest.read = flag;
	        ClubEventMessage message = new ClubEventMessage();
	        message.hasField51 = true;
	        message.field51 = updateClubProfilesRequest;

	        final BytesMessage updateClubProfilesReply = (BytesMessage) service.sendRequest(message, BytesMessage.class);
	        if (updateClubProfilesReply != null) {
	            result = new IOperationResult(updateClubProfilesReply.payload);
	        }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("sv", "Can't create the club's tournament");
        }
        return result;
    }

    /**
     * Sends the listener id and, when clubRoleId maps to a ClubTournamentType, a type value in a
     * OneofValueField as field9. It then waits for a ProtoMessage6 reply through
     * ClubTournamentsResponseHandler. An unmapped clubRoleId is not an error; the request simply
     * goes without the type.
     */
    @Override
    public final boolean addClubTournamentListener(ClubTournamentListener clubtournamentslistlistener, int clubRoleId)
        throws RemoteException
    {
        UserClubsEventHandler handler = service;
        try {
            OneofValueField request = new OneofValueField(1, false);
            long listenerId = clubtournamentslistlistener.getId();
            // OneofValueField kind 1: hasField2 writes longValue (field 2, int64), hasField1
            // writes the ValueEnum in value (field 1).
            request.hasField2 = true;
            request.longValue = listenerId;
            ClubTournamentType clubTournamentType = ClubTournamentType.fromNumber(clubRoleId);
            if (clubTournamentType != null) {
                request.hasField1 = true;
                // ValueEnum is looked up by the ClubTournamentType's number, so the enum sent is
                // the one with that same number.
                request.value = ValueEnum.fromNumber(clubTournamentType.number);
            }
            // Registered before sending and unregistered when the reply is null or false or the
            // channel is busy.
            handler.clubTournamentsListeners.register(clubtournamentslistlistener);
            ClubEventMessage message = new ClubEventMessage();
            message.hasField9 = true;
            message.field9 = request;
            Boolean subscribed = (Boolean) handler.sendRequest(message, ProtoMessage6.class, new ClubTournamentsResponseHandler(clubtournamentslistlistener, 10));
            if (subscribed != null && subscribed)
                return true;
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        handler.clubTournamentsListeners.unregister(clubtournamentslistlistener);
        Log.w("sv", "Can't subscribe to club active tournaments list events");
        return false;
    }

    // k: 1 members, 2 tables, 3 tournaments, 4 news listener
    public final void sendListenerEvent(int k, long l)
    {
        FlagsMessage listeneventmsgmessage;
        listeneventmsgmessage = new FlagsMessage();
        // count carries the id that names the subscription to drop: the listener id, or the last
        // news id for news listeners.
        listeneventmsgmessage.hasCount = true;
        listeneventmsgmessage.count = l;
        
        // toWireValue turns k into the value switched on. Each wire value from 0 to 3 sets exactly
        // one flag, and any other value leaves all four flags unset, so the message carries only
        // the id.
        switch (EnumUtil.toWireValue(k)) {
        case 0:
            listeneventmsgmessage.hasEnabled = true;
            listeneventmsgmessage.enabled = true;
            break;
        case 1:
            listeneventmsgmessage.hasVisible = true;
            listeneventmsgmessage.visible = true;
            break;
        case 2:
            listeneventmsgmessage.hasSilent = true;
            listeneventmsgmessage.silent = true;
            break;
        case 3:
            listeneventmsgmessage.hasActive = true;
            listeneventmsgmessage.active = true;
            break;
        }
        ClubEventMessage message = new ClubEventMessage();
        message.hasField57 = true;
        message.field57 = listeneventmsgmessage;
        // Uses send rather than sendRequest, so no reply is awaited or checked. The remove methods
        // then go on to unregister locally, whatever the server does.
        service.send(message);
    }
}
