/*
 * Protobuf-micro message with six optional fields: an enum code (field 1), three int32 values
 * (fields 2 to 4) and two strings (fields 5 and 6). Each field has a has-flag that decides whether
 * computeSerializedSize counts it and writeTo writes it, in field-number order. mergeFrom fills
 * fields and flags from a reader until tag 0. getCachedSize computes the size on first use, while
 * cachedSize is still -1.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ClientStatus extends ProtoMessage2 {
	public int code;
    public boolean hasCode;
    public int revision = 0;
    public boolean hasRevision;
    public int retries = 0;
    public boolean hasRetries;
    public int timeout = 0;
    public boolean hasTimeout;
    public String url = "";
    public boolean hasUrl;
    public String userAgent = "";
    public boolean hasUserAgent;
    public int cachedSize = -1;

	@Override
	public int getCachedSize() {
		if (this.cachedSize < 0) {
			computeSerializedSize();
		}
		return this.cachedSize;
	}

	@Override
	public int computeSerializedSize() {
		int size = ((((this.hasCode ? ProtoWriter.computeEnumSize(1, code) : 0) + (this.hasRevision ? ProtoWriter.computeInt32Size(2, revision) : 0)) + (this.hasRetries ? ProtoWriter.computeInt32Size(3, retries) : 0)) + (this.hasTimeout ? ProtoWriter.computeInt32Size(4, timeout) : 0)) + (this.hasUrl ? ProtoWriter.computeStringSize(5, url) : 0) + (this.hasUserAgent ? ProtoWriter.computeStringSize(6, userAgent) : 0);
		this.cachedSize = size;
		return size;
	}

	@Override
	public ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException,
			UnsupportedEncodingException {
		while (true) {
			int tag = input.readTag();
			if (tag == 0) {
				return this;
			}
			if (tag == 8) {
				int value = input.readInt32();
				// Only codes 1 through 6 are accepted; any other value, such as 7, is read and
				// dropped, leaving code and hasCode as they were.
				switch (value) {
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
					this.code = value;
					this.hasCode = true;
					break;
				}
			} else if (tag == 16) {
				this.revision = input.readInt32();
				this.hasRevision = true;
			} else if (tag == 24) {
				this.retries = input.readInt32();
				this.hasRetries = true;
			} else if (tag == 32) {
				this.timeout = input.readInt32();
				this.hasTimeout = true;
			} else if (tag == 42) {
				this.url = input.readString();
				this.hasUrl = true;
			} else if (tag == 50) {
				userAgent = input.readString();
                hasUserAgent = true;
            } else if (!input.skipField(tag)) {
				return this;
			}
		}
	}

	@Override
	public void writeTo(ProtoWriter output)  {
		// Fields are written in ascending field-number order, matching the sizes summed in
		// computeSerializedSize.
		if (this.hasCode) {
			output.writeEnum(1, this.code);
		}
		if (this.hasRevision) {
			output.writeInt32(2, this.revision);
		}
		if (this.hasRetries) {
			output.writeInt32(3, this.retries);
		}
		if (this.hasTimeout) {
			output.writeInt32(4, this.timeout);
		}
		if (this.hasUrl) {
			output.writeString(5, this.url);
		}
		if (this.hasUserAgent) {
			output.writeString(6, this.userAgent);
		}
	}
}
