/*
 * Parses an API response with one static parser method of the SecureService, StatsService,
 * StatusService, StorageService, StoreService or StoriesService classes, picked by the type code
 * fixed at construction. Codes 0 to 6 map to SecureService, 7 to 9 to StatsService, 10 and 11 to
 * StatusService, 12 to 14 to StorageService, 15 to 19 to StoreService, and 20 onward to
 * StoriesService. The mapping is positional, so reordering or inserting cases changes which parser
 * an existing code selects.
 */
package unnamed;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.secure.SecureService;
import com.vk.sdk.api.stats.StatsService;
import com.vk.sdk.api.status.StatusService;
import com.vk.sdk.api.storage.StorageService;
import com.vk.sdk.api.store.StoreService;
import com.vk.sdk.api.stories.StoriesService;

public final class ServiceResponseParser implements ApiResponseParser {
    /**
     * Set once in the constructor, so every parseResponse call on this instance uses the same
     * parser.
     */
    public final int type;

    public ServiceResponseParser(int i) {
        this.type = i;
    }

    @Override
    public final Object parseResponse(RequestBase response) {
        switch (this.type) {
            // For example, new ServiceResponseParser(13) routes every response to
            // StorageService.a.
            case 0:
                return SecureService.a(response);
            case 1:
                return SecureService.i(response);
            case 2:
                return SecureService.d(response);
            case 3:
                return SecureService.g(response);
            case 4:
                return SecureService.b(response);
            case 5:
                return SecureService.c(response);
            case 6:
                return SecureService.e(response);
            case 7:
                return StatsService.b(response);
            case 8:
                return StatsService.c(response);
            case 9:
                return StatsService.a(response);
            case 10:
                return StatusService.a(response);
            case 11:
                return StatusService.b(response);
            case 12:
                return StorageService.c(response);
            case 13:
                return StorageService.a(response);
            case 14:
                return StorageService.b(response);
            case 15:
                return StoreService.c(response);
            case 16:
                return StoreService.d(response);
            case 17:
                return StoreService.b(response);
            case 18:
                return StoreService.a(response);
            case 19:
                return StoreService.e(response);
            case 20:
                return StoriesService.r(response);
            case 21:
                return StoriesService.b(response);
            case 22:
                return StoriesService.q(response);
            case 23:
                return StoriesService.f(response);
            case 24:
                return StoriesService.s(response);
            case 25:
                return StoriesService.m(response);
            case 26:
                return StoriesService.o(response);
            case 27:
                return StoriesService.l(response);
            case 28:
                return StoriesService.g(response);
            // Any code outside 0 to 28, including negative ones, falls here, so an unknown code is
            // parsed with StoriesService.k instead of failing.
            default:
                return StoriesService.k(response);
        }
    }
}
