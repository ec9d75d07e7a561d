/*
 * Checked IOException subtype that carries only a detail message, with no cause.
 */
package unnamed;

import java.io.IOException;

public final class MessageDecodeException extends IOException {

    public MessageDecodeException(String message) {
        super(message);
    }

}
