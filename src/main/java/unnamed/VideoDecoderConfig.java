/*
 * Holds the settings a video decoder is set up with: codec descriptor, media format, decryptor and
 * output surface, each fixed at construction.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.Surface;

public final class VideoDecoderConfig {
	public final MediaFormat format;
	public final CodecDescriptor codec;
	public final CodecDecryptor decryptor;
	public final Surface surface;

	/**
	 * Takes codec before format, the reverse of the field order.
	 */
	public VideoDecoderConfig(CodecDescriptor codec, MediaFormat format, CodecDecryptor decryptor, Surface surface) {
		this.codec = codec;
		this.format = format;
		this.decryptor = decryptor;
		this.surface = surface;
	}
}
