/*
 * Holds seventeen optional message fields, numbered 1 to 17, each counted only while its has-flag
 * is true. mergeFrom reads each length-delimited field into a new object and raises its flag.
 * computeSerializedSize and writeTo visit the flagged fields in the same ascending order, so the
 * size computed matches the bytes written. getCachedSize reuses the size from the last computation
 * instead of walking the fields again.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ServiceRequest2; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ServiceRequest2 extends ProtoMessage2 {
    /**
     * Field 1. A non-null value with a false flag is neither sized nor written, and the same holds
     * for every field here.
     */
    public GoodsFilterMessage goodsFilter;
    public boolean hasGoodsFilter;
    public VariantMessage3 placeRequest;
    public boolean hasPlaceRequest;
    /**
     * Fields 3, 4 and 5 share the PlayerRequestParams type and differ only by field number, so the
     * number written decides which of the three the receiver fills.
     */
    public PlayerRequestParams ratingRequest;
    public boolean hasRatingRequest;
    public PlayerRequestParams reliabilityRequest;
    public boolean hasReliabilityRequest;
    public PlayerRequestParams requestParams;
    public boolean hasRequestParams;
    /**
     * subscribe (6) and unsubscribe (8) share ListMessage in the same way; only the field number
     * tells them apart.
     */
    public ListMessage subscribe;
    public boolean hasSubscribe;
    public ProtoMessage5 topListRequest;
    public boolean hasTopListRequest;
    public ListMessage unsubscribe;
    public boolean hasUnsubscribe;
    public StatisticsRequestMessage statisticsRequest;
    public boolean hasStatisticsRequest;
    // answers of the service, one field each, so that a request finds its answer in the container
    public RatingResponse ratingResponse;
    public boolean hasRatingResponse;
    public TimestampedMessage3 statisticsResponse;
    public boolean hasStatisticsResponse;
    public SeatListMessage achievementsResponse;
    public boolean hasAchievementsResponse;
    public TopListResponse topListResponse;
    public boolean hasTopListResponse;
    public UserAwardsResponse awardsResponse;
    public boolean hasAwardsResponse;
    public UserPlaceResponse placeResponse;
    public boolean hasPlaceResponse;
    /**
     * Field 16: its tag, 130, is above 127, so its key takes two varint bytes on the wire, as does
     * the key of field 17.
     */
    public StateUpdateMessage reliabilityResponse;
    public boolean hasReliabilityResponse;
    /** Pushed by the server: an achievement the user has just completed. */
    public AchievementInfo achievementReceived;
    public boolean hasAchievementReceived;
    /**
     * -1 marks a size not yet computed. Only computeSerializedSize replaces it, so rerun that
     * after flags or fields change.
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
        // Adds the encoded size of each flagged field in field-number order. For example, with
        // only hasRatingRequest set, the result is computeMessageSize(3, ratingRequest). With no
        // flag set it is 0, an empty message.
        int size = 0;
        if (hasGoodsFilter) {
            size += ProtoWriter.computeMessageSize(1, goodsFilter);
        }
        if (hasPlaceRequest) {
            size += ProtoWriter.computeMessageSize(2, placeRequest);
        }
        if (hasRatingRequest) {
            size += ProtoWriter.computeMessageSize(3, ratingRequest);
        }
        if (hasReliabilityRequest) {
            size += ProtoWriter.computeMessageSize(4, reliabilityRequest);
        }
        if (hasRequestParams) {
            size += ProtoWriter.computeMessageSize(5, requestParams);
        }
        if (hasSubscribe) {
            size += ProtoWriter.computeMessageSize(6, subscribe);
        }
        if (hasTopListRequest) {
            size += ProtoWriter.computeMessageSize(7, topListRequest);
        }
        if (hasUnsubscribe) {
            size += ProtoWriter.computeMessageSize(8, unsubscribe);
        }
        if (hasStatisticsRequest) {
            size += ProtoWriter.computeMessageSize(9, statisticsRequest);
        }
        // Fields 10 to 16 are sized exactly like fields 1 to 9. A new field needs the same number
        // in this method, in mergeFrom and in writeTo.
        if (hasRatingResponse) {
            size += ProtoWriter.computeMessageSize(10, ratingResponse);
        }
        if (hasStatisticsResponse) {
            size += ProtoWriter.computeMessageSize(11, statisticsResponse);
        }
        if (hasAchievementsResponse) {
            size += ProtoWriter.computeMessageSize(12, achievementsResponse);
        }
        if (hasTopListResponse) {
            size += ProtoWriter.computeMessageSize(13, topListResponse);
        }
        if (hasAwardsResponse) {
            size += ProtoWriter.computeMessageSize(14, awardsResponse);
        }
        if (hasPlaceResponse) {
            size += ProtoWriter.computeMessageSize(15, placeResponse);
        }
        if (hasReliabilityResponse) {
            size += ProtoWriter.computeMessageSize(16, reliabilityResponse);
        }
        // Field 17 is sized last, matching where writeTo writes it.
        if (hasAchievementReceived) {
            size += ProtoWriter.computeMessageSize(17, achievementReceived);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Reads tag by tag until readTag returns 0, the end of input. Each known tag is the field
        // number times 8 plus 2, the length-delimited wire type; for example, 42 = 5 times 8 plus
        // 2 for requestParams.
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    // Each case reads into a new object before storing it and raising the flag. So
                    // a field repeated on the wire replaces the earlier value rather than merging,
                    // and a read that throws leaves the old field and flag as they were.
                    GoodsFilterMessage value = new GoodsFilterMessage();
                    input.readMessage(value);
                    goodsFilter = value;
                    hasGoodsFilter = true;
                    break;
                }
                case 18: {
                    VariantMessage3 value = new VariantMessage3();
                    input.readMessage(value);
                    placeRequest = value;
                    hasPlaceRequest = true;
                    break;
                }
                // Tags 26, 34 and 42 all build a PlayerRequestParams. Only the tag decides whether
                // it lands in ratingRequest, reliabilityRequest or requestParams.
                case 26: {
                    PlayerRequestParams value = new PlayerRequestParams();
                    input.readMessage(value);
                    ratingRequest = value;
                    hasRatingRequest = true;
                    break;
                }
                case 34: {
                    PlayerRequestParams value = new PlayerRequestParams();
                    input.readMessage(value);
                    reliabilityRequest = value;
                    hasReliabilityRequest = true;
                    break;
                }
                case 42: {
                    PlayerRequestParams value = new PlayerRequestParams();
                    input.readMessage(value);
                    requestParams = value;
                    hasRequestParams = true;
                    break;
                }
                case 50: {
                    ListMessage value = new ListMessage();
                    input.readMessage(value);
                    subscribe = value;
                    hasSubscribe = true;
                    break;
                }
                case 58: {
                    ProtoMessage5 value = new ProtoMessage5();
                    input.readMessage(value);
                    topListRequest = value;
                    hasTopListRequest = true;
                    break;
                }
                case 66: {
                    ListMessage value = new ListMessage();
                    input.readMessage(value);
                    unsubscribe = value;
                    hasUnsubscribe = true;
                    break;
                }
                case 74: {
                    StatisticsRequestMessage value = new StatisticsRequestMessage(2);
                    input.readMessage(value);
                    statisticsRequest = value;
                    hasStatisticsRequest = true;
                    break;
                }
                case 82: {
                    RatingResponse value = new RatingResponse();
                    input.readMessage(value);
                    ratingResponse = value;
                    hasRatingResponse = true;
                    break;
                }
                case 90: {
                    TimestampedMessage3 value = new TimestampedMessage3();
                    input.readMessage(value);
                    statisticsResponse = value;
                    hasStatisticsResponse = true;
                    break;
                }
                case 98: {
                    SeatListMessage value = new SeatListMessage();
                    input.readMessage(value);
                    achievementsResponse = value;
                    hasAchievementsResponse = true;
                    break;
                }
                case 106: {
                    TopListResponse value = new TopListResponse();
                    input.readMessage(value);
                    topListResponse = value;
                    hasTopListResponse = true;
                    break;
                }
                case 114: {
                    UserAwardsResponse value = new UserAwardsResponse();
                    input.readMessage(value);
                    awardsResponse = value;
                    hasAwardsResponse = true;
                    break;
                }
                case 122: {
                    UserPlaceResponse value = new UserPlaceResponse();
                    input.readMessage(value);
                    placeResponse = value;
                    hasPlaceResponse = true;
                    break;
                }
                // 130 = 16 times 8 plus 2. readTag yields the decoded number, so the two key bytes
                // need no special handling here.
                case 130: {
                    StateUpdateMessage value = new StateUpdateMessage();
                    input.readMessage(value);
                    reliabilityResponse = value;
                    hasReliabilityResponse = true;
                    break;
                }
                // 138 = 17 times 8 plus 2, read into its own field like any other.
                case 138: {
                    AchievementInfo value = new AchievementInfo();
                    input.readMessage(value);
                    achievementReceived = value;
                    hasAchievementReceived = true;
                    break;
                }
                // Tags of other fields are skipped and not stored, so merging and writing back
                // loses them. A false skip ends the merge and returns what was read so far.
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Writes in the same ascending order as computeSerializedSize, so the count computed there
        // matches what is written here.
        if (hasGoodsFilter) {
            output.writeMessage(1, goodsFilter);
        }
        if (hasPlaceRequest) {
            output.writeMessage(2, placeRequest);
        }
        if (hasRatingRequest) {
            output.writeMessage(3, ratingRequest);
        }
        if (hasReliabilityRequest) {
            output.writeMessage(4, reliabilityRequest);
        }
        if (hasRequestParams) {
            output.writeMessage(5, requestParams);
        }
        if (hasSubscribe) {
            output.writeMessage(6, subscribe);
        }
        if (hasTopListRequest) {
            output.writeMessage(7, topListRequest);
        }
        if (hasUnsubscribe) {
            output.writeMessage(8, unsubscribe);
        }
        if (hasStatisticsRequest) {
            output.writeMessage(9, statisticsRequest);
        }
        // Fields 10 to 16 follow fields 1 to 9 in the same message, so one container can carry
        // both kinds at once when both flags are set.
        if (hasRatingResponse) {
            output.writeMessage(10, ratingResponse);
        }
        if (hasStatisticsResponse) {
            output.writeMessage(11, statisticsResponse);
        }
        if (hasAchievementsResponse) {
            output.writeMessage(12, achievementsResponse);
        }
        if (hasTopListResponse) {
            output.writeMessage(13, topListResponse);
        }
        if (hasAwardsResponse) {
            output.writeMessage(14, awardsResponse);
        }
        if (hasPlaceResponse) {
            output.writeMessage(15, placeResponse);
        }
        if (hasReliabilityResponse) {
            output.writeMessage(16, reliabilityResponse);
        }
        // Field 17 closes the output. Unset fields write nothing, so a message with every flag
        // false writes zero bytes.
        if (hasAchievementReceived) {
            output.writeMessage(17, achievementReceived);
        }
    }
}
