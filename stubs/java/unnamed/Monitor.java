// Stand-in for the media player library's decoder counters handed to analytics listeners: only the members the
// app's kind-switch classes call.
package unnamed;

public class Monitor {
}
