package unnamed;

/**
 * A row item of an editable list that carries its own check mark; EditableAdapter keeps it in step.
 */
public abstract class SelectableItem {
    public boolean checked;
}
