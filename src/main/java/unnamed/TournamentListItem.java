package unnamed;

import com.renlano.client.android.services.ProtoParcelable;

/**
 * A row of a club's scheduled tournaments: the tournament (a TournamentInfo message), whether the
 * user marked it as a favorite, the image of its day and whether it is played for real money (JM).
 */
public class TournamentListItem extends SelectableItem {
    public final ProtoParcelable proto;
    public boolean favorite;
    /** The image of the tournament's day: a drawable resource id, a Drawable or a Bitmap. */
    public Object dayImage;
    public boolean realMoney;

    public TournamentListItem(ProtoParcelable proto) {
        this.proto = proto;
        // a club tournament carries its tournament info inside its own message
        ProtoMessage2 message = proto.message;
        TournamentInfo info = message instanceof ClubTournamentInfoMessage
                ? ((ClubTournamentInfoMessage) message).info : (TournamentInfo) message;
        realMoney = info != null && TournamentUtils.JM.equals(info.money);
    }
}
