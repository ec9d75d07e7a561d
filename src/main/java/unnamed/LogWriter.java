/*
 * Writes debug lines either nowhere or to a java.util.logging Logger chosen by name. Kind 1 builds
 * the Logger in the constructor; other kinds keep the bare name, which the kind 0 branch of
 * writeLine uses.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogWriter extends Intrinsics {
    public final int kind;
    public final Object target;

    public LogWriter(String name, int i) {
        super(0);
        this.kind = i;
        switch (i) {
        case 1:
            this.target = Logger.getLogger(name);
            break;
        default:
            this.target = name;
            break;
        }
    }

    @Override
    public final void writeLine(String s) {
        switch (this.kind) {
        case 0:
            {
                // Message is sized but never written
                int prefixLength = String.valueOf((String) this.target).length() + 1;
                int capacity = String.valueOf(s).length() + prefixLength;
                new StringBuilder(capacity);
                return;
            }
        default:
            // Lines go out at FINE, so handlers see them only when the logger's level allows FINE.
            // The kind must be 1 here, or the cast fails.
            Logger logger = (Logger) this.target;
            Level level = Level.FINE;
            logger.logp(level, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", s);
            break;
        }
    }
}
