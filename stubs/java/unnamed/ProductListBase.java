// Stand-in for the immutable list base the Play billing library keeps product details in.
package unnamed;

import java.util.AbstractList;

public abstract class ProductListBase extends AbstractList {
}
