package unnamed;

/**
 * A load of the goods a user owns: the user, the kind of goods (a RecordKind number, 0 for all)
 * and the most goods wanted (0 for no limit). Two loads with the same values are the same load,
 * so callers asking at the same time share one request.
 */
public final class GoodsRequest extends LoadRequest {
    public long userId;
    public int goodsType;
    public int limit;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsRequest)) {
            return false;
        }
        GoodsRequest request = (GoodsRequest) other;
        return userId == request.userId && goodsType == request.goodsType && limit == request.limit;
    }

    @Override
    public final int hashCode() {
        int result = (int) (userId ^ (userId >>> 32));
        result = 31 * result + goodsType;
        return 31 * result + limit;
    }
}
