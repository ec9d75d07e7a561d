package unnamed;

/**
 * Told which entry of a list dialog was chosen: its value, or null when the dialog closed without
 * a choice.
 */
public interface OptionSelectedListener {
    void onOptionSelected(String value);
}
