package unnamed;

/**
 * Makes the views a switcher or list shows.
 */
public interface ViewFactory {
    Object createView();
}
