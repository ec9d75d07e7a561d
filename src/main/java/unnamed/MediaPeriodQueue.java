/*
 * Keeps the chain of media period holders that playback works through, and decides from a
 * Timeline, under the current repeat and shuffle modes, which period comes next. The holders are
 * linked by next: the playing holder is the head, the reading holder lies within the chain, and
 * the loading holder is the tail. getNextMediaPeriodInfo and enqueueNextMediaPeriodHolder append
 * holders; removeAfterPlayingPeriod, advanceReadingPeriod, removeAfter and clear shrink the chain
 * or move its pointers. updateQueuedPeriods and updatePeriodInfos bring the chain back in line
 * after the timeline or the modes change. Every structural change ends in notifyQueueUpdate, and
 * the period and window fields are shared scratch objects that each timeline query overwrites.
 */
package unnamed;

import android.util.Pair;

/**
 * Queue of media period holders; -9223372036854775807L marks an unset time.
 */
public final class MediaPeriodQueue {
    /**
     * Counter for window sequence numbers. Each new number is taken with a post-increment, so
     * numbers are handed out in rising order.
     */
    public long nextWindowSequenceNumber;
    /**
     * Scratch period reused by every timeline lookup. Its contents hold only until the next
     * getPeriod or getPeriodByUid call.
     */
    public final TimelinePeriod period;
    /**
     * Passed to getNextPeriodIndex. Change it through setShuffleModeEnabled so that queued holders
     * are reconciled.
     */
    public boolean shuffleModeEnabled;
    /**
     * Scratch window filled by getWindow; like period, each lookup overwrites it.
     */
    public final TimelineWindow window;

    /**
     * Looks up the period and its window, filling the passed scratch objects. Returns a content id
     * for periodUid that carries the given window sequence number and next ad group index -1.
     */
    public static MediaPeriodId resolveSeekPeriod(Timeline timeline, Object periodUid, long positionUs, long windowSequenceNumber, TimelineWindow window, TimelinePeriod period) {
        timeline.getPeriodByUid(periodUid, period);
        timeline.getWindow(period.windowIndex, window, 0L);
        timeline.getIndexOfPeriod(periodUid);
        timeline.getPeriodByUid(periodUid, period);
        period.adPlaybackInfo.getAdGroup(-1);
        int unset = AdGroup.INDEX_UNSET;
        return new MediaPeriodId(periodUid, windowSequenceNumber, -1);
    }

    /**
     * Head of the chain: the holder being played. It is null when the queue is empty.
     */
    public MediaPeriodHolder playingHolder;
    /**
     * Tail of the chain. New holders are linked after it, and its buffering state decides whether
     * more loading may start.
     */
    public MediaPeriodHolder loadingHolder;
    /**
     * Holder that renderers read from. removeAfter resets it to the head when it drops it.
     */
    public MediaPeriodHolder readingHolder;
    /**
     * Window sequence number of the last front holder. It is kept with oldFrontPeriodUid so
     * resolveMediaPeriodId can reuse it after the queue empties.
     */
    public long oldFrontPeriodWindowSequenceNumber;
    /**
     * Uid of the front period, remembered by clear, by removeAfterPlayingPeriod, or by
     * resolveMediaPeriodId on an empty queue. Enqueueing a holder resets it to null.
     */
    public Object oldFrontPeriodUid;
    public int repeatMode;
    public final AnalyticsCollector analyticsCollector;
    public final HandlerWrapper handler;

    /**
     * True only for a content id with no pending ad group whose period is the last one in its
     * window. For a window spanning periods 3–5, period 5 gives true and period 4 gives false.
     */
    public final boolean isLastPeriod(Timeline timeline, MediaPeriodId mediaPeriodId) {
        boolean isLastInPeriod = !mediaPeriodId.isAd() && mediaPeriodId.nextAdGroupIndex == -1;
        if (!isLastInPeriod) {
            return false;
        }
        Object periodUid = mediaPeriodId.periodUid;
        int windowIndex = timeline.getPeriodByUid(periodUid, this.period).windowIndex;
        int periodIndex = timeline.getIndexOfPeriod(periodUid);
        return timeline.getWindow(windowIndex, this.window, 0L).lastPeriodIndex == periodIndex;
    }
    /**
     * Number of holders in the chain. enqueue adds 1, removeAfter and removeAfterPlayingPeriod
     * subtract 1 per released holder, and clear sets it to 0.
     */
    public int length;

