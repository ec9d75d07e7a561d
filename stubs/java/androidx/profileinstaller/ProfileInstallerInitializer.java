// Stand-in for AndroidX profileinstaller's ProfileInstallerInitializer: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package androidx.profileinstaller;

public final class ProfileInstallerInitializer {
}
