package unnamed;

import android.graphics.Paint;

public abstract class TextGlyphs {

    /**
     * Determine whether we can use this character in this font
     * @param txtPaint the paint whose typeface is checked
     * @param unicode A single unicode character
     * @return True if the character is available, false otherwise
     */
    public static boolean hasGlyph(Paint txtPaint, String unicode) {
        // Checks the paint's current typeface. Paint.hasGlyph needs API level 23 or later.
        return txtPaint.hasGlyph(unicode);
    }

}
