package unnamed;

import android.util.LongSparseArray;

/**
 * Tournament ids for which a game screen already showed a one-time notice (the bonus pool win),
 * shared by all table screens of the process.
 */
public final class FragmentLock extends LongSparseArray<Object> {
}
