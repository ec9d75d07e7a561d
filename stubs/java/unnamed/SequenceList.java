// Stand-in for the media player's immutable list (Guava copy): only the type the app's code names.
package unnamed;

public class SequenceList extends BetLimit {
    public SequenceList() {
        super(new Object[0], 0);
    }
}
