/*
 * A Runnable that forwards a player failure message with its extra text through the player's f
 * field. It is labelled "exception" for kind 0 and "error" for any other kind, and nothing is sent
 * when f is null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcdk;
import com.google.android.gms.internal.ads.zzceo;

public final class PlayerErrorReporter implements Runnable {
    public final int kind;
    public final zzceo player;
    public final String extra;

    public PlayerErrorReporter(zzceo zzceoVar, String str, int i) {
        this.kind = i;
        this.player = zzceoVar;
        this.extra = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.extra;
        zzceo zzceoVar = this.player;
        switch (i) {
            case 0:
                zzcdk zzcdkVar2 = zzceoVar.f;
                if (zzcdkVar2 != null) {
                    zzcdkVar2.c("exception", "what", "ExoPlayerAdapter exception", "extra", str);
                }
                break;
            default:
                zzcdk zzcdkVar3 = zzceoVar.f;
                if (zzcdkVar3 != null) {
                    zzcdkVar3.c("error", "what", "ExoPlayerAdapter error", "extra", str);
                }
                break;
        }
    }
}
