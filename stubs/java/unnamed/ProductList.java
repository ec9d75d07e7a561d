// Stand-in for the Play billing library's immutable list of product details.
package unnamed;

public final class ProductList extends ProductListBase {
    public static final ProductList EMPTY = new ProductList(new Object[0]);

    private final Object[] items;
    public final int size;

    public ProductList(Object[] items) {
        this.items = items.clone();
        this.size = items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
