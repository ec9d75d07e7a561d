package unnamed;

/**
 * Decides which rows a filtered list shows.
 */
public interface ResultFilter {
    boolean accept(Object item);
}
