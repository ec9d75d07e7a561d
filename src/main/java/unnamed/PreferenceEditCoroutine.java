/*
 * Suspend lambda that writes one preference and commits it to the store. invoke builds a fresh
 * copy bound to the given preferences and continuation, then runs its body at once; a non-null
 * value is put under the key, a null value removes the key, and the edited preferences are
 * committed in both cases.
 */
package unnamed;

public final class PreferenceEditCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public Object prefs;
    public final Object value;
    public final NamedKey key;
    public final MediaSessionBridge store;

    public PreferenceEditCoroutine(Object object, NamedKey key, MediaSessionBridge store, ContinuationRef continuation) {
        super(2, continuation);
        this.value = object;
        this.key = key;
        this.store = store;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments arrive as preferences then continuation, while create takes them in the
        // opposite order.
        return ((PreferenceEditCoroutine) create((ContinuationRef) p2, (EditablePreferences) p1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion, Object prefs) {
        // value, key and store are carried over unchanged; only prefs is set for the new run.
        PreferenceEditCoroutine res = new PreferenceEditCoroutine(this.value, this.key, this.store, completion);
        res.prefs = prefs;
        return res;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeChecks.throwOnFailure(obj);
        EditablePreferences preferences = (EditablePreferences) this.prefs;
        if (this.value != null) {
            preferences.getClass();
            RuntimeChecks.checkNotNullParameter(this.key, "key");
            preferences.put(this.key, this.value);
        } else {
            preferences.getClass();
            RuntimeChecks.checkNotNullParameter(this.key, "key");
            // This branch checks the frozen flag itself, because it removes straight from the map
            // instead of going through put.
            if (preferences.frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            preferences.map.remove(this.key);
        }
        // The commit follows either branch, so removing a key that was never present is still
        // committed.
        MediaSessionBridge.commit(this.store, preferences);
        return UnitValue.INSTANCE;
    }
}
