package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;

/**
 * A row of a tournament's prizes list: one prize place with the texts shared by all places (the
 * tournament's title and subtitle, the additional prize, the award).
 */
public final class PrizeRow {
    public ITournamentPrizePlaceInfo prizePlace;
    public String tournamentTitle;
    public String tournamentSubtitle;
    public String additionalPrizeCashName;
    public String prizeName;
    public String prizeDescription;
    public String awardDescription;
}
