package unnamed;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.tournaments.IAwardsHistoryRec;

import java.util.List;

/**
 * One page of a user's award history, as AwardsLoader gives it: the records (null when they could
 * not be loaded) and, with the first page, the user's top award (or null).
 */
public final class AwardsPage {
    public List<IAwardsHistoryRec> records;
    public ProtoParcelable topAward;
}
