/*
 * Wraps a LinkedHashMap and returns the map held by the base class as its provided value.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapWrapper extends MapWrapperBase implements ValueProvider {
    public OrderedMapWrapper(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    @Override
    public final Object getValue() {
        return this.map;
    }
}
