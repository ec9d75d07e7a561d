/*
 * Creates encode sessions only for encodings in the set it was given, sharing one buffer source
 * and one options object among every session it creates.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactoryImpl implements EncoderFactory {
    public final Set supportedEncodings;
    public final BufferSource bufferPool;
    public final EncoderOptions options;

    public EncoderFactoryImpl(Set supportedEncodings, BufferSource bufferPool, EncoderOptions options) {
        this.supportedEncodings = supportedEncodings;
        this.bufferPool = bufferPool;
        this.options = options;
    }

    public final CallbackOwner create(String encoderName, Encoding encoding, EncodeParams params) {
        Set set = this.supportedEncodings;
        CallbackOwner encodeSession;
        // An encoding outside the set fails with an IllegalArgumentException that names it and the
        // supported set; nothing is created.
        if (set.contains(encoding)) {
            encodeSession = new CallbackOwner(this.bufferPool, encoderName, encoding, params, this.options, 9);
        } else {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, set));
        }
        return encodeSession;
    }
}
