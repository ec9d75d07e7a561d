/*
 * Acts both as a component factory and as a VK API response parser, with index picking the branch
 * that runs. create returns a ProviderAggregate of the container's CallsLeftProvider set and a
 * shared MultiTypeHolder2, one of three scheduled executors from ExecutorsRegistrar, or the Clock
 * singleton. parseResponse hands the response to one static parser of the database, docs, donut,
 * downloaded-games or execute services. Both methods read the same index, each with its own
 * numbering.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.database.DatabaseService;
import com.vk.sdk.api.docs.DocsService;
import com.vk.sdk.api.donut.DonutService;
import com.vk.sdk.api.downloadedGames.DownloadedGamesService;
import com.vk.sdk.api.execute.ExecuteService;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class DependencyProvider implements ApiResponseParser, ParserAware
{
	public final int index;

	public DependencyProvider(int index)
	{
		this.index = index;
	}

	@Override
	public Object create(ComponentContainer container)
	{
		switch (index)
		{
			case 7:
			{
				MultiTypeHolder2 holder = null;
				MultiTypeHolder2 instance = null;

				Set callsLeftProviders = container.setOf(CallsLeftProvider.class);

				// The shared MultiTypeHolder2 is created lazily: an unlocked read comes first,
				// then a second read inside the class lock. Threads that race past the first check
				// therefore create at most one holder.
				holder = MultiTypeHolder2.instance;

				if (null == holder)
				{
					synchronized (MultiTypeHolder2.class)
					{
						instance = MultiTypeHolder2.instance;
						holder = instance;

						if (null == holder)
						{
							holder = new MultiTypeHolder2(0);
							MultiTypeHolder2.instance = holder;
						}
					}
				}

				return new ProviderAggregate(callsLeftProviders, holder);
			}
			case 26:
			{
				return (ScheduledExecutorService) ExecutorsRegistrar.a.getValue();
			}
			case 27:
			{
				return (ScheduledExecutorService) ExecutorsRegistrar.c.getValue();
			}
			case 28:
			{
				return (ScheduledExecutorService) ExecutorsRegistrar.b.getValue();
			}
			default:
			{
				// Any index other than 7, 26, 27 or 28 yields Clock.INSTANCE.
				LazyValue registrarValue = ExecutorsRegistrar.a;
				return Clock.INSTANCE;
			}
		}
	}

	@Override
	public Object parseResponse(RequestBase response)
	{
		// Indices 0–6 go to DatabaseService, 9–19 to DocsService, 20–23 to DonutService and 24 to
		// DownloadedGamesService. Every other index, including 7, 8 and 25 or more, falls to
		// ExecuteService.a. For example, index 12 calls DocsService.i.
		switch (index)
		{
			case 0:
			{
				return DatabaseService.a(response);
			}
			case 1:
			{
				return DatabaseService.h(response);
			}
			case 2:
			{
				return DatabaseService.f(response);
			}
			case 3:
			{
				return DatabaseService.e(response);
			}
			case 4:
			{
				return DatabaseService.i(response);
			}
			case 5:
			{
				return DatabaseService.c(response);
			}
			case 6:
			{
				return DatabaseService.j(response);
			}
			case 9:
			{
				return DocsService.a(response);
			}
			case 10:
			{
				return DocsService.c(response);
			}
			case 11:
			{
				return DocsService.k(response);
			}
			case 12:
			{
				return DocsService.i(response);
			}
			case 13:
			{
				return DocsService.e(response);
			}
			case 14:
			{
				return DocsService.f(response);
			}
			case 15:
			{
				return DocsService.g(response);
			}
			case 16:
			{
				return DocsService.b(response);
			}
			case 17:
			{
				return DocsService.h(response);
			}
			case 18:
			{
				return DocsService.j(response);
			}
			case 19:
			{
				return DocsService.d(response);
			}
			case 20:
			{
				return DonutService.c(response);
			}
			case 21:
			{
				return DonutService.b(response);
			}
			case 22:
			{
				return DonutService.a(response);
			}
			case 23:
			{
				return DonutService.d(response);
			}
			case 24:
			{
				return DownloadedGamesService.a(response);
			}
			default:
			{
				return ExecuteService.a(response);
			}
		}
	}
}
