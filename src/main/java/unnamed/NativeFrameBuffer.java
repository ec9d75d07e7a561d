/*
 * Declares operations for a buffer stage: ready and closed checks, write, getBuffer, transform of
 * a BufferFrame, flush, reset and release, plus a shared empty native-order direct buffer.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdx;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface NativeFrameBuffer
{
	/** Shared empty direct buffer in native byte order. */
	ByteBuffer nativeBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

	boolean isReady();

	boolean isClosed();

	void reset();

	void release();

	void write(ByteBuffer copyFrom);

	ByteBuffer getBuffer();

	BufferFrame transform(BufferFrame frame) throws zzdx;

	void flush();
}
