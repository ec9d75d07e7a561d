// Stand-in for the Play billing library's shared empty product list.
package unnamed;

public final class ProductLists {
    public static final ProductListBase EMPTY_LIST = ProductList.EMPTY;

    private ProductLists() {
    }
}
