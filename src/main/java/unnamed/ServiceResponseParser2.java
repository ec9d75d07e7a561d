/*
 * One parser class that stands in for many response parsers, chosen by an int fixed at
 * construction. Each parseResponse call passes the request to the static MarketService or
 * MessagesService method that this int selects.
 */
package unnamed;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.market.MarketService;
import com.vk.sdk.api.messages.MessagesService;

public final class ServiceResponseParser2 implements ApiResponseParser {
	/**
	 * Set once in the constructor, so a given instance always parses the same way.
	 */
	public final int switching_field;
	
    @Override
	public final Object parseResponse(RequestBase request) {
		// Values 0 to 13 go to MarketService and 14 to 28 to MessagesService. Any other value,
		// including a negative one, falls through to MessagesService.c. For example, new
		// ServiceResponseParser2(14).parseResponse(r) returns MessagesService.j(r).
		switch (this.switching_field) {
		case 0:
			return MarketService.x(request);
		case 1:
			return MarketService.l(request);
		case 2:
			return MarketService.f(request);
		case 3:
			return MarketService.z(request);
		case 4:
			return MarketService.k(request);
		case 5:
			return MarketService.i(request);
		case 6:
			return MarketService.G(request);
		case 7:
			return MarketService.s(request);
		case 8:
			return MarketService.r(request);
		case 9:
			return MarketService.d(request);
		case 10:
			return MarketService.w(request);
		case 11:
			return MarketService.h(request);
		case 12:
			return MarketService.v(request);
		case 13:
			return MarketService.C(request);
		case 14:
			return MessagesService.j(request);
		case 15:
			return MessagesService.b(request);
		case 16:
			return MessagesService.d(request);
		case 17:
			return MessagesService.m(request);
		case 18:
			return MessagesService.A(request);
		case 19:
			return MessagesService.N(request);
		case 20:
			return MessagesService.G(request);
		case 21:
			return MessagesService.o(request);
		case 22:
			return MessagesService.D(request);
		case 23:
			return MessagesService.C(request);
		case 24:
			return MessagesService.y(request);
		case 25:
			return MessagesService.e(request);
		case 26:
			return MessagesService.k(request);
		case 27:
			return MessagesService.I(request);
		case 28:
			return MessagesService.z(request);
		default:
			return MessagesService.c(request);
		}
	}

	public ServiceResponseParser2(int i) {
		this.switching_field = i;
	}
}
