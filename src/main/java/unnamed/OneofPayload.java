/*
 * Protobuf-micro message whose schema is chosen by kind: kind 0 holds a MessageRef and a
 * ProtoPayloadA, kind 1 an OperationData and a PlayerInfo, and any other kind an ErrorCode enum
 * and a string. Both slots are typed Object, so every method switches on kind and casts to that
 * kind's types. Field 1 always goes in value and field 2 in message, each with its has-flag, and
 * sizing, parsing and writing follow the same field order.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class OneofPayload extends ProtoMessage2 {
    public Object value;
    public boolean hasValue;
    public Object message;
    public boolean hasMessage;
    /**
     * Fixed at construction; value and message must hold this kind's types, or the casts in
     * computeSerializedSize and writeTo throw ClassCastException.
     */
    public final int kind;
    public int cachedSize;

    @Override
	public int getCachedSize() {
		// Every branch does the same thing: compute the size once while cachedSize is negative,
		// then return the stored size.
		switch (kind) {
		case 0:
			if (cachedSize < 0) {
				computeSerializedSize();
			}
			return cachedSize;
		case 1:
			if (cachedSize < 0) {
				computeSerializedSize();
			}
			return cachedSize;
		default:
			break;
		}
		if (cachedSize < 0) {
			computeSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public int computeSerializedSize() {
		switch (kind) {
		case 0:
			int size = 0;
			if (this.hasValue) {
				size += ProtoWriter.computeMessageSize(1,
						(MessageRef) value);
			}
			if (this.hasMessage) {
				size += ProtoWriter.computeMessageSize(2, (ProtoPayloadA) message);
			}
			this.cachedSize = size;
			return size;
		case 1:
			int size2 = 0;
			if (this.hasValue) {
				size2 += ProtoWriter.computeMessageSize(1,
						(OperationData) value);
			}
			if (this.hasMessage) {
				size2 += ProtoWriter.computeMessageSize(2, (PlayerInfo) message);
			}
			this.cachedSize = size2;
			return size2;
		default:
			break;
		}
		int size3 = 0;
		if (this.hasValue) {
			// The enum is sized and written by its number field, the same value that mergeFrom
			// maps back to a constant.
			size3 += ProtoWriter.computeEnumSize(1, ((ErrorCode) value).number);
		}
		if (this.hasMessage) {
			size3 += ProtoWriter.computeStringSize(2, (String) message);
		}
		this.cachedSize = size3;
		return size3;
	}

	@Override
	public ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
		switch (kind) {
		case 0:
			while (true) {
				int tag = input.readTag();
				if (tag == 0) {
					return this;
				}
				if (tag == 10) {
					// Each field 1 read builds a fresh MessageRef, so a repeated field replaces
					// the earlier value instead of merging into it.
					MessageRef newMessageRef = new MessageRef(4, false);
					input.readMessage(newMessageRef);
					this.hasValue = true;
					value = newMessageRef;
				} else if (tag != 18) {
					// If skipField returns false, the loop breaks and the message is returned with
					// the fields read so far.
					if (!input.skipField(tag)) {
						break;
					}
				} else {
					ProtoPayloadA messageRef2 = new ProtoPayloadA();
					input.readMessage(messageRef2);
					message = messageRef2;
					hasMessage = true;
				}
			}
			return this;
		case 1:
			while (true) {
				int tag2 = input.readTag();
				if (tag2 == 0) {
					return this;
				}
				if (tag2 == 10) {
					value = new OperationData();
					input.readMessage((OperationData) value);
					hasValue = true;
				} else if (tag2 != 18) {
					if (!input.skipField(tag2)) {
						break;
					}
				} else {
					PlayerInfo playerInfo = new PlayerInfo();
					input.readMessage(playerInfo);
					message = playerInfo;
					hasMessage = true;
				}
			}
			return this;
		default:
			break;
		}
		while (true) {
			int tag3 = input.readTag();
			if (tag3 == 0) {
				return this;
			}
			if (tag3 == 8) {
				int value = input.readInt32();
				ErrorCode param = null;
				// Wire numbers map to constants in groups: 1, 10 to 14, 50 to 53, 302 and 400 to
				// 409, and 500 to 505. For example, 404 gives NOT_FOUND, while 600 matches no
				// case, leaves param null and is dropped.
				switch (value) {
				case 1:
					param = ErrorCode.SERVICE_STOPPED;
					break;
				default:
					switch (value) {
					case 10:
						param = ErrorCode.AUTHORIZE_ERROR;
						break;
					case 11:
						param = ErrorCode.USER_ALREADY_AUTHORIZED;
						break;
					case 12:
						param = ErrorCode.USER_NOT_AUTHENTICATED;
						break;
					case 13:
						param = ErrorCode.USER_BANNED;
						break;
					case 14:
						param = ErrorCode.USER_NOT_AUTHORIZED;
						break;
					default:
						switch (value) {
						case 50:
							param = ErrorCode.MUC_ROOM_NOT_FOUND;
							break;
						case 51:
							param = ErrorCode.MUC_ROOM_CREATED_ERROR;
							break;
						case 52:
							param = ErrorCode.MUC_ROOM_ALREADY_CREATED;
							break;
						case 53:
							param = ErrorCode.MUC_ROOM_ALREADY_JOINED;
							break;
						default:
							switch (value) {
							case 302:
								param = ErrorCode.REDIRECT;
								break;
							case 400:
								param = ErrorCode.BAD_REQUEST;
								break;
							case 401:
								param = ErrorCode.NOT_AUTHORIZED;
								break;
							case 402:
								param = ErrorCode.PAYMENT_REQUIRED;
								break;
							case 403:
								param = ErrorCode.FORBIDDEN;
								break;
							case 404:
								param = ErrorCode.NOT_FOUND;
								break;
							case 405:
								param = ErrorCode.NOT_ALLOWED;
								break;
							case 406:
								param = ErrorCode.NOT_ACCEPTABLE;
								break;
							case 407:
								param = ErrorCode.REGISTRATION_REQUIRED;
								break;
							case 408:
								param = ErrorCode.REQUEST_TIMEOUT;
								break;
							case 409:
								param = ErrorCode.CONFLICT;
								break;
							default:
								switch (value) {
								case 500:
									param = ErrorCode.INTERNAL_SERVER_ERROR;
									break;
								case 501:
									param = ErrorCode.NOT_IMPLEMENTED;
									break;
								case 502:
									param = ErrorCode.REMOTE_SERVER_ERROR;
									break;
								case 503:
									param = ErrorCode.SERVICE_UNAVAILABLE;
									break;
								case 504:
									param = ErrorCode.REMOTE_SERVER_TIMEOUT;
									break;
								case 505:
									param = ErrorCode.DISCONNECTED;
									break;
								}
							}
						}
					}
				}
				// Unknown codes leave value and hasValue untouched, so an earlier valid code is
				// kept.
				if (param != null) {
					hasValue = true;
					this.value = param;
				}
			} else if (tag3 != 18) {
				if (!input.skipField(tag3)) {
					break;
				}
			} else {
				message = input.readString();
				hasMessage = true;
			}
		}
		return this;
	}

	@Override
	public void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
		// Writes field 1 and then field 2, in the same order used by computeSerializedSize.
		switch (kind) {
		case 0:
			if (this.hasValue) {
				output.writeMessage(1, (MessageRef) value);
			}
			if (this.hasMessage) {
				output.writeMessage(2, (ProtoPayloadA) message);
				return;
			}
			return;
		case 1:
			if (this.hasValue) {
				output.writeMessage(1, (OperationData) value);
			}
			if (this.hasMessage) {
				output.writeMessage(2, (PlayerInfo) message);
				return;
			}
			return;
		default:
			if (this.hasValue) {
				output.writeEnum(1, ((ErrorCode) value).number);
			}
			if (this.hasMessage) {
				output.writeString(2, (String) message);
				return;
			}
			return;
		}
	}

	/**
	 * Sets only kind; cachedSize keeps Java's default of 0 and message stays null.
	 */
	public OneofPayload(int i) {
		this.kind = i;
	}

	/**
	 * Defaults to the ErrorCode and string layout, with an empty message and cachedSize -1 so that
	 * the first getCachedSize call computes the size.
	 */
	public OneofPayload() {
		this.kind = 2;
		this.message = "";
		this.cachedSize = -1;
	}
}
