/*
 * Collects android.util.Pair elements and splits them into two typed arrays, one of the firsts and
 * one of the seconds, which are handed over together in an AdRequestTracker.
 */
package unnamed;

import android.util.Pair;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ClassPairList extends ArrayList {
	public final Class firstType;
	public final Class secondType;
	
	public ClassPairList(Class firstType, Class secondType) {
		this.firstType = firstType;
		this.secondType = secondType;
	}
	
	public final AdRequestTracker toArrays() {
		int size = this.size();
		// Both types must be reference classes because the arrays are cast to Object[], and every
		// element of the list must be a Pair.
		Object[] firsts = (Object[]) Array.newInstance(this.firstType, size);
		Object[] seconds = (Object[]) Array.newInstance(this.secondType, size);
		
		for (int id = 0; id < size; ++id) {
			firsts[id] = ((Pair) this.get(id)).first;
			seconds[id] = ((Pair) this.get(id)).second;
		}
		
		return new AdRequestTracker(firsts, seconds);
	}
}
