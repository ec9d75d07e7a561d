/*
 * Merges several child sources into one whose timeline is the first child's, provided every child
 * reports the same number of periods. Preparing registers each child; as each child reports a
 * timeline it is stored at that child's index and removed from the pending list, and the merged
 * timeline is published once none remain. A period count mismatch records an error instead, and
 * later throwPendingError() rethrows it. Creating a period builds one child period per source at
 * the same period index, shifting the position by a per-child offset; releasing hands each child
 * period back to its source, and releaseInternal() resets state so a new prepare waits for every
 * child again.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzuz;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

public final class MergingMediaSource extends CompositeSource {
    /**
     * Returned by getMediaInfo() when there are no children.
     */
    public static final MediaInfo mediaInfo;
    public final PlayableSource[] mediaSources;
    public final MediaTimeline[] timelines;
    /**
     * Children that have not yet reported a timeline; it is refilled with all children on release.
     */
    public final ArrayList pendingSources;
    /**
     * -1 means no child has reported yet; the first report fixes the count that every other child
     * must match.
     */
    public int periodCount;
    /**
     * Indexed [periodIndex][childIndex]; empty until the first accepted timeline, then allocated
     * zero-filled, and each child's entry is subtracted from the requested position in
     * createPeriod.
     */
    public long[][] periodTimeOffsets;
    /**
     * Once set, further timeline reports are ignored until release clears it.
     */
    public zzuz prepareError;

    static {
        ImmutableSeqCursor emptyCursor = ImmutableSeq.EMPTY_CURSOR;
        ArraySeq emptySeq = ArraySeq.EMPTY;
        Collections.emptyList();
        RequestDetails emptyRequest = RequestDetails.EMPTY;
        mediaInfo = new MediaInfo("MergingMediaSource", new ClipSettings(), null, new LiveSettings(), MediaMetadataInfo.EMPTY);
    }

    public MergingMediaSource(PlayableSource... mediaSourceArr) {
        this.mediaSources = mediaSourceArr;
        this.pendingSources = new ArrayList(Arrays.asList(mediaSourceArr));
        this.periodCount = -1;
        this.timelines = new MediaTimeline[mediaSourceArr.length];
        this.periodTimeOffsets = new long[0][];
        new HashMap();
        KeyMapFactory keyMapFactory = new KeyMapFactory();
        ValueListFactory valueListFactory = new ValueListFactory();
        new MultiValueMap(keyMapFactory, valueListFactory);
    }

    @Override
    public final void releasePeriod(MediaPeriodHandle period) {
        MergedPeriod mergedPeriod = (MergedPeriod) period;
        int i = 0;
        while (true) {
            PlayableSource[] sources = this.mediaSources;
            if (i < sources.length) {
                MediaPeriodHandle childPeriod = mergedPeriod.periods[i];
                // A child period wrapped in OffsetMediaPeriod is unwrapped before it is handed
                // back to its source.
                if (childPeriod instanceof OffsetMediaPeriod) {
                    childPeriod = ((OffsetMediaPeriod) childPeriod).wrapped;
                }
                sources[i].releasePeriod(childPeriod);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final MediaPeriodHandle createPeriod(PeriodId periodId, BufferAllocator allocator, long position) {
        PlayableSource[] sources = this.mediaSources;
        int length = sources.length;
        MediaPeriodHandle[] periods = new MediaPeriodHandle[length];
        MediaTimeline[] timelineArr = this.timelines;
        // The index is found in the first child's timeline and reused for every child: if it is 2,
        // child i gets its own period uid at index 2 and position minus offsets[2][i].
        int periodIndex = timelineArr[0].getIndexOfPeriod(periodId.periodUid);
        for (int i = 0; i < length; i++) {
            periods[i] = sources[i].createPeriod(periodId.withPeriodUid(timelineArr[i].getPeriodUid(periodIndex)), allocator, position - this.periodTimeOffsets[periodIndex][i]);
        }
        return new MergedPeriod(this.periodTimeOffsets[periodIndex], periods);
    }

    @Override
    public final MediaInfo getMediaInfo() {
        PlayableSource[] sources = this.mediaSources;
        // With no children the static fallback info is returned.
        return sources.length > 0 ? sources[0].getMediaInfo() : mediaInfo;
    }

    @Override
    public final void prepareInternal(TransferObserver transferObserver) {
        this.transferListener = transferObserver;
        // The handler is set before any child is prepared.
        this.eventHandler = AndroidVersion.createHandler();
        int i = 0;
        while (true) {
            PlayableSource[] sources = this.mediaSources;
            if (i < sources.length) {
                prepareChild(i, sources[i]);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void releaseInternal() {
        super.releaseInternal();
        // Timelines, count and error are reset and all children become pending again, so a later
        // prepare publishes only after every child reports anew.
        Arrays.fill(this.timelines, (Object) null);
        this.periodCount = -1;
        this.prepareError = null;
        ArrayList arrayList = this.pendingSources;
        arrayList.clear();
        Collections.addAll(arrayList, this.mediaSources);
    }

    @Override
    public final void updateMediaInfo(MediaInfo info) {
        // Only the first child receives the update.
        this.mediaSources[0].updateMediaInfo(info);
    }

    @Override
    public final void throwPendingError() {
        try {
            zzuz error = this.prepareError;
            if (error != null) {
                throw error;
            }
            // This source's own mismatch error takes precedence over the children's errors.
            for (ChildSource child : (Collection<ChildSource>) this.childSources.values()) {
                child.source.throwPendingError();
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked exceptions included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onChildTimelineChanged(Integer num, PlayableSource source, MediaTimeline timeline) {
        if (this.prepareError == null) {
            if (this.periodCount == -1) {
                // If the first child reports 3 periods and a later one reports 2, prepareError is
                // set and that timeline is neither stored nor removed from pending, so nothing is
                // published.
                this.periodCount = timeline.getPeriodCount();
            } else if (timeline.getPeriodCount() != this.periodCount) {
                this.prepareError = new zzuz();
                return;
            }
            if (this.periodTimeOffsets.length == 0) {
                // Sized periodCount by the number of children and allocated only once.
                this.periodTimeOffsets = (long[][]) Array.newInstance(long.class, this.periodCount, this.timelines.length);
            }
            this.pendingSources.remove(source);
            this.timelines[num.intValue()] = timeline;
            if (this.pendingSources.isEmpty()) {
                // The merged timeline is published when the last pending child reports; later
                // reports from a child that is no longer pending publish the first timeline again.
                publishTimeline(this.timelines[0]);
            }
        }
    }

    @Override
    public final PeriodId mapChildPeriodId(Integer num, PeriodId periodId) {
        // Only child 0's period ids pass through unchanged; every other child maps to null.
        if (num.intValue() == 0) {
            return periodId;
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
