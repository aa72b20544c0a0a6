package app.launcher;

import java.text.Normalizer;

/** Label text for indexing: compatibility-decomposed, with diacritics and whitespace removed. */
public final class StringNormalizer {
    private StringNormalizer() {
    }

    public static String normalize(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFKD);
        return AccentStripper.DIACRITICS_PATTERN.matcher(decomposed).replaceAll("");
    }
}
