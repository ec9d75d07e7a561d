/*
 * Parcelable view of a TournamentData message whose four repeated lists are moved out into Java
 * collections. loadFromProto runs in both constructors: it indexes winners by userId, users by id,
 * events as ITournamentPrizePlaceInfo wrappers and parameters by name, then empties those lists in
 * the message. writeToParcel appends the collections back, lets the base serialize, and empties
 * the lists again, so the collections stay the single copy. getTimeLeft and setTimeLeft count a
 * server-given remaining time down locally, using elapsed realtime.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.format.Time;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.services.ProtoParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.UserProfile;
import unnamed.ProtoMessage2;
import unnamed.TournamentData;
import unnamed.ProtoParcelableCreator;
import unnamed.TournamentWinner;
import unnamed.ParameterMessage2;
import unnamed.AppUtils;
import unnamed.TelemetryEvent;

public class ITournamentInfo extends ProtoParcelable<TournamentData> {

    public static final Parcelable.Creator<ITournamentInfo> CREATOR = new ProtoParcelableCreator<>(ITournamentInfo.class);

    /**
     * Winners keyed by userId. If two winners share an id, only the one that came later in the
     * list is kept.
     */
    public HashMap          members       = null;
    public HashMap          extraInfos    = null;
    /**
     * One ITournamentPrizePlaceInfo per event, in message order; only writeToParcel reads its
     * inner message.
     */
    public ArrayList        prizePlaces   = null;
    public HashMap          pointsRecords = null;
    public long             startTime     = 0;
    public long             endTime       = 0;
    public long             initTime      = 0;
    /**
     * Elapsed realtime at which the message timeLeft was last set or loaded; getTimeLeft subtracts
     * time passed since then.
     */
    public long             timeLeftSyncTime   = 0;

    /**
     * loadFromProto reads the message that super has just stored, so it must run after super.
     */
    public ITournamentInfo(TournamentData tdata) {
        super(tdata);
        loadFromProto();
    }

    @Override
    public final ProtoMessage2 parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        TournamentData message = new TournamentData();
        message.mergeFrom(data);
        return message;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // the collections are kept outside the message and put back only for serialization
        if (members != null && !members.isEmpty()) {
            for (Iterator<TournamentWinner> i = members.values().iterator(); i.hasNext();) {
                TournamentWinner member = i.next();
                TournamentData data = (TournamentData) message;
                if (member == null) {
                    throw new NullPointerException();
                }
                // After loadFromProto the list is an immutable Collections.emptyList, and add
                // would throw, so an empty list is swapped for a mutable ArrayList first.
                if (data.winners.isEmpty()) {
                    data.winners = new ArrayList<>();
                }
                data.winners.add(member);
            }
        }
        if (extraInfos != null && !extraInfos.isEmpty()) {
            for (Iterator<UserProfile> i = extraInfos.values().iterator(); i.hasNext();) {
                UserProfile extraInfo = i.next();
                TournamentData data = (TournamentData) message;
                if (extraInfo == null) {
                    throw new NullPointerException();
                }
                if (data.users.isEmpty()) {
                    data.users = new ArrayList<>();
                }
                data.users.add(extraInfo);
            }
        }
        if (prizePlaces != null && !prizePlaces.isEmpty()) {
            for (Iterator<ITournamentPrizePlaceInfo> i = prizePlaces.iterator(); i.hasNext();) {
                // Only the wrapped TelemetryEvent goes back into the message, not the wrapper.
                TelemetryEvent prizePlace = (TelemetryEvent) i.next().message;
                TournamentData data = (TournamentData) message;
                if (prizePlace == null) {
                    throw new NullPointerException();
                }
                if (data.events.isEmpty()) {
                    data.events = new ArrayList<>();
                }
                data.events.add(prizePlace);
            }
        }
        if (pointsRecords != null && !pointsRecords.isEmpty()) {
            for (Iterator<ParameterMessage2> i = pointsRecords.values().iterator(); i.hasNext();) {
                ParameterMessage2 pointsRecord = i.next();
                TournamentData data = (TournamentData) message;
                if (pointsRecord == null) {
                    throw new NullPointerException();
                }
                if (data.parameters.isEmpty()) {
                    data.parameters = new ArrayList<>();
                }
                data.parameters.add(pointsRecord);
            }
        }
        // The message lists are filled only while the base serializes. Resetting them afterwards
        // stops a second write from appending every entry twice. HashMap order means winners,
        // users and parameters may be written in a different order than they arrived.
        super.writeToParcel(dest, flags);
        TournamentData data = (TournamentData) message;
        data.winners = Collections.emptyList();
        data.users = Collections.emptyList();
        data.events = Collections.emptyList();
        data.parameters = Collections.emptyList();
    }

    /**
     * Rebuilds the message from the parcel, then splits its lists out exactly as the message
     * constructor does.
     */
    public ITournamentInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
        loadFromProto();
    }

    public final long getTournamentId() {
        return ((TournamentData) message).tournamentId;
    }

    /**
     *
     * @return time is millis
     */
    public final long getTimeLeft() {
        // Example: timeLeft 60000 ms synced 15000 ms ago gives 45000, and if 70000 ms have passed
        // the result is clamped to 0. Without a timeLeft the result is 0.
        TournamentData data = (TournamentData) message;
        if (data.hasTimeLeft) {
            long timeLeft = data.timeLeft - (SystemClock.elapsedRealtime() - timeLeftSyncTime);
            Time time = AppUtils.time;
            if (timeLeft > data.timeLeft) {
                timeLeft = data.timeLeft;
            }
            return timeLeft < 0 ? 0 : timeLeft;
        }
        return 0;
    }

    public final void setTimeLeft(long time) {
        TournamentData data = (TournamentData) message;
        // The stored value changes only when it is missing or different, but the sync time always
        // resets, so the countdown restarts from the given time.
        if (!data.hasTimeLeft || time != data.timeLeft) {
            data.hasTimeLeft = true;
            data.timeLeft = time;
        }
        timeLeftSyncTime = SystemClock.elapsedRealtime();
    }

    /**
     * Call once per message: the lists are emptied at the end, so a second call would replace the
     * collections with empty ones.
     */
    public final void loadFromProto() {
        TournamentData tdata = (TournamentData) message;
        // Members is always a new map, but when there is no message the other collections keep
        // their previous values, null at first.
        members = new HashMap();
        if (tdata != null) {
            initTime = SystemClock.elapsedRealtime();
            timeLeftSyncTime = SystemClock.elapsedRealtime();
            startTime = tdata.startTime;
            endTime = tdata.endTime;
            List<TournamentWinner> badioplayerList = (List<TournamentWinner>) tdata.winners;
            for (TournamentWinner badioplayer : badioplayerList) {
                members.put(badioplayer.userId, badioplayer);
            }
            extraInfos = new HashMap();
            List<UserProfile> againstList = (List<UserProfile>) tdata.users;
            for (UserProfile against : againstList) {
                extraInfos.put(against.id, against);
            }
            this.prizePlaces = new ArrayList();
            List<TelemetryEvent> prizePlacesList = (List<TelemetryEvent>) tdata.events;
            for (TelemetryEvent prizePlace : prizePlacesList) {
                prizePlaces.add(new ITournamentPrizePlaceInfo(prizePlace));
            }
            this.pointsRecords = new HashMap();
            List<ParameterMessage2> playerRecList = (List<ParameterMessage2>) tdata.parameters;
            for (ParameterMessage2 playerRec : playerRecList) {
                pointsRecords.put(playerRec.name, playerRec);
            }
            TournamentData data = (TournamentData) message;
            data.winners = Collections.emptyList();
            data.users = Collections.emptyList();
            data.events = Collections.emptyList();
            data.parameters = Collections.emptyList();
        }
    }

}
