/*
 * Part of the game server's stand-in: service 19 (clubs). It keeps the clubs with their owner,
 * members and their roles, invitations and news, and answers each club request from that state;
 * changes go to the members' connections as club events.
 */
package standin;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ByteArrayValue;
import unnamed.ClubEvent;
import unnamed.ClubEventMessage;
import unnamed.ClubEventType;
import unnamed.ClubNewsThreadMessage;
import unnamed.CreateOrUpdateClubRequest;
import unnamed.CreateOrUpdateClubResponseMessage;
import unnamed.MemberStatisticsResponseMessage;
import unnamed.MessageWithList;
import unnamed.OptionsMessage;
import unnamed.OptionsMode;
import unnamed.ProtoMessage2;
import unnamed.ProtoMessage20;
import unnamed.SubscriptionMessage2;
import unnamed.SubscriptionPeriod;
import unnamed.TournamentState;

final class Clubs {
    /** Roles: the owner, a manager (co-owner), an ordinary member. */
    static final int OWNER = 1;
    static final int MANAGER = 2;
    static final int MEMBER = 3;
    /** Member statuses on the wire: joined, invited. */
    static final int JOINED = 1;
    static final int INVITED = 2;
    /** The result code the client answers with the "choose a new owner" dialog. */
    static final int OWNER_CANT_LEAVE = 12;
    static final long DAY = 24L * 3600 * 1000;

    static final class Member {
        final long userId;
        int role;
        int status;

        Member(long userId, int role, int status) {
            this.userId = userId;
            this.role = role;
            this.status = status;
        }
    }

    static final class Post {
        final long id;
        final long time;
        final String author;
        final String text;

        Post(long id, long time, String author, String text) {
            this.id = id;
            this.time = time;
            this.author = author;
            this.text = text;
        }
    }

    static final class Club {
        final long id;
        final long created;
        String name;
        String description = "";
        String language = "";
        SubscriptionPeriod type = SubscriptionPeriod.MONTH;
        final Map<Long, Member> members = new LinkedHashMap<>();
        final List<Post> news = new ArrayList<>();
        final List<ClubGames.Tournament> tournaments = new ArrayList<>();
        final List<Tables.Table> tables = new ArrayList<>();

        Club(long id, long created) {
            this.id = id;
            this.created = created;
        }

        int joined() {
            int n = 0;
            for (Member m : members.values()) {
                n += m.status == JOINED ? 1 : 0;
            }
            return n;
        }

        boolean canManage(long userId) {
            Member m = members.get(userId);
            return m != null && m.status == JOINED && m.role <= MANAGER;
        }
    }

    private final GameServer server;
    private final ClubGames games;
    final Map<Long, Club> clubs = new LinkedHashMap<>();
    private long lastId;

    Clubs(GameServer server) {
        this.server = server;
        games = new ClubGames(server);
    }

    /** Club events of the request in hand, sent after its answer: the members' user ids and the events. */
    private final List<Object[]> outbox = new ArrayList<>();

    synchronized void handle(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        try {
            dispatch(connection, requestId, payload);
        } finally {
            for (Object[] pending : outbox) {
                for (GameServer.Connection c : server.connections) {
                    if (c.account != null && c.account.userId == (Long) pending[0]) {
                        send(c, (ClubEvent) pending[1]);
                    }
                }
            }
            outbox.clear();
        }
    }

