/*
 * Models a profile record of ten optional fields: six strings, three 64-bit numbers and one bool,
 * each guarded by a has-flag. computeSerializedSize and writeTo visit fields 1 through 10 in
 * ascending order and skip any field whose flag is false, so the cached size matches the written
 * length. mergeFrom sets each value and its flag as its tag arrives, overwriting an earlier value
 * for the same field and skipping tags it does not recognise.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message UserProfileData (the dates are milliseconds, as ProfileInfoLoaderCallbacks shows them); only the fields whose has-flag is set are written, lists element by element.
 */
public final class UserProfileData extends ProtoMessage2 {
    /**
     * String fields start non-null, and only the paired has-flag decides whether one is sized and
     * written.
     */
    public String about = "";
    public boolean hasAbout;
    public String displayName = "";
    public boolean hasDisplayName;
    /**
     * Held as a long and encoded as int64 field 3, so the full 64-bit value survives a round trip.
     */
    public long lastLoginTime;
    public boolean hasLastLoginTime;
    public String locality = "";
    public boolean hasLocality;
    /**
     * The value and its flag are separate: a false localityChanged with hasLocalityChanged set is
     * still written as field 5.
     */
    public boolean localityChanged;
    public boolean hasLocalityChanged;
    public String nickname = "";
    public boolean hasNickname;
    public long registrationDate;
    public boolean hasRegistrationDate;
    public String slogan = "";
    public boolean hasSlogan;
    public String status = "";
    public boolean hasStatus;
    /**
     * userId is field 10; its tag, 80 ((10 << 3) | 0), still fits in one varint byte because it is
     * below 128.
     */
    public long userId;
    public boolean hasUserId;
    /**
     * Stays -1 until computeSerializedSize first runs; after that, getCachedSize returns the
     * stored value without recounting.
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
        if (hasAbout) {
            size += ProtoWriter.computeStringSize(1, about);
        }
        if (hasDisplayName) {
            size += ProtoWriter.computeStringSize(2, displayName);
        }
        if (hasLastLoginTime) {
            size += ProtoWriter.computeInt64Size(3, lastLoginTime);
        }
        if (hasLocality) {
            size += ProtoWriter.computeStringSize(4, locality);
        }
        // As with any bool, the size depends only on the field number, so the value is not passed.
        if (hasLocalityChanged) {
            size += ProtoWriter.computeBoolSize(5);
        }
        if (hasNickname) {
            size += ProtoWriter.computeStringSize(6, nickname);
        }
        if (hasRegistrationDate) {
            size += ProtoWriter.computeInt64Size(7, registrationDate);
        }
        if (hasSlogan) {
            size += ProtoWriter.computeStringSize(8, slogan);
        }
        if (hasStatus) {
            size += ProtoWriter.computeStringSize(9, status);
        }
        if (hasUserId) {
            size += ProtoWriter.computeInt64Size(10, userId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Strings arrive with wire type 2 (tags 10, 18, 34, 50, 66 and 74 for fields 1, 2, 4,
            // 6, 8 and 9), and the numbers and the bool arrive as varints (tags 24, 40, 56 and 80
            // for fields 3, 5, 7 and 10). A tag of 0 means the input has ended.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    about = input.readString();
                    hasAbout = true;
                    break;
                }
                case 18: {
                    displayName = input.readString();
                    hasDisplayName = true;
                    break;
                }
                case 24: {
                    lastLoginTime = input.readInt64();
                    hasLastLoginTime = true;
                    break;
                }
                case 34: {
                    locality = input.readString();
                    hasLocality = true;
                    break;
                }
                // readBool decodes field 5, and the flag is set even when the decoded value is
                // false.
                case 40: {
                    localityChanged = input.readBool();
                    hasLocalityChanged = true;
                    break;
                }
                case 50: {
                    nickname = input.readString();
                    hasNickname = true;
                    break;
                }
                case 56: {
                    registrationDate = input.readInt64();
                    hasRegistrationDate = true;
                    break;
                }
                case 66: {
                    slogan = input.readString();
                    hasSlogan = true;
                    break;
                }
                case 74: {
                    status = input.readString();
                    hasStatus = true;
                    break;
                }
                // A second field-10 entry in the input overwrites userId; only the last value read
                // is kept.
                case 80: {
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                }
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Each write is guarded by the same flag as the matching size term in computeSerializedSize,
     * so the two methods agree on which fields exist.
     */
    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasAbout) {
            output.writeString(1, about);
        }
        if (hasDisplayName) {
            output.writeString(2, displayName);
        }
        if (hasLastLoginTime) {
            output.writeInt64(3, lastLoginTime);
        }
        if (hasLocality) {
            output.writeString(4, locality);
        }
        if (hasLocalityChanged) {
            output.writeBool(5, localityChanged);
        }
        if (hasNickname) {
            output.writeString(6, nickname);
        }
        if (hasRegistrationDate) {
            output.writeInt64(7, registrationDate);
        }
        if (hasSlogan) {
            output.writeString(8, slogan);
        }
        if (hasStatus) {
            output.writeString(9, status);
        }
        if (hasUserId) {
            output.writeInt64(10, userId);
        }
    }
}
