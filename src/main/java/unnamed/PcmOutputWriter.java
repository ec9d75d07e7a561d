/*
 * Streams raw PCM audio from an extractor input to a track output, committing whole frames in
 * chunks of about a tenth of a second. onSampleQueued publishes a WAV seek map and the track
 * format built once in the constructor. readInput then copies bytes and commits samples timed from
 * the frames written since the last seekTo.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcf;

import java.io.IOException;
import java.math.RoundingMode;

public final class PcmOutputWriter implements OutputWriter {
	public final ExtractorOutput audioSink;
	public final int bufferSize;
	public final TrackOutput outputSink;
	public int pendingBytes;
	public final WavHeader format;
	public long position;
	public final TrackFormat sinkFormat;
	public long writtenFrames;

	public PcmOutputWriter(ExtractorOutput extractorOutput, TrackOutput trackOutput, WavHeader header, String mimeType, int pcmEncoding) throws zzcf {
		this.audioSink = extractorOutput;
		this.outputSink = trackOutput;
		this.format = header;
		// Two 16-bit channels give 4 bytes per frame; the header's block size must match, or the
		// constructor throws zzcf.
		int bytesPerFrame = (header.numChannels * header.bitsPerSample) / 8;
		int blockSize = header.blockSize;
		if (blockSize != bytesPerFrame) {
			throw zzcf.a("Expected block size: " + bytesPerFrame + "; got: " + blockSize, null);
		}
		int bytesPerSecond = header.frameRateHz * bytesPerFrame;
		int bitrate = bytesPerSecond * 8;
		// For example, 44100 Hz with 4-byte frames gives max(4, 17640) = 17640 bytes, a tenth of a
		// second; very low rates fall back to one frame.
		int targetSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
		this.bufferSize = targetSize;
		TrackFormatBuilder builder = new TrackFormatBuilder();
		builder.sampleMimeType = mimeType;
		builder.averageBitrate = bitrate;
		builder.peakBitrate = bitrate;
		builder.maxInputSize = targetSize;
		builder.channelCount = header.numChannels;
		builder.sampleRate = header.frameRateHz;
		builder.pcmEncoding = pcmEncoding;
		this.sinkFormat = new TrackFormat(builder);
	}

	@Override
	public final void seekTo(long position) {
		this.position = position;
		this.pendingBytes = 0;
		this.writtenFrames = 0L;
	}

	@Override
	public final void onSampleQueued(int dataStart, long dataEnd) {
		WavSeekMap seekMap = new WavSeekMap(this.format, 1, dataStart, dataEnd);
		this.audioSink.seekMap(seekMap);
		this.outputSink.format(this.sinkFormat);
	}

	@Override
	public final boolean readInput(ExtractorInput input, long bytesLeft) throws IOException {
		while (bytesLeft > 0) {
			int pending = this.pendingBytes;
			int limit = this.bufferSize;
			if (pending >= limit) {
				break;
			}
			// Asks for no more than the room left below bufferSize; -1 marks end of input, which
			// ends the loop.
			int bytesRead = this.outputSink.sampleData(input, (int) Math.min(limit - pending, bytesLeft), true);
			if (bytesRead == -1) {
				bytesLeft = 0;
			} else {
				this.pendingBytes += bytesRead;
				bytesLeft -= bytesRead;
			}
		}
		int pending = this.pendingBytes;
		int blockSize = this.format.blockSize;
		int frames = pending / blockSize;
		if (frames > 0) {
			long framesWritten = this.writtenFrames;
			WavHeader header = this.format;
			// Commits the pending whole frames as one sample and keeps the rest queued. For
			// example, 17642 pending bytes with 4-byte blocks give 4410 frames, a size of 17640,
			// and 2 bytes passed as the offset and carried over.
			this.outputSink.sampleMetadata(this.position + AndroidVersion.scaleLargeValue(framesWritten, 1000000L, header.frameRateHz, RoundingMode.FLOOR), 1, frames * blockSize, pending - (frames * blockSize), null);
			this.writtenFrames += frames;
			this.pendingBytes -= frames * blockSize;
		}
		// True once every byte in bytesLeft was consumed or the input ended; false when the buffer
		// filled first.
		return bytesLeft <= 0;
	}
}