    /**
     * Copies the ids from head to tail, plus the reading id, and posts them to the handler. The
     * receiver therefore sees the queue as it was at this call, even if it changes before the
     * runnable runs.
     */
    public final void notifyQueueUpdate() {
        CollectionBuilder builder = new ArrayListBuilder(4);
        MediaPeriodHolder periodHolder = this.playingHolder;
        while (periodHolder != null) {
            builder.add(periodHolder.info.id);
            periodHolder = periodHolder.next;
        }
        MediaPeriodId readingPeriodId = this.readingHolder == null ? null : this.readingHolder.info.id;
        this.handler.post(new IndexedRunnable(this, builder, readingPeriodId, 13));
    }

    /**
     * Loading may go on when the queue is empty. Otherwise the tail must be non-final, fully
     * buffered and of known duration, and fewer than 100 holders may be queued.
     */
    public final boolean shouldLoadNextMediaPeriod() {
        return this.loadingHolder == null
                || (!this.loadingHolder.info.isFinal
                && this.loadingHolder.isFullyBuffered()
                && this.loadingHolder.info.durationUs != -9223372036854775807L
                && this.length < 100);
    }

    /**
     * Moves reading forward by one holder. Both the current reading holder and its successor must
     * be non-null, or checkNotNull fails.
     */
    public final MediaPeriodHolder advanceReadingPeriod() {
        NetworkUtils.checkNotNull(this.readingHolder);
        this.readingHolder = this.readingHolder.next;
        notifyQueueUpdate();
        NetworkUtils.checkNotNull(this.readingHolder);
        return this.readingHolder;
    }

    public final MediaPeriodHolder getPlayingPeriod() {
        return this.playingHolder;
    }

    /**
     * Releases and drops the head, then returns the new head. It returns null when the queue was
     * already empty or has just become empty.
     */
    public final MediaPeriodHolder removeAfterPlayingPeriod() {
        if (this.playingHolder == null) {
            return null;
        }
        // Reading must not keep pointing at the holder about to be released, so it moves on with
        // the head.
        if (this.playingHolder == this.readingHolder) {
            this.readingHolder = this.playingHolder.next;
        }
        this.playingHolder.release();
        this.length--;
        // The queue is now empty, so the released head's uid and sequence number are remembered. A
        // later period in the same window then keeps that sequence number.
        if (this.length == 0) {
            this.loadingHolder = null;
            this.oldFrontPeriodUid = this.playingHolder.uid;
            this.oldFrontPeriodWindowSequenceNumber = this.playingHolder.info.id.windowSequenceNumber;
        }
        this.playingHolder = this.playingHolder.next;
        notifyQueueUpdate();
        return this.playingHolder;
    }

    /**
     * Makes the given holder the tail and releases every holder after it. It returns true when the
     * reading holder was among those released; reading then falls back to the head.
     */
    public final boolean removeAfter(MediaPeriodHolder mediaPeriodHolder) {
        NetworkUtils.checkNotNull(mediaPeriodHolder);
        // The holder is already the tail: nothing is removed and no update is posted.
        if (mediaPeriodHolder.equals(this.loadingHolder)) {
            return false;
        }
        boolean removedReading = false;
        this.loadingHolder = mediaPeriodHolder;
        while (mediaPeriodHolder.next != null) {
            mediaPeriodHolder = mediaPeriodHolder.next;
            if (mediaPeriodHolder == this.readingHolder) {
                this.readingHolder = this.playingHolder;
                removedReading = true;
            }
            mediaPeriodHolder.release();
            this.length--;
        }
        // Unlinks the released remainder. The track selector result is refreshed before next is
        // cleared.
        if (this.loadingHolder.next != null) {
            this.loadingHolder.refreshTrackSelectorResult();
            this.loadingHolder.next = null;
            for (int i = 0; i < this.loadingHolder.trackSelectorResult.length; i++) {
                this.loadingHolder.trackSelectorResult.isRendererEnabled(i);
                TrackSelection trackSelection = ((TrackSelection[]) this.loadingHolder.trackSelectorResult.selections)[i];
            }
        }
        notifyQueueUpdate();
        return removedReading;
    }

