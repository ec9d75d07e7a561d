// Stand-in for WorkManager's WorkDatabase: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package androidx.work.impl;

public abstract class WorkDatabase {

    /** workSpecDao. */
    public abstract SpecDao n();

    /** Reads stored work specs. */
    public interface SpecDao {
        /** getWorkSpec. */
        <T> T l(String id);
    }

    /** beginTransaction. */
    public abstract void c();

    /** setTransactionSuccessful. */
    public abstract void h();

    /** endTransaction. */
    public abstract void f();

    /** preferenceDao. */
    public abstract PreferenceDao j();

    /** Stored key/value preferences. */
    public interface PreferenceDao {
        /** getLongValue. */
        Long C(String key);

        /** insertPreference. */
        void E(unnamed.Preference preference);
    }

    public abstract unnamed.WorkSpecDao workSpecDao();

    public abstract unnamed.DependencyDao dependencyDao();
}
