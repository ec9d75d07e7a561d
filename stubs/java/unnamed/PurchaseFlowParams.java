// Stand-in for the Play billing library's purchase flow parameters.
package unnamed;

import java.util.ArrayList;

public final class PurchaseFlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String obfuscatedProfileId;
    public ReplacementParams updateParams;
    public ArrayList skuDetailsList;
    public ProductListBase productDetailsList;
}
