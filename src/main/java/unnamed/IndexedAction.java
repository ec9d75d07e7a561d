package unnamed;

/**
 * A change listener of a screen; kind picks the screen. Kind 29 (the friends screen after a
 * roster change) is the change handling of MultiTypeHolder2 of the same kind.
 */
public final class IndexedAction implements ChangeListener {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        new MultiTypeHolder2(target, kind).onChanged();
    }
}
