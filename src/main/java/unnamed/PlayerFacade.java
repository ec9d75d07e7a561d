/*
 * Wraps a PlayerImpl so that each public call first passes threadGuard.checkAccess and then
 * delegates to the player. Most getters also call checkReady before reading the player's state,
 * and several derive their answer from PlayerState: period and window indices, content position,
 * manifest and repeat mode. The constructor builds the player with this facade as its owner and
 * calls threadGuard.release in a finally block, so it runs even if building the player throws.
 */
package unnamed;

public final class PlayerFacade extends ObserverRegistry {
    public final ThreadGuard threadGuard = new ThreadGuard(3);
    public final PlayerImpl player;

    public PlayerFacade(PlayerDependencies playerDependencies) {
        super(9);
        try {
            player = new PlayerImpl(playerDependencies, this);
        } finally {
            this.threadGuard.release();
        }
    }

    @Override // unnamed.ObserverRegistry
    public final void onUpdate() {
        this.threadGuard.checkAccess();
        this.player.checkReady();
    }

    @Override // unnamed.ObserverRegistry
    public final void onProgress(int windowIndex, long positionMs) {
        this.threadGuard.checkAccess();
        this.player.onProgress(windowIndex, positionMs);
    }

    @Override // unnamed.ObserverRegistry
    public final int getCount() {
        this.threadGuard.checkAccess();
        return this.player.getCount();
    }

    @Override // unnamed.ObserverRegistry
    public final PlaybackTimeline getConfig() {
        this.threadGuard.checkAccess();
        return this.player.getConfig();
    }

    public final int getPeriodIndex() {
        this.threadGuard.checkAccess();
        PlayerImpl player = this.player;
        player.checkReady();
        // Returns -1 when no media is active, otherwise the group index of the playing period.
        return player.hasActiveMedia() ? player.state.periodId.groupIndex : -1;
    }

    public final int getWindowIndex() {
        this.threadGuard.checkAccess();
        PlayerImpl player = this.player;
        player.checkReady();
        // Returns -1 when no media is active, otherwise the playing period's index within its
        // group.
        return player.hasActiveMedia() ? player.state.periodId.indexInGroup : -1;
    }

    /**
     * With active media, gives the buffered position if the loading period is the playing one,
     * else player.getBufferedPosition. Without it, an empty timeline gives maskedPositionMs, a
     * different loading sequence gives that window's duration, and otherwise the buffered position
     * unless the loading period is grouped.
     */
    public final long getContentPosition() {
        this.threadGuard.checkAccess();
        PlayerImpl player = this.player;
        player.checkReady();
        long position;
        if (player.hasActiveMedia()) {
            PlayerState state = player.state;
            // Buffered position is stored in microseconds and converted with usToMs.
            position = state.loadingPeriodId.equals(state.periodId)
                    ? PlayerUtil.usToMs(player.state.bufferedPositionUs)
                    : player.getBufferedPosition();
        } else {
            player.checkReady();
            if (player.state.timeline.isEmpty()) {
                position = player.maskedPositionMs;
            } else {
                PlayerState state = player.state;
                long loadingSequence = state.loadingPeriodId.sequence;
                long playingSequence = state.periodId.sequence;
                long positionUs = 0L;
                // Same sequence: positionUs stays 0 for a grouped loading period, so the method
                // returns 0 in that case, and the buffered position otherwise.
                if (loadingSequence != playingSequence) {
                    // loading ahead in another window: report that window's duration
                    position = PlayerUtil.usToMs(state.timeline.getWindow(player.getCount(), (WindowInfo) player.window, 0L).durationUs);
                } else {
                    long bufferedUs = state.bufferedPositionUs;
                    if (player.state.loadingPeriodId.isGrouped()) {
                        PlayerState loadingState = player.state;
                        PeriodInfo period = loadingState.timeline.getPeriod(loadingState.loadingPeriodId.periodUid, player.period);
                        int groupIndex = player.state.loadingPeriodId.groupIndex;
                        period.groupState.groupAt(groupIndex).getClass();
                    } else {
                        positionUs = bufferedUs;
                    }
                    PlayerState loadingState = player.state;
                    loadingState.timeline.getPeriod(loadingState.loadingPeriodId.periodUid, player.period);
                    position = PlayerUtil.usToMs(positionUs);
                }
            }
        }
        return position;
    }

    @Override // unnamed.ObserverRegistry
    public final void onStop() {
        this.threadGuard.checkAccess();
        this.player.checkReady();
    }

    public final long getCurrentPosition() {
        this.threadGuard.checkAccess();
        return this.player.getCurrentPosition();
    }

    public final long getBufferedPosition() {
        this.threadGuard.checkAccess();
        return this.player.getBufferedPosition();
    }

    public final Manifest getCurrentManifest() {
        this.threadGuard.checkAccess();
        PlayerImpl player = this.player;
        player.checkReady();
        // The selector result's info is cast to Manifest, so any other type there throws
        // ClassCastException.
        return (Manifest) player.state.selectorResult.info;
    }

    public final int getPlaybackState() {
        this.threadGuard.checkAccess();
        return this.player.getPlaybackState();
    }

    public final boolean isLoading() {
        this.threadGuard.checkAccess();
        return this.player.isLoading();
    }

    public final boolean hasActiveMedia() {
        this.threadGuard.checkAccess();
        return this.player.hasActiveMedia();
    }

    public final int getRepeatMode() {
        this.threadGuard.checkAccess();
        PlayerImpl player = this.player;
        player.checkReady();
        // Read straight from the current state after checkReady; there is no -1 fallback as with
        // the indices.
        return player.state.repeatMode;
    }
}
