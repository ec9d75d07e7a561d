package unnamed;

import android.content.res.Resources;

import com.renlano.client.android.app.base.R;

/**
 * What the statistics loaders ask for on this client: the game kinds it plays (res array
 * game_kinds_ids); the first one is the kind requested by default.
 */
public final class LoaderParams {
    public final int[] types;

    public LoaderParams(Resources res) {
        this.types = res.getIntArray(R.array.game_kinds_ids);
    }

    /** The game kind of single-kind requests (0, meaning all kinds, when none is configured). */
    public int getRequestId() {
        return types.length > 0 ? types[0] : 0;
    }

    public int[] getTypes() {
        return types;
    }
}
