/*
 * Micro-protobuf message with seven optional fields, each paired with a has flag that decides
 * whether writeTo and computeSerializedSize include it. Fields are written in number order 1 to 6,
 * then 11. mergeFrom reads tags until the end marker, filling fields and setting their flags.
 * cachedSize holds the last computed size, with -1 meaning not yet computed.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

public final class ProtoSettingsMessage extends ProtoMessage2 {
	public boolean hasMode;
	public int mode;
	public boolean hasLevel;
	public int level;
	public boolean hasName;
	public String name;
	public boolean hasHost;
	public String host;
	public boolean hasPath;
	public String path;
	public boolean hasLabel;
	public String label;
	public boolean hasPriority;
	public int priority;
	public int cachedSize = -1;

	@Override
	public final int getCachedSize() {
		// Computes the size on first use only; later calls return the stored value until
		// computeSerializedSize runs again.
		if (this.cachedSize < 0) {
			computeSerializedSize();
		}
		return this.cachedSize;
	}

	@Override
	public final int computeSerializedSize() {
		int k = 0;
		if (this.hasMode) {
			k = 0 + ProtoWriter.computeInt32Size(1, this.mode);
		}
		if (this.hasLevel) {
			k += ProtoWriter.computeInt32Size(2, this.level);
		}
		if (this.hasName) {
			k += ProtoWriter.computeStringSize(3, this.name);
		}
		if (this.hasHost) {
			k += ProtoWriter.computeStringSize(4, this.host);
		}
		if (this.hasPath) {
			k += ProtoWriter.computeStringSize(5, this.path);
		}
		if (this.hasLabel) {
			k += ProtoWriter.computeStringSize(6, this.label);
		}
		if (this.hasPriority) {
			k += ProtoWriter.computeInt32Size(11, this.priority);
		}
		this.cachedSize = k;
		return k;
	}

	@Override
	public final ProtoMessage2 mergeFrom(ProtoReader reader) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
		while (true) {
			int k = reader.readTag();
			// Each tag is the field number times 8 plus the wire type. Tags 8, 16 and 88 are
			// varints for fields 1, 2 and 11; tags 26, 34, 42 and 50 are length-delimited strings
			// for fields 3 to 6; 0 ends the input.
			switch (k) {
				case 0:
					return this;
				case 8:
					int decoded = reader.readInt32();
					// A zero mode is discarded, leaving hasMode and mode as they were.
					if (decoded != 0) {
						this.hasMode = true;
						this.mode = decoded;
					}
					break;
				case 16:
					// Only 1 to 4 are accepted for level; any other number is read and dropped,
					// leaving the previous level and flag untouched.
					switch (reader.readInt32()) {
						case 1:
							this.hasLevel = true;
							this.level = 1;
							break;
						case 2:
							this.hasLevel = true;
							this.level = 2;
							break;
						case 3:
							this.hasLevel = true;
							this.level = 3;
							break;
						case 4:
							this.hasLevel = true;
							this.level = 4;
							break;
					}
					break;
				case 26:
					this.name = reader.readString();
					this.hasName = true;
					break;
				case 34:
					this.host = reader.readString();
					this.hasHost = true;
					break;
				case 42:
					this.path = reader.readString();
					this.hasPath = true;
					break;
				case 50:
					this.label = reader.readString();
					this.hasLabel = true;
					break;
				case 88:
					// Priority follows the same 1 to 4 rule as level.
					switch (reader.readInt32()) {
						case 1:
							this.hasPriority = true;
							this.priority = 1;
							break;
						case 2:
							this.hasPriority = true;
							this.priority = 2;
							break;
						case 3:
							this.hasPriority = true;
							this.priority = 3;
							break;
						case 4:
							this.hasPriority = true;
							this.priority = 4;
							break;
					}
					break;
				default:
					// Unknown fields are skipped; a false from skipField stops parsing and returns
					// what was read so far.
					if (!reader.skipField(k)) {
						return this;
					}
			}
		}
	}

	@Override
	public final void writeTo(ProtoWriter protoWriter) {
		if (this.hasMode) {
			protoWriter.writeInt32(1, this.mode);
		}
		if (this.hasLevel) {
			protoWriter.writeInt32(2, this.level);
		}
		if (this.hasName) {
			protoWriter.writeString(3, this.name);
		}
		if (this.hasHost) {
			protoWriter.writeString(4, this.host);
		}
		if (this.hasPath) {
			protoWriter.writeString(5, this.path);
		}
		if (this.hasLabel) {
			protoWriter.writeString(6, this.label);
		}
		if (this.hasPriority) {
			protoWriter.writeInt32(11, this.priority);
		}
	}
}
