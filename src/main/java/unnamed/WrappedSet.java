/*
 * Hands the given entry set to ObserverRegistry and adds a public boolean flag.
 */
package unnamed;

import java.util.Set;

public final class WrappedSet extends ObserverRegistry {
  public boolean flag;

  public WrappedSet(Set entrySet) {
    super(entrySet);
  }
}
