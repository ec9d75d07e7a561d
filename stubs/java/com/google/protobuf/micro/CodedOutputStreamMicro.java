// Stand-in for protobuf-micro's CodedOutputStreamMicro: the app writes messages with its own
// unnamed.ProtoWriter and names this class only for its OutOfSpaceException.
package com.google.protobuf.micro;

import java.io.IOException;

public final class CodedOutputStreamMicro {
    private CodedOutputStreamMicro() {
    }

    /** Thrown when a write runs past the end of a fixed-size output buffer. */
    public static class OutOfSpaceException extends IOException {
        private static final long serialVersionUID = 1L;

        public OutOfSpaceException(int position, int limit) {
            super("Out of space: position=" + position + ", limit=" + limit);
        }
    }
}
