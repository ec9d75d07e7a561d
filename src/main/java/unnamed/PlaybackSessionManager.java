/*
 * Tracks playback sessions, one cache entry per window index and optional media period, each keyed
 * by a random session id. currentKey names the current entry. lastSelectedIndex keeps the sequence
 * number of the last released current entry, so updateSelection ignores periods older than the
 * expected next one. Public methods are synchronized and route through findOrCreateEntry.
 * releaseEntry records the sequence number and clears the current key. The listener hears of
 * finished sessions and of a newly active current session.
 */
package unnamed;

import android.util.Base64;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public final class PlaybackSessionManager
{
	/**
	 * Shared by every instance to generate session ids.
	 */
	public static final Random random = new Random();

	public final Window2 timelineHolder;
	public final Period periodHolder;
	/**
	 * Keyed by each entry's session id.
	 */
	public final HashMap<String, CacheEntry> entries;
	public String currentKey;
	public Timeline timeline;
	/**
	 * Starts at -1, so with no current entry the smallest accepted sequence number is 0.
	 */
	public long lastSelectedIndex;
	public PlaybackListener listener;

	public PlaybackSessionManager()
	{
		super();
		timelineHolder = new Window2();
		periodHolder = new Period();
		entries = new HashMap<>();
		timeline = Timeline.EMPTY;
		lastSelectedIndex = -1;
	}

	public final synchronized String resolveKey(Timeline timeline, MediaPeriodId mediaPeriodId)
	{
		// Maps the period uid to its window index through the given timeline, then returns the
		// session id of the matching or new entry.
		return findOrCreateEntry(timeline.getPeriodByUid(mediaPeriodId.periodUid, periodHolder).windowIndex, mediaPeriodId).sessionId;
	}

	public final synchronized void clearAll(PlaybackInfo playbackinfo)
	{
		// Releases the current entry first so its sequence number is kept in lastSelectedIndex
		// before the map is emptied.
		if (currentKey != null)
		{
			final CacheEntry cacheentry = (CacheEntry)entries.get(currentKey);
			if (cacheentry == null)
			{

				// A current key with no entry throws a NullPointerException.
				throw null;
			}

			releaseEntry(cacheentry);
		}
		for (Iterator iterator = entries.values().iterator(); iterator.hasNext();)
		{
			final CacheEntry cacheentry1 = (CacheEntry)iterator.next();
			iterator.remove();
			// Only entries already marked created are reported as finished.
			if (cacheentry1.isCreated)
			{
				final PlaybackListener listener = this.listener;
				if (listener != null)
				{
					listener.onSessionFinished(playbackinfo, cacheentry1.sessionId);
				}
			}
		}
	}

	public final synchronized void updateSelection(PlaybackInfo playbackinfo) {
		// A missing listener makes this throw a NullPointerException.
		if (this.listener == null) {

			throw null;
		}
		if (!playbackinfo.timeline.isEmpty()) {
			label1:
			{
				final MediaPeriodId mediaPeriodId = playbackinfo.mediaPeriodId;
				if (mediaPeriodId == null) {
					break label1;
				}
				final CacheEntry cacheentry2 = this.entries.get(this.currentKey);
				long c;
				// Expected next sequence number: the current entry's, or lastSelectedIndex + 1 if
				// unknown; for example, lastSelectedIndex 4 and no current entry means periods
				// below 5 are ignored.
				if (cacheentry2 == null || (c = cacheentry2.windowSequenceNumber) == -1L) {
					final long lastIndex = this.lastSelectedIndex;
					c = lastIndex + 1L;
				}
				if (mediaPeriodId.windowSequenceNumber < c) {
					return;
				}
				final CacheEntry cacheentry3 = this.entries.get(this.currentKey);
				// An unnumbered current entry in another window also blocks selection.
				if (cacheentry3 != null && cacheentry3.windowSequenceNumber == -1L && cacheentry3.windowIndex != playbackinfo.windowIndex) {
					return;
				}
			}
			final CacheEntry cacheentry4 = this.findOrCreateEntry(playbackinfo.windowIndex, playbackinfo.mediaPeriodId);
			// The first selected entry becomes current when none is set.
			if (this.currentKey == null) {
				this.currentKey = cacheentry4.sessionId;
			}
			final MediaPeriodId mediaPeriodId2 = playbackinfo.mediaPeriodId;
			// For an ad period, an entry for a period built from the same uid, sequence number and
			// ad group index is also found or created and marked created.
			if (mediaPeriodId2 != null && mediaPeriodId2.isAd()) {
				final MediaPeriodId mediaPeriodId3 = new MediaPeriodId(playbackinfo.mediaPeriodId.periodUid, playbackinfo.mediaPeriodId.windowSequenceNumber, playbackinfo.mediaPeriodId.adGroupIndex);
				final CacheEntry cacheentry5 = this.findOrCreateEntry(playbackinfo.windowIndex, mediaPeriodId3);
				if (!cacheentry5.isCreated) {
					cacheentry5.isCreated = true;
					playbackinfo.timeline.getPeriodByUid(playbackinfo.mediaPeriodId.periodUid, this.periodHolder);
					this.periodHolder.adPlaybackState.getAdGroup(playbackinfo.mediaPeriodId.adGroupIndex).getClass();
					Math.max(0L, Util.usToMs(0L) + Util.usToMs(0L));
				}
			}
			if (!cacheentry4.isCreated) {
				cacheentry4.isCreated = true;
			}
			// Activation happens once per entry and only while it is current.
			if (cacheentry4.sessionId.equals(this.currentKey) && !cacheentry4.isActive) {
				cacheentry4.isActive = true;
				final PlaybackListener listener2 = this.listener;
				final String sessionId = cacheentry4.sessionId;
				if (listener2 == null) {
					throw null;
				}
				final MediaPeriodId mediaPeriodId4 = playbackinfo.mediaPeriodId;
				// Only a non-ad period starts a new listener session: the old one is finished, the
				// id recorded, the metrics builder reset and timeline info updated.
				if (mediaPeriodId4 == null || !mediaPeriodId4.isAd()) {
					listener2.finishCurrentSession();
					listener2.activeSessionId = sessionId;
					listener2.metricsBuilder = TrackUtils.finishSetup(Identifiers.applyDefaults(TrackUtils.createBuilder()));
					listener2.updateTimelineInfo(playbackinfo.timeline, playbackinfo.mediaPeriodId);
				}
			}
		}
	}

	public final synchronized void removeMatching(PlaybackInfo playbackinfo, int i) {
		// A missing listener makes this throw a NullPointerException.
		if (this.listener == null) {

			throw null;
		}
		final Iterator iterator = this.entries.values().iterator();
		while (iterator.hasNext()) {
			final CacheEntry cacheentry = (CacheEntry) iterator.next();

			if (!cacheentry.isFinishedAt(playbackinfo)) {
				continue;
			}
			iterator.remove();

			if (!cacheentry.isCreated) {
				continue;
			}

			// Releasing the current entry before reporting advances lastSelectedIndex; the current
			// key is then reset by updateCurrent.
			if (cacheentry.sessionId.equals(this.currentKey)) {
				this.releaseEntry(cacheentry);
			}
			this.listener.onSessionFinished(playbackinfo, cacheentry.sessionId);
		}
		this.updateCurrent(playbackinfo);
	}

	/**
	 * Returns the best existing entry for a window index and period, or stores a new one. An
	 * unnumbered entry in the same window first adopts the incoming sequence number if that number
	 * is not behind the expected one. Among matches the lowest sequence number wins, and an
	 * unnumbered entry beats numbered ones. A tie on the same number replaces the earlier pick
	 * only when both carry an ad period id. Ties follow HashMap iteration order.
	 */
	public final CacheEntry findOrCreateEntry(int i, MediaPeriodId mediaPeriodId)
	{
        CacheEntry result = null;
        long minSequence = Long.MAX_VALUE;

        for (CacheEntry cacheEntry : entries.values()) {
            // An entry without a sequence number takes the incoming one once it is not behind the current one.
            if (cacheEntry.windowSequenceNumber == -1L && i == cacheEntry.windowIndex && mediaPeriodId != null) {
                PlaybackSessionManager manager = cacheEntry.manager;
                CacheEntry currentEntry = manager.entries.get(manager.currentKey);
                long currentSequence = (currentEntry == null || currentEntry.windowSequenceNumber == -1L) ? manager.lastSelectedIndex + 1 : currentEntry.windowSequenceNumber;

                if (mediaPeriodId.windowSequenceNumber >= currentSequence) {
                    cacheEntry.windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
                }
            }

            boolean matches;
            MediaPeriodId cachedId = cacheEntry.adMediaPeriodId;
            // Matching: a null period matches by window index alone; an entry without an ad period
            // matches a non-ad period with the same sequence number; an ad entry needs equal
            // sequence number, ad group and ad index.
            if (mediaPeriodId == null) {
                matches = (i == cacheEntry.windowIndex);
            } else {
                if (cachedId == null) {
                    matches = !mediaPeriodId.isAd() && mediaPeriodId.windowSequenceNumber == cacheEntry.windowSequenceNumber;
                } else {
                    matches = mediaPeriodId.windowSequenceNumber == cachedId.windowSequenceNumber
                            && mediaPeriodId.adGroupIndex == cachedId.adGroupIndex
                            && mediaPeriodId.adIndexInAdGroup == cachedId.adIndexInAdGroup;
                }
            }

            if (!matches) continue;

            if (cacheEntry.windowSequenceNumber == -1L || cacheEntry.windowSequenceNumber < minSequence) {
                result = cacheEntry;
                minSequence = cacheEntry.windowSequenceNumber;
            } else if (cacheEntry.windowSequenceNumber == minSequence) {
                int apiSdk = Util.SDK_INT;
                if (result.adMediaPeriodId != null && cachedId != null) {
                    result = cacheEntry;
                }
            }
        }

        if (result == null) {
            // Twelve random bytes encode to a 16-character id with no padding.
            byte[] randomBytes = new byte[12];
            random.nextBytes(randomBytes);
            // 10 = URL_SAFE | NO_WRAP
            String token = Base64.encodeToString(randomBytes, 10);


            CacheEntry created = new CacheEntry(this, token, i, mediaPeriodId);
            entries.put(token, created);
            return created;
        } else {
            return result;
        }
    }


	/**
	 * Keeps the entry in the map; only the current key is cleared, and an unknown sequence number
	 * leaves lastSelectedIndex as it was.
	 */
	public final void releaseEntry(CacheEntry cacheentry)
	{
        long sequence = cacheentry.windowSequenceNumber;
        if (sequence != -1L) {
            lastSelectedIndex = sequence;
        }
        currentKey = null;
    }

	public final void updateCurrent(PlaybackInfo playbackinfo) {
		final Timeline currentTimeline = playbackinfo.timeline;

		// An empty timeline only releases the current entry.
		if (currentTimeline.isEmpty()) {
			final String currentKey = this.currentKey;
			if (currentKey != null) {
				final CacheEntry cacheentry = this.entries.get(currentKey);
				this.releaseEntry(cacheentry);
			}
		} else {
			final CacheEntry cacheentry2 = this.entries.get(this.currentKey);
			final int c = playbackinfo.windowIndex;
			final MediaPeriodId d = playbackinfo.mediaPeriodId;
			final CacheEntry cacheentry3 = this.findOrCreateEntry(c, d);
			final String sessionId = cacheentry3.sessionId;
			// Setting the key before updateSelection makes the staleness check compare against the
			// new entry's own sequence number.
			this.currentKey = sessionId;
			this.updateSelection(playbackinfo);
			// For an ad, unless the previous current entry was this same ad, an entry for a period
			// built from the sequence number and uid is also ensured.
			if (d != null && d.isAd()) {
				final long c2 = d.windowSequenceNumber;
				if (cacheentry2 != null && cacheentry2.windowSequenceNumber == c2) {
					final MediaPeriodId cachedId = cacheentry2.adMediaPeriodId;
					if (cachedId != null && cachedId.adGroupIndex == d.adGroupIndex && cachedId.adIndexInAdGroup == d.adIndexInAdGroup) {
						return;
					}
				}
				this.findOrCreateEntry(c, new MediaPeriodId(c2, d.periodUid));
			}
		}
	}
}
