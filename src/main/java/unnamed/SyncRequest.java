/*
 * Protocol buffer message with optional scalar fields, each paired with a has-flag, and repeated
 * fields kept in lists. computeSerializedSize, writeTo and mergeFrom all cover field numbers 1 to
 * 26 except 15, in the same order. Fields 10 and 17 hold CardProto messages, 11 ExtraRecord
 * messages, 14 and 16 unpacked int32 and int64 values, and 22 a nested SocialIdsRequest. The size
 * routine stores its result in cachedSize, which getCachedSize recomputes only while it is
 * negative. Every list must be non-null before any of these methods runs, since each one iterates
 * the lists or calls isEmpty on them.
 */
package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// This class represents a Sync Request message.
public final class SyncRequest extends ProtoMessage2 {
    /**
     * Field 1. Each has-flag decides whether its value is counted and written, and mergeFrom sets
     * it whenever the field is read.
     */
    public int id;
    public boolean hasId;
    public int sequence;
    public boolean hasSequence;
    /**
     * Fields 3 to 6, int64 values encoded as varints.
     */
    public long timeA;
    public boolean hasTimeA;
    public long timeB;
    public boolean hasTimeB;
    public long timeC;
    public boolean hasTimeC;
    public long timeD;
    public boolean hasTimeD;
    public int count;
    public boolean hasCount;
    public int size;
    public boolean hasSize;
    public int flags;
    public boolean hasFlags;
    /**
     * Field 10. mergeFrom replaces an empty list with a new ArrayList before its first add, so an
     * immutable empty list works as the initial value.
     */
    public List records;
    public List extraRecords;
    public long startTime;
    public boolean hasStartTime;
    public long endTime;
    public boolean hasEndTime;
    /**
     * Field 14, written as one tagged entry per value.
     */
    public List int32Values;
    /**
     * Field 16, one tagged entry per value, each with a two-byte tag.
     */
    public List int64Values;
    /**
     * Field 17, whose entries are CardProto messages written as nested messages.
     */
    public List fixed64Values;
    /**
     * Field 18. Field numbers from 16 up need two-byte tags, since 18 * 8 = 144 exceeds the
     * one-byte limit of 127.
     */
    public long sessionId;
    public boolean hasSessionId;
    public int retryCount;
    public boolean hasRetryCount;
    public int batchSize;
    public boolean hasBatchSize;
    public int priority;
    public boolean hasPriority;
    /**
     * Field 22; a second occurrence while reading replaces it rather than merging into it.
     */
    public SocialIdsRequest payload;
    public boolean hasPayload;
    public int timeout;
    public boolean hasTimeout;
    public int maxAttempts;
    public boolean hasMaxAttempts;
    /**
     * Field 25, tag 200 = 25 * 8 with varint wire type.
     */
    public boolean debug;
    public boolean hasDebug;
    public int level;
    public boolean hasLevel;
    /**
     * Any negative value means the size has not been computed yet.
     */
    public int cachedSize;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            // That call also stores the result in cachedSize, so the read below returns it.
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        // Adds the tag and value size of each present field in the same order writeTo uses.
        int size = 0;
        if (hasId) {
            size += ProtoWriter.computeInt32Size(1, this.id);
        }
        if (hasSequence) {
            size += ProtoWriter.computeInt32Size(2, this.sequence);
        }
        if (hasTimeA) {
            size += ProtoWriter.computeInt64Size(3, this.timeA);
        }
        if (hasTimeB) {
            size += ProtoWriter.computeInt64Size(4, this.timeB);
        }
        if (hasTimeC) {
            size += ProtoWriter.computeInt64Size(5, this.timeC);
        }
        if (hasTimeD) {
            size += ProtoWriter.computeInt64Size(6, this.timeD);
        }
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(7, this.count);
        }
        if (hasSize) {
            size += ProtoWriter.computeInt32Size(8, this.size);
        }
        if (hasFlags) {
            size += ProtoWriter.computeInt32Size(9, this.flags);
        }
        // Each message entry adds its tag, a length prefix and the nested message's size.
        for (CardProto record : (List<CardProto>)this.records) {
            size += ProtoWriter.computeMessageSize(10, record);
        }
        for (ExtraRecord extraRecord : (List<ExtraRecord>)this.extraRecords) {
            size += ProtoWriter.computeMessageSize(11, extraRecord);
        }
        if (hasStartTime) {
            size += ProtoWriter.computeInt64Size(12, this.startTime);
        }
        if (hasEndTime) {
            size += ProtoWriter.computeInt64Size(13, this.endTime);
        }
        // Values are unpacked, so each costs its own varint plus a tag. For example, int32 values
        // 1, 2 and 300 take 1 + 1 + 2 = 4 data bytes plus 3 tag bytes.
        int dataSize = 0;

        for (Integer int32Value : (List<Integer>)this.int32Values) {
            dataSize += ProtoWriter.computeInt32SizeNoTag(int32Value);
        }

        size += dataSize;
        // one tag byte per packed-less int32 entry
        size += this.int32Values.size();
        dataSize = 0;

        for (Long int64Value : (List<Long>)this.int64Values) {
            dataSize += ProtoWriter.computeInt64SizeNoTag(int64Value);
        }

        size += dataSize;
        // field 16 needs a two-byte tag per entry
        size += 2 * this.int64Values.size();
        for (CardProto fixed64Value : (List<CardProto>)this.fixed64Values) {
            size += ProtoWriter.computeMessageSize(17, fixed64Value);
        }

        if (hasSessionId) {
            size += ProtoWriter.computeInt64Size(18, this.sessionId);
        }
        if (hasRetryCount) {
            size += ProtoWriter.computeInt32Size(19, this.retryCount);
        }
        if (hasBatchSize) {
            size += ProtoWriter.computeInt32Size(20, this.batchSize);
        }
        if (hasPriority) {
            size += ProtoWriter.computeInt32Size(21, this.priority);
        }
        if (hasPayload) {
            size += ProtoWriter.computeMessageSize(22, this.payload);
        }
        if (hasTimeout) {
            size += ProtoWriter.computeInt32Size(23, this.timeout);
        }
        if (hasMaxAttempts) {
            size += ProtoWriter.computeInt32Size(24, this.maxAttempts);
        }
        if (hasDebug) {
            // Only the field number is passed, as a bool value always encodes as one byte.
            size += ProtoWriter.computeBoolSize(25);
        }
        if (hasLevel) {
            size += ProtoWriter.computeInt32Size(26, this.level);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        int tag;
        // A tag of 0 ends the loop; a field seen again overwrites a scalar or appends to a list.
        while((tag = input.readTag()) != 0) {
            int intValue;
            long longValue;
            SocialIdsRequest socialIds;
            ExtraRecord extraRecord;
            CardProto record;
            // Each case is a full tag, field number times 8 plus wire type. For example, 8 is
            // field 1 as a varint and 82 = 10 * 8 + 2 is field 10 length-delimited.
            switch(tag) {
                case 8:
                    intValue = input.readInt32();
                    this.hasId = true;
                    this.id = intValue;
                    break;
                case 16:
                    intValue = input.readInt32();
                    this.hasSequence = true;
                    this.sequence = intValue;
                    break;
                case 24:
                    longValue = input.readInt64();
                    this.hasTimeA = true;
                    this.timeA = longValue;
                    break;
                case 32:
                    longValue = input.readInt64();
                    this.hasTimeB = true;
                    this.timeB = longValue;
                    break;
                case 40:
                    longValue = input.readInt64();
                    this.hasTimeC = true;
                    this.timeC = longValue;
                    break;
                case 48:
                    longValue = input.readInt64();
                    this.hasTimeD = true;
                    this.timeD = longValue;
                    break;
                case 56:
                    intValue = input.readInt32();
                    this.hasCount = true;
                    this.count = intValue;
                    break;
                case 64:
                    intValue = input.readInt32();
                    this.hasSize = true;
                    this.size = intValue;
                    break;
                case 72:
                    intValue = input.readInt32();
                    this.hasFlags = true;
                    this.flags = intValue;
                    break;
                case 82:
                    record = new CardProto();
                    input.readMessage(record);
                    List<CardProto> cardProtoList = this.records;
                    // An empty list is swapped for a new ArrayList before adding; a non-empty list
                    // is appended to as is.
                    if (cardProtoList.isEmpty()) {
                        this.records = new ArrayList();
                    }

                    this.records.add(record);
                    break;
                case 90:
                    extraRecord = new ExtraRecord();
                    // The nested message starts with no value, empty lists and cachedSize -1
                    // before it is filled from the input.
                    extraRecord.hasValue = false;
                    extraRecord.items = Collections.emptyList();
                    extraRecord.entries = Collections.emptyList();
                    extraRecord.cachedSize = -1;
                    input.readMessage(extraRecord);
                    if (this.extraRecords.isEmpty()) {
                        this.extraRecords = new ArrayList();
                    }

                    this.extraRecords.add(extraRecord);
                    break;
                case 96:
                    longValue = input.readInt64();
                    this.hasStartTime = true;
                    this.startTime = longValue;
                    break;
                case 104:
                    longValue = input.readInt64();
                    this.hasEndTime = true;
                    this.endTime = longValue;
                    break;
                // Only the unpacked form of field 14 is matched here; tag 114 falls to the default
                // branch.
                case 112:
                    int int32Value = input.readInt32();
                    if (this.int32Values.isEmpty()) {
                        this.int32Values = new ArrayList();
                    }

                    this.int32Values.add(int32Value);
                    break;
                // Tag 128 is field 16 as a varint and takes two varint bytes, matching the
                // two-byte tag the size routine counts.
                case 128:
                    long int64Value = input.readInt64();
                    if (this.int64Values.isEmpty()) {
                        this.int64Values = new ArrayList();
                    }

                    this.int64Values.add(int64Value);
                    break;
                // 138 = 17 * 8 + 2, field 17 length-delimited.
                case 138:
                    record = new CardProto();
                    input.readMessage(record);
                    if (this.fixed64Values.isEmpty()) {
                        this.fixed64Values = new ArrayList();
                    }

                    this.fixed64Values.add(record);
                    break;
                case 144:
                    longValue = input.readInt64();
                    this.hasSessionId = true;
                    this.sessionId = longValue;
                    break;
                case 152:
                    intValue = input.readInt32();
                    this.hasRetryCount = true;
                    this.retryCount = intValue;
                    break;
                case 160:
                    intValue = input.readInt32();
                    this.hasBatchSize = true;
                    this.batchSize = intValue;
                    break;
                case 168:
                    intValue = input.readInt32();
                    this.hasPriority = true;
                    this.priority = intValue;
                    break;
                case 178:
                    // Built with (4, false), then given empty ids and cachedSize -1 before the
                    // payload is read into it.
                    socialIds = new SocialIdsRequest(4, false);
                    socialIds.ids = Collections.emptyList();
                    socialIds.cachedSize = -1;
                    input.readMessage(socialIds);
                    this.hasPayload = true;
                    this.payload = socialIds;
                    break;
                case 184:
                    intValue = input.readInt32();
                    this.hasTimeout = true;
                    this.timeout = intValue;
                    break;
                case 192:
                    intValue = input.readInt32();
                    this.hasMaxAttempts = true;
                    this.maxAttempts = intValue;
                    break;
                case 200:
                    boolean boolValue = input.readBool();
                    this.hasDebug = true;
                    this.debug = boolValue;
                    break;
                case 208:
                    intValue = input.readInt32();
                    this.hasLevel = true;
                    this.level = intValue;
                    break;
                default:
                    // Unknown tags are skipped; a false result from skipField stops parsing and
                    // returns the fields read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }

        return this;
    }

    @Override
    public final void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException {
        // Fields go out in ascending number order, as counted by computeSerializedSize; an
        // OutOfSpaceException from the writer propagates to the caller.
        if (this.hasId) {
            output.writeInt32(1, this.id);
        }

        if (this.hasSequence) {
            output.writeInt32(2, this.sequence);
        }

        if (this.hasTimeA) {
            output.writeInt64(3, this.timeA);
        }

        if (this.hasTimeB) {
            output.writeInt64(4, this.timeB);
        }

        if (this.hasTimeC) {
            output.writeInt64(5, this.timeC);
        }

        if (this.hasTimeD) {
            output.writeInt64(6, this.timeD);
        }

        if (this.hasCount) {
            output.writeInt32(7, this.count);
        }

        if (this.hasSize) {
            output.writeInt32(8, this.size);
        }

        if (this.hasFlags) {
            output.writeInt32(9, this.flags);
        }

        for (CardProto record : (List<CardProto>) this.records) {
            output.writeMessage(10, record);
        }

        for (ExtraRecord extraRecord : (List<ExtraRecord>)this.extraRecords) {
            output.writeMessage(11, extraRecord);
        }

        if (this.hasStartTime) {
            output.writeInt64(12, this.startTime);
        }

        if (this.hasEndTime) {
            output.writeInt64(13, this.endTime);
        }

        // Repeated scalars are written one tag per entry, the unpacked form the size routine
        // counts.
        for (int int32Value : (List<Integer>)this.int32Values) {
            output.writeInt32(14, int32Value);
        }

        for (long int64Value : (List<Long>)this.int64Values) {
            output.writeInt64(16, int64Value);
        }

        for (CardProto fixedValue : (List<CardProto>)this.fixed64Values) {
            output.writeMessage(17, fixedValue);
        }

        if (this.hasSessionId) {
            output.writeInt64(18, this.sessionId);
        }

        if (this.hasRetryCount) {
            output.writeInt32(19, this.retryCount);
        }

        if (this.hasBatchSize) {
            output.writeInt32(20, this.batchSize);
        }

        if (this.hasPriority) {
            output.writeInt32(21, this.priority);
        }

        if (this.hasPayload) {
            output.writeMessage(22, this.payload);
        }

        if (this.hasTimeout) {
            output.writeInt32(23, this.timeout);
        }

        if (this.hasMaxAttempts) {
            output.writeInt32(24, this.maxAttempts);
        }

        if (this.hasDebug) {
            output.writeBool(25, this.debug);
        }

        if (this.hasLevel) {
            output.writeInt32(26, this.level);
        }
    }
}
