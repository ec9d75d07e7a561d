/*
 * Serves the player-statistics IPC interface as an Android Binder. onTransact unmarshals each call
 * by its code and either answers through this class's methods or registers listeners with the
 * notifiers of the wrapped StatisticsServiceImpl. Direct queries build a request message, wrap it
 * in a ServiceRequest2 and pass it to service.sendRequest; an absent or failed response, or a
 * ChannelBusyException, becomes null. Statistics and rating lookups go through per-key loaders
 * cached by the service, which use a shared probe object to reuse a pending request.
 * getPlayerStatistics and transaction 7 turn these callback lookups into blocking calls capped at
 * 15 seconds.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.statistics.IPlayerReliabilityResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.IRatingRecord;
import com.renlano.client.android.services.statistics.ITopRecord;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersAwardInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class StatisticsServiceStub extends Binder implements PlayerStatisticsService {
    public static final int INTERFACE_ID;
    /**
     * Backend that owns the request channel, the loader maps and both notifiers; every call below
     * goes through it.
     */
    public final StatisticsServiceImpl service;

    static {
        INTERFACE_ID = 0;
    }

    public StatisticsServiceStub(final StatisticsServiceImpl service) {
        super();
        this.service = service;
        // Registering under this descriptor lets a caller in the same process get this object back
        // from queryLocalInterface instead of a proxy. onTransact checks the same string.
        this.attachInterface(this, "com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
    }

    /**
     * Turns the callback-based statistics fetch into a blocking call: the one-element arrays go to
     * the callback as a done flag and a result slot. This thread holds array2's monitor until
     * wait() releases it, so a callback that synchronizes on array2 to notify cannot run between
     * the flag check and the wait. If the flag is still false after the fetch, the thread waits at
     * most 15000 ms, ignores interrupts and then detaches the callback. After a timeout the method
     * returns null unless a record arrived.
     */
    @Override
    public final IPlayerStatisticsRecord getPlayerStatistics(final long n, final int n2, final int n3, final boolean b) {
        final boolean[] array = {
            false
        };
        final IPlayerStatisticsRecord[] array2 = {
            null
        };
        synchronized (array2) {
            final PlayerStatisticsCallback e = new PlayerStatisticsCallback(array2, array, n, n2, n3);
            this.fetchPlayerStatistics(e, b);
            if (!array[0]) {
                try {
                    array2.wait(15000L);
                } catch (InterruptedException ex) {
                }
                this.removeStatisticsListener(e);
            }
        }
        return array2[0];
    }

    /**
     * Zero means "not given" for every argument, because only a nonzero value sets the matching
     * has-flag; for example, value=5 and value2=0 send the type but no count. Returns null when
     * the channel is busy, no response came, or the status fails isSuccess. A successful response
     * with no items gives an empty list.
     */
    @Override
    public final ArrayList<IUserTopEarnersAwardInfo> getUserTopEarnersAwards(final int value, final int value2, final int value3, final long value4) {
        ArrayList<IUserTopEarnersAwardInfo> list = null;
        try {
            final GoodsFilterMessage goodsFilterMessage = new GoodsFilterMessage();
            if (value4 != 0L) {
                goodsFilterMessage.hasUserId = true;
                goodsFilterMessage.userId = value4;
            }
            if (value != 0) {
                goodsFilterMessage.hasType = true;
                goodsFilterMessage.type = value;
            }
            if (value2 != 0) {
                goodsFilterMessage.hasCount = true;
                goodsFilterMessage.count = value2;
            }
            if (value3 != 0) {
                goodsFilterMessage.hasLimit = true;
                goodsFilterMessage.limit = value3;
            }
            final StatisticsServiceImpl service = this.service;
            final ServiceRequest2 serviceRequest = new ServiceRequest2();
            serviceRequest.hasGoodsFilter = true;
            serviceRequest.goodsFilter = goodsFilterMessage;
            // The expected response class is passed in and the result is cast to it; a null result
            // is handled in the check below.
            final UserAwardsResponse userAwardsResponse = (UserAwardsResponse) service.sendRequest(serviceRequest, UserAwardsResponse.class);
            if (userAwardsResponse != null && StatisticsServiceImpl.isSuccess(userAwardsResponse.status)) {
                list = new ArrayList<IUserTopEarnersAwardInfo>(userAwardsResponse.items.size());
                final Iterator<MedalReward> iterator = userAwardsResponse.items.iterator();
                while (iterator.hasNext()) {
                    list.add(new IUserTopEarnersAwardInfo(iterator.next()));
                }
            }
            return list;
        } catch (JagServiceBase.ChannelBusyException ex) {
            LogUtils.logWarning(value4, "Can't request the awards list of user with the given id # ", "tq1");
            return null;
        }
    }

    /**
     * Built like the awards query: a zero userId or type leaves that field unset, and a busy
     * channel, a missing response or a non-success header yields null.
     */
    @Override
    public final ArrayList<IUserAchievementInfo> getUserAchievements(final int value, final long value2) {
        ArrayList<IUserAchievementInfo> list = null;
        try {
            final PlayerRequestParams playerRequestParams = new PlayerRequestParams(8, false);
            if (value2 != 0L) {
                playerRequestParams.hasUserId = true;
                playerRequestParams.userId = value2;
            }
            if (value != 0) {
                playerRequestParams.hasType = true;
                playerRequestParams.type = value;
            }
            final StatisticsServiceImpl service = this.service;
            final ServiceRequest2 serviceRequest = new ServiceRequest2();
            serviceRequest.hasRequestParams = true;
            serviceRequest.requestParams = playerRequestParams;
            final SeatListMessage seatListMessage = (SeatListMessage) service.sendRequest(serviceRequest, SeatListMessage.class);
            if (seatListMessage != null && StatisticsServiceImpl.isSuccess(seatListMessage.header)) {
                list = new ArrayList<IUserAchievementInfo>(seatListMessage.items.size());
                final Iterator<AchievementInfo> iterator = seatListMessage.items.iterator();
                while (iterator.hasNext()) {
                    list.add(new IUserAchievementInfo(iterator.next()));
                }
            }
            return list;
        } catch (JagServiceBase.ChannelBusyException ex) {
            LogUtils.logWarning(value2, "Can't request the list of user achievements userId # ", "tq1");
            return null;
        }
    }

    /**
     * Synchronized on this, so it never overlaps getTopList on the same stub. A leaderboard number
     * that LeaderboardType does not recognise is left out, as is a non-positive number2. Unlike
     * the list queries, any non-null response is wrapped without a status check.
     */
    @Override
    public final IUserTopEarnersPlaceResponse getUserTopEarnersPlace(final int number, final int number2) {
        synchronized (this) {
            final LeaderboardType fromNumber = LeaderboardType.fromNumber(number);
            IUserTopEarnersPlaceResponse userTopEarnersPlaceResponse = null;
            try {
                final VariantMessage3 variantMessage3 = new VariantMessage3(6, false);
                if (fromNumber != null) {
                    variantMessage3.hasValue = true;
                    variantMessage3.value = fromNumber;
                }
                if (number2 > 0) {
                    variantMessage3.hasNumber = true;
                    variantMessage3.number = number2;
                }
                final StatisticsServiceImpl service = this.service;
                final ServiceRequest2 serviceRequest = new ServiceRequest2();
                serviceRequest.hasPlaceRequest = true;
                serviceRequest.placeRequest = variantMessage3;
                final UserPlaceResponse userPlaceResponse = (UserPlaceResponse) service.sendRequest(serviceRequest, UserPlaceResponse.class);
                if (userPlaceResponse != null) {
                    userTopEarnersPlaceResponse = new IUserTopEarnersPlaceResponse(userPlaceResponse);
                }
                return userTopEarnersPlaceResponse;
            } catch (JagServiceBase.ChannelBusyException ex) {
                Log.w("tq1", "Can't request the user place in top earners list");
                return null;
            }
        }
    }

    /**
     * Finds or creates the loader shared by every handler with the same game module and kind. The
     * key packs the module id into the high 16 bits: module 3 and kind 2 give (3 << 16) + 2 =
     * 196610. Pairs stay distinct while the kind id lies in 0..65535. Lookup and insert happen
     * under the map's lock, so two threads asking for one pair get one loader. If reading the ids
     * throws RemoteException, the loader is still null and null is returned.
     */
    public final PlayerStatisticsLoader getStatisticsHandlerHolder(final PlayerStatisticsHandler playerStatisticsHandler) {
        final StatisticsServiceImpl service = this.service;
        PlayerStatisticsLoader playerStatisticsLoader = null;
        try {
            final int n = playerStatisticsHandler.getGameModuleId();
            final int n2 = playerStatisticsHandler.getGameKindId();
            final int key = (n << 16) + n2;
            synchronized (service.statisticsLoaders) {
                final PlayerStatisticsLoader playerStatisticsLoader2 = service.statisticsLoaders.get(key, null);
                if ((playerStatisticsLoader = playerStatisticsLoader2) == null) {
                    playerStatisticsLoader = new PlayerStatisticsLoader(service, n, n2);
                    service.statisticsLoaders.put(key, playerStatisticsLoader);
                }
            }
            return playerStatisticsLoader;
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return playerStatisticsLoader;
        }
    }

    /**
     * Uses the same find-or-create pattern as getStatisticsHandlerHolder, keyed directly by the
     * handler's rank. Returns null when getRank throws RemoteException.
     */
    public final RatingRequestTask getRatingTask(final PlayerRatingHandler playerRatingHandler) {
        final StatisticsServiceImpl service = this.service;
        RatingRequestTask ratingRequestTask = null;
        try {
            final int rank = playerRatingHandler.getRank();
            synchronized (service.ratingTasks) {
                final RatingRequestTask ratingRequestTask2 = service.ratingTasks.get(rank, null);
                if ((ratingRequestTask = ratingRequestTask2) == null) {
                    ratingRequestTask = new RatingRequestTask(service, rank);
                    service.ratingTasks.put(rank, ratingRequestTask);
                }
            }
            return ratingRequestTask;
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return ratingRequestTask;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void fetchPlayerStatistics(final PlayerStatisticsHandler playerStatisticsHandler, final boolean b) {
        final PlayerStatisticsLoader statisticsLoader = this.getStatisticsHandlerHolder(playerStatisticsHandler);
        try {
            final long userId = playerStatisticsHandler.getPlayerIdValue();
            // Passing b=true evicts the cached record for this player, so the lookup below misses
            // and a fresh request is started.
            if (b) {
                statisticsLoader.cache.remove(userId);
            }
            final IPlayerStatisticsRecord statisticsRecord = statisticsLoader.cache.get(userId);
            // On a cache hit the handler receives the record immediately, on the calling thread,
            // and no request is made.
            if (statisticsRecord != null) {
                playerStatisticsHandler.setRecord(statisticsRecord);
                return;
            }
            final PlayerStatisticsRequest statisticsRequest;
            // The loader's key object is a reusable probe: its playerId is overwritten and used to
            // find a request already held for that player, so concurrent fetches for one player
            // share one request. The lock is needed because every caller of this loader writes the
            // same probe.
            synchronized (statisticsLoader.key) {
                final PlayerStatisticsRequest statisticsRequest2 = statisticsLoader.key;
                statisticsRequest2.playerId = userId;
                final PlayerStatisticsRequest fromCache = (PlayerStatisticsRequest) statisticsLoader.getFromCache(statisticsRequest2);
                if (fromCache == null) {
                    statisticsRequest = new PlayerStatisticsRequest();
                    statisticsRequest.playerId = userId;
                }
                else {
                    statisticsRequest = fromCache;
                }
            }
            // Called outside the lock, with whichever request was chosen: the reused one or the
            // new one.
            statisticsLoader.startRequest(statisticsRequest, playerStatisticsHandler);
        }
        catch (RemoteException ex) {}
    }

    /**
     * Rating counterpart of fetchPlayerStatistics. The value from getTotalRating is both the cache
     * key and the playerId of the probe and of any new RatingRecordRequest. Passing b=true forces
     * a refresh, and a RemoteException from the handler ends the call silently.
     */
    public final void fetchRatingRecord(final PlayerRatingHandler playerRatingHandler, final boolean b) {
        final RatingRequestTask ratingTask = this.getRatingTask(playerRatingHandler);
        try {
            final long totalRating = playerRatingHandler.getTotalRating();
            if (b) {
                ratingTask.cache.remove(totalRating);
            }
            final IRatingRecord ratingRecord = ratingTask.cache.get(totalRating);
            if (ratingRecord != null) {
                playerRatingHandler.addRecord(ratingRecord);
                return;
            }
            final RatingRecordRequest ratingRecordRequest;
            synchronized (ratingTask.key) {
                final RatingRecordRequest ratingRecordRequest2 = ratingTask.key;
                ratingRecordRequest2.playerId = totalRating;
                final RatingRecordRequest fromCache = (RatingRecordRequest) ratingTask.getFromCache(ratingRecordRequest2);
                if (fromCache == null) {
                    ratingRecordRequest = new RatingRecordRequest();
                    ratingRecordRequest.playerId = totalRating;
                }
                else {
                    ratingRecordRequest = fromCache;
                }
            }
            ratingTask.startRequest(ratingRecordRequest, playerRatingHandler);
        }
        catch (RemoteException ex) {}
    }

    /**
     * Synchronized with getUserTopEarnersPlace. An unrecognised leaderboard number leaves the type
     * out, and a non-positive number2 or number3 is not sent; for example, getTopList(x, 0, 50)
     * sends only the type and 50 as the third value. Returns null on a busy channel, no response
     * or a failed status. The warning logs the resolved type, which may be null.
     */
    @Override
    public final ArrayList<ITopRecord> getTopList(int number, final int number2, final int number3) {
        synchronized (this) {
            LeaderboardType leaderboardType = LeaderboardType.fromNumber(number);
            ArrayList<ITopRecord> list = null;
            try {
                final ProtoMessage5 protoMessage5 = new ProtoMessage5();
                if (leaderboardType != null) {
                    protoMessage5.hasFirst = true;
                    protoMessage5.value = leaderboardType;
                }
                if (number2 > 0) {
                    protoMessage5.hasSecond = true;
                    protoMessage5.firstValue = number2;
                }
                if (number3 > 0) {
                    protoMessage5.hasThird = true;
                    protoMessage5.secondValue = number3;
                }
                final StatisticsServiceImpl service = this.service;
                final ServiceRequest2 serviceRequest = new ServiceRequest2();
                serviceRequest.hasTopListRequest = true;
                serviceRequest.topListRequest = protoMessage5;
                final TopListResponse topListResponse = (TopListResponse)service.sendRequest(serviceRequest, TopListResponse.class);
                if (topListResponse != null && StatisticsServiceImpl.isSuccess(topListResponse.status)) {
                    list = new ArrayList<ITopRecord>(topListResponse.items.size());
                    final Iterator<TopRecordEntry> iterator = topListResponse.items.iterator();
                    while (iterator.hasNext()) {
                        list.add(new ITopRecord(iterator.next()));
                    }
                }
                return list;
            }
            catch (JagServiceBase.ChannelBusyException ex) {
                Log.w("tq1", "Can't request the top list of the given type " + leaderboardType + " limit=" + number3);
                return null;
            }
        }
    }

    /**
     * Dispatches one incoming call. Arguments are read from parcel in the order the caller wrote
     * them, so the read order in each case is part of the wire contract. Every handled case writes
     * writeNoException before any result, so the caller's readException sees success.
     */
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Codes 1 to 16777215 must carry this interface token, and enforceInterface throws if it
        // does not match. The descriptor query below lies outside that range and is answered
        // without the check.
        if (n >= 1 && n <= 16777215) {
            parcel.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
        }
        switch (n) {
            default: {
                // Codes not listed here fall through to Binder's default handling.
                return super.onTransact(n, parcel, parcel2, n2);
            }
            case 1598968902: {
                parcel2.writeString("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
                return true;
            }
            case 1: {
                // The fourth argument arrives as an int, where nonzero means true. This call
                // blocks for up to 15 seconds.
                final IPlayerStatisticsRecord playerStatistics = this.getPlayerStatistics(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, playerStatistics);
                return true;
            }
            case 2: {
                // A null binder gives a null handler. A binder from this process is used directly
                // as the handler object, while a binder from another process is wrapped in a proxy
                // that holds it. Cases 3, 5, 6, 8, 9, 12 and 13 resolve their callbacks the same
                // way.
                final IBinder strongBinder = parcel.readStrongBinder();
                PlayerStatisticsHandler statisticsHandler = null;
                if (strongBinder != null) {
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof PlayerStatisticsHandler)) {
                        final PlayerStatisticsHandlerProxy proxy = new PlayerStatisticsHandlerProxy();
                        statisticsHandler = proxy;
                        proxy.binder = strongBinder;
                    }
                    else {
                        statisticsHandler = (PlayerStatisticsHandler) queryLocalInterface;
                    }
                }
                boolean b = false;
                if (parcel.readInt() != 0) {
                    b = true;
                }
                this.fetchPlayerStatistics(statisticsHandler, b);
                parcel2.writeNoException();
                return true;
            }
            case 3: {
                final IBinder strongBinder2 = parcel.readStrongBinder();
                PlayerStatisticsHandler statisticsHandler2 = null;
                if (strongBinder2 != null) {
                    final IInterface queryLocalInterface2 = strongBinder2.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
                    if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof PlayerStatisticsHandler)) {
                        final PlayerStatisticsHandlerProxy proxy2 = new PlayerStatisticsHandlerProxy();
                        statisticsHandler2 = proxy2;
                        proxy2.binder = strongBinder2;
                    }
                    else {
                        statisticsHandler2 = (PlayerStatisticsHandler) queryLocalInterface2;
                    }
                }
                // Cancels this handler's pending statistics request in the loader that matches its
                // module and kind.
                this.removeStatisticsListener(statisticsHandler2);
                parcel2.writeNoException();
                return true;
            }
            case 4: {
                final ArrayList list = this.getTopList(parcel.readInt(), parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                // The list may be null when the query failed.
                ParcelUtils.writeTypedList(parcel2, list);
                return true;
            }
            case 5: {
                final IBinder strongBinder3 = parcel.readStrongBinder();
                TopListNotificationsListener listener = null;
                if (strongBinder3 != null) {
                    final IInterface queryLocalInterface3 = strongBinder3.queryLocalInterface("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                    if (queryLocalInterface3 == null || !(queryLocalInterface3 instanceof TopListNotificationsListener)) {
                        listener = new TopListNotificationsListener();
                        listener.binder = strongBinder3;
                    }
                    else {
                        listener = (TopListNotificationsListener) queryLocalInterface3;
                    }
                }
                // A subscribe request goes out on every registration, not only the first, while
                // case 6 sends an unsubscribe only when the last listener leaves.
                final ListMessage listMessage = new ListMessage(26);
                this.service.topListNotifier.addListener(listener);
                final ServiceRequest2 serviceRequest = new ServiceRequest2();
                serviceRequest.hasSubscribe = true;
                serviceRequest.subscribe = listMessage;
                this.service.sendRequest(serviceRequest);
                parcel2.writeNoException();
                return true;
            }
            case 6: {
                final IBinder strongBinder4 = parcel.readStrongBinder();
                TopListNotificationsListener listener2 = null;
                if (strongBinder4 != null) {
                    final IInterface queryLocalInterface4 = strongBinder4.queryLocalInterface("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                    if (queryLocalInterface4 == null || !(queryLocalInterface4 instanceof TopListNotificationsListener)) {
                        listener2 = new TopListNotificationsListener();
                        listener2.binder = strongBinder4;
                    }
                    else {
                        listener2 = (TopListNotificationsListener) queryLocalInterface4;
                    }
                }
                // The unsubscribe check and the listener notification below run only when
                // removeListener reports a removal.
                if (this.service.topListNotifier.removeListener(listener2)) {
                    // Unsubscribes from the server once the last listener is gone
                    if (this.service.topListNotifier.listeners.isEmpty()) {
                        final ListMessage listMessage2 = new ListMessage(27);
                        final ServiceRequest2 serviceRequest = new ServiceRequest2();
                        serviceRequest.hasUnsubscribe = true;
                        serviceRequest.unsubscribe = listMessage2;
                        this.service.sendRequest(serviceRequest);
                    }
                    // Notifies the removed listener through transaction 3 of its binder
                    final Parcel data = Parcel.obtain();
                    final Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
                        listener2.binder.transact(3, data, reply, 0);
                        // readException rethrows an exception reported by the listener's process,
                        // and the finally block recycles both parcels either way.
                        reply.readException();
                    }
                    finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
                parcel2.writeNoException();
                return true;
            }
            case 7: {
                // Blocking rating lookup built like getPlayerStatistics. The callback gets the
                // flag and the result slot, and if the fetch has not finished, the thread waits at
                // most 15 seconds under array2's monitor. It then cancels the callback's request
                // in the rating task for its rank.
                final long long1 = parcel.readLong();
                final int int1 = parcel.readInt();
                final boolean b2 = parcel.readInt() != 0;
                final boolean[] array = {
                    false
                };
                final IRatingRecord[] array2 = {
                    null
                };
                synchronized (array2) {
                    final RatingRecordCallback e = new RatingRecordCallback(array2, array, long1, int1);
                    this.fetchRatingRecord(e, b2);
                    if (!array[0]) {
                        try {
                            array2.wait(15000L);
                        }
                        catch (InterruptedException ex) {}
                        this.getRatingTask(e).cancelRequest(null, e);
                    }
                }
                final IRatingRecord ratingRecord = array2[0];
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, ratingRecord);
                return true;
            }
            case 8: {
                final IBinder strongBinder5 = parcel.readStrongBinder();
                PlayerRatingHandler ratingHandler = null;
                if (strongBinder5 != null) {
                    final IInterface queryLocalInterface5 = strongBinder5.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
                    if (queryLocalInterface5 == null || !(queryLocalInterface5 instanceof PlayerRatingHandler)) {
                        final PlayerRatingHandlerProxy proxy3 = new PlayerRatingHandlerProxy();
                        ratingHandler = proxy3;
                        proxy3.remote = strongBinder5;
                    }
                    else {
                        ratingHandler = (PlayerRatingHandler) queryLocalInterface5;
                    }
                }
                boolean b3 = false;
                if (parcel.readInt() != 0) {
                    b3 = true;
                }
                this.fetchRatingRecord(ratingHandler, b3);
                parcel2.writeNoException();
                return true;
            }
            case 9: {
                final IBinder strongBinder6 = parcel.readStrongBinder();
                PlayerRatingHandler ratingHandler2 = null;
                if (strongBinder6 != null) {
                    final IInterface queryLocalInterface6 = strongBinder6.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
                    if (queryLocalInterface6 == null || !(queryLocalInterface6 instanceof PlayerRatingHandler)) {
                        final PlayerRatingHandlerProxy proxy4 = new PlayerRatingHandlerProxy();
                        ratingHandler2 = proxy4;
                        proxy4.remote = strongBinder6;
                    }
                    else {
                        ratingHandler2 = (PlayerRatingHandler) queryLocalInterface6;
                    }
                }
                // Cancels this handler's pending rating request in the task that matches its rank.
                this.getRatingTask(ratingHandler2).cancelRequest(null, ratingHandler2);
                parcel2.writeNoException();
                return true;
            }
            case 10: {
                final long long2 = parcel.readLong();
                final int int2 = parcel.readInt();
                IPlayerReliabilityResponse playerReliabilityResponse = null;
                try {
                    // Both type and userId are always set here, even when zero, unlike the list
                    // queries, which treat zero as absent.
                    final PlayerRequestParams playerRequestParams = new PlayerRequestParams(6, false);
                    playerRequestParams.hasType = true;
                    playerRequestParams.userId = long2;
                    playerRequestParams.hasUserId = true;
                    playerRequestParams.type = int2;
                    final StatisticsServiceImpl service = this.service;
                    final ServiceRequest2 serviceRequest2 = new ServiceRequest2();
                    serviceRequest2.hasReliabilityRequest = true;
                    serviceRequest2.reliabilityRequest = playerRequestParams;
                    final StateUpdateMessage stateUpdateMessage = (StateUpdateMessage) service.sendRequest(serviceRequest2, StateUpdateMessage.class);
                    if (stateUpdateMessage != null) {
                        playerReliabilityResponse = new IPlayerReliabilityResponse(stateUpdateMessage);
                    }
                }
                catch (JagServiceBase.ChannelBusyException ex2) {
                    // A busy channel is only logged; the reply still carries writeNoException
                    // followed by a null response.
                    Log.w("tq1", "Can't request the reliability of player");
                }
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, playerReliabilityResponse);
                return true;
            }
            case 11: {
                // The leaderboard number is read first, then number2.
                final IUserTopEarnersPlaceResponse userTopEarnersPlace = this.getUserTopEarnersPlace(parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, userTopEarnersPlace);
                return true;
            }
            case 12: {
                final IBinder strongBinder7 = parcel.readStrongBinder();
                TopEarnersPlaceNotificationListener placeListener = null;
                if (strongBinder7 != null) {
                    final IInterface queryLocalInterface7 = strongBinder7.queryLocalInterface("com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
                    if (queryLocalInterface7 == null || !(queryLocalInterface7 instanceof TopEarnersPlaceNotificationListener)) {
                        placeListener = new TopEarnersPlaceNotificationListener();
                        placeListener.binder = strongBinder7;
                    }
                    else {
                        placeListener = (TopEarnersPlaceNotificationListener) queryLocalInterface7;
                    }
                }
                // Registration only updates the local notifier; unlike case 5, no request goes to
                // the server.
                this.service.topEarnersNotifier.addListener(placeListener);
                parcel2.writeNoException();
                return true;
            }
            case 13: {
                final IBinder strongBinder8 = parcel.readStrongBinder();
                TopEarnersPlaceNotificationListener placeListener2 = null;
                if (strongBinder8 != null) {
                    final IInterface queryLocalInterface8 = strongBinder8.queryLocalInterface("com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
                    if (queryLocalInterface8 == null || !(queryLocalInterface8 instanceof TopEarnersPlaceNotificationListener)) {
                        placeListener2 = new TopEarnersPlaceNotificationListener();
                        placeListener2.binder = strongBinder8;
                    }
                    else {
                        placeListener2 = (TopEarnersPlaceNotificationListener) queryLocalInterface8;
                    }
                }
                this.service.topEarnersNotifier.removeListener(placeListener2);
                parcel2.writeNoException();
                return true;
            }
            case 14: {
                final TopEarnersPlaceNotifier topEarnersNotifier = this.service.topEarnersNotifier;
                // Removes the received notification from the notifier's list. Only if it was
                // present does each registered listener receive the whole updated list, and a
                // RemoteException from one listener is logged before the loop moves on to the
                // next. The results of the Objects.toString calls are discarded and change no
                // state.
                final IUserTopEarnersPlaceNotification userTopEarnersPlaceNotification = (IUserTopEarnersPlaceNotification)ParcelUtils.readParcelable(parcel, IUserTopEarnersPlaceNotification.CREATOR);
                final ArrayList<IUserTopEarnersPlaceNotification> topEarners = topEarnersNotifier.topEarners;
                Objects.toString(topEarners);
                if (topEarners.remove(userTopEarnersPlaceNotification)) {
                    Objects.toString(userTopEarnersPlaceNotification);
                    for (final TopEarnersPlaceNotificationListener topEarnersPlaceNotificationListener : topEarnersNotifier.listeners) {
                        try {
                            topEarnersPlaceNotificationListener.onTopEarnersChanged(topEarnersNotifier.topEarners);
                        }
                        catch (RemoteException ex3) {
                            Log.w("tq1", "Error during handling top earners list notification change event", ex3);
                        }
                    }
                }
                else {
                    Objects.toString(userTopEarnersPlaceNotification);
                }
                Objects.toString(topEarners);
                parcel2.writeNoException();
                return true;
            }
            case 15: {
                final long long3 = parcel.readLong();
                // The user id comes first on the wire but is the last method argument; the three
                // ints map to value, value2 and value3 in that order.
                final ArrayList list2 = this.getUserTopEarnersAwards(parcel.readInt(), parcel.readInt(), parcel.readInt(), long3);
                parcel2.writeNoException();
                ParcelUtils.writeTypedList(parcel2, list2);
                return true;
            }
            case 16: {
                final long long4 = parcel.readLong();
                // The user id is read first, then the achievement type.
                final ArrayList list3 = this.getUserAchievements(parcel.readInt(), long4);
                parcel2.writeNoException();
                ParcelUtils.writeTypedList(parcel2, list3);
                return true;
            }
        }
    }

    @Override
    public final void removeStatisticsListener(final PlayerStatisticsHandler playerStatisticsHandler) {
        // Routes to the loader for the handler's module and kind and cancels that handler's
        // request; as in every cancel call in this class, the first argument is null.
        this.getStatisticsHandlerHolder(playerStatisticsHandler).cancelRequest(null, playerStatisticsHandler);
    }
}
