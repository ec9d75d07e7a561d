// Stand-in for the media player library's listener event: only the members the app's kind-switch classes call.
package unnamed;

public class Action {
    public final Target target;
    public final int kind;

    public Action(Target target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
