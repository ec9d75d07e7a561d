package unnamed;

/**
 * One filter button of a list's action bar. Kinds 0 to 3 are the cash tables' game money filters
 * (all, chips, real money, free); kinds 4 to 6 are the tournament kinds (regular, mtt, jackpot).
 */
public final class ListComparator extends SelectableItem {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    /**
     * The parameter value this button selects: "chips", "jm" or "free" for cash tables (null for
     * all of them), "sng", "mtt" or "jackpot" for tournaments.
     */
    public final String getFilterValue() {
        switch (kind) {
            case 1:
                return "chips";
            case 2:
                return "jm";
            case 3:
                return "free";
            case 4:
                return "sng";
            case 5:
                return "mtt";
            case 6:
                return "jackpot";
            default:
                return null;
        }
    }
}
