package unnamed;

/**
 * What a club members list shows: the members, their rating this season or the last one, the users
 * invited to the club, or members to pick from (for example as the club's top players).
 */
public enum ClubMembersListType {
    MEMBERS,
    RATING,
    RATING_PREV_SEASON,
    INVITED,
    PICK_MEMBERS
}
