// Stand-in for the crash reporting SDK's settings provider: only the type the app's code names.
package unnamed;

public interface SettingsSource {
}