    private void dispatch(GameServer.Connection connection, int requestId, byte[] payload) throws Exception {
        ClubEventMessage request = (ClubEventMessage) new ClubEventMessage().mergeFrom(payload);
        GameServer.Account user = connection.account;
        if (user == null) {
            connection.sendEmpty(19, requestId, payload);
        } else if (request.hasField1) {
            MessageWithList list = new MessageWithList();
            list.hasMessage = true;
            list.message = ok();
            list.items = new ArrayList();
            for (Club club : clubs.values()) {
                if (club.members.containsKey(user.userId)) {
                    list.items.add(info(club, user.userId));
                }
            }
            answer(connection, requestId, 2, list);
        } else if (request.hasField3) {
            Club club = clubs.get(request.field3.value);
            ProtoMessage20 reply = new ProtoMessage20();
            reply.hasValue = true;
            reply.value = club == null ? error(0, "No such club") : ok();
            if (club != null) {
                reply.hasSecondValue = true;
                reply.secondValue = info(club, user.userId);
            }
            answer(connection, requestId, 4, reply);
        } else if (request.hasField13) {
            saveClub(connection, requestId, request.field13);
        } else if (request.hasField15) {
            answer(connection, requestId, 16, deleteClub(user, request.field15.value));
        } else if (request.hasField19) {
            answer(connection, requestId, 20, leave(user, request.field19.value));
        } else if (request.hasField21) {
            answer(connection, requestId, 22, invite(user, request.field21.first, request.field21.second));
        } else if (request.hasField23) {
            Club club = clubs.get(request.field23.first);
            Member m = club == null ? null : club.members.get(request.field23.second);
            // a manager's batch operation: a waiting player is let in, a member is excluded
            answer(connection, requestId, 24, m != null && m.status != JOINED && club.canManage(user.userId)
                    ? accept(user, club.id, m.userId) : removeMember(user, request.field23.first, request.field23.second));
        } else if (request.hasField53) {
            Club club = clubs.get(request.field53.first);
            ByteArrayValue deleted = club == null ? null : games.deleteTournament(user, club, request.field53.second, outbox);
            answer(connection, requestId, 54, deleted != null ? deleted : removeMember(user, request.field53.first, request.field53.second));
        } else if (request.hasField49) {
            answer(connection, requestId, 50, ClubGames.creationParameters());
        } else if (request.hasField51) {
            Club club = clubs.get(request.field51.time);
            answer(connection, requestId, 52, club == null ? error(0, "No such club") : games.createTournament(user, club, request.field51, outbox));
        } else if (request.hasField25) {
            answer(connection, requestId, 26, setRole(user, request.field25.clubId, request.field25.memberId,
                    request.field25.hasRole ? request.field25.role.number : MEMBER));
        } else if (request.hasField47) {
            Club club = clubs.get(request.field47.first);
            unnamed.ByteArrayValue deleted = club == null ? null : ClubTables.delete(server.tables, user, club, request.field47.second, outbox);
            answer(connection, requestId, 48, deleted != null ? deleted : accept(user, request.field47.first, request.field47.second));
        } else if (request.hasField58) {
            Club club = clubs.get(request.field58.value);
            answer(connection, requestId, 59, club == null ? error(0, "No such club") : ok());
            if (club != null) {
                for (Member m : club.members.values()) {
                    ClubEvent event = event(ClubEventType.MEMBER_SHOW, club);
                    event.hasTarget = true;
                    event.target = member(club, m);
                    send(connection, event);
                }
            }
        } else if (request.hasField7 || request.hasField9) {
            // the club's tables or tournaments
            boolean known = clubs.containsKey(request.hasField7 ? request.field7.id : request.field9.longValue);
            if (request.hasField7 && !known) {
                connection.sendEmpty(19, requestId, payload);
            } else if (request.hasField7) {
                answer(connection, requestId, 8, new unnamed.ProtoMessage5());
                Club club = clubs.get(request.field7.id);
                for (Tables.Table table : club.tables) {
                    send(connection, ClubTables.event(club, table));
                }
            } else {
                answer(connection, requestId, 10, known ? ok() : error(0, "No such club"));
                for (ClubEvent event : known ? games.tournaments(clubs.get(request.field9.longValue), request.field9) : new ArrayList<ClubEvent>()) {
                    send(connection, event);
                }
            }
        } else if (request.hasField41) {
            answer(connection, requestId, 42, statistics(request.field41.first, request.field41.second));
        } else if (request.hasField27) {
            newsList(connection, requestId, request.field27.listenerId, request.field27.offset, request.field27.count);
        } else if (request.hasField31) {
            answer(connection, requestId, 32, post(user, request.field31.time, request.field31.title, request.field31.subtitle));
        } else if (request.hasField33) {
            answer(connection, requestId, 34, deletePost(user, request.field33.first, request.field33.second));
        } else {
            connection.sendEmpty(19, requestId, payload);
        }
    }

