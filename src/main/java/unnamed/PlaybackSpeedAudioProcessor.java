/*
 * Changes the speed, pitch and sample rate of interleaved 16-bit samples by feeding them into a
 * StretchStream and handing processed samples back. transform records a requested format and marks
 * it pending. reset applies the pending formats and builds or clears the stream. write pushes
 * input, getBuffer drains output, release pads and flushes the tail, and flush returns every field
 * to its defaults. write uses the stream without a null check, so reset must have created the
 * stream first.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdx;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class PlaybackSpeedAudioProcessor implements NativeFrameBuffer {
    public BufferFrame activeInputFormat;
    public BufferFrame activeOutputFormat;
    public ByteBuffer inputBuffer;
    public boolean inputEnded;
    public long inputBytes;
    public BufferFrame inputFormat;
    /**
     * Set by transform so that the next reset builds a new stream for the new formats.
     */
    public boolean pendingConfigure;
    public float pitch;
    public long outputBytes;
    public BufferFrame outputFormat;
    public ByteBuffer outputBuffer;
    /**
     * -1 tells transform to keep the input sample rate.
     */
    public int outputSampleRate;
    public float speed;
    public ShortBuffer shortOutputBuffer;
    public StretchStream stream;

    @Override // unnamed.NativeFrameBuffer
    public final BufferFrame transform(BufferFrame bufferFrame) throws zzdx {
        // Only encoding 2 is accepted; any other encoding throws with the offered format.
        if (bufferFrame.encoding == 2) {
            int i = this.outputSampleRate;
            if (i == -1) {
                i = bufferFrame.sampleRate;
            }
            this.inputFormat = bufferFrame;
            BufferFrame bufferFrame2 = new BufferFrame(i, bufferFrame.channelCount, 2);
            this.outputFormat = bufferFrame2;
            this.pendingConfigure = true;
            return bufferFrame2;
        }
        throw new zzdx(bufferFrame);
    }

    @Override // unnamed.NativeFrameBuffer
    public final void write(ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            return;
        }
        StretchStream stretchStream = this.stream;
        // The short view starts at the byte buffer's position, but reading from the view does not
        // move the byte buffer. The position is therefore advanced by hand at the end, marking
        // every remaining byte as consumed.
        ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
        int remaining = byteBuffer.remaining();
        this.inputBytes += remaining;
        int remaining2 = asShortBuffer.remaining();
        int i = stretchStream.channelCount;
        // Only whole frames are counted. For 4096 bytes of stereo input, 2048 shorts give 1024
        // frames, and (2048 + 2048) / 2 = 2048 shorts are copied after the frames already
        // buffered.
        int i2 = remaining2 / i;
        int i3 = i2 * i;
        stretchStream.inputBuffer = stretchStream.ensureSpaceForAdditionalFrames(stretchStream.inputBuffer, stretchStream.inputFrameCount, i2);
        asShortBuffer.get(stretchStream.inputBuffer, stretchStream.inputFrameCount * i, (i3 + i3) / 2);
        stretchStream.inputFrameCount += i2;
        // Processing runs at once, so output can be ready for getBuffer after every write.
        stretchStream.processStreamInput();
        byteBuffer.position(byteBuffer.position() + remaining);
    }

    @Override // unnamed.NativeFrameBuffer
    public final void flush() {
        // With speed and pitch back at 1 and the formats unset, isClosed reports false until a new
        // format is set.
        this.speed = 1.0f;
        this.pitch = 1.0f;
        BufferFrame bufferFrame = BufferFrame.NOT_SET;
        this.inputFormat = bufferFrame;
        this.outputFormat = bufferFrame;
        this.activeInputFormat = bufferFrame;
        this.activeOutputFormat = bufferFrame;
        // The shared empty buffer stands in for both the holding buffer and the returned buffer
        // until real output exists.
        ByteBuffer byteBuffer = NativeFrameBuffer.nativeBuffer;
        this.inputBuffer = byteBuffer;
        this.shortOutputBuffer = byteBuffer.asShortBuffer();
        this.outputBuffer = byteBuffer;
        this.outputSampleRate = -1;
        this.pendingConfigure = false;
        this.stream = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }

    @Override // unnamed.NativeFrameBuffer
    public final boolean isReady() {
        // Ready only after release, and only once there is no stream or all pending output has
        // been drained. The sum is the pending output in bytes, at two per sample.
        if (this.inputEnded) {
            StretchStream stretchStream = this.stream;
            if (stretchStream == null) {
                return true;
            }
            int i = stretchStream.outputFrameCount;
            int i2 = stretchStream.channelCount;
            if ((i * i2) + (i * i2) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.NativeFrameBuffer
    public final boolean isClosed() {
        // A sample rate of -1 means no output format has been set, so the processor is inactive.
        if (this.outputFormat.sampleRate == -1) {
            return false;
        }
        // Differences smaller than 0.0001 count as exactly 1. For example, a speed of 1.00005 with
        // unchanged rates leaves the processor inactive.
        if (Math.abs(this.speed + (-1.0f)) >= 0.0001f || Math.abs(this.pitch + (-1.0f)) >= 0.0001f) {
            return true;
        }
        return this.outputFormat.sampleRate != this.inputFormat.sampleRate;
    }

    @Override // unnamed.NativeFrameBuffer
    public final ByteBuffer getBuffer() {
        int i;
        StretchStream stretchStream = this.stream;
        // i is the pending output in bytes: 100 stereo frames give 100 * 2 + 100 * 2 = 400.
        if (stretchStream != null && (i = (stretchStream.outputFrameCount * stretchStream.channelCount) + (stretchStream.outputFrameCount * stretchStream.channelCount)) > 0) {
            // The direct buffer, in native byte order, is replaced only when it is too small.
            // Otherwise it is cleared and reused together with its short view.
            if (this.inputBuffer.capacity() < i) {
                ByteBuffer order = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
                this.inputBuffer = order;
                this.shortOutputBuffer = order.asShortBuffer();
            } else {
                this.inputBuffer.clear();
                this.shortOutputBuffer.clear();
            }
            ShortBuffer shortBuffer = this.shortOutputBuffer;
            int remaining = shortBuffer.remaining();
            int i2 = stretchStream.channelCount;
            // Only the frames that fit are copied. The rest are shifted to the front of the
            // stream's output array for the next call.
            int min = Math.min(remaining / i2, stretchStream.outputFrameCount);
            int i3 = min * i2;
            shortBuffer.put(stretchStream.outputBuffer, 0, i3);
            int i4 = stretchStream.outputFrameCount -= min;
            short[] sArr = stretchStream.outputBuffer;
            System.arraycopy(sArr, i3, sArr, 0, i4 * i2);
            this.outputBytes += i;
            // The limit marks how many bytes of the reused buffer hold the new output.
            this.inputBuffer.limit(i);
            this.outputBuffer = this.inputBuffer;
        }
        ByteBuffer byteBuffer = this.outputBuffer;
        // The returned buffer is handed out once. Later calls return the empty buffer until more
        // output is produced.
        this.outputBuffer = NativeFrameBuffer.nativeBuffer;
        return byteBuffer;
    }

    @Override // unnamed.NativeFrameBuffer
    public final void reset() {
        // Pending formats take effect only while the processor is active.
        if (isClosed()) {
            this.activeInputFormat = this.inputFormat;
            BufferFrame bufferFrame = this.outputFormat;
            this.activeOutputFormat = bufferFrame;
            if (this.pendingConfigure) {
                this.stream = new StretchStream(this.inputFormat.sampleRate, this.inputFormat.channelCount, this.speed, this.pitch, bufferFrame.sampleRate);
            } else {
                StretchStream stretchStream = this.stream;
                // Without a new format, the existing stream is kept but its counters are zeroed,
                // which discards buffered input and output.
                if (stretchStream != null) {
                    stretchStream.inputFrameCount = 0;
                    stretchStream.outputFrameCount = 0;
                    stretchStream.pitchFrameCount = 0;
                    stretchStream.oldRatePosition = 0;
                    stretchStream.newRatePosition = 0;
                    stretchStream.remainingInputToCopyFrameCount = 0;
                    stretchStream.prevPeriod = 0;
                    stretchStream.prevMinDiff = 0;
                    stretchStream.minDiff = 0;
                    stretchStream.maxDiff = 0;
                }
            }
        }
        this.outputBuffer = NativeFrameBuffer.nativeBuffer;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }

    @Override // unnamed.NativeFrameBuffer
    public final void release() {
        StretchStream stretchStream = this.stream;
        if (stretchStream != null) {
            int i = stretchStream.inputFrameCount;
            // Estimates the output frames still expected from the remaining input, rounded by the
            // added 0.5. For example, 1000 input frames at speed 2, pitch 1 and rate 1 with no
            // pitch frames give 1000 / 2 = 500 frames.
            float f = (((i / (stretchStream.speed / stretchStream.pitch)) + stretchStream.pitchFrameCount) / (stretchStream.rate * stretchStream.pitch)) + 0.5f;
            int i2 = stretchStream.outputFrameCount + ((int) f);
            int i3 = stretchStream.maxRequiredFrameCount;
            // This is twice the stream's largest required frame span; appending that many silent
            // frames lets every real input frame be processed.
            int i4 = i3 + i3;
            stretchStream.inputBuffer = stretchStream.ensureSpaceForAdditionalFrames(stretchStream.inputBuffer, i, i4 + i);
            int i5 = 0;
            // Pad the input with silence so the remaining samples get processed
            while (true) {
                int i6 = stretchStream.channelCount;
                if (i5 >= i4 * i6) {
                    break;
                }
                stretchStream.inputBuffer[(i6 * i) + i5] = 0;
                i5++;
            }
            stretchStream.inputFrameCount += i4;
            stretchStream.processStreamInput();
            // Output produced from the added silence is cut off, so only the expected frames
            // remain.
            if (stretchStream.outputFrameCount > i2) {
                stretchStream.outputFrameCount = i2;
            }
            stretchStream.inputFrameCount = 0;
            stretchStream.remainingInputToCopyFrameCount = 0;
            stretchStream.pitchFrameCount = 0;
        }
        // Marks the end of input, which isReady waits for.
        this.inputEnded = true;
    }
}
