/*
 * Holds one AuthRequest message, an envelope of six optional nested messages in fields 1 to 6,
 * among them an AuthPayload, a plain request and response, and a session request. Only a message
 * whose has-flag is set is sized by computeSerializedSize and written by writeTo, in field order;
 * getCachedSize keeps the total in cachedSize. mergeFrom reads each length-delimited tag into a
 * fresh instance until tag 0 or a failed skip.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message AuthRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class AuthRequest extends ProtoMessage2 {
    /**
     * Each message is used only when its flag is true; the flag, not a null check, decides whether
     * it is sized and written.
     */
    public AuthPayload authPayload;
    public boolean hasAuthPayload;
    public EventRecord2 authPayloadResponse;
    public boolean hasAuthPayloadResponse;
    public PlainAuthRequest plainRequest;
    public boolean hasPlainRequest;
    public PlainAuthResponse plainResponse;
    public boolean hasPlainResponse;
    public SessionRequest sessionRequest;
    public boolean hasSessionRequest;
    public EnumStringMessage sessionResponse;
    public boolean hasSessionResponse;
    /**
     * -1 until the first size computation; stays stale after later field changes until
     * computeSerializedSize is called again.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasAuthPayload) {
            size += ProtoWriter.computeMessageSize(1, authPayload);
        }
        if (hasAuthPayloadResponse) {
            size += ProtoWriter.computeMessageSize(2, authPayloadResponse);
        }
        if (hasPlainRequest) {
            size += ProtoWriter.computeMessageSize(3, plainRequest);
        }
        if (hasPlainResponse) {
            size += ProtoWriter.computeMessageSize(4, plainResponse);
        }
        if (hasSessionRequest) {
            size += ProtoWriter.computeMessageSize(5, sessionRequest);
        }
        if (hasSessionResponse) {
            size += ProtoWriter.computeMessageSize(6, sessionResponse);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // Tags here are field << 3 | 2 for length-delimited messages: 10, 18, 26, 34, 42
                // and 50 map to fields 1 to 6.
                case 10: {
                    // Built with the no-argument constructor, so an AuthPayload read from the wire
                    // always has kind 0.
                    AuthPayload value = new AuthPayload();
                    input.readMessage(value);
                    authPayload = value;
                    hasAuthPayload = true;
                    break;
                }
                // Each case replaces any message read earlier for that field instead of merging
                // into it.
                case 18: {
                    EventRecord2 value = new EventRecord2();
                    input.readMessage(value);
                    authPayloadResponse = value;
                    hasAuthPayloadResponse = true;
                    break;
                }
                case 26: {
                    PlainAuthRequest value = new PlainAuthRequest();
                    input.readMessage(value);
                    plainRequest = value;
                    hasPlainRequest = true;
                    break;
                }
                case 34: {
                    PlainAuthResponse value = new PlainAuthResponse();
                    input.readMessage(value);
                    plainResponse = value;
                    hasPlainResponse = true;
                    break;
                }
                case 42: {
                    SessionRequest value = new SessionRequest();
                    input.readMessage(value);
                    sessionRequest = value;
                    hasSessionRequest = true;
                    break;
                }
                case 50: {
                    EnumStringMessage value = new EnumStringMessage();
                    input.readMessage(value);
                    sessionResponse = value;
                    hasSessionResponse = true;
                    break;
                }
                // Unknown tags are skipped; a false from skipField ends the read with the fields
                // gathered so far.
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes in the same order and under the same flags as computeSerializedSize, so the cached
     * size matches the bytes written.
     */
    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasAuthPayload) {
            output.writeMessage(1, authPayload);
        }
        if (hasAuthPayloadResponse) {
            output.writeMessage(2, authPayloadResponse);
        }
        if (hasPlainRequest) {
            output.writeMessage(3, plainRequest);
        }
        if (hasPlainResponse) {
            output.writeMessage(4, plainResponse);
        }
        if (hasSessionRequest) {
            output.writeMessage(5, sessionRequest);
        }
        if (hasSessionResponse) {
            output.writeMessage(6, sessionResponse);
        }
    }
}
