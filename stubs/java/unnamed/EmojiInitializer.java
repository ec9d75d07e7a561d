// Stand-in for the emoji library's font initializer: holds the context the font provider is looked up with.
package unnamed;

import android.content.Context;

public class EmojiInitializer {
    public final Context context;

    public EmojiInitializer(Context context) {
        this.context = context.getApplicationContext();
    }
}
