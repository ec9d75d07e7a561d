/*
 * Encodes and decodes a protobuf-micro message in one of two field layouts, chosen by the kind
 * fixed at construction. Kind 0 uses an enum code, a nested MessageDetails and a text string as
 * fields 1 to 3; any other kind uses a text string, a LogoutReason enum and an int32 code. The
 * code, text and payload fields are shared by both layouts, and the has flags decide which fields
 * are parsed, counted and written. computeSerializedSize stores its result in cachedSize, which
 * getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ServerNoticeMessage extends ProtoMessage2
{
    /**
     * Holds a MessageDetails for kind 0 and a LogoutReason for any other kind; storing the wrong
     * type makes the casts in size and write fail.
     */
    public Object payload;
    /**
     * -1 means not yet computed. getCachedSize computes the size only then, so
     * computeSerializedSize must run again after any field changes.
     */
    public int cachedSize = -1;
    public final int kind;
    public boolean hasFirst;
    public boolean hasSecond;
    public boolean hasThird;
    public int code;
    public String text;

    public ServerNoticeMessage(int kind)
    {
        super();
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // Both branches do the same thing.
        switch (this.kind) {
            case 0: {
                if (this.cachedSize < 0) {
                    this.computeSerializedSize();
                }

                return this.cachedSize;
            }
            default: {
                if (cachedSize < 0) {
                    this.computeSerializedSize();
                }

                return this.cachedSize;
            }
        }
    }

    @Override
    public final int computeSerializedSize() {
        switch (this.kind) {
            case 0: {
                // Only fields whose has flag is set add to the size.
                int size = this.hasFirst? ProtoWriter.computeEnumSize(1, this.code) : 0;
                if(this.hasSecond) {
                    size += ProtoWriter.computeMessageSize(2, ((MessageDetails)this.payload));
                }

                if(this.hasThird) {
                    size += ProtoWriter.computeStringSize(3, this.text);
                }

                this.cachedSize = size;
                return size;
            }
            default: {
                int size = this.hasFirst? ProtoWriter.computeStringSize(1, this.text) : 0;
                if(this.hasSecond) {
                    size += ProtoWriter.computeEnumSize(2, ((LogoutReason)this.payload).code);
                }

                if(this.hasThird) {
                    size += ProtoWriter.computeInt32Size(3, this.code);
                }

                this.cachedSize = size;
                return size;
            }
        }
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        switch(this.kind) {
            case 0: {
                while(true) {
                    int tag = input.readTag();
                    // Tag 0 marks the end of the input.
                    if(tag == 0) {
                        return this;
                    }

                    // Tags combine field number and wire type (field << 3 | type): 8 is field 1
                    // varint, 18 is field 2 length-delimited, and 26 is field 3 length-delimited.
                    if(tag != 8) {
                        if(tag != 18) {
                            if(tag == 26) {
                                String value = input.readString();
                                this.hasThird = true;
                                this.text = value;
                            }
                            else if(!input.skipField(tag)) {
                                break;
                            }
                        }
                        else {
                            MessageDetails details = new MessageDetails();
                            input.readMessage(details);
                            this.hasSecond = true;
                            this.payload = details;
                        }
                    }
                    else {
                        int value = input.readInt32();
                        // Only 1, 2 and 3 are accepted. Any other value maps to 0 and leaves
                        // hasFirst and code untouched, so for example 7 is dropped.
                        int status = value == 1 ? 1 : value == 2 ? 2 : value != 3 ? 0 : 3;
                        if(status != 0) {
                            this.hasFirst = true;
                            this.code = status;
                        }
                    }
                }

                return this;
            }
            default: {
                while(true) {
                    int tag = input.readTag();
                    if(tag == 0) {
                        return this;
                    }

                    // Here 10 is field 1 length-delimited, 16 is field 2 varint, and 24 is field 3
                    // varint.
                    if(tag != 10) {
                        if(tag != 16) {
                            if(tag == 24) {
                                int value = input.readInt32();
                                this.hasThird = true;
                                this.code = value;
                            }
                            else if(!input.skipField(tag)) {
                                break;
                            }
                        }
                        else {
                            LogoutReason reason = null;
                            // Values 1 to 5 map to a LogoutReason; any other value leaves reason
                            // null and the field unset.
                            switch(input.readInt32()) {
                                case 1: {
                                    reason = LogoutReason.USER_BAN;
                                    break;
                                }
                                case 2: {
                                    reason = LogoutReason.SHUTDOWN_SERVICE;
                                    break;
                                }
                                case 3: {
                                    reason = LogoutReason.LOGIN_ANOTHER_CLIENT;
                                    break;
                                }
                                case 4: {
                                    reason = LogoutReason.CHANGE_PASSWORD;
                                    break;
                                }
                                case 5: {
                                    reason = LogoutReason.OTHER;
                                }
                            }

                            if(reason != null) {
                                this.hasSecond = true;
                                this.payload = reason;
                            }
                        }
                    }
                    else {
                        String value = input.readString();
                        this.hasFirst = true;
                        this.text = value;
                    }
                }

                return this;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        // Fields are written in field-number order and only when their has flag is set, matching
        // what computeSerializedSize counts.
        switch(this.kind) {
            case 0: {
                if(this.hasFirst) {
                    output.writeEnum(1, this.code);
                }

                if(this.hasSecond) {
                    output.writeMessage(2, ((MessageDetails)this.payload));
                }

                if(!this.hasThird) {
                    return;
                }

                output.writeString(3, this.text);
                return;
            }
            default: {
                if(this.hasFirst) {
                    output.writeString(1, this.text);
                }

                if(this.hasSecond) {
                    output.writeEnum(2, ((LogoutReason)this.payload).code);
                }

                if(!this.hasThird) {
                    return;
                }

                output.writeInt32(3, this.code);
            }
        }
    }

}
