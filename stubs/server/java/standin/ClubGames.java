/*
 * Part of the game server's stand-in: the games a club runs (service 19). A club's owner or
 * co-owners create its tournaments (sit and go or scheduled) with a buy-in and seats chosen from
 * the creation parameters it offers, and delete them; the members' lists get each change as a club
 * event. Each is played as a tournament of Tournaments.java, which
 * its info screen shows and registers for.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import unnamed.ByteArrayValue;
import unnamed.ChatNotice;
import unnamed.ClubEvent;
import unnamed.ClubEventType;
import unnamed.ClubTournamentInfoMessage;
import unnamed.HeaderedListsMessage;
import unnamed.OneofValueField;
import unnamed.ParameterDescription;
import unnamed.TournamentInfo;
import unnamed.TournamentState;
import unnamed.ValueEnum;

final class ClubGames {
    /** The creation parameters offered: the tournament's buy-in and the game's seats, first value the default. */
    static final String[] BUY_INS = {"0", "100", "1000"};
    static final String[] SEATS = {"9", "6"};
    /** The parameters' names, which the creation screen shows as their labels. */
    static final String BUY_IN = "Buy-in";
    /** A club's tournament: its id, name and type (1 sit and go, 2 scheduled). */
    static final class Tournament {
        final long id;
        final String name;
        final int type;

        Tournament(long id, String name, int type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }
    }

    /** Ids of club games, apart from the users' ids that the same requests carry for members. */
    private long lastId = 5_000_000;
    /** Where a club's tournament is played: the tournaments service's (16) tournaments. */
    private final GameServer server;

    ClubGames(GameServer server) {
        this.server = server;
    }

    /** createTournament: a manager names a new tournament of a type; the members' lists get it. */
    ByteArrayValue createTournament(GameServer.Account user, Clubs.Club club, ChatNotice request, List<Object[]> outbox) {
        String name = request.name == null ? "" : request.name.trim();
        if (club == null || !club.canManage(user.userId)) {
            return Clubs.error(0, "Only the club's owner and co-owners may create its tournaments");
        } else if (name.isEmpty() || !request.hasKind) {
            return Clubs.error(0, "The tournament needs a name and a type");
        }
        String buyIn = value(request.hasBody ? request.body.parameters : List.of(), BUY_IN);
        String seats = value(request.hasAuthor ? request.author.parameters : List.of(), ClubTables.SEATS_NAME);
        if (!List.of(BUY_INS).contains(buyIn) || !List.of(SEATS).contains(seats)) {
            return Clubs.error(0, "No such buy-in or seats");
        }
        Tournament t = new Tournament(++lastId, name, request.kind.number);
        club.tournaments.add(t);
        server.tournaments.addClubTournament(club.id, t.id, name, t.type == 1 ? Tournaments.KIND_SNG : Tournaments.KIND_MTT,
                Long.parseLong(buyIn), Integer.parseInt(seats));
        GameServer.log("club " + club.id + " tournament " + t.id + ": " + name);
        tell(club, tournamentEvent(club, t, ClubEventType.CLUB_TOURNAMENT_CREATED), outbox);
        return Clubs.ok();
    }

    /** The creation parameters a manager chooses from: the tournament's (items) and the game's (extras). */
    static HeaderedListsMessage creationParameters() {
        HeaderedListsMessage lists = new HeaderedListsMessage();
        lists.hasHeader = true;
        lists.header = Clubs.ok();
        lists.items = new ArrayList<>(List.of(ClubTables.choice(BUY_IN, BUY_INS)));
        lists.extras = new ArrayList<>(List.of(ClubTables.choice(ClubTables.SEATS_NAME, SEATS)));
        return lists;
    }

    /** The number chosen for this parameter, as text ("" without one). */
    private static String value(List<?> parameters, String name) {
        for (Object item : parameters) {
            ParameterDescription parameter = (ParameterDescription) item;
            if (name.equals(parameter.name) && parameter.hasValue) {
                return String.valueOf(parameter.value.intValue);
            }
        }
        return "";
    }

    /** Deletes the club's tournament with this id, if there is one; null when there is none. */
    ByteArrayValue deleteTournament(GameServer.Account user, Clubs.Club club, long id, List<Object[]> outbox) {
        for (Tournament t : club.tournaments) {
            if (t.id == id) {
                if (!club.canManage(user.userId)) {
                    return Clubs.error(0, "Only the club's owner and co-owners may delete its tournaments");
                }
                club.tournaments.remove(t);
                server.tournaments.remove(id);
                GameServer.log("club " + club.id + " tournament " + id + " deleted");
                ClubEvent event = Clubs.event(ClubEventType.CLUB_TOURNAMENT_DESTROYED, club);
                event.hasStamp = true;
                event.stamp = id;
                tell(club, event, outbox);
                return Clubs.ok();
            }
        }
        return null;
    }

    /** The subscriber's list gets the club's tournaments of the asked type (all without a type). */
    List<ClubEvent> tournaments(Clubs.Club club, OneofValueField request) {
        List<ClubEvent> events = new ArrayList<>();
        for (Tournament t : club.tournaments) {
            if (!request.hasField1 || ((ValueEnum) request.value).value == t.type) {
                events.add(tournamentEvent(club, t, ClubEventType.CLUB_TOURNAMENT_CREATED));
            }
        }
        return events;
    }

    private ClubEvent tournamentEvent(Clubs.Club club, Tournament t, ClubEventType type) {
        ClubTournamentInfoMessage message = new ClubTournamentInfoMessage();
        message.hasTournamentId = true;
        message.tournamentId = t.id;
        message.hasInfo = true;
        message.info = new TournamentInfo();
        message.info.hasCategory = true;
        message.info.category.path = new ArrayList<>(List.of(club.name, t.name));
        message.info.hasRunState = true;
        message.info.runState = TournamentState.REGISTRATION_STARTED.number;
        // the money its buy-in is paid in
        message.info.hasMoney = true;
        message.info.money = server.tournaments.find(t.id).feeCash;
        ClubEvent event = Clubs.event(type, club);
        event.hasPayload = true;
        event.payload = message;
        return event;
    }

    private static void tell(Clubs.Club club, ClubEvent event, List<Object[]> outbox) {
        for (Clubs.Member m : club.members.values()) {
            if (m.status == Clubs.JOINED) {
                outbox.add(new Object[] {m.userId, event});
            }
        }
    }
}
