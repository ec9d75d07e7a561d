package unnamed;

/**
 * A job for a fragment: the fragment it acts on and the kind of job.
 */
public final class FragmentTask {
    public final Object fragment;
    public final int type;

    public FragmentTask(Object fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }
}
