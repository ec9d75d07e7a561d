/*
 * Runnable that forwards a load notification to the event collector of owner.target, passing the
 * index and media period key unpacked from pair along with both detail objects.
 */
package unnamed;

import android.util.Pair;

public final class PendingCallbackRunnable implements Runnable {
		public final UpdateTask owner;
		public final Pair pair;
		public final LoadDetails listener;
		public final MediaLoadDetails callback;
		/**
		 * 0 selects dispatchLoadEvent, 1 selects dispatchLoadUpdate, and any other value selects
		 * dispatchLoadResult.
		 */
		public final int kind;

		public PendingCallbackRunnable(UpdateTask owner, Pair pair, LoadDetails listener, MediaLoadDetails callback, int kind)
		{
			this.kind = kind;
			this.owner = owner;
			this.pair = pair;
			this.listener = listener;
			this.callback = callback;
		}

		@Override
		public final void run()
		{
			PlaybackEventCollector player;
			Integer index;
			MediaPeriodKey mediaPeriodId;
			switch (kind)
			{
				default:
					// pair must hold an Integer first and a MediaPeriodKey second, and
					// owner.target must be a PlaybackComponents, or these casts throw
					// ClassCastException.
					player = (PlaybackEventCollector)((PlaybackComponents)owner.target).eventCollector;

					index = ((Integer)pair.first);
					mediaPeriodId = ((MediaPeriodKey)pair.second);
					player.dispatchLoadResult(index, mediaPeriodId, listener, callback);
					return;
				case 0:
					player = (PlaybackEventCollector)((PlaybackComponents)owner.target).eventCollector;
					index = ((Integer)pair.first);
					mediaPeriodId = ((MediaPeriodKey)pair.second);
					player.dispatchLoadEvent(index, mediaPeriodId, listener, callback);
					return;
				case 1:
					player = (PlaybackEventCollector)((PlaybackComponents)owner.target).eventCollector;
					index = ((Integer)pair.first);
					mediaPeriodId = ((MediaPeriodKey)pair.second);
					player.dispatchLoadUpdate(index, mediaPeriodId, listener, callback);
					return;
			}
		}
	}
