/*
 * Sets up a reader from a ByteBufferInput by reading four longs in order: the first is dropped,
 * the second becomes size, the third plus the caller's offset becomes the buffer position, and the
 * fourth becomes offset2.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferReader
    extends AbstractBufferReader
    implements BufferReaderInterface
{
    @Override
    public final void initFromBuffer(ByteBufferInput byteBufferInput, ByteBuffer byteBuffer, long offset, BoxParserContext parent)
    {
        byteBufferInput.readLong();
        byteBuffer.remaining();
        byteBuffer.remaining();
        source = byteBufferInput;
        size = byteBufferInput.readLong();
        // The stored position is relative, so a read value of 16 with an offset of 100 moves the
        // buffer to position 116.
        long seekPosition = byteBufferInput.readLong() + offset;
        ((Buffer) (ByteBuffer) byteBufferInput.buffer).position((int) seekPosition);
        offset2 = byteBufferInput.readLong();
        this.parent = parent;
    }
}