    public final MediaPeriodHolder getReadingPeriod() {
        return this.readingHolder;
    }

    /**
     * An empty queue starts from the playback state's period id and positions. Otherwise the next
     * info follows the current tail at the given renderer position.
     */
    public final MediaPeriodInfo getNextMediaPeriodInfo(long rendererPositionUs, PlaybackState playbackState) {
        if (this.loadingHolder == null) {
            return getMediaPeriodInfoForPeriod(playbackState.timeline, playbackState.periodId, playbackState.requestedContentPositionUs, playbackState.positionUs);
        }
        return getFollowingMediaPeriodInfo(playbackState.timeline, this.loadingHolder, rendererPositionUs);
    }

    /**
     * A dynamic window never counts as last. Otherwise the period is last only when
     * getNextPeriodIndex finds nothing under the current repeat and shuffle modes and the caller
     * passes isLastInPeriod as true.
     */
    public final boolean isLastPeriodInTimeline(Timeline timeline, MediaPeriodId mediaPeriodId, boolean isLastInPeriod) {
        int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
        if (!timeline.getWindow(timeline.getPeriod(periodIndex, this.period, false).windowIndex, this.window, 0L).isDynamic) {
            int nextPeriodIndex = timeline.getNextPeriodIndex(periodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled);
            if (nextPeriodIndex == -1 && isLastInPeriod) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks a window sequence number for periodUid in this order of preference: the remembered old
     * front in the same window, a queued holder for this exact period, any queued holder in the
     * same window, and last a fresh number.
     */
    public final MediaPeriodId resolveMediaPeriodId(Timeline timeline, Object periodUid, long positionUs) {
        int windowIndex = timeline.getPeriodByUid(periodUid, this.period).windowIndex;
        int oldFrontPeriodIndex;
        long windowSequenceNumber;
        // The assignment sits inside the condition: oldFrontPeriodIndex is set only when a
        // remembered uid exists, and -1 means the timeline no longer contains that uid.
        if (this.oldFrontPeriodUid != null
                && (oldFrontPeriodIndex = timeline.getIndexOfPeriod(this.oldFrontPeriodUid)) != -1
                && timeline.getPeriod(oldFrontPeriodIndex, this.period, false).windowIndex == windowIndex) {
            windowSequenceNumber = this.oldFrontPeriodWindowSequenceNumber;
        } else {
            MediaPeriodHolder holder = this.playingHolder;
            while (holder != null && !holder.uid.equals(periodUid)) {
                holder = holder.next;
            }
            if (holder != null) {
                windowSequenceNumber = holder.info.id.windowSequenceNumber;
            } else {
                // no holder for this period; reuse the sequence number of a holder in the same window
                holder = this.playingHolder;
                while (holder != null) {
                    int periodIndex = timeline.getIndexOfPeriod(holder.uid);
                    if (periodIndex != -1 && timeline.getPeriod(periodIndex, this.period, false).windowIndex == windowIndex) {
                        break;
                    }
                    holder = holder.next;
                }
                if (holder != null) {
                    windowSequenceNumber = holder.info.id.windowSequenceNumber;
                } else {
                    // Takes a fresh number: a counter at 7 returns 7 and is left at 8. When the
                    // queue is empty, this period also becomes the remembered front, so the next
                    // lookup in this window reuses the number.
                    windowSequenceNumber = this.nextWindowSequenceNumber++;
                    if (this.playingHolder == null) {
                        this.oldFrontPeriodUid = periodUid;
                        this.oldFrontPeriodWindowSequenceNumber = windowSequenceNumber;
                    }
                }
            }
        }
        timeline.getPeriodByUid(periodUid, this.period);
        timeline.getWindow(this.period.windowIndex, this.window, 0L);
        for (int periodIndex = timeline.getIndexOfPeriod(periodUid); periodIndex >= this.window.firstPeriodIndex; periodIndex--) {
            timeline.getPeriod(periodIndex, this.period, true);
            this.period.adPlaybackInfo.getAdGroup(-1);
            int unset = AdGroup.INDEX_UNSET;
        }
        return resolveSeekPeriod(timeline, periodUid, positionUs, windowSequenceNumber, this.window, this.period);
    }

    /**
     * The scratch period and window are created once here and reused by every lookup.
     */
    public MediaPeriodQueue(AnalyticsCollector analyticsCollector, HandlerWrapper handler) {
        this.analyticsCollector = analyticsCollector;
        this.handler = handler;
        this.period = new TimelinePeriod();
        this.window = new TimelineWindow();
    }

    /**
     * Releases every holder from head to tail and empties the queue, remembering the old head's
     * uid and sequence number. An empty queue returns at once and posts nothing.
     */
    public final void clear() {
        if (this.length == 0) {
            return;
        }
        MediaPeriodHolder oldPlayingPeriodHolder = this.playingHolder;
        NetworkUtils.checkNotNull(oldPlayingPeriodHolder);
        this.oldFrontPeriodUid = oldPlayingPeriodHolder.uid;
        this.oldFrontPeriodWindowSequenceNumber = oldPlayingPeriodHolder.info.id.windowSequenceNumber;
        while (oldPlayingPeriodHolder != null) {
            oldPlayingPeriodHolder.release();
            oldPlayingPeriodHolder = oldPlayingPeriodHolder.next;
        }
        this.playingHolder = null;
        this.loadingHolder = null;
        this.readingHolder = null;
        this.length = 0;
        notifyQueueUpdate();
    }

    /**
     * Creates a holder for info, links it as the new tail and returns it. The first holder also
     * becomes the playing and reading holder.
     */
    public final MediaPeriodHolder enqueueNextMediaPeriodHolder(Track[] rendererCapabilities, TrackSelector trackSelector, Allocator allocator, MediaSourceList mediaSourceList, MediaPeriodInfo info, TrackSelectorResult emptyTrackSelectorResult) {
        long j;
        // Sets the renderer position offset. The first holder starts at 1000000000000 µs. Each
        // later one starts at previous offset + previous duration − new start, e.g. 1000000000000
        // + 10000000 − 0 = 1000010000000, so renderer time runs on without a gap. The previous
        // duration must be known, which shouldLoadNextMediaPeriod checks.
        if (this.loadingHolder == null) {
            j = 1000000000000L;
        } else {
            j = (this.loadingHolder.rendererPositionOffsetUs + this.loadingHolder.info.durationUs) - info.startPositionUs;
        }
        MediaPeriodHolder newPeriodHolder = new MediaPeriodHolder(rendererCapabilities, j, trackSelector, allocator, mediaSourceList, info, emptyTrackSelectorResult);
        if (this.loadingHolder != null) {
            if (newPeriodHolder != this.loadingHolder.next) {
                this.loadingHolder.refreshTrackSelectorResult();
                this.loadingHolder.next = newPeriodHolder;
            }
        } else {
            this.playingHolder = newPeriodHolder;
            this.readingHolder = newPeriodHolder;
        }
        // The queue is no longer empty, so the remembered old front no longer applies.
        this.oldFrontPeriodUid = null;
        this.loadingHolder = newPeriodHolder;
        this.length++;
        notifyQueueUpdate();
        return newPeriodHolder;
    }

    /**
     * Returns the result of updateQueuedPeriods: false means the reading holder was removed.
     */
    public final boolean setRepeatMode(Timeline timeline, int repeatMode) {
        this.repeatMode = repeatMode;
        return updateQueuedPeriods(timeline);
    }

    /**
     * Walks the chain one timeline period at a time. Holders are kept only while the next queued
     * period matches getNextPeriodIndex under the current modes. At the first mismatch, everything
     * after the last matching holder is removed and that holder's info is recomputed. Returns true
     * for an empty queue or when the reading holder survives.
     */
    public final boolean updateQueuedPeriods(Timeline timeline) {
        MediaPeriodHolder lastValidPeriodHolder = this.playingHolder;
        if (lastValidPeriodHolder == null) {
            return true;
        }
        int currentPeriodIndex = timeline.getIndexOfPeriod(lastValidPeriodHolder.uid);
        while (true) {
            currentPeriodIndex = timeline.getNextPeriodIndex(currentPeriodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled);
            // Skips the ad holders of the same timeline period until reaching the holder marked
            // last in its period, or the tail.
            while (lastValidPeriodHolder.next != null && !lastValidPeriodHolder.info.isLastInTimelinePeriod) {
                lastValidPeriodHolder = lastValidPeriodHolder.next;
            }
            // An index of -1, meaning no next period, also ends the walk and truncates the chain
            // there.
            if (currentPeriodIndex != -1 && lastValidPeriodHolder.next != null && timeline.getIndexOfPeriod(lastValidPeriodHolder.next.uid) == currentPeriodIndex) {
                lastValidPeriodHolder = lastValidPeriodHolder.next;
            } else {
                boolean readingPeriodRemoved = removeAfter(lastValidPeriodHolder);
                lastValidPeriodHolder.info = getUpdatedMediaPeriodInfo(timeline, lastValidPeriodHolder.info);
                return !readingPeriodRemoved;
            }
        }

    }

    public final boolean setShuffleModeEnabled(Timeline timeline, boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
        return updateQueuedPeriods(timeline);
    }

    /**
     * Recomputes the flags, end position and duration of info for the current timeline. It keeps
     * the id, start position and requested content position.
     */
    public final MediaPeriodInfo getUpdatedMediaPeriodInfo(Timeline timeline, MediaPeriodInfo info) {
        MediaPeriodId id = info.id;
        int nextAdGroupIndex = id.nextAdGroupIndex;
        boolean isLastInPeriod = !id.isAd() && nextAdGroupIndex == -1;
        boolean isLastInWindow = isLastPeriod(timeline, id);
        boolean isLastInTimeline = isLastPeriodInTimeline(timeline, id, isLastInPeriod);
        timeline.getPeriodByUid(id.periodUid, this.period);
        long endPositionUs;
        // Content followed by an ad group gets end position 0; otherwise the end position is left
        // unset.
        if (!id.isAd() && nextAdGroupIndex != -1) {
            this.period.adPlaybackInfo.getAdGroup(nextAdGroupIndex);
            endPositionUs = 0L;
        } else {
            endPositionUs = -9223372036854775807L;
        }
        // An ad id takes the ad's own duration. Otherwise the duration is 0 when the end position
        // is set, and the period's duration when it is not.
        long durationUs = id.isAd() ? this.period.getAdDurationUs(id.adGroupIndex, id.adIndexInAdGroup) :
                endPositionUs != -9223372036854775807L ? 0L : this.period.durationUs;
        if (id.isAd()) {
            this.period.isServerSideInsertedAdGroup(id.adGroupIndex);
        } else if (nextAdGroupIndex != -1) {
            this.period.isServerSideInsertedAdGroup(nextAdGroupIndex);
        }
        return new MediaPeriodInfo(id, info.startPositionUs, info.requestedContentPositionUs, endPositionUs, durationUs, isLastInPeriod, isLastInWindow, isLastInTimeline);
    }

    /**
     * Rebuilds every holder's info from the timeline: the head from its own info, each later
     * holder from its predecessor. Returns false when the chain was cut behind the reading holder,
     * or when the reading holder has already read past a shortened period.
     */
    public final boolean updatePeriodInfos(Timeline timeline, long rendererPositionUs, long maxRendererReadPositionUs) {
        MediaPeriodHolder periodHolder = this.playingHolder;
        MediaPeriodHolder previousPeriodHolder = null;
        while (periodHolder != null) {
            MediaPeriodInfo oldPeriodInfo = periodHolder.info;
            MediaPeriodInfo newPeriodInfo;
            if (previousPeriodHolder == null) {
                newPeriodInfo = getUpdatedMediaPeriodInfo(timeline, oldPeriodInfo);
            } else {
                newPeriodInfo = getFollowingMediaPeriodInfo(timeline, previousPeriodHolder, rendererPositionUs);
                // A null follow-up, or a different id or start position, means the holders from
                // here on are stale. They are removed after the predecessor.
                if (newPeriodInfo == null) {
                    return !removeAfter(previousPeriodHolder);
                }
                if (oldPeriodInfo.startPositionUs != newPeriodInfo.startPositionUs || !oldPeriodInfo.id.equals(newPeriodInfo.id)) {
                    return !removeAfter(previousPeriodHolder);
                }
            }
            // keep the previously requested content position
            MediaPeriodInfo updatedPeriodInfo;
            if (oldPeriodInfo.requestedContentPositionUs == newPeriodInfo.requestedContentPositionUs) {
                updatedPeriodInfo = newPeriodInfo;
            } else {
                updatedPeriodInfo = new MediaPeriodInfo(newPeriodInfo.id, newPeriodInfo.startPositionUs, oldPeriodInfo.requestedContentPositionUs, newPeriodInfo.endPositionUs, newPeriodInfo.durationUs, newPeriodInfo.isLastInTimelinePeriod, newPeriodInfo.isLastInTimelineWindow, newPeriodInfo.isFinal);
            }
            periodHolder.info = updatedPeriodInfo;
            long oldDurationUs = oldPeriodInfo.durationUs;
            // A known duration has changed. The clipping end is updated (an unset end becomes
            // Long.MIN_VALUE) and every holder after this one is removed.
            if (oldDurationUs != -9223372036854775807L && oldDurationUs != newPeriodInfo.durationUs) {
                Object mediaPeriod = periodHolder.mediaPeriod;
                if (mediaPeriod instanceof ClippedMediaPeriod) {
                    long endPositionUs = updatedPeriodInfo.endPositionUs;
                    ((ClippedMediaPeriod) mediaPeriod).endUs = endPositionUs == -9223372036854775807L ? Long.MIN_VALUE : endPositionUs;
                }
                // Computes the new end in renderer time, e.g. offset 1000000000000 + duration
                // 5000000 = 1000005000000. A reading holder read up to 1000006000000 has gone past
                // it. An unset duration is never reached, and a max read position of
                // Long.MIN_VALUE counts as past the end.
                long newDurationInRendererTime = newPeriodInfo.durationUs == -9223372036854775807L ? Long.MAX_VALUE : periodHolder.rendererPositionOffsetUs + newPeriodInfo.durationUs;
                boolean readBeyondNewDuration = periodHolder == this.readingHolder && (maxRendererReadPositionUs == Long.MIN_VALUE || maxRendererReadPositionUs >= newDurationInRendererTime);
                return !removeAfter(periodHolder) && !readBeyondNewDuration;
            }
            previousPeriodHolder = periodHolder;
            periodHolder = periodHolder.next;
        }
        return true;
    }

    /**
     * Builds the info for the holder that would follow mediaPeriodHolder. Returns null when
     * nothing follows or a default position cannot be resolved.
     */
    public final MediaPeriodInfo getFollowingMediaPeriodInfo(Timeline timeline, MediaPeriodHolder mediaPeriodHolder, long rendererPositionUs) {
        MediaPeriodInfo info = mediaPeriodHolder.info;
        // Time still buffered ahead of the renderer, e.g. offset 1000000000000 + duration 10000000
        // − position 1000004000000 = 6000000. It is clamped to at least 0 wherever it is passed as
        // the projection.
        long bufferedDurationUs = mediaPeriodHolder.rendererPositionOffsetUs + info.durationUs - rendererPositionUs;
        long contentPositionUs = info.requestedContentPositionUs;
        MediaPeriodId currentPeriodId = info.id;
        // The holder ends its timeline period, so the next timeline period is chosen under the
        // current repeat and shuffle modes. An index of -1 means nothing follows, and the method
        // returns null.
        if (info.isLastInTimelinePeriod) {
            int currentPeriodIndex = timeline.getIndexOfPeriod(currentPeriodId.periodUid);
            int nextPeriodIndex = timeline.getNextPeriodIndex(currentPeriodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled);
            if (nextPeriodIndex != -1) {
                int nextWindowIndex = timeline.getPeriod(nextPeriodIndex, this.period, true).windowIndex;
                Object nextPeriodUid = this.period.uid;
                long windowSequenceNumber;
                long startPositionUs;
                long nextContentPositionUs;
                // The next period opens its window, so its start comes from the window's default
                // position. The existing next holder's sequence number is reused only if that
                // holder already holds this period.
                if (timeline.getWindow(nextWindowIndex, this.window, 0L).firstPeriodIndex == nextPeriodIndex) {
                    Pair<Object, Long> defaultPosition = timeline.getPeriodPositionUs(this.window, this.period, nextWindowIndex, -9223372036854775807L, Math.max(0L, bufferedDurationUs));
                    if (defaultPosition == null) {
                        return null;
                    }
                    nextPeriodUid = defaultPosition.first;
                    startPositionUs = defaultPosition.second;
                    MediaPeriodHolder nextPeriodHolder = mediaPeriodHolder.next;
                    if (nextPeriodHolder != null && nextPeriodHolder.uid.equals(nextPeriodUid)) {
                        windowSequenceNumber = nextPeriodHolder.info.id.windowSequenceNumber;
                    } else {
                        windowSequenceNumber = this.nextWindowSequenceNumber++;
                    }
                    nextContentPositionUs = -9223372036854775807L;
                } else {
                    // Playback stays in the same window: the sequence number is kept and the
                    // period starts at 0.
                    windowSequenceNumber = currentPeriodId.windowSequenceNumber;
                    nextContentPositionUs = 0L;
                    startPositionUs = 0L;
                }
                MediaPeriodId nextMediaPeriodId = resolveSeekPeriod(timeline, nextPeriodUid, startPositionUs, windowSequenceNumber, this.window, this.period);
                if (nextContentPositionUs != -9223372036854775807L && contentPositionUs != -9223372036854775807L) {
                    timeline.getPeriodByUid(currentPeriodId.periodUid, this.period);
                }
                return getMediaPeriodInfoForPeriod(timeline, nextMediaPeriodId, nextContentPositionUs, startPositionUs);
            }
        } else {
            timeline.getPeriodByUid(currentPeriodId.periodUid, this.period);
            Object periodUid = currentPeriodId.periodUid;
            // Content with a following ad group plays the first playable ad the scan below finds.
            // When the scan ends at the group's count, content resumes at 0 instead.
            if (!currentPeriodId.isAd()) {
                int nextAdGroupIndex = currentPeriodId.nextAdGroupIndex;
                if (nextAdGroupIndex != -1) {
                    if (nextAdGroupIndex == -1) {
                        this.period.adPlaybackInfo.getAdGroup(-1);
                        int unset = AdGroup.INDEX_UNSET;
                    }
                }
                AdGroup adGroup = this.period.adPlaybackInfo.getAdGroup(nextAdGroupIndex);
                // first ad whose state is 0 or 1
                int adIndexInAdGroup = 0;
                while (adIndexInAdGroup < adGroup.states.length) {
                    int state = adGroup.states[adIndexInAdGroup];
                    if (state == 0 || state == 1) {
                        break;
                    }
                    adIndexInAdGroup++;
                }
                this.period.isServerSideInsertedAdGroup(nextAdGroupIndex);
                if (adIndexInAdGroup != this.period.adPlaybackInfo.getAdGroup(nextAdGroupIndex).count) {
                    return getMediaPeriodInfoForAd(timeline, currentPeriodId.periodUid, currentPeriodId.nextAdGroupIndex, adIndexInAdGroup, info.durationUs, currentPeriodId.windowSequenceNumber);
                }
                timeline.getPeriodByUid(periodUid, this.period);
                this.period.adPlaybackInfo.getAdGroup(nextAdGroupIndex);
                this.period.adPlaybackInfo.getAdGroup(nextAdGroupIndex);
                return getMediaPeriodInfoForContent(timeline, currentPeriodId.periodUid, 0L, info.durationUs, currentPeriodId.windowSequenceNumber);
            }
            // The current holder is an ad: the next playable ad after it in the same group is
            // sought. A group count of -1 falls through to null.
            int adGroupIndex = currentPeriodId.adGroupIndex;
            if (this.period.adPlaybackInfo.getAdGroup(adGroupIndex).count != -1) {
                AdGroup adGroup = this.period.adPlaybackInfo.getAdGroup(adGroupIndex);
                int nextAdIndexInAdGroup = currentPeriodId.adIndexInAdGroup + 1;
                while (nextAdIndexInAdGroup < adGroup.states.length) {
                    int state = adGroup.states[nextAdIndexInAdGroup];
                    if (state == 0 || state == 1) {
                        break;
                    }
                    nextAdIndexInAdGroup++;
                }
                if (nextAdIndexInAdGroup < adGroup.count) {
                    return getMediaPeriodInfoForAd(timeline, currentPeriodId.periodUid, adGroupIndex, nextAdIndexInAdGroup, info.requestedContentPositionUs, currentPeriodId.windowSequenceNumber);
                }
                // No further ad remains, so content resumes at the requested position, or at the
                // window's default position when that position is unset.
                if (contentPositionUs == -9223372036854775807L) {
                    int windowIndex = this.period.windowIndex;
                    Pair<Object, Long> defaultPosition = timeline.getPeriodPositionUs(this.window, this.period, windowIndex, -9223372036854775807L, Math.max(0L, bufferedDurationUs));
                    if (defaultPosition == null) {
                        return null;
                    }
                    contentPositionUs = defaultPosition.second;
                }
                timeline.getPeriodByUid(periodUid, this.period);
                this.period.adPlaybackInfo.getAdGroup(currentPeriodId.adGroupIndex);
                this.period.adPlaybackInfo.getAdGroup(currentPeriodId.adGroupIndex);
                return getMediaPeriodInfoForContent(timeline, currentPeriodId.periodUid, Math.max(0L, contentPositionUs), info.requestedContentPositionUs, currentPeriodId.windowSequenceNumber);
            }
        }
        return null;
    }

    /**
     * Dispatches to the ad or content builder according to the id. For an ad, contentPositionUs
     * becomes the requested content position.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForPeriod(Timeline timeline, MediaPeriodId id, long contentPositionUs, long startPositionUs) {
        timeline.getPeriodByUid(id.periodUid, this.period);
        return id.isAd() ? getMediaPeriodInfoForAd(timeline, id.periodUid, id.adGroupIndex, id.adIndexInAdGroup, contentPositionUs, id.windowSequenceNumber) : getMediaPeriodInfoForContent(timeline, id.periodUid, startPositionUs, contentPositionUs, id.windowSequenceNumber);
    }

    /**
     * Ad info carries an unset end position and all three last-flags set to false, so an ad is
     * never final.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForAd(Timeline timeline, Object periodUid, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
        MediaPeriodId mediaPeriodId = new MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
        long durationUs = timeline.getPeriodByUid(periodUid, this.period).getAdDurationUs(adGroupIndex, adIndexInAdGroup);
        AdGroup adGroup = this.period.adPlaybackInfo.getAdGroup(adGroupIndex);
        int firstAdIndexToPlay = 0;
        while (firstAdIndexToPlay < adGroup.states.length) {
            int state = adGroup.states[firstAdIndexToPlay];
            if (state == 0 || state == 1) {
                break;
            }
            firstAdIndexToPlay++;
        }
        this.period.isServerSideInsertedAdGroup(adGroupIndex);
        long startPositionUs = durationUs != -9223372036854775807L && durationUs <= 0L ? Math.max(0L, durationUs - 1L) : 0L;
        return new MediaPeriodInfo(mediaPeriodId, startPositionUs, contentPositionUs, -9223372036854775807L, durationUs, false, false, false);
    }

    /**
     * Builds content info for the whole period with no ad group. A start at or past a known
     * duration is clamped to duration − 1; duration 5000000 with start 6000000 gives 4999999.
     */
    public final MediaPeriodInfo getMediaPeriodInfoForContent(Timeline timeline, Object periodUid, long startPositionUs, long requestedContentPositionUs, long windowSequenceNumber) {
        timeline.getPeriodByUid(periodUid, this.period);
        MediaPeriodId mediaPeriodId = new MediaPeriodId(periodUid, windowSequenceNumber, -1);
        boolean isLastInPeriod = !mediaPeriodId.isAd();
        boolean isLastInWindow = isLastPeriod(timeline, mediaPeriodId);
        boolean isLastInTimeline = isLastPeriodInTimeline(timeline, mediaPeriodId, isLastInPeriod);
        long durationUs = this.period.durationUs;
        if (durationUs != -9223372036854775807L && startPositionUs >= durationUs) {
            startPositionUs = Math.max(0L, durationUs - 1L);
        }
        return new MediaPeriodInfo(mediaPeriodId, startPositionUs, requestedContentPositionUs, -9223372036854775807L, durationUs, isLastInPeriod, isLastInWindow, isLastInTimeline);
    }

}
