/*
 * Works on list fields of messages, reaching them by raw field offset through UnsafeAccess.
 * makeImmutable freezes a list in place, and mergeList appends the source list's elements onto the
 * target's list.
 */
package unnamed;

import java.util.List;

public final class MutableListFieldOps extends ListFieldOps {

    @Override
    public final void makeImmutable(long offset, Object message) {
        Object listObj = UnsafeAccess.getObject(offset, message);
        MutableProtoList list = (MutableProtoList) listObj;

        if (list.mutable) {
            list.mutable = false;
        }
    }

    @Override
    public final void mergeList(long offset, Object target, Object source) {
        List left = (ProtoList) UnsafeAccess.getObject(offset, target);
        List right = (ProtoList) UnsafeAccess.getObject(offset, source);

        int leftSize = left.size();
        int rightSize = right.size();

        // When both lists have elements, a frozen target list is first copied with room for both
        // sizes, and the source is appended to that copy.
        if (leftSize > 0 && rightSize > 0) {
            if (!((MutableProtoList) left).mutable) {
                left = ((ListHolder) left).mutableCopyWithCapacity(leftSize + rightSize);
            }
            left.addAll(right);
        }

        // If the target list is empty, the source's list object itself is stored in the target and
        // is shared, not copied. For example, with sizes 0 and 3 the target ends up holding the
        // source's list.
        Object result = (leftSize > 0) ? left : right;
        UnsafeAccess.putObject(offset, target, result);
    }
}
