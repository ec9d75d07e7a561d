package unnamed;

import java.text.Normalizer;

/**
 * Brings text to one Unicode form (composed, NFC), so equal looking keys compare equal.
 */
public final class TextNormalizer {

    private TextNormalizer() {
    }

    public static String normalize(String text) {
        return text == null ? null : Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
