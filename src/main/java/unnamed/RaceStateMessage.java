/*
 * Protobuf-lite style message with scalar, string and repeated fields and presence bits in
 * bitField0. One default instance is created and registered with Config when the class loads.
 * newBuilder and dynamicMethod derive builders, new instances and the schema from that default
 * instance. setItem copies the items list into a mutable one before changing it in place.
 */
package unnamed;

import java.util.List;

public final class RaceStateMessage extends Config {
    private static final RaceStateMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 marks title as set and bit 2 marks priority, as read by hasTitle and hasPriority.
     */
    private int bitField0;
    private long timestamp_;
    private int priority_;
    private boolean enabled_;
    private String title_ = "";
    /**
     * Repeated fields start as the shared empty list, which must not be changed in place.
     */
    private ProtobufList primaryItems_ = EmptyProtobufList.EMPTY;
    private ProtobufList items_ = EmptyProtobufList.EMPTY;
    private ProtobufList secondaryItems_ = EmptyProtobufList.EMPTY;
    private String label_ = "";
    private ProtobufList tertiaryItems_ = EmptyProtobufList.EMPTY;
    private ProtobufList quaternaryItems_ = EmptyProtobufList.EMPTY;
    private String description_ = "";
    private String notes_ = "";
    private String tag_ = "";
    private String alias_ = "";

    static {
        RaceStateMessage defaultInstance = new RaceStateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering here lets Config look up the default instance by class.
        Config.registerDefaultInstance(RaceStateMessage.class, defaultInstance);
    }

    /**
     * Copy-on-write: a list that is not mutable is replaced by a mutable copy first, so the shared
     * or default list is never altered.
     */
    public static void setItem(RaceStateMessage raceStateMessage, int index, ItemEntry item) {
        ProtobufList items = raceStateMessage.items_;
        if (!((MutableListBase) items).mutable) {
            raceStateMessage.items_ = Config.mutableCopyOf(items);
        }
        raceStateMessage.items_.set(index, item);
    }

    /**
     * Resets the field to the shared empty list instead of clearing a list that may be shared.
     */
    public static void clearSecondaryItems(RaceStateMessage raceStateMessage) {
        raceStateMessage.secondaryItems_ = EmptyProtobufList.EMPTY;
    }

    public static RaceStateMessageBuilder newBuilder() {
        return (RaceStateMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RaceStateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ProtobufList getSecondaryItems() {
        return this.secondaryItems_;
    }

    public final ProtobufList getQuaternaryItems() {
        return this.quaternaryItems_;
    }

    public final ProtobufList getTertiaryItems() {
        return this.tertiaryItems_;
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public final List getPrimaryItems() {
        return this.primaryItems_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasPriority() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i is shifted down by one. i=1 gives the byte 1, i=3 the schema, i=4 a new instance, i=5
        // a builder and i=6 the default instance. Any other value, i=2 included, gives null.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            // The descriptor array is passed with the default instance and the schema string to
            // SchemaInfo.
            Object[] objects = {"", "", "", "", "", AppInfoMessage.class, "", ItemEntry.class, "", SecondaryItemEntry.class, "",
                    "", "", TertiaryItemEntry.class, "", QuaternaryItemEntry.class, "", "", "", ""};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (method == 3) {
            return new RaceStateMessage();
        }
        if (method != 4) {
            if (method != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new RaceStateMessageBuilder(DEFAULT_INSTANCE);
    }

    public final int getTertiaryItemCount() {
        return this.tertiaryItems_.size();
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final ItemEntry getItem(int i) {
        return (ItemEntry) this.items_.get(i);
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final String getNotes() {
        return this.notes_;
    }

    public final String getDescription() {
        return this.description_;
    }
}
