/*
 * Passes a Set to ObserverRegistry's constructor and adds no behavior of its own.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper extends ObserverRegistry {
    public SetWrapper(Set set) {
        super(set);
    }
}
