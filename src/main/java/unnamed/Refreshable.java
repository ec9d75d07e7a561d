package unnamed;

/**
 * Something that can reload what it shows.
 */
public interface Refreshable {
    void refresh();
}
