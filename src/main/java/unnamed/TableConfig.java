/*
 * Holds a table's limit settings: two bounds, three BetLimit factories, a layout, options, a count
 * and two collections, built either from defaults or from a TableConfigSource.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class TableConfig {
    public int minValue;
    public int maxValue;
    public final BetLimit labelFactory;
    public final BetLimit itemsFactory;
    public final BetLimit reversedFactory;
    public final TableOptions options;
    public BetLimit layout;
    public int count;
    public final HashMap externalOverrides;
    public final HashSet positioner;

    /**
     * Both bounds start at Integer.MAX_VALUE, every factory and the layout at BetLimit.UNLIMITED,
     * options at TableOptions.DEFAULT, count at 0, with empty collections.
     */
    public TableConfig() {
        minValue = Integer.MAX_VALUE;
        this.maxValue = Integer.MAX_VALUE;
        LimitSet defaultLimits = Limits.DEFAULT;
        labelFactory = BetLimit.UNLIMITED;
        itemsFactory = labelFactory;
        reversedFactory = itemsFactory;
        options = TableOptions.DEFAULT;
        layout = reversedFactory;
        count = 0;
        externalOverrides = new HashMap<>();
        positioner = new HashSet<>();
    }

    public TableConfig(TableConfigSource copyConfig) {
        this.minValue = copyConfig.minValue;
        this.maxValue = copyConfig.maxValue;
        this.labelFactory = copyConfig.labelFactory;
        this.itemsFactory = copyConfig.itemsFactory;
        this.reversedFactory = copyConfig.reversedFactory;
        this.options = copyConfig.options;
        this.layout = copyConfig.layout;
        this.count = copyConfig.count;
        // The set and map are copied into new collections, so adding or removing entries here
        // leaves the source's unchanged; the entries themselves are shared.
        this.positioner = new HashSet<>(copyConfig.positioner);
        this.externalOverrides = new HashMap<>(copyConfig.externalOverrides);
    }
}
