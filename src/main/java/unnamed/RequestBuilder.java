/*
 * Bundles the messages of one photo exchange as four optional embedded messages: request
 * parameters, the server's result, an uploaded avatar and the upload's result. mergeFrom fills
 * whichever fields appear, creating a fresh object for each occurrence, so a repeated field
 * replaces the earlier value. computeSerializedSize and writeTo walk the same four flags in
 * field-number order, so the computed size covers exactly the fields writeTo emits. Several fields
 * may be set at once, and each one is sent.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message RequestBuilder, the container of the photo service (13): a request's parameters, and the
 * server's answer (result: the picture's bytes). Only the fields whose has-flag is set are
 * written, lists element by element.
 */
public final class RequestBuilder extends ProtoMessage2 {
    public PlayerRequestParams params;
    public boolean hasParams;
    /**
     * Field 2 has the same type as upload (field 3), so on the wire only the field number tells a
     * result from an upload.
     */
    public AvatarResult result;
    public boolean hasResult;
    /** A new avatar of the signed-in user (the picture's bytes), and the server's result. */
    public AvatarResult upload;
    public boolean hasUpload;
    /**
     * Field 4, read as a NestedValue.
     */
    public NestedValue uploadResult;
    public boolean hasUploadResult;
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
        // Each set field adds its tag, the nested message's length prefix and its body.
        if (hasParams) {
            size += ProtoWriter.computeMessageSize(1, params);
        }
        if (hasResult) {
            size += ProtoWriter.computeMessageSize(2, result);
        }
        if (hasUpload) {
            size += ProtoWriter.computeMessageSize(3, upload);
        }
        if (hasUploadResult) {
            size += ProtoWriter.computeMessageSize(4, uploadResult);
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
                // 10, 18, 26 and 34 are fields 1 to 4, each a length-delimited embedded message.
                case 10: {
                    PlayerRequestParams value = new PlayerRequestParams();
                    input.readMessage(value);
                    params = value;
                    hasParams = true;
                    break;
                }
                case 18: {
                    AvatarResult value = new AvatarResult();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                // Same type as tag 18, but the value is stored in upload.
                case 26: {
                    AvatarResult value = new AvatarResult();
                    input.readMessage(value);
                    upload = value;
                    hasUpload = true;
                    break;
                }
                case 34: {
                    NestedValue value = new NestedValue();
                    input.readMessage(value);
                    uploadResult = value;
                    hasUploadResult = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; a false return stops reading and keeps the
                    // fields already read.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasParams) {
            output.writeMessage(1, params);
        }
        if (hasResult) {
            output.writeMessage(2, result);
        }
        if (hasUpload) {
            output.writeMessage(3, upload);
        }
        if (hasUploadResult) {
            output.writeMessage(4, uploadResult);
        }
    }
}