    /** createOrUpdateClub: a new club (id 0) owned by the user, or new details of a club the user manages. */
    private void saveClub(GameServer.Connection connection, int requestId, CreateOrUpdateClubRequest request) throws Exception {
        long userId = connection.account.userId;
        CreateOrUpdateClubResponseMessage reply = new CreateOrUpdateClubResponseMessage();
        reply.hasResult = true;
        String name = request.name == null ? "" : request.name.trim();
        Club club = request.clubId == 0 ? null : clubs.get(request.clubId);
        if (request.clubId != 0 && (club == null || !club.canManage(userId))) {
            reply.result = error(0, "Only the club's owner and co-owners may change it");
        } else if (request.clubId == 0 && name.isEmpty()) {
            reply.result = error(0, "The club needs a name");
        } else if (!name.isEmpty() && nameTaken(name, club)) {
            reply.result = error(0, "The name " + name + " is taken");
        } else {
            boolean created = club == null;
            if (created) {
                club = new Club(++lastId, System.currentTimeMillis());
                club.members.put(userId, new Member(userId, OWNER, JOINED));
                clubs.put(club.id, club);
            }
            if (!name.isEmpty()) {
                club.name = name;
            }
            club.description = request.description;
            club.language = request.motto;
            if (request.hasPeriod) {
                club.type = request.period;
            }
            reply.hasClubId = true;
            reply.clubId = club.id;
            reply.result = ok();
            GameServer.log("club " + club.id + " " + (created ? "created" : "changed") + ": " + club.name);
            answer(connection, requestId, 14, reply);
            notifyClub(club, created ? ClubEventType.CLUB_SHOW : ClubEventType.CLUB_PARAMETERS_CHANGED);
            return;
        }
        answer(connection, requestId, 14, reply);
    }

