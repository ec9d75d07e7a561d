/*
 * Response parser that forwards each request to one fixed static parser chosen by an integer code
 * given at construction. Codes 0 to 3 go to VideoService methods and the rest go to WallService
 * methods, so one class can stand in for thirty different parser callbacks.
 */
package unnamed;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.video.VideoService;
import com.vk.sdk.api.wall.WallService;

public final class ApiParserSelector implements ApiResponseParser {
    public ApiParserSelector(int selector){
        this.selector = selector;
    }
    /**
     * Never changes after construction, so an instance always calls the same parser.
     */
    public final int selector;
    @Override
    public final Object parseResponse(RequestBase response) {
        switch (selector){
            case 0: return VideoService.r(response);
            case 1: return VideoService.j(response);
            case 2: return VideoService.b(response);
            case 3: return VideoService.e(response);
            case 4: return WallService.f(response);
            case 5: return WallService.p(response);
            case 6: return WallService.C(response);
            case 7: return WallService.b(response);
            case 8: return WallService.y(response);
            case 9: return WallService.z(response);
            case 10: return WallService.j(response);
            case 11: return WallService.d(response);
            case 12: return WallService.v(response);
            case 13: return WallService.a(response);
            case 14: return WallService.w(response);
            case 15: return WallService.e(response);
            case 16: return WallService.n(response);
            case 17: return WallService.h(response);
            case 18: return WallService.i(response);
            case 19: return WallService.k(response);
            case 20: return WallService.l(response);
            case 21: return WallService.m(response);
            case 22: return WallService.s(response);
            case 23: return WallService.q(response);
            case 24: return WallService.o(response);
            case 25: return WallService.B(response);
            case 26: return WallService.c(response);
            case 27: return WallService.u(response);
            case 28: return WallService.g(response);
            // Any code outside 0 to 28 lands here, negative ones included; selector 29 and
            // selector -1 both call WallService.t.
            default: return WallService.t(response);
        }
    }

}
