package unnamed;

/**
 * Values of the MedalType protobuf enum; number is the value on the wire.
 */
public enum MedalType {
    GOLD_MEDAL(1),
    SILVER_MEDAL(2),
    BRONZE_MEDAL(3),
    GOLD_CUP(4),
    SILVER_CUP(5),
    BRONZE_CUP(6);

    /** The number on the wire. */
    public final int number;

    MedalType(int number) {
        this.number = number;
    }
}
