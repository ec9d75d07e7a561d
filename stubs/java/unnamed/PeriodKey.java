// Stand-in for the media player library's media period id: only the members the app's kind-switch classes call.
package unnamed;

public class PeriodKey {
}
