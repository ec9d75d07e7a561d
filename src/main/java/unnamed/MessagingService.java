/*
 * Runs the client side of the messaging protocol: server replies are parsed into MessagingEvent
 * objects, queued on a QueueProcessor thread started in init, and applied one by one in
 * handleIncomingEvent. Each event updates the in-memory roster, the bookmark map, the room
 * occupant tables or the UnreadMessageManager store. Outgoing actions such as subscribing,
 * rejecting, ignoring and joining rooms are built as MessagingEvent requests and sent through the
 * base class's sendRequest. Session start asks for the roster, and a full-roster event then
 * triggers the presence and bookmark requests. Roster and presence changes reach the
 * RosterListener objects under a lock on the listener list, while user feedback goes out as toasts
 * and dialogs posted to the app service. In this class only setActive(true) fills the ignore list,
 * and toggleIgnore fails while that list is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;
import com.renlano.client.android.app.activities.HeadlineMessageDialogFragment;
import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.messaging.IBookmark;
import com.renlano.client.android.services.messaging.IMessage;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class MessagingService extends GameServiceBase {

    public static final int NO_FLAGS = 0;

    /**
     * Roster entries keyed by JidUtils.toKey of the contact JID. findRosterEntry, applyRosterItem
     * and removeRosterEntry all use that key, so lookups, inserts and removals agree for any JID
     * form that toKey maps to the same key.
     */
    public HashMap<String, IRosterEntry> rosterEntries;
    /**
     * Bookmarks keyed by the room JID lowercased with Locale.ROOT. updateBookmark fills this map,
     * a bookmark event with type index 2 removes from it, and the autojoin check reads it.
     */
    public HashMap<String, IBookmark> bookmarks;
    public String accountDomain;
    /**
     * Roster listeners. Every iteration over this list here runs inside synchronized (listeners),
     * so code that adds or removes listeners has to take the same lock.
     */
    public ArrayList<RosterListener> listeners;

    /** Persistent message store for client. **/
    public UnreadMessageManager messageStore;

    // Message queue processor
    public QueueProcessor queueProcessor;

    /**
     * Privacy (ignore) list as last accepted by the server. It is null until setActive(true) loads
     * it, and toggleIgnore changes nothing while it is null. toggleIgnore swaps in a new list only
     * after the server accepts the change.
     */
    public ArrayList<IgnoreEntry> ignoreList;
    /**
     * Read and written only inside synchronized (this) in init and shutdown, so the queue
     * processor is started at most once between an init and the following shutdown.
     */
    public boolean initialized;

    public MessagingService(AppService appService, int serviceId, String serviceName) {
        super(appService, serviceId, serviceName);
    }

    /**
     * The binder object handed to remote callers wraps this service instance.
     */
    @Override
    public final Object createStub() {
        return new MessagingBinder(this);
    }

    /**
     * Events are not applied on the caller's thread; they are queued for the QueueProcessor
     * thread, which feeds handleIncomingEvent. The field is read once into a local, so the null
     * check and the enqueue use the same processor even if shutdown clears the field meanwhile.
     * Events that arrive before init or after shutdown are logged and dropped, yet true is still
     * returned.
     */
    @Override
    public final boolean handleEvent(ProtoMessage2 message) {
        MessagingEvent messagingEvent = (MessagingEvent) message;
        QueueProcessor processor = this.queueProcessor;
        if (processor != null) {
            processor.enqueue(messagingEvent);
        } else {
            Log.e("re1", "Service is not initialized, but handle service message called");
        }
        return true;
    }

    /**
     * Closes the message store's database only if it is still open, so a second call does nothing.
     */
    @Override
    public final void clearState() {
        SQLiteDatabase db = messageStore.database;
        if (db.isOpen()) {
            db.close();
        }
    }

    /**
     * Formats an error as its quoted message followed by its code in parentheses, for example "Not
     * allowed" (X) for message Not allowed and code X. A null argument skips the branch, and the
     * string concatenation then returns the text "null". Most calls here discard the result; the
     * chat-event branch stores it as the text of a message.
     */
    public static String describeError(OneofPayload err) {
        if (err != null) {
            String message = (String) err.message;
            String quoted = "\"" + message.toString() + "\"";
            return quoted + " (" + (ErrorCode) err.value + ")";
        }
        return "" + err;
    }

    /**
     * Names the state message class that the checks below cast to.
     */
    @Override
    public final Class getEventClass() {
        return StateMessage.class;
    }

    /**
     * True only for a StateMessage whose complete flag is false; any other message type gives
     * false.
     */
    @Override
    public final boolean isSuccessfulEvent(ProtoMessage2 requestMessage) {
        return requestMessage instanceof StateMessage && !((StateMessage) requestMessage).complete;
    }

    /**
     * True only for a MessagingEvent with its update flag set; getPlayerEvent then returns that
     * event's state field.
     */
    @Override
    public final boolean isPlayerEvent(ProtoMessage2 eventMessage) {
        return eventMessage instanceof MessagingEvent && ((MessagingEvent) eventMessage).update;
    }

    @Override
    public final void logStateEvent(ProtoMessage2 eventMessage) {
        Objects.toString(((StateMessage) eventMessage).data);
    }

    /**
     * The account domain is stored before anything else, because buildIgnoreJid and the headline
     * check read it. The roster request then goes out with target type 1. Presence and bookmark
     * requests are sent later, when a roster event with type index 0 is handled.
     */
    @Override
    public final void handleSessionStart(ProtoMessage2 startMessage) {
        accountDomain = ((StateMessage) startMessage).accountDomain;
        // Request Roster
        RosterRequest rosterRequest = new RosterRequest(1);
        rosterRequest.hasTargetType = true;
        rosterRequest.targetType = 1;
        MessagingEvent messagingEvent = new MessagingEvent();
        messagingEvent.hasRosterRequest = true;
        messagingEvent.rosterRequest = rosterRequest;
        super.sendRequest(messagingEvent);
    }

    @Override
    public final ProtoMessage2 getPlayerEvent(ProtoMessage2 updateEvent) {
        return ((MessagingEvent) updateEvent).state;
    }

    /**
     * True only for a MessagingEvent whose presence flag is set.
     */
    @Override
    public final boolean isSpectatorEvent(ProtoMessage2 eventMessage) {
        return eventMessage instanceof MessagingEvent && ((MessagingEvent) eventMessage).presence;
    }

    @Override
    public final void logPresenceEvent(ProtoMessage2 eventMessage) {
        StateReport stateReport = (StateReport) eventMessage;
        Objects.toString(stateReport != null && stateReport.hasPayload
                ? (ErrorCode) stateReport.payload.value : "unavailable");
    }

    /**
     * Accepts a contact's subscription and makes sure the contact is in the roster under the given
     * nick. The steps run in this order: send a SUBSCRIBED presence to the bare JID, clear
     * canSeeMe on any known presence, send a roster update with target type 2 when needed, and
     * last ask for the contact's own subscription. The JID is reduced to its bare form first, so a
     * resource-qualified JID reaches the same roster entry.
     */
    public final void subscribeContact(String contact, String nick) {
        String contactJid = JidUtils.toBareJid(contact);

        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.hasTo = true;
        deviceInfo.to = contactJid;
        deviceInfo.hasType = true;
        deviceInfo.type = PresenceType.SUBSCRIBED;
        MessagingEvent presenceRequest = new MessagingEvent();
        presenceRequest.hasPresenceMessage = true;
        presenceRequest.presenceMessage = deviceInfo;
        super.sendRequest(presenceRequest);

        // reset presence may be in denied state
        IRosterEntry rosterEntry = findRosterEntry(contactJid);
        IPresence presence = (rosterEntry == null) ? null : rosterEntry.presence;
        if (presence != null) {
            presence.canSeeMe = false;
        }

        // add to roster or set nick
        rosterEntry = findRosterEntry(contactJid);
        // The roster update is sent when the contact is unknown, still pending, or has a non-null
        // nick that differs from the stored one. A null nick never triggers a rename, and a null
        // or empty nick is sent without the name field.
        if (rosterEntry == null || rosterEntry.pending ||
                (nick != null && !nick.equals(rosterEntry.nickname))) {
            RosterRequest request = new RosterRequest(1);
            SubscriptionMessage subscriptionMsg = new SubscriptionMessage();
            // set JID
            String subJid = JidUtils.toBareJid(contactJid);
            subscriptionMsg.hasValue = true;
            subscriptionMsg.value = subJid;
            // set NICK
            if (!StringUtils.isEmpty(nick)) {
                subscriptionMsg.hasName = true;
                subscriptionMsg.name = nick;
            }
            request.addItem(subscriptionMsg);
            request.hasTargetType = true;
            request.targetType = 2;
            MessagingEvent event = new MessagingEvent();
            event.hasRosterRequest = true;
            event.rosterRequest = request;
            super.sendRequest(event);
        }

        // subscribe
        if (rosterEntry != null &&
                rosterEntry.ask != SubscriptionAction.SUBSCRIBE) {
            // Only an entry already in the roster that is not yet asking to subscribe gets a
            // SUBSCRIBE presence. For a contact with no entry, rosterEntry is still null here, so
            // this method sends no subscription request for it.
            requestSubscription(contactJid);
        }
    }

    /**
     * Scans the ignore list for a type-2 entry whose value matches, ignoring case, the JID built
     * from the id and accountDomain; id 42 matches 42@ followed by the domain. It returns null
     * when the list is not loaded or nothing matches, and with several matches the first in list
     * order wins.
     */
    public final IgnoreEntry findIgnoreEntry(long contactId) {
        if (ignoreList != null) {
            String contactRes = buildIgnoreJid(contactId).toLowerCase(Locale.ROOT);
            for (IgnoreEntry e : ignoreList) {
                if (e.type == 2 && contactRes.equalsIgnoreCase(e.value)) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * Goes through JidUtils.toKey, so callers may pass a full or bare JID, as long as toKey maps
     * it to the key used when applyRosterItem stored the entry.
     */
    public final IRosterEntry findRosterEntry(String jid) {
        return rosterEntries.get(JidUtils.toKey(jid));
    }

    /**
     * Builds the account JID used in ignore entries and for roster lookups by numeric user id; 42
     * becomes 42@ followed by accountDomain.
     */
    public final String buildIgnoreJid(long accountId) {
        return accountId + "@" + accountDomain;
    }

    /**
     * Applies one queued server event, and exactly one branch runs. The first set flag picks it,
     * in this order: text message, presence, roster, bookmark. If neither invitation flag is set,
     * it goes on to chat event and room message, and then, when no data form is present, service
     * event, notice, internal or any other event. Events with an invitation flag or a data form,
     * and no earlier flag, get no action.
     */
    public final void handleIncomingEvent(MessagingEvent event) {
        UnreadMessageManager messageStore = this.messageStore;
        AppService appService = this.appService;
        if (event.hasTextMessage) {
            // handle Message(/s) ...
            TextMessage msgEntry = event.textMessage;
            // A text message with an error is only formatted, and one with any extensions is
            // skipped entirely; neither is stored.
            if (msgEntry.hasError) {
                describeError(msgEntry.error);
            } else if (msgEntry.extensions.size() <= 0) {
                // messages from the server domain are shown as headlines
                if (!msgEntry.from.equalsIgnoreCase(accountDomain)) {
                    // Messages sent from the account domain itself, or of type 4, skip this block
                    // and fall through to the headline dialog below. Every other message returns
                    // before reaching that dialog.
                    int type = msgEntry.type;
                    if (type != 4) {
                        // Types 1 and 2 are gated by the TEXT_MESSAGES privacy setting. ACCEPT_ALL
                        // lets them through, and ACCEPT_FRIEND lets them through only when the
                        // sender's roster entry has subscription BOTH. Any other level, or missing
                        // privacy data, drops the message. Other types skip this check.
                        if (type == 2 || type == 1) {
                            // check user wants to accept messages from strangers or not
                            IUserPrivacyProperties privacyProperties =
                                    appService.getUserProfileService().getPrivacyProperties();
                            if (privacyProperties == null) {
                                return;
                            }
                            PrivacyLevel textMessagesPrivacySetting =
                                    privacyProperties.getPropertyValue(PrivacyPropertyType.TEXT_MESSAGES);
                            if (textMessagesPrivacySetting != PrivacyLevel.ACCEPT_ALL) {
                                if (textMessagesPrivacySetting != PrivacyLevel.ACCEPT_FRIEND) {
                                    return;
                                }
                                // In ACCEPT_FRIEND mode we require friend
                                IRosterEntry entry = findRosterEntry(msgEntry.from);
                                if (entry == null || entry.subscription != SubscriptionType.BOTH) {
                                    return;
                                }
                            }
                        }

                        // Accept the Message if it's type is supported
                        int typeIndex = EnumIndex.of(msgEntry.type);
                        // EnumIndex.of maps the wire type to an index. Only indexes 0, 1 and 2 are
                        // stored; anything else is logged with a dump of the message and dropped.
                        if (typeIndex != 0 && typeIndex != 1 && typeIndex != 2) {
                            Log.w("pq", "Unhandled textMessage, cuz message type is not supported:\n"
                                    + EventDumper.dump(msgEntry));
                            return;
                        }

                        // If Message is empty, then ignore
                        if (!msgEntry.hasBody && !msgEntry.hasSubject) {
                            return;
                        }
                        String from = msgEntry.from;
                        // The server's delay timestamp is used when present and non-negative.
                        // Otherwise, including a negative delay value, the message gets the local
                        // time of receipt.
                        long timestamp = -1L;
                        if (msgEntry.hasDelay) {
                            DelayInfo delay = msgEntry.delay;
                            if (delay.hasTimestamp) {
                                timestamp = delay.timestamp;
                            }
                        }
                        if (timestamp < 0L) {
                            timestamp = System.currentTimeMillis();
                        }
                        String thread = msgEntry.hasThread ? msgEntry.thread : null;

                        // An existing chat for this sender and thread is reused. Only messages
                        // whose type is not 3 may create a new chat, so a type-3 message with no
                        // existing chat is not stored.
                        AppChat chatValidationHandler = messageStore.findChat(msgEntry.from, thread);
                        if (chatValidationHandler == null && msgEntry.type != 3) {
                            chatValidationHandler = messageStore.getOrCreateChat(from, thread, msgEntry.senderNick);
                        }

                        // Actual store message
                        if (chatValidationHandler != null) {
                            String messageText = msgEntry.body;
                            boolean isRoom = chatValidationHandler instanceof AppRoom;
                            int maxTextLength = messageStore.maxTextLength;
                            // Room messages longer than the limit are cut to limit minus one
                            // characters plus an ellipsis, which is exactly maxTextLength
                            // characters, so they form a single part. With a limit of 100, a
                            // 250-character room message becomes 99 characters plus the ellipsis.
                            if (isRoom && messageText.length() > maxTextLength) {
                                // Fix message text to fit limit
                                messageText = messageText.substring(0, maxTextLength - 1) + "\u2026";
                            }
                            // split the text into parts no longer than the limit
                            ArrayList<String> parts = new ArrayList<>();
                            // Each pass takes the next slice of at most maxTextLength characters.
                            // With a limit of 100, a 250-character chat message becomes the parts
                            // 0 to 100, 100 to 200 and 200 to 250. An empty text still gives one
                            // empty part, and because each pass advances by the limit, the loop
                            // relies on a positive maxTextLength.
                            int start = 0;
                            while (true) {
                                int end = Math.min(maxTextLength, messageText.length() - start) + start;
                                parts.add(messageText.substring(start, end));
                                if (end >= messageText.length()) {
                                    break;
                                }
                                start = end;
                            }
                            for (String messageTextPart : parts) {
                                // Each part is stored as its own message with the same sender,
                                // nick and timestamp. The notify flag passed to storeUnreadMessage
                                // is false for the user's own messages and for delayed messages in
                                // rooms, and true otherwise.
                                IMessage imMessage = messageStore.createMessage(
                                        chatValidationHandler, from, msgEntry.senderNick,
                                        messageTextPart, timestamp);
                                messageStore.storeUnreadMessage(chatValidationHandler, imMessage,
                                        imMessage.state != OwnerType.MINE && (!isRoom || !msgEntry.hasDelay));
                            }
                        }
                        return;
                    }
                }
                // Headline path: messages from the account domain or of type 4, with no error and
                // no extensions, are shown as a dialog with subject and body instead of being
                // stored; Long.MAX_VALUE is passed as the last dialog argument.
                Bundle bundle = new Bundle();
                bundle.putString("subject", msgEntry.subject);
                bundle.putString("message", msgEntry.body);
                appService.notificationHelper.showDialog(HeadlineMessageDialogFragment.class, bundle,
                        msgEntry.subject, msgEntry.body, EventFormatter.getDialogId(2), Long.MAX_VALUE);
            }
        } else if (event.hasPresenceMessage) {
            // handle PresenceInfo
            DeviceInfo pEntry = event.presenceMessage;
            // A presence with an error or without a sender is only formatted, in the else branch
            // below.
            if (!pEntry.hasError && pEntry.hasFrom) {
                if (pEntry.hasOccupant) {
                    // Handle room occupant presence
                    AppRoom aRoom = messageStore.findRoom(pEntry.from);
                    if (aRoom != null) {
                        String contactJid = pEntry.from;
                        long contactId = 0L;
                        // The user id is the resource after the first slash, so a JID ending in
                        // /12345 gives 12345. With no slash, a trailing slash or a non-numeric
                        // resource, the parse fails and the id stays 0.
                        try {
                            int j = contactJid.indexOf('/');
                            contactId = Long.parseLong(j != -1 && j != contactJid.length() - 1
                                    ? contactJid.substring(j + 1) : "");
                        } catch (NumberFormatException nfe) {}
                        // me is true when that id equals the signed-in user's id, and only then do
                        // the room's joined and active flags change.
                        boolean me = contactId == getBaseApplication().getRequestState().userId;
                        OccupancyState occupancyState = pEntry.occupant;
                        int status = occupancyState.status;
                        if (me) {
                            // Statuses 1 and 2 both mark the room as not joined. Status 1 also
                            // clears active, and any other status sets it. updateState runs only
                            // when a flag actually changes, so a repeated presence does not
                            // trigger it, but both flags changing runs it twice.
                            boolean joined = status != 2 && status != 1;
                            boolean joinedChanged = aRoom.joined != joined;
                            aRoom.joined = joined;
                            if (joinedChanged) {
                                aRoom.updateState();
                            }
                            if (status == 1) {
                                boolean wasActive = aRoom.active;
                                aRoom.active = false;
                                if (wasActive) {
                                    aRoom.updateState();
                                }
                            } else {
                                boolean activated = !aRoom.active;
                                aRoom.active = true;
                                if (activated) {
                                    aRoom.updateState();
                                }
                            }
                        }
                        // Occupants are keyed by the lowercased occupant JID. The entry is put
                        // first and removed again for status 1, so status 1 leaves the room
                        // without that occupant, and any other status adds or replaces the
                        // occupant.
                        String occupantKey = occupancyState.occupantJid.toLowerCase(Locale.ROOT);
                        aRoom.occupants.put(occupantKey, occupancyState);
                        if (status == 1) {
                            aRoom.occupants.remove(occupantKey);
                        }
                    }
                } else {
                    // Handle user presence
                    String factJid = pEntry.from;

                    // User presence is kept on the sender's roster entry. A fresh IPresence is
                    // built when the entry has none or the sender is not in the roster.
                    IRosterEntry rosterEntry = findRosterEntry(factJid);
                    IPresence presence = (rosterEntry == null) ? null : rosterEntry.presence;
                    boolean newPresence = (presence == null);
                    if (newPresence) {
                        presence = new IPresence();
                        presence.resources = new HashSet<>();
                        presence.from = factJid;
                    }
                    PresenceAvailability newAvailability = pEntry.hasAvailability
                            ? pEntry.availability : null;
                    // diffMask collects what changed, one bit each: 16 for availability, 0x20 for
                    // status text, 4 for resources and 8 for canSeeMe. For an existing presence
                    // whose status text changed on a type with ordinal 0, the mask is 0x20 | 4 =
                    // 36.
                    int diffMask;
                    if (!newPresence && presence.availability == newAvailability) {
                        diffMask = 0;
                    } else {
                        presence.availability = newAvailability;
                        diffMask = 16;
                    }
                    if (newPresence || !AppUtils.objectsEqual(presence.status, pEntry.status)) {
                        presence.status = pEntry.status;
                        diffMask |= 0x20;
                    }
                    // The ordinal of the presence type picks the action. 0 adds the lowercased
                    // resource and 1 removes it. 2 handles a subscription request, 3 drops the
                    // pending request event, and 4 clears canSeeMe. 5 rejects the friendship and
                    // returns without notifying. Other ordinals change only availability and
                    // status.
                    int ordinal = pEntry.type.ordinal();
                    if (ordinal == 0) {
                        presence.resources.add(JidUtils.getResource(factJid).toLowerCase(Locale.ROOT));
                        diffMask |= 4;
                    } else if (ordinal == 1) {
                        presence.resources.remove(JidUtils.getResource(factJid).toLowerCase(Locale.ROOT));
                        diffMask |= 4;
                    } else if (ordinal == 2) {
                        // friendship request from the contact
                        boolean oldCanSeeMe = presence.canSeeMe;
                        // The old value is kept so that bit 8 is set below only if canSeeMe
                        // actually changed.
                        presence.canSeeMe = true;
                        JidUtils.toBareJid(factJid);
                        String nick = pEntry.nick;
                        rosterEntry = findRosterEntry(factJid);
                        // An unknown requester is added locally with subscription NONE and addOnly
                        // true, which marks the entry pending; a known one only gets the new nick.
                        if (rosterEntry == null) {
                            String from = JidUtils.toBareJid(factJid);
                            SubscriptionMessage subscriptionMessage = new SubscriptionMessage();
                            subscriptionMessage.hasValue = true;
                            subscriptionMessage.value = from;
                            subscriptionMessage.hasName = true;
                            subscriptionMessage.name = nick;
                            subscriptionMessage.hasType = true;
                            subscriptionMessage.type = SubscriptionType.NONE;

                            rosterEntry = applyRosterItem(subscriptionMessage, true);
                        } else {
                            rosterEntry.nickname = nick;
                        }
                        // If the user already subscribes to the contact (TO) or has asked to (ask
                        // SUBSCRIBE), the request is accepted at once through subscribeContact.
                        // Otherwise it is rejected automatically when privacy data is missing,
                        // ADD_TO_FRIENDS is not ACCEPT_ALL, or the contact has a non-allowing
                        // ignore entry. autoRejected is set before rejectFriendship, so no
                        // rejection dialog appears. In the remaining case a pending event is
                        // recorded and a request dialog is shown.
                        if (rosterEntry.subscription != SubscriptionType.TO &&
                                rosterEntry.ask != SubscriptionAction.SUBSCRIBE) {
                            // check accept friendship requests or they must be rejected immediately
                            IUserPrivacyProperties privacyProperties =
                                    appService.getUserProfileService().getPrivacyProperties();
                            if (privacyProperties == null ||
                                    privacyProperties.getPropertyValue(PrivacyPropertyType.ADD_TO_FRIENDS) != PrivacyLevel.ACCEPT_ALL) {
                                // The presence is attached here because this early return skips
                                // the attach step at the end.
                                rosterEntry.presence = presence;
                                rosterEntry.autoRejected = true;
                                rejectFriendship(factJid);
                                return;
                            }
                            // may be we already ignore this contact
                            long gameId = 0L;
                            // The requester's id is the node part of the JID. A non-numeric node
                            // leaves 0, which is then looked up in the ignore list as 0 at the
                            // account domain.
                            try {
                                gameId = Long.parseLong(JidUtils.getNode(factJid));
                            } catch (NumberFormatException nfe) {}
                            IgnoreEntry ignoreEntry = findIgnoreEntry(gameId);
                            if (ignoreEntry != null && !ignoreEntry.allow) {
                                rosterEntry.presence = presence;
                                rosterEntry.autoRejected = true;
                                rejectFriendship(factJid);
                                return;
                            }
                            // The pending request is recorded as client event 1, keyed by the bare
                            // contact JID. rejectFriendship and a presence with ordinal 3 remove
                            // it using the same key.
                            Bundle eventArgs = new Bundle();
                            eventArgs.putString("contactJid", JidUtils.toBareJid(factJid));
                            eventArgs.putString("contactName", nick);
                            appService.clientState.addEvent(1, eventArgs);
                            long userId = 0L;
                            try {
                                userId = Long.parseLong(JidUtils.getNode(factJid));
                            } catch (NumberFormatException nfe) {}
                            Bundle args = new Bundle();
                            args.putLong("userId", userId);
                            args.putString("userNick", nick);
                            Resources resources = appService.getResources();
                            appService.notificationHelper.showDialog(args, nick,
                                    getBaseApplication().resolveClass(PendingFriendshipRequestDialogFragment.class),
                                    resources.getString(R.string.notification_text_friendship_request));
                        } else {
                            subscribeContact(factJid, nick);
                        }
                        if (oldCanSeeMe != presence.canSeeMe) {
                            diffMask |= 8;
                        }
                    } else if (ordinal == 3) {
                        Bundle eventArgs = new Bundle();
                        eventArgs.putString("contactJid", JidUtils.toBareJid(factJid));
                        appService.clientState.removeEvent(1, eventArgs);
                    } else if (ordinal == 4) {
                        if (presence.canSeeMe) {
                            presence.canSeeMe = false;
                            diffMask |= 8;
                        }
                    } else if (ordinal == 5) {
                        rejectFriendship(factJid);
                        return;
                    }

                    // A new presence is reported with mask 1 instead of the diff bits, and only a
                    // new one is attached to the entry here. Nothing is reported when no bit is
                    // set or the sender has no roster entry, so presence from contacts outside the
                    // roster is dropped.
                    int changeMask;
                    if (newPresence) {
                        // a new presence is reported as changed in every respect
                        changeMask = 1;
                        if (rosterEntry != null) {
                            rosterEntry.presence = presence;
                        }
                    } else {
                        changeMask = diffMask;
                    }

                    if (changeMask != 0 && rosterEntry != null) {
                        notifyPresenceChanged(presence, changeMask);
                    }
                }
            } else {
                Objects.toString(pEntry.type);
                describeError(pEntry.error);
            }
        } else if (event.hasRosterRequest) {
            // handle Roster related event
            RosterRequest rosterRequest = event.rosterRequest;
            if (rosterRequest.hasError) {
                describeError(rosterRequest.error);
            } else if (rosterRequest.hasTargetType) {
                // Roster events by type index: 0 applies the full item list. 1 sends a SUBSCRIBE
                // to the first item's JID and then applies that item. 2 only applies the first
                // item, and 3 removes it; later items are ignored.
                int typeIndex = EnumIndex.of(rosterRequest.targetType);
                if (typeIndex == 0) {
                    // Every item is applied with addOnly false, which clears the pending mark on
                    // entries added earlier from requests. Entries missing from the list are not
                    // removed.
                    for (SubscriptionMessage sub : (List<SubscriptionMessage>) rosterRequest.items) {
                        applyRosterItem(sub, false);
                    }

                    // Send presence & bookmarks requests
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.hasType = true;
                    deviceInfo.type = PresenceType.AVAILABLE;
                    MessagingEvent presenceRequest = new MessagingEvent();
                    presenceRequest.hasPresenceMessage = true;
                    presenceRequest.presenceMessage = deviceInfo;
                    super.sendRequest(presenceRequest);

                    RosterRequest bookmarksRequest = new RosterRequest(0);
                    bookmarksRequest.hasTargetType = true;
                    bookmarksRequest.targetType = 1;
                    MessagingEvent event2 = new MessagingEvent();
                    event2.hasBookmarkRequest = true;
                    event2.bookmarkRequest = bookmarksRequest;
                    super.sendRequest(event2);

                    // auto friending with social network friends, only for vk users
                    BaseApplication application = getBaseApplication();
                    // For VK logins, up to vk_auto_friending_limit friends are loaded and mapped
                    // to game users by their VK ids. Friendship is requested with each user whose
                    // roster entry is missing or not BOTH, and a successful request posts a task
                    // to the app handler. A RemoteException ends the loop, leaving later users
                    // unprocessed.
                    if (application.getAuthStrategy() == BaseApplication.AuthStrategy.VK) {
                        ArrayList<VkUser> snFriends = VkHelper.loadFriends(
                                appService.getResources().getInteger(R.integer.vk_auto_friending_limit), false);
                        ArrayList<String> socialIds = new ArrayList<>(snFriends.size());
                        for (VkUser snFriend : snFriends) {
                            socialIds.add(String.valueOf(snFriend.id));
                        }
                        PrivacyService userProfileService =
                                (PrivacyService) appService.getUserProfileService().getService();
                        FriendsServiceInterface friendsService = (FriendsServiceInterface)
                                ((FriendsServiceImpl) appService.serviceRegistry.getService(15)).getService();
                        try {
                            ProtoParcelable key = userProfileService.findUsersBySocialIds(socialIds,
                                    BaseApplication.AuthStrategy.VK.ordinal());
                            if (key != null && UserProfileServiceImpl.isSuccess(((ChainListMessage) key.message).header)) {
                                for (UserProfileData gUser : (List<UserProfileData>) ((ChainListMessage) key.message).items) {
                                    // check we not have such game jid in roster as a friend
                                    IRosterEntry rosterEntry = findRosterEntry(buildIgnoreJid(gUser.userId));
                                    boolean inRoster = rosterEntry != null
                                            && rosterEntry.subscription == SubscriptionType.BOTH;
                                    if (!inRoster) {
                                        ProtoParcelable friendProfile = friendsService.makeFriends(gUser.userId);
                                        if (friendProfile != null
                                                && FriendsServiceImpl.isSuccess(friendProfile.message)) {
                                            appService.handler.post(new TaskRunner3(19, application, gUser, false));
                                        }
                                    }
                                }
                            }
                        } catch (RemoteException rex) {}
                    }
                } else if (typeIndex == 1) {
                    requestSubscription(((SubscriptionMessage) rosterRequest.items.get(0)).value);
                    applyRosterItem((SubscriptionMessage) rosterRequest.items.get(0), false);
                } else if (typeIndex == 2) {
                    applyRosterItem((SubscriptionMessage) rosterRequest.items.get(0), false);
                } else if (typeIndex == 3) {
                    removeRosterEntry(((SubscriptionMessage) rosterRequest.items.get(0)).value);
                }
            }
        } else if (event.hasBookmarkRequest) {
            // handle Bookmark related event
            RosterRequest bookmarkRequest = event.bookmarkRequest;
            if (bookmarkRequest.hasError) {
                describeError(bookmarkRequest.error);
            } else if (bookmarkRequest.hasTargetType) {
                // Bookmark events by type index: 0 is the full list, 1 and 3 update from the first
                // item, and 2 deletes the first item's key.
                int typeIndex = EnumIndex.of(bookmarkRequest.targetType);
                if (typeIndex == 0) {
                    for (BookmarkMessage bookmark : (List<BookmarkMessage>) bookmarkRequest.items) {
                        String bookmarkJid = bookmark.jid;
                        // A bookmark is joined automatically only if it was not known before this
                        // event and has autojoin set, so a bookmark sent again does not join a
                        // second time. updateBookmark then records every item, joined or not.
                        if (bookmarks.get(bookmarkJid.toLowerCase(Locale.ROOT)) == null &&
                                bookmark.hasAutojoin && bookmark.autojoin) {
                            // join channel
                            String roomJid = bookmark.jid;
                            String nick = bookmark.nick;
                            UnreadMessageManager storage = this.messageStore;
                            AppRoom aRoom = storage.findRoom(roomJid);
                            if (aRoom == null) {
                                // A room created here without a nick uses the node part of its own
                                // JID as the nick.
                                if (StringUtils.isEmpty(nick)) {
                                    nick = JidUtils.getNode(roomJid);
                                }
                                aRoom = storage.createRoom(roomJid, nick);
                            }
                            storage.sendRoomSubscription(aRoom, true, false);
                        }
                        updateBookmark(bookmark);
                    }
                } else if (typeIndex == 1 || typeIndex == 3) {
                    updateBookmark((BookmarkMessage) bookmarkRequest.items.get(0));
                } else if (typeIndex == 2) {
                    String bookmarkJid = ((BookmarkMessage) bookmarkRequest.items.get(0)).jid;
                    // Removal uses the same lowercased key that updateBookmark stores under.
                    this.bookmarks.remove(bookmarkJid.toLowerCase(Locale.ROOT));
                }
            }
        } else if (!event.hasInvitationCancel && !event.hasInvitation) {
            if (event.hasChatEvent) {
                ChatEventMessage chatEvent = event.chatEvent;
                Objects.toString(chatEvent.status);
                // A chat event error becomes a message in the chat found for the sender JID, with
                // the formatted error as its text and the notify flag set.
                if (chatEvent.hasError) {
                    String fromContact = chatEvent.jid;
                    String errorText = describeError(chatEvent.error);
                    AppChat chatImpl = messageStore.findChat(fromContact, null);
                    messageStore.storeUnreadMessage(chatImpl, messageStore.createMessage(chatImpl, null, null,
                            errorText, System.currentTimeMillis()), true);
                } else if (chatEvent.hasText) {
                    String fromContact = chatEvent.jid;
                    String text = chatEvent.text;
                    // Chat event text is stored only when a room exists for that JID.
                    if (messageStore.findRoom(fromContact) != null) {
                        AppChat chatImpl = messageStore.findChat(fromContact, null);
                        messageStore.storeUnreadMessage(chatImpl, messageStore.createMessage(chatImpl, null, null,
                                text, System.currentTimeMillis()), true);
                    }
                }
            } else if (event.hasRoomMessage) {
                // handle Game Event
                RoomMessage msg = event.roomMessage;
                String referer = msg.roomJid;
                if (msg.hasError) {
                    describeError(msg.error);
                } else if (msg.hasJoined && msg.joined) {
                    // This only logs when the toKey form of the room JID already names a room; the
                    // join goes ahead either way. Because nick is always null here, a newly
                    // created room uses the node of its JID as the nick.
                    if (messageStore.findRoom(JidUtils.toKey(referer)) != null) {
                        Log.e("re1", "Game chat is not game chat");
                    }
                    UnreadMessageManager storage = this.messageStore;
                    AppRoom aRoom = storage.findRoom(referer);
                    String nick = null;
                    storage.sendRoomSubscription(aRoom == null
                            ? storage.createRoom(referer, StringUtils.isEmpty(nick) ? JidUtils.getNode(referer) : nick)
                            : aRoom, false, false);
                }
            } else if (!event.hasDataForm) {
                // Service events and notices are only logged by their code. The internal case and
                // any remaining event both go to deliverResponse.
                if (event.hasServiceEvent) {
                    dispatchEvent(event.serviceEvent);
                } else if (event.hasServiceNotice) {
                    dispatchEvent(event.serviceNotice);
                } else if (event.hasInternal) {
                    // super.deliverResponse hands the event to a request waiting for it; it is not
                    // put back into this service's own queue.
                    super.deliverResponse(event);
                } else {
                    super.deliverResponse(event);
                }
            }
        }
    }

    /**
     * Calls every listener under the listener lock, and a RemoteException from one listener is
     * logged while the rest are still called. The mask is either the diff bits from
     * handleIncomingEvent, 1 for a new presence, or 8 from rejectFriendship.
     */
    public final void notifyPresenceChanged(IPresence presence, int diffMask) {
        synchronized (listeners) {
            for (RosterListener listener : listeners) {
                try {
                    listener.onPresenceChanged(presence, diffMask);
                } catch (RemoteException ex) {
                    Log.w("re1", "Error during handling presence changed event", ex);
                }
            }
        }
    }

    /**
     * Creates or updates the bookmark under the lowercased JID and copies jid, nick, name and
     * autojoin into it. The second toLowerCase yields the same key, so get and put agree.
     */
    public final void updateBookmark(BookmarkMessage bookmark) {
        String key = bookmark.jid.toLowerCase(Locale.ROOT);
        IBookmark b = bookmarks.get(key.toLowerCase(Locale.ROOT));
        if (b == null) {
            b = new IBookmark();
            bookmarks.put(key, b);
        }
        // The room's address is the bookmark's url, the user's nick in it its note.
        b.url = bookmark.jid;
        b.note = bookmark.nick;
        b.title = bookmark.name;
        b.enabled = bookmark.autojoin;
    }

    /**
     * Creates or updates the roster entry for si.value, tells the listeners and returns the entry.
     * A missing name keeps the old nickname, and groups are copied only when they differ. Absent
     * type and action fields become null. addOnly true marks the entry pending, and a later call
     * with false clears that mark.
     */
    public final IRosterEntry applyRosterItem(SubscriptionMessage si, boolean addOnly) {
        String jid = si.value;
        IRosterEntry rosterEntry = findRosterEntry(jid);
        boolean newEntry = (rosterEntry == null);
        if (newEntry) {
            rosterEntry = new IRosterEntry();
            // The key is JidUtils.toKey, as in findRosterEntry and removeRosterEntry, or entries
            // would be duplicated and not found.
            this.rosterEntries.put(JidUtils.toKey(jid), rosterEntry);
        }

        rosterEntry.jid = jid;
        String nick = si.hasName ? si.name : rosterEntry.nickname;
        rosterEntry.nickname = nick;
        List<String> groups = si.items;
        if (!AppUtils.objectsEqual(rosterEntry.groups, groups)) {
            rosterEntry.groups = new ArrayList<>(groups);
        }
        SubscriptionType direction = si.hasType ? si.type : null;
        SubscriptionAction askType = si.hasAction ? si.action : null;

        // Toasts appear only for existing entries. One is shown when ask newly becomes SUBSCRIBE
        // while the subscription is neither FROM nor BOTH, and another when the subscription
        // changes to BOTH. Both compare against the old values, so they must run before the
        // assignments below.
        if (!newEntry) {
            if (rosterEntry.ask != askType && askType == SubscriptionAction.SUBSCRIBE &&
                    direction != SubscriptionType.FROM &&
                    direction != SubscriptionType.BOTH) {
                showToast(appService.getApplicationContext().getString(R.string.friendship_request_sent, nick));
            }
            if (rosterEntry.subscription != direction && direction == SubscriptionType.BOTH) {
                showToast(appService.getApplicationContext().getString(R.string.friendship_granted, nick));
            }
        }
        rosterEntry.subscription = direction;
        rosterEntry.ask = askType;
        rosterEntry.pending = addOnly;

        // New entries produce onRosterEntryAdded and existing ones onRosterEntryChanged, for each
        // listener under the lock; a listener that throws is logged and skipped.
        synchronized (listeners) {
            if (newEntry) {
                for (RosterListener listener : listeners) {
                    try {
                        listener.onRosterEntryAdded(rosterEntry);
                    } catch (RemoteException ex) {
                        Log.e("re1", "Error upon handling event onRosterEntryAdded() by " + listener);
                    }
                }
            } else {
                for (RosterListener listener : listeners) {
                    try {
                        listener.onRosterEntryChanged(rosterEntry);
                    } catch (RemoteException ex) {
                        Log.e("re1", "Error upon handling event onRosterEntryChanged() by " + listener);
                    }
                }
            }
        }
        return rosterEntry;
    }

    /**
     * Does nothing before the session has started or for a contact not in the roster. An
     * UNSUBSCRIBED presence is sent when the user asked to subscribe or the contact can currently
     * see the user. In the latter case canSeeMe is cleared and listeners get mask 8.
     */
    public final void rejectFriendship(String contactJid) {
        if (sessionStarted) {
            String contact = JidUtils.toBareJid(contactJid);
            IRosterEntry rosterEntry = findRosterEntry(contact);
            if (rosterEntry != null) {
                IPresence presence = rosterEntry.presence;
                boolean contactSubscribed = presence != null && presence.canSeeMe;
                if (rosterEntry.ask == SubscriptionAction.SUBSCRIBE || contactSubscribed) {
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.hasType = true;
                    deviceInfo.type = PresenceType.UNSUBSCRIBED;
                    deviceInfo.hasTo = true;
                    deviceInfo.to = contact;
                    MessagingEvent eventMessage = new MessagingEvent();
                    eventMessage.hasPresenceMessage = true;
                    eventMessage.presenceMessage = deviceInfo;
                    super.sendRequest(eventMessage);

                    // mark presence denied
                    if (contactSubscribed) {
                        presence.canSeeMe = false;
                        notifyPresenceChanged(presence, 8);
                    }
                }

                AppService appService = this.appService;
                // A pending entry is removed locally with no server request. removeRosterEntry
                // shows no friendship-lost toast for it, and a rejection dialog appears unless the
                // request was rejected automatically. A regular entry is instead removed on the
                // server with a roster request of target type 4.
                if (rosterEntry.pending) {
                    removeRosterEntry(contact);
                    // show dialog of rejection to user
                    if (!rosterEntry.autoRejected) {
                        String usernick = rosterEntry.nickname;
                        Bundle args = new Bundle();
                        long userId = 0L;
                        try {
                            userId = Long.parseLong(JidUtils.getNode(contact));
                        } catch (NumberFormatException nfe) {}
                        args.putLong("userId", userId);
                        args.putString("userNick", usernick);
                        Resources resources = appService.getResources();
                        appService.notificationHelper.showDialog(args, usernick,
                                getBaseApplication().resolveClass(FriendshipRequestRejectDialogFragment.class),
                                resources.getString(R.string.notification_text_friendship_request));
                    }
                } else {
                    RosterRequest removeRosterRequest = new RosterRequest(1);
                    SubscriptionMessage si = new SubscriptionMessage();
                    si.hasValue = true;
                    si.value = contact;
                    removeRosterRequest.addItem(si);
                    removeRosterRequest.hasTargetType = true;
                    removeRosterRequest.targetType = 4;
                    MessagingEvent messagingEvent = new MessagingEvent();
                    messagingEvent.hasRosterRequest = true;
                    messagingEvent.rosterRequest = removeRosterRequest;
                    super.sendRequest(messagingEvent);
                }
                // In both cases the pending friendship request event for this contact is removed.
                Bundle eventArgs = new Bundle();
                eventArgs.putString("contactJid", JidUtils.toBareJid(contact));
                appService.clientState.removeEvent(1, eventArgs);
            }
        }
    }

    /**
     * Removes by the toKey form of the JID and notifies listeners with that key even when no entry
     * existed. A friendship-lost toast is shown only for a removed entry that was not pending.
     */
    public final void removeRosterEntry(String jid) {
        String contact = JidUtils.toKey(jid);
        IRosterEntry rosterEntry = rosterEntries.remove(contact);
        if (rosterEntry != null && !rosterEntry.pending) {
            showToast(appService.getApplicationContext().getString(R.string.friendship_lost, rosterEntry.nickname));
        }
        synchronized (listeners) {
            for (RosterListener listener : listeners) {
                try {
                    listener.onRosterEntryRemoved(contact);
                } catch (RemoteException ex) {
                    Log.e("re1", "Error upon handling event onRosterEntryRemoved() by " + listener);
                }
            }
        }
    }

    /**
     * Sends a SUBSCRIBE presence to the bare JID. The local roster entry is not changed here.
     */
    public final void requestSubscription(String contactJid) {
        String contactJidResourceless = JidUtils.toBareJid(contactJid);
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.hasType = true;
        deviceInfo.type = PresenceType.SUBSCRIBE;
        deviceInfo.hasTo = true;
        deviceInfo.to = contactJidResourceless;
        MessagingEvent subscribeRequest = new MessagingEvent();
        subscribeRequest.hasPresenceMessage = true;
        subscribeRequest.presenceMessage = deviceInfo;
        super.sendRequest(subscribeRequest);
    }

    /**
     * Toasts are posted to the app service handler rather than shown directly, so they run on that
     * handler's thread whichever thread calls this.
     */
    public final void showToast(String string) {
        appService.handler.post(new TaskRunner3(17, this, string));
    }

    /**
     * Add/Remove to standard ignore list.
     *
     * @param contactId game id of contact
     * @param referenceId name of the contact shown in the result message
     * @return whether the ignore list was updated
     */
    public final boolean toggleIgnore(long contactId, String referenceId) {
        // Works on a copy: any entry that will change is copied first, so ignoreList stays as the
        // server last accepted it until the request succeeds. ignore decides which toast text
        // appears on success, and success decides between that text and the error toast.
        boolean ignore;
        boolean success;
        if (ignoreList != null) {
            ArrayList<IgnoreEntry> modList = new ArrayList<>(ignoreList);
            IgnoreEntry entry = findIgnoreEntry(contactId);
            if (entry != null) {
                IgnoreEntry entryCopy = copyIgnoreEntry(entry);
                modList.set(modList.indexOf(entry), entryCopy);
                entry = entryCopy;
            }
            if (entry == null) {
                // no ignore entry so add one with a free order value
                Integer lastOrdinal = null;
                // The loop leaves lastOrdinal at the largest order in the list; orders 0, 3 and 1
                // give 3, so the new entry gets 4. It is null only for an empty list, and the new
                // order is then the size, 0.
                for (IgnoreEntry eList : modList) {
                    if (lastOrdinal != null && lastOrdinal >= eList.order) {
                        continue;
                    }
                    lastOrdinal = eList.order;
                }
                Integer newOrdinal = (lastOrdinal == null) ?
                        Integer.valueOf(modList.size()) :
                        Integer.valueOf(lastOrdinal + 1);

                // create entry
                IgnoreEntry newEntry = new IgnoreEntry();
                // A new entry denies the contact's JID and blocks both messages and presence. It
                // uses type 2, as findIgnoreEntry expects.
                newEntry.hasAllow = true;
                newEntry.allow = false;
                newEntry.hasBlockMessages = true;
                newEntry.blockMessages = true;
                newEntry.hasBlockPresence = true;
                newEntry.blockPresence = true;
                newEntry.hasType = true;
                newEntry.type = 2;
                String jid = buildIgnoreJid(contactId);
                newEntry.hasValue = true;
                newEntry.value = jid;
                int ordinal = newOrdinal;
                newEntry.hasOrder = true;
                newEntry.order = ordinal;
                modList.add(newEntry);
                ignore = true;
            } else if (!entry.allow) {
                // remove
                if (modList.size() > 1) {
                    // A blocking entry is removed when other entries remain, and orders above it
                    // shift down by one; orders 0, 1, 2 with 1 removed become 0, 1. Entries are
                    // copied before their order changes.
                    modList.remove(entry);
                    // close the gap in the order values
                    if (entry.hasOrder) {
                        int deadOrdinal = entry.order;
                        for (int i = 0; i < modList.size(); i++) {
                            IgnoreEntry eList = modList.get(i);
                            if (eList.hasOrder) {
                                int ordinal = eList.order;
                                if (ordinal > deadOrdinal) {
                                    eList = copyIgnoreEntry(eList);
                                    modList.set(i, eList);
                                    eList.hasOrder = true;
                                    eList.order = ordinal - 1;
                                }
                            }
                        }
                    }
                } else {
                    // the only entry is kept but made allowing
                    entry.hasAllow = true;
                    // This keeps the list that is sent from becoming empty.
                    entry.allow = true;
                    entry.hasBlockMessages = true;
                    entry.blockMessages = false;
                    entry.hasBlockPresence = true;
                    entry.blockPresence = false;
                }
                ignore = false;
            } else {
                // An existing allowing entry for the contact is switched to blocking, and this
                // counts as adding to the ignore list.
                entry.hasAllow = true;
                entry.allow = false;
                entry.hasBlockMessages = true;
                entry.blockMessages = true;
                entry.hasBlockPresence = true;
                entry.blockPresence = true;
                ignore = true;
            }
            if (ignoreList != null) {
                // The whole modified list is sent in one update. The items list starts empty and
                // is replaced with a new ArrayList before the first add.
                ListMessage listMessage = new ListMessage(3);
                for (IgnoreEntry e : modList) {
                    if (listMessage.items.isEmpty()) {
                        listMessage.items = new ArrayList<>();
                    }
                    listMessage.items.add(e);
                }

                try {
                    MessagingEvent request = new MessagingEvent();
                    request.hasPrivacyListUpdate = true;
                    request.privacyListUpdate = listMessage;
                    // super.sendRequest is called directly, so a busy channel throws here and is
                    // caught below instead of returning null. On that, on no response, or on an
                    // error response, ignoreList keeps its old contents.
                    IgnoreListResponse resp = (IgnoreListResponse) super.sendRequest(request, IgnoreListResponse.class);
                    if (resp != null && resp.error == null) {
                        ignoreList = modList;
                        success = true;
                    } else {
                        success = false;
                    }
                } catch (JagServiceBase.ChannelBusyException ex) {
                    success = false;
                }
            } else {
                success = false;
            }
        } else {
            ignore = true;
            success = false;
        }

        Context context = appService.getApplicationContext();
        showToast(success
                ? context.getString(ignore ? R.string.ignore_list_add_user : R.string.ignore_list_remove_user, referenceId)
                : context.getString(R.string.ignore_list_change_err));

        return success;
    }

    /**
     * Copies field by field, so changing the copy leaves the entry in ignoreList as it was.
     */
    private static IgnoreEntry copyIgnoreEntry(IgnoreEntry src) {
        IgnoreEntry copy = new IgnoreEntry();
        copy.hasAllow = src.hasAllow;
        copy.allow = src.allow;
        copy.hasBlockMessages = src.hasBlockMessages;
        copy.blockMessages = src.blockMessages;
        copy.hasBlockPresence = src.hasBlockPresence;
        copy.blockPresence = src.blockPresence;
        copy.hasType = src.hasType;
        copy.type = src.type;
        copy.hasValue = src.hasValue;
        copy.value = src.value;
        copy.hasOrder = src.hasOrder;
        copy.order = src.order;
        return copy;
    }

    /**
     * Returns the payload field of the MessagingEvent.
     */
    @Override
    public final ProtoMessage2 getEventValue(ProtoMessage2 message) {
        return ((MessagingEvent) message).payload;
    }

    /**
     * Parses the raw bytes into a new MessagingEvent; malformed input makes mergeFrom throw
     * InvalidProtocolBufferMicroException.
     */
    @Override
    public final ProtoMessage2 parseResponse(ByteBlob tmpMessage) throws InvalidProtocolBufferMicroException {
        byte[] bytes = tmpMessage.toByteArray();
        ProtoMessage2 msg = new MessagingEvent();
        msg.mergeFrom(bytes);
        return msg;
    }

    /**
     * The auth request carries the client resource name read from the app resources.
     */
    @Override
    public final ProtoMessage2 buildRequest() {
        StringFieldMessage resourceMessage = new StringFieldMessage(5);
        String resource = appService.getApplication().getResources().getString(R.string.messaging_client_resource);
        resourceMessage.hasString = true;
        resourceMessage.stringValue = resource;
        MessagingEvent event = new MessagingEvent();
        event.hasAuthRequest = true;
        event.authRequest = resourceMessage;
        return event;
    }

    /**
     * Starts the queue processor once, under the lock on this, before the base init; a second init
     * only logs a warning. The processor has to exist before events arrive, or handleEvent drops
     * them.
     */
    @Override
    public final void init() {
        synchronized (this) {
            // Create and start thread to process incoming messages
            if (!initialized) {
                (queueProcessor = new QueueProcessor("MessagingServiceQueueProcessor",
                        new MultiTypeHolder2(this, 24), new MessagingEvent())).start();
                initialized = true;
            } else {
                Log.w("re1", "Messaging service already initialized");
            }
        }
        super.init();
    }

    /**
     * The base state switches first, then the store's isDirty flag and every chat follow the
     * online state. Going online rejoins active rooms with their occupant tables cleared, so fresh
     * occupant presence rebuilds them, and reloads the ignore list. Going offline clears all
     * client events of kind 1, the kind used for pending friendship requests.
     */
    @Override
    public final void setActive(boolean online) {
        super.setActive(online);

        UnreadMessageManager mStorage = messageStore;
        mStorage.isDirty = online;

        // Notify every chat
        for (AppChat chat : mStorage.chatsByJid.values()) {
            chat.setOnline(online);
            if (online && chat instanceof AppRoom) {
                AppRoom aChat = (AppRoom) chat;
                if (aChat.active) {
                    // re-join the room
                    aChat.occupants.clear();
                    mStorage.sendRoomSubscription(aChat, false, true);
                }
            }
        }

        if (!online) {
            appService.clientState.clearEvents(1);
        } else {
            // load the ignore list
            ListQuery listQuery = new ListQuery(17);
            try {
                MessagingEvent request = new MessagingEvent();
                request.hasPrivacyListQuery = true;
                request.privacyListQuery = listQuery;
                RosterResponse rosterResponse = (RosterResponse) super.sendRequest(request, RosterResponse.class);
                if (rosterResponse != null) {
                    OneofPayload error = rosterResponse.error;
                    // A NOT_FOUND error still counts as success and copies whatever items the
                    // response holds. Other errors, no response or a busy channel keep the
                    // previous list. The existing list object is cleared and refilled rather than
                    // replaced.
                    if (error == null || (ErrorCode) error.value == ErrorCode.NOT_FOUND) {
                        ArrayList<IgnoreEntry> currentList = this.ignoreList;
                        if (currentList != null) {
                            currentList.clear();
                        } else {
                            this.ignoreList = new ArrayList<>(rosterResponse.items.size());
                        }
                        this.ignoreList.addAll(rosterResponse.items);
                    }
                }
            } catch (JagServiceBase.ChannelBusyException ex) {}
        }
    }

    /**
     * Pauses and releases the processor and clears the field under the lock, so handleEvent
     * afterwards logs and drops events. The base shutdown runs last.
     */
    @Override
    public final void shutdown() {
        synchronized (this) {
            // Release the queue processor
            if (initialized) {
                queueProcessor.pause();
                queueProcessor.release();
                queueProcessor = null;
                initialized = false;
            } else {
                Log.w("re1", "Messaging service is not initialized, but deInit() called");
            }
        }
        super.shutdown();
    }

    /**
     * Calls through this override get null with a warning instead of an exception, so they need
     * only a null check. Code here that calls super.sendRequest directly, such as toggleIgnore and
     * setActive, has to catch the exception itself.
     */
    @Override
    public final ProtoMessage2 sendRequest(ProtoMessage2 requestMsg, Class messageClass) {
        // A busy channel gives null, like a request the server does not answer.
        try {
            return super.sendRequest(requestMsg, messageClass);
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("re1", "Can't send " + requestMsg.getClass().getSimpleName(), e);
            return null;
        }
    }

    /**
     * A service event or notice of the messaging server (a code with no payload the client acts
     * on); it is only logged.
     */
    public final void dispatchEvent(int code) {
        Log.i("re1", "Messaging service event " + code);
    }
}
