/*
 * Static holder for shared codec constants: a UTF-8 Charset, one MoveResult instance, and
 * CodecMode.DEFAULT as the default mode.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CodecDefaults {
   public static final Charset utf8Charset = Charset.forName("UTF-8");
   public static final MoveResult sharedHelper = new MoveResult();
   public static final CodecMode defaultMode;

   static {
      defaultMode = CodecMode.DEFAULT;
   }
}
