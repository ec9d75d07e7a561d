/*
 * Loads a user's purchased goods through the goods store service and hands the list to every
 * listener of the request. requestGoods reuses a cached request with the same type, user and
 * limit, or builds a new one, and starts it. loadInBackground turns the request into a filtered
 * service call, and deliverResult fans the result out.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GoodsListTask extends AsyncLoader {

    public GoodsStoreService service;
    /**
     * Shared lookup key that requestGoods rewrites under its own lock before each cache lookup.
     */
    public GoodsRequest requestTemplate;

    @Override
    public final void deliverResult(LoadRequest request, Object data) {
        List goods = (List) data;
        final Iterator<UserGoodsInfoHandler> i = ((ArrayList<UserGoodsInfoHandler>) request.listeners).iterator();
        while (true) {
            if (!i.hasNext()) {
                return;
            }

            UserGoodsInfoHandler callback = i.next();
            try {
                // A RemoteException from one listener is ignored so the remaining listeners still
                // get the list, which is null when loading failed.
                callback.onGoodsPurchasesList(goods);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public final Object loadInBackground(LoadRequest request) {
        GoodsRequest req = (GoodsRequest) request;
        // A number with no matching kind leaves the filter without a type instead of failing.
        RecordKind goodsType = RecordKind.fromNumber(req.goodsType);
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            GoodsListFilter filter = new GoodsListFilter(1);
            if (goodsType != null) {
                filter.hasType = true;
                filter.type = goodsType;
            }
            // A zero user id or limit counts as unset and is left out of the filter; the limit
            // goes into the filter's count field.
            if (req.userId != 0) {
                filter.hasUserId = true;
                filter.userId = req.userId;
            }
            if (req.limit != 0) {
                filter.hasCount = true;
                filter.count = req.limit;
            }
            ServiceRequest r = new ServiceRequest();
            r.hasRequest = true;
            r.request = filter;

            ServiceResponse res = (ServiceResponse) service.sendRequest(r, ServiceResponse.class);
            // Only status 1 counts as success, e.g. two Goods become a two-element list; any other
            // status, or no response, yields null.
            if (res != null && res.header.status == 1) {
                List<Goods> goods = res.goods;
                List<IGoodsPurchaseInfo> result = new ArrayList<IGoodsPurchaseInfo>(goods.size());
                for (final Goods good : goods) {
                    result.add(new IGoodsPurchaseInfo(good));
                }
                return result;
            } else {
                return null;
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("n22", "Can't request the list of goods of the given user: " + req.userId +
                    " goodsType=" + goodsType + " limit=" + req.limit);
        }
        return null;
    }

    public final void requestGoods(int type, long userId, int limit, UserGoodsInfoHandler callback) {
        GoodsRequest r;
        // The lock stops concurrent callers from mixing fields of the shared template while it
        // serves as the cache key.
        synchronized (requestTemplate) {
            GoodsRequest tpl = requestTemplate;
            tpl.userId = userId;
            tpl.goodsType = type;
            tpl.limit = limit;

            r = (GoodsRequest) getFromCache(tpl);
        }
        if (r == null) {
            r = new GoodsRequest();
            r.userId = userId;
            r.goodsType = type;
            r.limit = limit;
        }
        startRequest(r, callback);
    }
}
