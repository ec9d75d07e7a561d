/*
 * Abstracts a media codec behind int buffer indexes: the two dequeue methods return ints that the
 * get, queue, release and drop methods take, with start, flush, output-surface, output-format and
 * parameter calls alongside.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void dropOutputBuffer(int index);

    void flush();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    MediaFormat getOutputFormat();

    void queueInputBuffer(int index, int offset, int size, long timeUs);

    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long timeUs);

    void releaseOutputBuffer(int index, boolean render);

    void setOutputSurface(Surface surface);

    void setOutputTimestamp(int index, long timestamp);

    void setParameters(Bundle bundle);

    void start();
}