    private boolean nameTaken(String name, Club self) {
        for (Club club : clubs.values()) {
            if (club != self && club.name.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** The owner deletes the club: it goes from every member's list. */
    private ByteArrayValue deleteClub(GameServer.Account user, long clubId) throws IOException {
        Club club = clubs.get(clubId);
        Member m = club == null ? null : club.members.get(user.userId);
        if (m == null || m.role != OWNER) {
            return error(0, "Only the owner may delete the club");
        }
        clubs.remove(clubId);
        for (Member each : club.members.values()) {
            sendTo(each.userId, hide(club));
        }
        return ok();
    }

    /** A member leaves; the owner must hand the club over first. */
    private ByteArrayValue leave(GameServer.Account user, long clubId) throws IOException {
        Club club = clubs.get(clubId);
        Member m = club == null ? null : club.members.get(user.userId);
        if (m == null) {
            return error(0, "You are not a member of this club");
        }
        if (m.role == OWNER) {
            return error(OWNER_CANT_LEAVE, "The owner can't leave the club; choose a new owner first");
        }
        dropMember(club, m);
        return ok();
    }

    private void dropMember(Club club, Member m) throws IOException {
        club.members.remove(m.userId);
        sendTo(m.userId, hide(club));
        ClubEvent gone = event(ClubEventType.MEMBER_HIDE, club);
        gone.hasSize = true;
        gone.size = m.userId;
        for (Member each : club.members.values()) {
            sendTo(each.userId, gone);
        }
        notifyClub(club, ClubEventType.CLUB_PARAMETERS_CHANGED);
    }

    /** A manager invites a player by user id; the club shows in the player's list as an invitation. */
    private ByteArrayValue invite(GameServer.Account user, long clubId, long userId) throws IOException {
        Club club = clubs.get(clubId);
        GameServer.Account invited = server.findAccount(userId);
        if (club == null || !club.canManage(user.userId)) {
            return error(0, "Only the club's owner and co-owners may invite");
        }
        if (invited == null) {
            return error(0, "No such player");
        }
        if (club.members.containsKey(userId)) {
            return error(0, invited.nick + " is already in the club");
        }
        Member m = new Member(userId, MEMBER, INVITED);
        club.members.put(userId, m);
        sendTo(userId, show(club, userId, ClubEventType.CLUB_SHOW));
        memberChanged(club, m);
        return ok();
    }

    /** An invited player accepts (the user id is the player's own). */
    private ByteArrayValue accept(GameServer.Account user, long clubId, long userId) throws IOException {
        Club club = clubs.get(clubId);
        Member m = club == null ? null : club.members.get(userId);
        if (m == null || m.status == JOINED || (userId != user.userId && !club.canManage(user.userId))) {
            return error(0, "There is no invitation to accept");
        }
        m.status = JOINED;
        memberChanged(club, m);
        notifyClub(club, ClubEventType.CLUB_PARAMETERS_CHANGED);
        return ok();
    }

    /** A manager takes a member (or an invitation) out of the club; the owner stays. */
    private ByteArrayValue removeMember(GameServer.Account user, long clubId, long userId) throws IOException {
        Club club = clubs.get(clubId);
        Member m = club == null ? null : club.members.get(userId);
        if (club == null || !club.canManage(user.userId) || m == null || m.role == OWNER) {
            return error(0, "The member can't be removed");
        }
        dropMember(club, m);
        return ok();
    }

    /** The owner names the roles: a new owner (the old one becomes a co-owner), co-owners and members. */
    private ByteArrayValue setRole(GameServer.Account user, long clubId, long userId, int role) throws IOException {
        Club club = clubs.get(clubId);
        Member owner = club == null ? null : club.members.get(user.userId);
        Member m = club == null ? null : club.members.get(userId);
        if (owner == null || owner.role != OWNER || m == null || m.status != JOINED || role < OWNER || role > MEMBER) {
            return error(0, "The role can't be changed");
        }
        if (role == OWNER) {
            owner.role = MANAGER;
        }
        m.role = role;
        notifyClub(club, ClubEventType.CLUB_PARAMETERS_CHANGED);
        return ok();
    }

    /** The club's news, newest first, from the offset (0 = from the start; count 0 = all). */
    private void newsList(GameServer.Connection connection, int requestId, long clubId, int offset, int count) throws Exception {
        Club club = clubs.get(clubId);
        unnamed.ProtoMessage12 reply = new unnamed.ProtoMessage12();
        reply.hasValue = true;
        reply.value = club == null ? error(0, "No such club") : ok();
        if (club != null) {
            int end = count == 0 ? club.news.size() : Math.min(club.news.size(), offset + count);
            for (int i = offset; i < end; i++) {
                reply.items.add(thread(club.news.get(club.news.size() - 1 - i)));
            }
        }
        answer(connection, requestId, 28, reply);
    }

    private ByteArrayValue post(GameServer.Account user, long clubId, String author, String text) throws IOException {
        Club club = clubs.get(clubId);
        if (club == null || !club.canManage(user.userId)) {
            return error(0, "Only the club's owner and co-owners may post news");
        }
        if (text == null || text.trim().isEmpty()) {
            return error(0, "The post is empty");
        }
        long id = club.news.isEmpty() ? 1 : club.news.get(club.news.size() - 1).id + 1;
        Post post = new Post(id, System.currentTimeMillis(), author == null || author.isEmpty() ? user.nick : author, text.trim());
        club.news.add(post);
        ClubEvent event = event(ClubEventType.FORUM_THREAD_ADDED, club);
        event.hasDetail = true;
        event.detail = thread(post);
        for (Member each : club.members.values()) {
            sendTo(each.userId, event);
        }
        return ok();
    }

    private ByteArrayValue deletePost(GameServer.Account user, long clubId, long postId) throws IOException {
        Club club = clubs.get(clubId);
        if (club == null || !club.canManage(user.userId) || !club.news.removeIf(p -> p.id == postId)) {
            return error(0, "The post can't be deleted");
        }
        ClubEvent event = event(ClubEventType.FORUM_THREAD_REMOVED, club);
        event.hasCount = true;
        event.count = postId;
        for (Member each : club.members.values()) {
            sendTo(each.userId, event);
        }
        return ok();
    }

    private static ClubNewsThreadMessage thread(Post post) {
        ClubNewsThreadMessage thread = new ClubNewsThreadMessage();
        thread.hasId = true;
        thread.id = post.id;
        thread.hasTimestamp = true;
        thread.timestamp = post.time;
        thread.hasAuthor = true;
        thread.author = post.author;
        thread.hasText = true;
        thread.text = post.text;
        return thread;
    }

    /** A member's statistics in the club: the VIP points he brings to it (its own add up its members'), its tournaments he played and won. */
    private ProtoMessage2 statistics(long clubId, long userId) {
        Club club = clubs.get(clubId);
        Member m = club == null ? null : club.members.get(userId);
        GameServer.Account account = server.findAccount(userId);
        if (m == null || m.status != JOINED || account == null) {
            return error(0, "No such member of the club");
        }
        MemberStatisticsResponseMessage reply = new MemberStatisticsResponseMessage();
        reply.hasResult = reply.hasPoints = reply.hasTournaments = reply.hasWon = true;
        reply.result = ok();
        reply.points = account.vipPoints;
        for (ClubGames.Tournament t : club.tournaments) {
            Tournaments.Tournament played = server.tournaments.find(t.id);
            if (played != null && played.state != TournamentState.REGISTRATION_STARTED && played.players.contains(userId)) {
                reply.tournaments++;
                // the first registered wins (Tournaments.finish)
                reply.won += played.state == TournamentState.FINISHED && played.players.iterator().next() == userId ? 1 : 0;
            }
        }
        return reply;
    }

    /** The club as the user sees it: the club's data, the administration and the user's own membership. */
    SubscriptionMessage2 info(Club club, long viewerId) {
        SubscriptionMessage2 info = new SubscriptionMessage2();
        info.hasTimestamp = true;
        info.timestamp = club.id;
        info.hasName = true;
        info.name = club.name;
        info.hasTitle = !club.description.isEmpty();
        info.title = club.description;
        info.hasUrl = true;
        info.url = club.language;
        info.hasCount = true;
        info.count = club.joined();
        info.hasSize = true;
        info.size = club.created;
        info.hasPeriod = true;
        info.period = club.type;
        long season = (club.type == SubscriptionPeriod.QUARTER ? 90 : 30) * DAY;
        info.hasStart = true;
        info.start = club.created - club.created % DAY;
        info.hasEnd = true;
        info.end = info.start + season;
        // a level for every two members who joined
        info.hasLevel = true;
        info.level = 1 + club.joined() / 2;
        info.hasCode = true;
        info.code = (int) club.id;
        info.hasRating = true;
        info.hasVipPoints = true;
        info.hasVipPointsLimit = true;
        info.vipPointsLimit = 1000 * info.level;
        info.items = new ArrayList();
        for (Member m : club.members.values()) {
            GameServer.Account account = server.findAccount(m.userId);
            // the club's rating adds up its members' VIP levels, its VIP points theirs
            info.rating += m.status == JOINED && account != null ? account.vipLevel : 0;
            info.vipPoints += m.status == JOINED && account != null ? account.vipPoints : 0;
            if (m.status == JOINED && m.role <= MANAGER) {
                info.items.add(member(club, m));
            }
        }
        Member viewer = club.members.get(viewerId);
        if (viewer != null) {
            info.hasConfig = true;
            info.config = member(club, viewer);
        }
        return info;
    }

    /** A member: user id (1), club id (2), status (3), role (4), VIP level (7), nick (9). */
    OptionsMessage member(Club club, Member m) {
        GameServer.Account account = server.findAccount(m.userId);
        OptionsMessage member = new OptionsMessage();
        member.hasTimestamp = true;
        member.timestamp = m.userId;
        // the member's id once more: the client tells members apart and finds the user's own row by it
        member.hasDuration = true;
        member.duration = m.userId;
        member.hasMode = true;
        member.mode = OptionsMode.forNumber(m.status);
        member.hasCount = true;
        member.count = m.role;
        member.hasLevel = true;
        member.level = account == null ? 0 : account.vipLevel;
        member.hasLabel = true;
        member.label = account == null ? "" : account.nick;
        return member;
    }

    static ClubEvent event(ClubEventType type, Club club) {
        ClubEvent event = new ClubEvent();
        event.hasType = true;
        event.type = type;
        event.hasTimestamp = true;
        event.timestamp = club.id;
        return event;
    }

    private ClubEvent show(Club club, long viewerId, ClubEventType type) {
        ClubEvent event = new ClubEvent();
        event.hasType = true;
        event.type = type;
        event.hasSource = true;
        event.source = info(club, viewerId);
        return event;
    }

    private static ClubEvent hide(Club club) {
        return event(ClubEventType.CLUB_HIDE, club);
    }

    /** Every member gets the club's info as it now looks to them. */
    private void notifyClub(Club club, ClubEventType type) throws IOException {
        for (Member m : club.members.values()) {
            sendTo(m.userId, show(club, m.userId, type));
        }
    }

    /** The members' lists get the member's new state. */
    private void memberChanged(Club club, Member m) throws IOException {
        ClubEvent event = event(ClubEventType.MEMBER_SHOW, club);
        event.hasTarget = true;
        event.target = member(club, m);
        for (Member each : club.members.values()) {
            sendTo(each.userId, event);
        }
    }

    private void sendTo(long userId, ClubEvent event) {
        outbox.add(new Object[] {userId, event});
    }

    static void send(GameServer.Connection connection, ClubEvent event) throws IOException {
        ClubEventMessage message = new ClubEventMessage();
        message.hasField56 = true;
        message.field56 = event;
        connection.send(19, 0, message);
    }

    static ByteArrayValue ok() {
        ByteArrayValue value = new ByteArrayValue();
        value.hasValue = true;
        value.value = 1;
        return value;
    }

    static ByteArrayValue error(int code, String text) {
        ByteArrayValue value = new ByteArrayValue();
        value.hasValue = true;
        value.value = 0;
        value.hasResultCode = code != 0;
        value.resultCode = code;
        value.hasErrorMessage = true;
        value.errorMessage = text;
        value.hasErrorText = true;
        value.errorText = text;
        value.hasText = true;
        value.text = text;
        value.hasDescription = true;
        value.description = text;
        return value;
    }

    /**
     * Answers in the container's field: a reply message as it is, or a result (ByteArrayValue) in
     * the only result field of that field's message type.
     */
    static void answer(GameServer.Connection connection, int requestId, int fieldNumber, ProtoMessage2 reply) throws Exception {
        ClubEventMessage message = new ClubEventMessage();
        Field field = ClubEventMessage.class.getField("field" + fieldNumber);
        ProtoMessage2 value = reply;
        if (!field.getType().isInstance(reply)) {
            value = (ProtoMessage2) field.getType().getDeclaredConstructor().newInstance();
            for (Field f : field.getType().getFields()) {
                if (f.getType() == ByteArrayValue.class) {
                    f.set(value, reply);
                    String name = f.getName();
                    field.getType().getField("has" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).set(value, true);
                }
            }
        }
        field.set(message, value);
        ClubEventMessage.class.getField("hasField" + fieldNumber).set(message, true);
        connection.send(19, requestId, message);
    }
}
