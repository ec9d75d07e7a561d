/*
 * Looks up instances, providers and bindings, by Key or by a bare class.
 */
package unnamed;

import java.util.Set;

public interface ComponentInjector {
	Object getInstance(Key key);

	Set getSetBindings(Key key);

	Binding getBinding(Key key);

	Object getUnkeyedInstance(Class cls);

	Provider3 getUnkeyedProvider(Class cls);

	Provider3 getProvider(Key key);
}
