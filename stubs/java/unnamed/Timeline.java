// Stand-in for the media player library's timeline: only the members its callers in the build use.
package unnamed;

public abstract class Timeline {
    /** A timeline with no windows and no periods. */
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }
    };

    public abstract int getWindowCount();

    public abstract int getPeriodCount();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
