/*
 * Groups consecutive samples into chunks and writes one metadata record per chunk to a SampleSink.
 * parseHeader must see a matching header before queueSample counts anything. After that, each
 * chunk keeps the time and offset of its first sample, sums the sizes of its samples and records
 * the end of the latest one. At 16 samples it flushes, and flush also writes a smaller chunk that
 * is still pending.
 */
package unnamed;

import java.io.IOException;

public final class TrueHdChunkQueue {
    public int accumulatedSize;
    public final byte[] header = new byte[10];
    public int firstOffset;
    public long firstTimeUs;
    public int lastSampleEnd;
    public int sampleCount;
    public boolean synced;

    public final void flush(SampleSink output, EncryptionData encryptionData) {
        if (this.sampleCount > 0) {
            output.writeSampleMetadata(this.firstTimeUs, this.firstOffset, this.accumulatedSize, this.lastSampleEnd, encryptionData);
            this.sampleCount = 0;
        }
    }

    public final void parseHeader(PeekableInput input) throws IOException {
        if (this.synced) {
            return;
        }
        byte[] bArr = this.header;
        input.peek(0, 10, bArr);
        input.resetPeekPosition();
        byte b = bArr[4];
        byte b2 = -8;
        // Compares bytes 4 to 7 with fixed values, and the mask ignores bit 0 of byte 7; on a
        // mismatch the queue stays unsynced and the next call peeks again.
        if (b != b2 || bArr[5] != 114 || bArr[6] != 111 || (bArr[7] & 254) != 186) {
            return;
        }
        this.synced = true;
    }

    public final void queueSample(SampleSink output, long timeUs, int offset, int size, int sampleEnd, EncryptionData encryptionData) {
        if (this.lastSampleEnd > size + sampleEnd) {
            throw new IllegalStateException("TrueHD chunk samples must be contiguous in the sample queue.");
        }
        if (this.synced) {
            int count = this.sampleCount;
            this.sampleCount = count + 1;
            if (count == 0) {
                this.firstTimeUs = timeUs;
                this.firstOffset = offset;
                this.accumulatedSize = 0;
            }
            this.accumulatedSize += size;
            this.lastSampleEnd = sampleEnd;
            if (this.sampleCount >= 16) {
                flush(output, encryptionData);
            }
        }
    }
}
