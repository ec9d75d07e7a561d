package unnamed;

/**
 * Told which item of a group of selectable items is now selected (or tapped again).
 */
public interface SelectionListener {
    void onSelected(SelectableItem item);
}
