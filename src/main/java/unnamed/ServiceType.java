/*
 * Two service kinds, with UNKNOWN declared first and ANDROID_FIREBASE second.
 */
package unnamed;

public enum ServiceType {
    UNKNOWN,
    ANDROID_FIREBASE
}
