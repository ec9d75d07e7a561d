package unnamed;

import android.content.Intent;

/**
 * The result of a screen a game screen started for a result, kept until the game service can
 * take it.
 */
public class ActivityResultHolder {

    public final int kind;
    public int requestCode;
    public int resultCode;
    public Intent data;

    public ActivityResultHolder() {
        this(0);
    }

    public ActivityResultHolder(int kind) {
        this.kind = kind;
    }

    public void register() {
    }
}
