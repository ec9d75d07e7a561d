package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Publishes the goods purchase the store screen shows (MultiTaskRunnable kinds 24 and 25 set it
 * from the goods service), and whether the purchases are still loading.
 */
public final class GoodsPurchaseObserver {
    public final MutableLiveData<GoodsPurchase> purchaseData = new MutableLiveData<>();
    public boolean loading = true;
}
