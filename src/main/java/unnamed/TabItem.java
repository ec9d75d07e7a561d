package unnamed;

/**
 * One tab of a tab strip, known by its title.
 */
public class TabItem {
    public final String title;

    public TabItem(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TabItem && AppUtils.objectsEqual(title, ((TabItem) obj).title);
    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }
}
