// Stand-in for the media player library's event payload (what a listener event is about): only the members the
// app's kind-switch classes call.
package unnamed;

public interface Target {
}
