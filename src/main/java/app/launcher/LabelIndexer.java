/*
 * Derives a one-character index heading for a label and converts labels to normalized text for
 * indexing and search. getIndexLetter consults the per-character IndexMode map in cache and falls
 * back to transliterate when the mode yields no heading. resolveLabel runs transliterate in search
 * mode and maps the result to an AppTypeConverters value through CategoryConverter.fromName.
 */
package app.launcher;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class LabelIndexer extends ErrorReporter implements Defaults, ActionRegistry, FontSource {
    /**
     * Keyed by a label's lowercased first character; getIndexLetter reads it as a LinkedHashMap of
     * IndexMode values and treats a missing entry as WITH_LETTER.
     */
    public final GoogleApi cache = new GoogleApi(16, (byte) 0);
    public final LazyValue transliterator;

    /**
     * LazyValue defers building the transliterator until transliterate first needs it for text
     * that fails the per-character check.
     */
    public LabelIndexer() {
        TransliteratorFactory k = new TransliteratorFactory(0, this, LabelIndexer.class, "initializeTransliterator", "initializeTransliterator()Lbitpit/launcher/localization/LabelTransliterator;", 0, 4);
        this.transliterator = new LazyValue(k);
    }

    public final String getIndexLetter(CharSequence label) {
        String result;
        if (label == null || TextUtils2.isEmpty(label)) {
            result = "#";
        } else {
            // Only the first five characters are looked at
            CharSequence optimizedLabel = label.length() >= 5 ? label.subSequence(0, 5).toString() : label;
            GoogleApi cache = this.cache;
            cache.getClass();

            String cached = null;
            if (!TextUtils2.isEmpty(optimizedLabel)) {
                char charAt = Character.toLowerCase(optimizedLabel.charAt(0));
                IndexMode indexMode = (IndexMode) ((LinkedHashMap) cache.INSTANCE_PROJECTION).get(charAt);
                if (indexMode == null) {
                    indexMode = IndexMode.WITH_LETTER;
                }

                // A mode with ordinal 0 leaves cached null so the transliteration path below
                // decides; ordinal 1 gives the uppercased character and ordinal 2 forces "#".
                switch (indexMode.ordinal()) {
                    case 0:
                        cached = null;
                        break;
                    case 1:
                        cached = String.valueOf(charAt).toUpperCase(Locale.ROOT);
                        break;
                    case 2:
                        cached = "#";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            if (cached != null) {
                result = cached;
            } else {
                // Transliterated without search conversion; null or empty output yields "#",
                // otherwise the first character is uppercased when ENTERPRISE_PROJECTION accepts
                // it and any other character gives "#".
                String transliterated = this.transliterate(optimizedLabel, false);
                if (transliterated == null || TextUtils2.isEmpty(transliterated)) {
                    result = "#";
                } else {
                    char first = TextUtils2.firstChar(transliterated);
                    if (ColorAttributes.ENTERPRISE_PROJECTION(first)) {
                        result = String.valueOf(first).toUpperCase(Locale.ROOT);
                    } else {
                        result = Character.isDigit(first) ? "#" : "#";
                    }
                }
            }
        }

        return result;
    }

    /**
     * Returns null for null input or when normalization leaves nothing; with forSearch set, the
     * text is first rewritten through CategoryConverter.convert before lowercasing.
     */
    public final String transliterate(CharSequence charSequence, boolean forSearch) {
        if (charSequence == null) {
            return null;
        }
        String str2 = TextConversions.asString(charSequence);
        if (forSearch) {
            CategoryConverter a = AppTypeConverters.Companion;
            a.getClass();
            str2 = CategoryConverter.convert(str2).EVENT_PROJECTION;
        }
        String lowerCase = str2.toLowerCase(Locale.ROOT);
        String normalizeString = StringNormalizer.normalize(lowerCase);
        if (normalizeString.length() == 0) {
            return null;
        }
        // The normalized text is used as is when it holds only letters and '\u0017'
        int index = 0;
        boolean z2 = false;
        while (true) {
            if (index >= normalizeString.length()) {
                break;
            }
            char charAt = normalizeString.charAt(index);
            if (ColorAttributes.ENTERPRISE_PROJECTION(charAt) || charAt == '\u0017') {
                z2 = true;
            } else {
                z2 = false;
                break;
            }
            index++;
        }
        if (z2) {
            return normalizeString;
        }
        // The transliterator gets the lowercased text rather than the normalized one, and its
        // output is normalized afterwards so both return paths give normalized text.
        String transliterate = ((StringTransformer) this.transliterator.getValue()).transform(lowerCase);
        return transliterate == null ? null : StringNormalizer.normalize(transliterate);
    }

    /**
     * Null input or text that normalizes to nothing maps to DefaultValues.EMPTY.
     */
    public final AppTypeConverters resolveLabel(CharSequence charSequence) {
        String transliterated = this.transliterate(charSequence, true);
        if (transliterated == null) {
            Defaults.Companion.getClass();
            return DefaultValues.EMPTY;
        }
        AppTypeConverters.Companion.getClass();
        return CategoryConverter.fromName(transliterated);
    }
}
