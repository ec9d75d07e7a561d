// Stand-in for protobuf-micro's InvalidProtocolBufferMicroException (no registry serves the micro
// runtime): thrown when the bytes of a message cannot be parsed.
package com.google.protobuf.micro;

import java.io.IOException;

public class InvalidProtocolBufferMicroException extends IOException {
    private static final long serialVersionUID = 1L;

    public InvalidProtocolBufferMicroException(String description) {
        super(description);
    }

    public static InvalidProtocolBufferMicroException truncatedMessage() {
        return new InvalidProtocolBufferMicroException("While parsing a protocol message, the input ended unexpectedly "
                + "in the middle of a field.");
    }

    public static InvalidProtocolBufferMicroException negativeSize() {
        return new InvalidProtocolBufferMicroException("A message field has a negative length.");
    }

    public static InvalidProtocolBufferMicroException malformedVarint() {
        return new InvalidProtocolBufferMicroException("A varint is malformed.");
    }

    public static InvalidProtocolBufferMicroException invalidTag() {
        return new InvalidProtocolBufferMicroException("A message contains an invalid tag (zero).");
    }

    public static InvalidProtocolBufferMicroException invalidWireType() {
        return new InvalidProtocolBufferMicroException("A message contains a tag with an invalid wire type.");
    }

    public static InvalidProtocolBufferMicroException recursionLimitExceeded() {
        return new InvalidProtocolBufferMicroException("A message has too many levels of nesting.");
    }
}
