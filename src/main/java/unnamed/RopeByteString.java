/*
 * Represents a byte string as a binary tree node that joins two child byte strings without copying
 * them. The node keeps the left length as a split point, and every positional operation uses it.
 * Indexing, copying, partial hashing, partial comparison and substring go to the left child, the
 * right child, or both with the offset shifted. Tree depth is one more than the deeper child, and
 * isBalanced compares the total length against the Fibonacci minimum for that depth. Equality
 * walks the leaves of both strings side by side. asReadOnlyByteBuffers walks the leaves in order
 * with an explicit stack and wraps each leaf in a read-only buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RopeByteString extends ByteString {

    // Minimum length of a balanced rope for each tree depth.
    public static final int[] FIBONACCI = {1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181,
            6765, 10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578,
            5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296, 433494437,
            701408733, 1134903170, 1836311903, Integer.MAX_VALUE};
    /**
     * The split point: indexes below it lie in left, indexes at or above it lie in right, shifted
     * down by this amount.
     */
    public final int leftLength;
    public final ByteString left;
    public final ByteString right;
    public final int totalLength;
    public final int treeDepth;

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = right.size() + this.leftLength;
        // A node over two leaves of depth 0 gets depth 1, and each further level of nesting adds
        // one.
        this.treeDepth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    public static int minLengthForDepth(int depth) {
        int[] fibonacci = FIBONACCI;
        // The table has 47 entries (indexes 0 to 46), so deeper depths are capped at
        // Integer.MAX_VALUE instead of overrunning the array.
        if (depth >= 47) {
            return Integer.MAX_VALUE;
        }
        return fibonacci[depth];
    }

    @Override
    public final ByteIterator byteIterator() {
        return new RopeIterator(this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        ByteString byteString = (ByteString) obj;
        int size = byteString.size();
        int length = this.totalLength;
        if (length != size) {
            return false;
        }
        // Two empty strings of equal size are equal without any leaf walk.
        if (length == 0) {
            return true;
        }
        int otherHash = byteString.hash;
        int thisHash = this.hash;
        // A zero hash is treated as not yet computed, so only two known, differing hashes give a
        // quick false.
        if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
            return false;
        }
        // Leaves of the two strings can be split at different points, so the loop compares the
        // overlap of the current pieces and advances whichever piece runs out.
        PieceIterator thisPieces = new PieceIterator(this);
        LeafByteString thisLeaf = thisPieces.next();
        PieceIterator otherPieces = new PieceIterator(byteString);
        LeafByteString otherLeaf = otherPieces.next();
        int thisOffset = 0;
        int otherOffset = 0;
        int compared = 0;
        while (true) {
            int thisRemaining = thisLeaf.size() - thisOffset;
            int otherRemaining = otherLeaf.size() - otherOffset;
            int min = Math.min(thisRemaining, otherRemaining);
            // The leaf whose offset is 0 is passed as the receiver, and the other leaf's offset
            // selects where in it the comparison starts.
            if (thisOffset == 0 ? thisLeaf.equalsRange(otherLeaf, otherOffset, min) : otherLeaf.equalsRange(thisLeaf, thisOffset, min)) {
                compared += min;
                if (compared >= length) {
                    break;
                }
                // E.g. with pieces of 3 and 4 bytes, 3 bytes are compared; this side moves to its
                // next leaf while the other side's offset becomes 3.
                if (min == thisRemaining) {
                    thisLeaf = thisPieces.next();
                    thisOffset = 0;
                } else {
                    thisOffset += min;
                }
                if (min == otherRemaining) {
                    otherLeaf = otherPieces.next();
                    otherOffset = 0;
                } else {
                    otherOffset += min;
                }
            } else {
                return result;
            }
        }
        if (compared == length) {
            result = true;
        } else {
            throw new IllegalStateException();
        }
        return result;
    }

    @Override
    public final byte byteAt(int index) {
        // The bounds are checked once here; getByteUnchecked then descends the tree without
        // checking again.
        ByteString.checkIndex(index, this.totalLength);
        return getByteUnchecked(index);
    }

    @Override
    public final byte getByteUnchecked(int index) {
        int split = this.leftLength;
        // E.g. with leftLength 4, index 6 reads byte 2 of the right child.
        if (index < split) {
            return this.left.getByteUnchecked(index);
        }
        return this.right.getByteUnchecked(index - split);
    }

    @Override
    public final Iterator iterator() {
        return new RopeIterator(this);
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    @Override
    public final void copyTo(int sourceOffset, int targetOffset, int length, byte[] target) {
        int end = sourceOffset + length;
        int split = this.leftLength;
        // E.g. split 4, sourceOffset 2, length 5: end is 7, so 2 bytes come from left[2..4) and 3
        // bytes from right[0..3), placed right after them in the target.
        if (end <= split) {
            this.left.copyTo(sourceOffset, targetOffset, length, target);
        } else if (sourceOffset >= split) {
            this.right.copyTo(sourceOffset - split, targetOffset, length, target);
        } else {
            int leftPart = split - sourceOffset;
            this.left.copyTo(sourceOffset, targetOffset, leftPart, target);
            this.right.copyTo(0, targetOffset + leftPart, length - leftPart, target);
        }
    }

    @Override
    public final int getTreeDepth() {
        return this.treeDepth;
    }

    @Override
    public final boolean isBalanced() {
        // E.g. depth 3 requires at least 3 bytes; a shorter node of that depth counts as
        // unbalanced.
        return this.totalLength >= minLengthForDepth(this.treeDepth);
    }

    @Override
    public final int partialHash(int state, int offset, int length) {
        int end = offset + length;
        int split = this.leftLength;
        if (end <= split) {
            return this.left.partialHash(state, offset, length);
        }
        if (offset >= split) {
            return this.right.partialHash(state, offset - split, length);
        }
        int leftPart = split - offset;
        // The left child's hash state is fed in as the starting state for the right child, so a
        // range that crosses the split hashes the same as the contiguous bytes would.
        return this.right.partialHash(this.left.partialHash(state, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public final int partialCompare(int state, int offset, int length) {
        int end = offset + length;
        int split = this.leftLength;
        if (end <= split) {
            return this.left.partialCompare(state, offset, length);
        }
        if (offset >= split) {
            return this.right.partialCompare(state, offset - split, length);
        }
        int leftPart = split - offset;
        // As with partialHash, the state from the left part is carried into the right part, giving
        // the same result as one pass over the whole range.
        return this.right.partialCompare(this.left.partialCompare(state, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public final ByteString substring(int start, int end) {
        int length = this.totalLength;
        int checkRange = ByteString.checkRange(start, end, length);
        // A zero-length range gives the shared EMPTY instance, and a range covering the whole
        // string returns this node unchanged.
        if (checkRange == 0) {
            return ByteString.EMPTY;
        }
        if (checkRange == length) {
            return this;
        }
        int split = this.leftLength;
        ByteString leftString = this.left;
        ByteString rightString = this.right;
        if (end <= split) {
            return leftString.substring(start, end);
        }
        if (start >= split) {
            return rightString.substring(start - split, end - split);
        }
        // A range that crosses the split becomes a new node over the tail of the left child and
        // the head of the right child; e.g. [2,7) with split 4 joins left[2,4) with right[0,3).
        return new RopeByteString(leftString.substring(start, leftString.size()), rightString.substring(0, end - split));
    }

    @Override
    public final ByteBufferInput asReadOnlyByteBuffers() {
        ByteBufferInput input;
        ArrayList arrayList = new ArrayList();
        // The stack holds the rope nodes whose right child is still unvisited; the tree depth
        // bounds its size.
        ArrayDeque arrayDeque = new ArrayDeque(this.treeDepth);
        arrayDeque.push(this);
        ByteString byteString = this.left;
        // Following left children down to the first leaf puts every node on that path onto the
        // stack.
        while (byteString instanceof RopeByteString) {
            RopeByteString ropeByteString = (RopeByteString) byteString;
            arrayDeque.push(ropeByteString);
            byteString = ropeByteString.left;
        }
        LeafByteString next;
        for (LeafByteString leafByteString = (LeafByteString) byteString; leafByteString != null; leafByteString = next) {
            if (leafByteString == null) {
                throw new NoSuchElementException();
            }
            // Find the next non-empty leaf before collecting the current one.
            do {
                if (arrayDeque.isEmpty()) {
                    next = null;
                    break;
                }
                ByteString rightString = ((RopeByteString) arrayDeque.pop()).right;
                while (rightString instanceof RopeByteString) {
                    RopeByteString rightRope = (RopeByteString) rightString;
                    arrayDeque.push(rightRope);
                    rightString = rightRope.left;
                }
                next = (LeafByteString) rightString;
            } while (next.size() == 0);
            int offsetIntoBytes = leafByteString.getOffsetIntoBytes();
            int size = leafByteString.size();
            arrayList.add(ByteBuffer.wrap(leafByteString.bytes, offsetIntoBytes, size).asReadOnlyBuffer());
        }
        // Flag 1 marks array-backed buffers, 2 direct buffers and 4 other buffers; only a set made
        // up entirely of direct buffers takes the direct-list path.
        int flags = 0;
        int totalRemaining = 0;
        Iterator bufferIterator = arrayList.iterator();
        while (bufferIterator.hasNext()) {
            ByteBuffer byteBuffer = (ByteBuffer) bufferIterator.next();
            totalRemaining += byteBuffer.remaining();
            boolean hasArray = byteBuffer.hasArray();
            if (!hasArray) {
                if (byteBuffer.isDirect()) {
                    flags |= 2;
                } else {
                    flags |= 4;
                }
            } else {
                flags |= 1;
            }
        }
        if (flags == 2) {
            input = new DirectBufferList(arrayList, totalRemaining);
        } else {
            BufferBuilder bufferBuilder = new BufferBuilder();
            bufferBuilder.iterator = arrayList.iterator();
            bufferBuilder.bufferCount = 0;
            for (ByteBuffer buffer : (ArrayList<ByteBuffer>) arrayList) {
                bufferBuilder.bufferCount++;
            }
            bufferBuilder.currentIndex = -1;
            // When there are no buffers at all, the reader is positioned on an empty buffer at
            // index 0 so that reads see no data.
            if (!bufferBuilder.advance()) {
                bufferBuilder.currentBuffer = BufferDefaults.EMPTY_BUFFER;
                bufferBuilder.currentIndex = 0;
                bufferBuilder.currentPosition = 0;
                bufferBuilder.currentAddress = 0L;
            }
            input = new ChunkedBufferReader(bufferBuilder);
        }
        return input;
    }

    @Override
    public final String toString(Charset charset) {
        // The whole rope is flattened into one array first, so decoding never has to deal with a
        // multibyte character split between two leaves.
        return new String(toByteArray(), charset);
    }

    @Override
    public final void writeTo(ByteOutput byteOutput) {
        // The left child is written before the right child, so the output keeps byte order.
        this.left.writeTo(byteOutput);
        this.right.writeTo(byteOutput);
    }

    @Override
    public final boolean isValidUtf8() {
        return this.right.partialCompare(this.left.partialCompare(0, 0, this.leftLength), 0, this.right.size()) == 0;
    }
}
