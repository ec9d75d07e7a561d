/*
 * Runs one VK SDK response parse function, chosen by an id fixed at construction, on the given
 * response. Ids 0 to 28 each select a static function on the notifications, orders, pages or
 * photos service. Id 1 and every id outside that range use the same photos function. Errors
 * reported through handleError are dropped, because that method has no body.
 */
package unnamed;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.notifications.NotificationsService;
import com.vk.sdk.api.orders.OrdersService;
import com.vk.sdk.api.pages.PagesService;
import com.vk.sdk.api.photos.PhotosService;

public final class VkResponseParserDispatcher implements ApiResponseParser, ResponseParser {
    /**
     * Set once in the constructor; it selects the parse function for every call.
     */
    public final int parserId;

    /**
     * Does nothing, so an error passed here is neither rethrown nor recorded.
     */
    @Override
    public void handleError(Provider3 provider32) {
    }

    public VkResponseParserDispatcher(int i) {
        this.parserId = i;
    }

    @Override // com.vk.sdk.api.ApiResponseParser
    public Object parseResponse(RequestBase jSONObject) {
        // Every case returns directly, so none falls into the next. Because the default shares
        // case 1's function, an unknown id still produces a photos parse instead of an error.
        switch (this.parserId) {
            case 0:
                return NotificationsService.a(jSONObject);
            case 1:
            default:
                return PhotosService.R(jSONObject);
            // Id 0 goes to the notifications service, ids 2 to 9 to the orders service, 10 to 17
            // to the pages service, and 18 to 28 to the photos service.
            case 2:
                return OrdersService.d(jSONObject);
            case 3:
                return OrdersService.g(jSONObject);
            case 4:
                return OrdersService.b(jSONObject);
            case 5:
                return OrdersService.c(jSONObject);
            case 6:
                return OrdersService.f(jSONObject);
            case 7:
                return OrdersService.h(jSONObject);
            case 8:
                return OrdersService.a(jSONObject);
            case 9:
                return OrdersService.e(jSONObject);
            case 10:
                return PagesService.h(jSONObject);
            case 11:
                return PagesService.c(jSONObject);
            case 12:
                return PagesService.g(jSONObject);
            case 13:
                return PagesService.d(jSONObject);
            case 14:
                return PagesService.b(jSONObject);
            case 15:
                return PagesService.a(jSONObject);
            case 16:
                return PagesService.f(jSONObject);
            case 17:
                return PagesService.e(jSONObject);
            case 18:
                return PhotosService.k(jSONObject);
            case 19:
                return PhotosService.A(jSONObject);
            case 20:
                return PhotosService.H(jSONObject);
            case 21:
                return PhotosService.N(jSONObject);
            case 22:
                return PhotosService.e(jSONObject);
            case 23:
                return PhotosService.K(jSONObject);
            case 24:
                return PhotosService.S(jSONObject);
            case 25:
                return PhotosService.X(jSONObject);
            case 26:
                return PhotosService.J(jSONObject);
            case 27:
                return PhotosService.Y(jSONObject);
            case 28:
                return PhotosService.L(jSONObject);
        }
    }
}
