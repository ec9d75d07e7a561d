/*
 * Reads and replaces list fields inside messages by raw field offset through UnsafeUtil.
 * makeImmutable freezes a list in place or swaps in an unmodifiable list. mergeLists appends the
 * source message's list to the target's. When the target list cannot be extended, mergeLists first
 * writes in a growable copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListMerger extends ListMerger {
  /**
   * The runtime class of a JDK unmodifiable list wrapper, used to recognize lists that need no
   * further wrapping.
   */
  public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

  @Override
  public final void makeImmutable(long offset, Object message) {
    List list = (List) UnsafeUtil.getObject(offset, message);
    List immutableList;
    if (list instanceof ProtoList) {
      // A ProtoList supplies its own immutable form, which is written back at 797.
      immutableList = ((ProtoList) list).getImmutableList();
    } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
      // Already immutable, we're good.
      return;
    } else if (list instanceof ProtoRandomAccess && list instanceof ProtoMutable) {
      ProtoArrayList protoArrayList = (ProtoArrayList) list;
      // Frozen in place by clearing the flag, so nothing is written back.
      if (protoArrayList.isMutable) {
        protoArrayList.isMutable = false;
      }
      return;
    } else {
      immutableList = Collections.unmodifiableList(list);
    }
    UnsafeUtil.putObject(offset, message, immutableList);
  }

  @Override
  public final void mergeLists(long offset, Object targetMessage, Object sourceMessage) {
    List src = (List) UnsafeUtil.getObject(offset, sourceMessage);
    int srcSize = src.size();
    List dst = (List) UnsafeUtil.getObject(offset, targetMessage);
    List newList = dst;
    // An empty target gets a fresh list sized for the source, but the final write at 842 replaces
    // it.
    if (dst.isEmpty()) {
      if (dst instanceof ProtoList) {
        newList = new ListHolder(srcSize);
      } else if (dst instanceof ProtoRandomAccess && dst instanceof ProtoMutable) {
        newList = ((ListHolder) dst).mutableCopyWithCapacity(srcSize);
      } else {
        newList = new ArrayList<Object>(srcSize);
      }
      UnsafeUtil.putObject(offset, targetMessage, newList);
    } else if (unmodifiableListClass.isAssignableFrom(dst.getClass())) {
      // If target is an unmodifiable list
      ArrayList<Object> concatenated = new ArrayList<Object>(dst.size() + srcSize);
      concatenated.addAll(dst);
      newList = concatenated;
      UnsafeUtil.putObject(offset, targetMessage, newList);
    } else if (dst instanceof ProtoListView) {
      // A ListView container can't be extended because it is not mutable.
      // Therefore, create a normal ListHolder.
      ListHolder concatenated = new ListHolder(dst.size() + srcSize);
      // The view's elements are appended at the end of the new, empty holder.
      concatenated.addAll(concatenated.list.size(), (ProtoListView) dst);
      newList = concatenated;
      UnsafeUtil.putObject(offset, targetMessage, newList);
    } else if (dst instanceof ProtoRandomAccess && dst instanceof ProtoMutable) {
      ProtoArrayList mutableList = (ProtoArrayList) dst;
      // A frozen ProtoArrayList is replaced by a mutable copy, while a mutable one is extended in
      // place.
      if (!mutableList.isMutable) {
        newList = ((ListHolder) dst).mutableCopyWithCapacity(dst.size() + srcSize);
        UnsafeUtil.putObject(offset, targetMessage, newList);
      }
    }
    int dstSize = newList.size();
    int srcSize2 = src.size();
    // Appends only when both lists are non-empty. For example, 2 target items and 3 source items
    // give 5; an empty source leaves the target list, possibly a new copy, unchanged.
    if (dstSize > 0 && srcSize2 > 0) {
      newList.addAll(src);
    }
    // An empty target takes the source list itself.
    List result = dstSize > 0 ? newList : src;
    UnsafeUtil.putObject(offset, targetMessage, result);
  }
}
