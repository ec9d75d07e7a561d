package unnamed;

/**
 * Told the new text of an edit field after each change.
 */
public interface TextChangeListener {
    void onTextChanged(String text);
}
