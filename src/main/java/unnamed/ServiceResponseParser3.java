/*
 * Adapts one ApiResponseParser to many static parse methods, choosing the method by the serviceId
 * fixed at construction; parseResponse forwards the response and returns whatever the chosen
 * method returns.
 */
package unnamed;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.newsfeed.NewsfeedService;
import com.vk.sdk.api.notes.NotesService;
import com.vk.sdk.api.notifications.NotificationsService;

/**
 * Dispatches a response to the service parser selected by index.
 */
public final class ServiceResponseParser3 implements ApiResponseParser
{
	/**
	 * Ids 0 to 17 select a NewsfeedService method, 18 to 27 a NotesService method, 28
	 * NotificationsService.c, and every other id NotificationsService.b.
	 */
	public final int serviceId;

	public ServiceResponseParser3(int serviceId)
	{
		this.serviceId = serviceId;
	}

	@Override
	public final Object parseResponse(RequestBase response)
	{
		switch(this.serviceId)
		{
			case 0: return NewsfeedService.l(response);
			case 1: return NewsfeedService.o(response);
			case 2: return NewsfeedService.m(response);
			case 3: return NewsfeedService.c(response);
			case 4: return NewsfeedService.e(response);
			case 5: return NewsfeedService.r(response);
			case 6: return NewsfeedService.j(response);
			case 7: return NewsfeedService.n(response);
			case 8: return NewsfeedService.k(response);
			case 9: return NewsfeedService.d(response);
			case 10: return NewsfeedService.i(response);
			case 11: return NewsfeedService.p(response);
			case 12: return NewsfeedService.f(response);
			case 13: return NewsfeedService.q(response);
			case 14: return NewsfeedService.a(response);
			case 15: return NewsfeedService.g(response);
			case 16: return NewsfeedService.b(response);
			case 17: return NewsfeedService.h(response);
			case 18: return NotesService.f(response);
			case 19: return NotesService.i(response);
			case 20: return NotesService.g(response);
			case 21: return NotesService.e(response);
			case 22: return NotesService.d(response);
			case 23: return NotesService.a(response);
			case 24: return NotesService.h(response);
			case 25: return NotesService.j(response);
			case 26: return NotesService.b(response);
			case 27: return NotesService.c(response);
			case 28: return NotificationsService.c(response);
			// Negative ids and ids above 28 also land here, so no id is rejected.
			default: return NotificationsService.b(response);
		}
	}
}
