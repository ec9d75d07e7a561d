/*
 * Read-only key set view. Membership is answered by a lookup in the backing map, and any key that
 * maps to null counts as absent. Iteration, array copying and list access all delegate to the key
 * list given at construction. The size comes from the map's entryCount, so it agrees with the list
 * only while both describe the same entries.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySetView extends BaseImmutableSet {

	public final transient BackingMap map;
	public final transient BaseImmutableList keyList;

	public MapKeySetView(BackingMap backingMap, BaseImmutableList list) {
		this.map = backingMap;
		this.keyList = list;
	}

	@Override
	public final boolean contains(Object obj) {
		// A key stored with a null value reports false here even if it appears in the key list.
		return this.map.get(obj) != null;
	}

	@Override
	public final int copyIntoArray(int i, Object[] objArr) {
		return this.keyList.copyIntoArray(i, objArr);
	}

	@Override
	public final Iterator iterator() {
		return this.keyList.listIterator(0);
	}

	@Override
	public final BaseImmutableCollection asList() {
		return this.keyList;
	}

	@Override
	public final ReadOnlyListIterator listIterator() {
		return this.keyList.listIterator(0);
	}

	@Override
	public final int size() {
		return this.map.entryCount;
	}
}
