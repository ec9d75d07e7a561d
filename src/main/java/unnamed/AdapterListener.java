package unnamed;

/**
 * Told by an editable list adapter how its check marks stand after each change: how many rows are
 * checked, whether every row is, and whether the list is empty.
 */
public interface AdapterListener {
    void onSelectionStateChanged(int checkedCount, boolean allChecked, boolean empty);
}
