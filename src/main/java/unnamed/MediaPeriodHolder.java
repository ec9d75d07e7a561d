/*
 * Holds one media period through playback. The constructor registers the period with the
 * MediaSourceList and creates it from the source, wrapping it in a ClippingMediaPeriod when a
 * duration is known. Once the period is prepared, handlePrepared maps its track groups to the two
 * renderers in selectTracks, hands that selection to the period through applyTrackSelection, and
 * shifts the renderer offset if the start position moved. The buffered-position queries and
 * release then read or tear down that same period. The two renderers fix the size of
 * sampleStreams, streamResetFlags and most arrays built here.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;

public final class MediaPeriodHolder
{
    /**
     * Period uid taken from info.id; the constructor requires it to be a Pair of a source-holder
     * key and a child period uid.
     */
    public final Object uid;
    public final Object mediaPeriod;
    public boolean prepared;
    public boolean hasEnabledTracks;
    public MediaPeriodInfo info;
    public MediaPeriodHolder next;
    public TrackGroupArray trackGroups;
    public boolean isLoading;
    /**
     * Starts as the renderer position at creation; handlePrepared adjusts it so getRendererOffset
     * keeps its value when the start position moves.
     */
    public long rendererPositionOffsetUs;
    public final Track[] renderers;
    /**
     * Per-renderer flags passed to the period's selectTracks. Entry i is true when the new
     * selection for renderer i is equivalent to the current one and recreation was not forced.
     */
    public final boolean[] streamResetFlags;
    /**
     * Filled by the period's selectTracks; a non-null entry means that renderer has a stream.
     */
    public final SampleStream[] sampleStreams;
    public TrackSelectorResult trackSelectorResult;
    public final TrackSelector trackSelector;
    public final MediaSourceList mediaSourceList;

    public MediaPeriodHolder(Track[] renderers, long rendererPositionUs, TrackSelector trackSelector, Allocator allocator, MediaSourceList mediaSourceList, MediaPeriodInfo info, TrackSelectorResult emptyTrackSelectorResult)
    {
        this.renderers = renderers;
        rendererPositionOffsetUs = rendererPositionUs;
        this.trackSelector = trackSelector;
        this.mediaSourceList = mediaSourceList;
        MediaPeriodId periodId = info.id;
        this.uid = periodId.periodUid;
        this.info = info;
        trackGroups = TrackGroupArray.EMPTY;
        trackSelectorResult = emptyTrackSelectorResult;

        sampleStreams = new SampleStream[2];
        streamResetFlags = new boolean[2];
        int sdkVersion = Util.version;

        // pair.first selects the MediaSourceHolder in holdersByKey, and pair.second becomes the
        // uid passed to the child source. A uid of another type fails here with
        // ClassCastException.
        Pair pair = (Pair) periodId.periodUid;
        Object windowSequenceNumber = pair.first;
        MediaPeriodId play = periodId.copyWithPeriodUid(pair.second);
        MediaSourceHolder holder = (MediaSourceHolder) ((HashMap) mediaSourceList.holdersByKey).get(windowSequenceNumber);
        // A missing holder fails here with NullPointerException before anything is registered.
        holder.getClass();
        ((HashSet) mediaSourceList.enabledHolders).add(holder);
        MediaSourceList_MediaSourceRecord record = (MediaSourceList_MediaSourceRecord) ((HashMap) mediaSourceList.recordsByHolder).get(holder);
        // If the holder has a record, its event listener is removed from the source before the
        // period is created.
        if(record != null) {
            record.mediaSource.removeEventListener(record.listener);
        }
        // The child period id is recorded in the holder, and the created period is mapped back to
        // its holder in an identity map, so later lookups must use this exact object.
        holder.mediaPeriodIds.add(play);
        SourcePeriod period = holder.mediaSource.createPeriod(play, allocator, info.startPositionUs);
        ((IdentityHashMap) mediaSourceList.holdersByPeriod).put(period, holder);
        mediaSourceList.updateMediaSources();

        long durationUs = info.durationUs;
        // -9223372036854775807L (Long.MIN_VALUE + 1) marks an unset duration. A known duration
        // wraps the period in a ClippingMediaPeriod limited to durationUs, which release unwraps
        // again.
        this.mediaPeriod = durationUs != -9223372036854775807L ? new ClippingMediaPeriod(period, durationUs) : period;
    }

    public final void handlePrepared(float playbackSpeed, Timeline timeline) {
        prepared = true;
        trackGroups = ((MediaPeriod)mediaPeriod).getTrackGroups();
        TrackSelectorResult selectorResult = this.selectTracks(timeline);
        long startPositionUs = info.startPositionUs;
        long endPositionUs = info.endPositionUs;
        // a start at or past a known end is moved just before that end
        long requestedPositionUs = endPositionUs != -9223372036854775807L && startPositionUs >= endPositionUs ? Math.max(0L, endPositionUs - 1L) : startPositionUs;
        long newStartPositionUs = this.applyTrackSelection(selectorResult, requestedPositionUs, false, new boolean[2]);
        MediaPeriodInfo currentInfo = this.info;
        // The offset absorbs the change in start so getRendererOffset is unchanged. With start
        // 1000 and the period returning 800, the offset grows by 200, and offset + start gives the
        // same sum once info holds 800.
        this.rendererPositionOffsetUs += currentInfo.startPositionUs - newStartPositionUs;
        // info is replaced only when the start actually moved; all other fields are copied over
        // unchanged.
        if(newStartPositionUs != currentInfo.startPositionUs) {
            currentInfo = new MediaPeriodInfo(currentInfo.id, newStartPositionUs, currentInfo.requestedContentPositionUs, currentInfo.durationUs, currentInfo.endPositionUs, currentInfo.isLastInPeriod, currentInfo.isLastInWindow, currentInfo.isLastInTimeline);
        }
        this.info = currentInfo;
    }

    public final TrackSelectorResult selectTracks(Timeline timeline) {
        TrackGroupArray trackGroups = this.trackGroups;
        TrackSelector trackSelector = this.trackSelector;
        trackSelector.getClass();
        // Each array has three slots: 0 and 1 for the two renderers and 2 for unmapped groups.
        // Every slot is sized to the full group count, so no slot can overflow.
        int[] rendererTrackGroupCounts = new int[3];
        TrackGroup[][] rendererTrackGroups = new TrackGroup[3][];
        int[][][] rendererFormatSupports = new int[3][][];
        for (int i = 0; i < 3; i++) {
            int groupCount = trackGroups.length;
            rendererTrackGroups[i] = new TrackGroup[groupCount];
            rendererFormatSupports[i] = new int[groupCount][];
        }

        int[] mixedMimeTypeSupports = new int[2];
        Track[] renderers = this.renderers;
        for (int i = 0; i < 2; i++) {
            renderers[i].getClass();
            // Each renderer's mixed mime type support is set to the fixed value 8.
            mixedMimeTypeSupports[i] = 8;
        }

        // slot 2 collects the groups that no renderer takes
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup group = trackGroups.get(groupIndex);
            // The search starts at the unmapped slot with support 0, so a group no renderer
            // supports above level 0 stays in slot 2.
            int bestRendererIndex = 2;
            int bestFormatSupport = 0;
            boolean bestRendererIsUnused = true;
            for (int rendererIndex = 0; rendererIndex < 2; rendererIndex++) {
                Track renderer = renderers[rendererIndex];
                int formatSupport = 0;
                // Only format 0 of each group is checked, and only its low three bits (& 7) are
                // compared.
                for (int trackIndex = 0; trackIndex <= 0; trackIndex++) {
                    formatSupport = Math.max(formatSupport, renderer.supportsFormat(group.formats[trackIndex]) & 7);
                }
                boolean rendererIsUnused = rendererTrackGroupCounts[rendererIndex] == 0;
                // A strictly higher level wins, so ties keep the earlier renderer. A type-5 group
                // on a tie moves to an unused renderer when the current best already holds groups.
                // Example: both renderers report 4 and renderer 0 already has a group; a type-5
                // group goes to renderer 1, while any other type stays with renderer 0.
                if (formatSupport > bestFormatSupport) {
                    bestRendererIsUnused = rendererIsUnused;
                    bestFormatSupport = formatSupport;
                    bestRendererIndex = rendererIndex;
                } else if (formatSupport == bestFormatSupport && group.type == 5 && !bestRendererIsUnused && rendererIsUnused) {
                    bestRendererIndex = rendererIndex;
                    bestRendererIsUnused = true;
                }
            }

            // Unmapped groups keep support 0 for their one format. Mapped groups store the chosen
            // renderer's full support value, not just the low bits.
            int[] groupFormatSupport = new int[1];
            if (bestRendererIndex != 2) {
                Track renderer = renderers[bestRendererIndex];
                for (int trackIndex = 0; trackIndex <= 0; trackIndex++) {
                    groupFormatSupport[trackIndex] = renderer.supportsFormat(group.formats[trackIndex]);
                }
            }
            int count = rendererTrackGroupCounts[bestRendererIndex];
            rendererTrackGroups[bestRendererIndex][count] = group;
            rendererFormatSupports[bestRendererIndex][count] = groupFormatSupport;
            rendererTrackGroupCounts[bestRendererIndex] = count + 1;
        }

        TrackGroupArray[] rendererTrackGroupArrays = new TrackGroupArray[2];
        String[] rendererNames = new String[2];
        int[] rendererTrackTypes = new int[2];
        for (int i = 0; i < 2; i++) {
            int count = rendererTrackGroupCounts[i];
            rendererTrackGroupArrays[i] = new TrackGroupArray((TrackGroup[]) AndroidVersion.truncate(count, rendererTrackGroups[i]));
            rendererFormatSupports[i] = (int[][]) AndroidVersion.truncate(count, rendererFormatSupports[i]);
            rendererNames[i] = renderers[i].getName();
            rendererTrackTypes[i] = renderers[i].trackType;
        }

        int unmappedCount = rendererTrackGroupCounts[2];
        TrackGroupArray unmappedTrackGroups = new TrackGroupArray((TrackGroup[]) AndroidVersion.truncate(unmappedCount, rendererTrackGroups[2]));
        MappedTrackInfo mappedTrackInfo = new MappedTrackInfo(rendererTrackTypes, rendererTrackGroupArrays, mixedMimeTypeSupports, rendererFormatSupports, unmappedTrackGroups, 24);
        // The selector returns a Pair: first holds the renderer configurations, second holds one
        // TrackSelection per renderer. Each selection becomes a one-element list, or an empty list
        // where it is null.
        Pair selection = trackSelector.selectTracks(mappedTrackInfo, rendererFormatSupports, mixedMimeTypeSupports);
        TrackSelection[] selections = (TrackSelection[]) selection.second;
        List[] rendererSelections = new List[selections.length];
        for (int i = 0; i < selections.length; i++) {
            TrackSelection trackSelection = selections[i];
            rendererSelections[i] = trackSelection != null ? ImmutableList.of(trackSelection) : BetLimit.EMPTY;
        }

        ListBuilder infos = new ListBuilder(4);
        for (int rendererIndex = 0; rendererIndex < 2; rendererIndex++) {
            TrackGroupArray[] mappedGroups = (TrackGroupArray[]) mappedTrackInfo.rendererTrackGroups;
            TrackGroupArray rendererGroups = mappedGroups[rendererIndex];
            List rendererSelection = rendererSelections[rendererIndex];
            for (int groupIndex = 0; groupIndex < rendererGroups.length; groupIndex++) {
                TrackGroup group = rendererGroups.get(groupIndex);
                mappedGroups[rendererIndex].get(groupIndex);
                int[][][] formatSupports = (int[][][]) mappedTrackInfo.rendererFormatSupports;
                int[] handledTracks = new int[1];
                int handledCount = 0;
                for (int trackIndex = 0; trackIndex <= 0; trackIndex++) {
                    // A track counts as handled when its low three bits equal 4; only handled
                    // tracks take part in the mime type and adaptive support checks.
                    if ((formatSupports[rendererIndex][groupIndex][trackIndex] & 7) == 4) {
                        handledTracks[handledCount] = trackIndex;
                        handledCount++;
                    }
                }

                int[] adaptiveTracks = Arrays.copyOf(handledTracks, handledCount);
                String firstMimeType = null;
                boolean hasMixedMimeTypes = false;
                int trackCount = 0;
                int adaptiveSupport = 16;
                for (int i = 0; i < adaptiveTracks.length; i++) {
                    int trackIndex = adaptiveTracks[i];
                    String mimeType = mappedGroups[rendererIndex].get(groupIndex).formats[trackIndex].sampleMimeType;
                    if (trackCount == 0) {
                        firstMimeType = mimeType;
                    } else {
                        hasMixedMimeTypes = !AndroidVersion.areEqual(firstMimeType, mimeType) | hasMixedMimeTypes;
                    }
                    trackCount++;
                    adaptiveSupport = Math.min(adaptiveSupport, formatSupports[rendererIndex][groupIndex][i] & 0x18);
                }

                if (hasMixedMimeTypes) {
                    Math.min(adaptiveSupport, ((int[]) mappedTrackInfo.rendererMixedMimeTypeAdaptation)[rendererIndex]);
                }

                int[] trackSupport = new int[1];
                boolean[] trackSelected = new boolean[1];
                // For each mapped group, the info records format 0's support level and whether any
                // of that renderer's selections uses the same group and contains track 0.
                for (int trackIndex = 0; trackIndex <= 0; trackIndex++) {
                    trackSupport[trackIndex] = formatSupports[rendererIndex][groupIndex][trackIndex] & 7;
                    boolean selected = false;
                    for (int i = 0; i < rendererSelection.size(); i++) {
                        TrackSelection trackSelection = (TrackSelection) rendererSelection.get(i);
                        if (trackSelection.getTrackGroup().equals(group) && trackSelection.indexOf(trackIndex) != -1) {
                            selected = true;
                            break;
                        }
                    }
                    trackSelected[trackIndex] = selected;
                }

                infos.add(new RendererConfigurationInfo(group, trackSupport, trackSelected));
            }
        }

        // Unmapped groups are listed after all mapped ones, with support 0 and nothing selected.
        TrackGroupArray unmappedGroups = (TrackGroupArray) mappedTrackInfo.unmappedTrackGroups;
        for (int i = 0; i < unmappedGroups.length; i++) {
            TrackGroup group = unmappedGroups.get(i);
            int[] trackSupport = new int[1];
            Arrays.fill(trackSupport, 0);
            boolean[] trackSelected = new boolean[1];
            infos.add(new RendererConfigurationInfo(group, trackSupport, trackSelected));
        }

        RendererConfigurations configurations = new RendererConfigurations(infos.build());
        TrackSelectorResult result = new TrackSelectorResult((RendererConfiguration[]) selection.first, (TrackSelection[]) selection.second, configurations, mappedTrackInfo);
        for (TrackSelection trackSelection : (TrackSelection[]) result.selections) {
        }

        return result;
    }

    public final long applyTrackSelection(TrackSelectorResult newTrackSelectorResult, long positionUs, boolean forceRecreate, boolean[] resetFlags) {
        // The new result's length must not exceed 2, the size of streamResetFlags. Setting
        // forceRecreate makes every flag false, so no stream is kept.
        for(int i = 0; i < newTrackSelectorResult.length; ++i) {
            this.streamResetFlags[i] = !forceRecreate && newTrackSelectorResult.isEquivalent(trackSelectorResult, i);
        }

        for(int i = 0; i < 2; ++i) {
            renderers[i].getClass();
        }

        // refreshTrackSelectorResult runs against the old result and again against the new one,
        // around the swap.
        this.refreshTrackSelectorResult();
        this.trackSelectorResult = newTrackSelectorResult;
        this.refreshTrackSelectorResult();

        // The period gets the selections, the keep flags and the stream array, fills sampleStreams
        // and resetFlags, and returns the position it actually starts from. That position may
        // differ from positionUs, and handlePrepared adjusts the offset by the difference.
        long startPositionUs = ((MediaPeriod)mediaPeriod).selectTracks((TrackSelection[]) newTrackSelectorResult.selections, this.streamResetFlags, this.sampleStreams, resetFlags, positionUs);
        for(int i = 0; i < 2; ++i) {
            renderers[i].getClass();
        }

        this.hasEnabledTracks = false;
        // hasEnabledTracks ends true when any renderer has a stream. The checks require that a
        // stream exists only for an enabled renderer and that a renderer without a stream has no
        // selection.
        for(int i = 0; i < 2; ++i) {
            if(this.sampleStreams[i] != null) {
                NetworkUtils.checkState(newTrackSelectorResult.getRendererEnabled(i));
                renderers[i].getClass();
                this.hasEnabledTracks = true;
            }
            else {
                NetworkUtils.checkState(((TrackSelection[]) newTrackSelectorResult.selections)[i] == null);
            }
        }

        return startPositionUs;
    }

    public final void release() {
        this.refreshTrackSelectorResult();

        try {
            // A clipped period is unwrapped so the list releases the object createPeriod returned,
            // which is the key registered in holdersByPeriod.
            if(this.mediaPeriod instanceof ClippingMediaPeriod) {
                this.mediaSourceList.releasePeriod(((ClippingMediaPeriod)mediaPeriod).mediaPeriod);
            }
            else {
                this.mediaSourceList.releasePeriod(((MediaPeriod)mediaPeriod));
            }
        }
        catch(RuntimeException e) {
            // A RuntimeException during release is logged, not rethrown, so the caller carries on.
            GoogleTasks.logError("MediaPeriodHolder", "Period release failed.", e);
        }
    }

    public final long getBufferedPositionUs() {
        if(!prepared) {
            // Before preparation, the start position is reported as the buffered position.
            return info.startPositionUs;
        }

        // When the period reports Long.MIN_VALUE, or no tracks are enabled, the result falls back
        // to info.endPositionUs, or to info.durationUs when no end position is set.
        long bufferedPositionUs = hasEnabledTracks ? ((BufferedPositionProvider)mediaPeriod).getBufferedPositionUs() : 0x8000000000000000L;
        if(bufferedPositionUs == 0x8000000000000000L) {
            bufferedPositionUs = info.endPositionUs != -9223372036854775807L ? info.endPositionUs : info.durationUs;
        }

        return bufferedPositionUs;
    }

    public final boolean isFullyBuffered() {
        boolean fullyBuffered = this.prepared;
        if(fullyBuffered) {
            // True only when prepared and either no track is enabled or the period reports
            // Long.MIN_VALUE, the same end marker getBufferedPositionUs checks.
            fullyBuffered = !this.hasEnabledTracks ? true : ((BufferedPositionProvider)mediaPeriod).getBufferedPositionUs() == 0x8000000000000000L;
        }

        return fullyBuffered;
    }

    public final long getRendererOffset() {
        // For example, an offset of 60000000 with start 10000000 gives 70000000.
        return rendererPositionOffsetUs + info.startPositionUs;
    }

    public final TrackSelectorResult getTrackSelectorResult() {
        return trackSelectorResult;
    }

    public final void refreshTrackSelectorResult() {
        if(this.next == null) {
            for(int i = 0; i < trackSelectorResult.length; ++i) {
                trackSelectorResult.getRendererEnabled(i);
                TrackSelection selection = ((TrackSelection[]) this.trackSelectorResult.selections)[i];
            }

            return;
        }
    }
}
