/*
 * Wraps a map of lazy providers. Each snapshot call builds a new map that holds each key with the
 * value its provider's get returns at that moment, and returns it as a read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map of providers whose snapshot resolves every provider to its current value. */
public final class UnmodifiableMapSnapshot extends MapWrapperBase
{
	public static final int DEFAULT_FLAGS = 0;

	static
	{
		ProviderMaps.wrap(Collections.emptyMap());
	}

	public UnmodifiableMapSnapshot(LinkedHashMap rawMap)
	{
		super(rawMap);
	}

	@Override public final Map snapshot()
	{
		Map snapshot = MapFactory.newMapWithCapacity(providers.size());
		Iterator iter = providers.entrySet().iterator();
		while(iter.hasNext())
		{
			Map.Entry mapEntry = (Map.Entry)iter.next();
			snapshot.put(mapEntry.getKey(), ((LazyProvider2)mapEntry.getValue()).get());
		}

		return Collections.unmodifiableMap(snapshot);
	}
}
