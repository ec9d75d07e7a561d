package unnamed;

/**
 * An entry of a list ordered by its key (SortOrder): a game type ("mtt", "jackpot", "sng") or a
 * currency ("chips", "jm").
 */
public class KeyedItem {
    public final String key;

    public KeyedItem(String key) {
        this.key = key;
    }
}
