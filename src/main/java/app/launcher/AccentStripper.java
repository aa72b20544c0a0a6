/*
 * Folds text to a plain, accent-free form for matching. transform first passes the string through
 * each CyrillicTable in replacements in list order, and each table's output is the next table's
 * input. It then applies NFKD decomposition and deletes what DIACRITICS_PATTERN matches. The
 * tables are created once per instance and shared by every call.
 */
package app.launcher;

import java.text.Normalizer;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class AccentStripper implements StringTransformer {
    public static final AccentStripperCompanion Companion = new AccentStripperCompanion();
    /**
     * Matches single characters: any combining diacritical mark or any whitespace, so the final
     * pass also removes spaces.
     */
    public static final Pattern DIACRITICS_PATTERN = Pattern.compile("[\\p{InCombiningDiacriticalMarks}+\\s]");
    public final List<CyrillicTable> replacements = ListFactory.listOf(new CyrillicTable[]{new CyrillicTable(0), new CyrillicTable(1)});

    @Override
    public final String transform(String source) {
        // Empty input returns at once without running the tables or normalization.
        if (source.length() == 0) {
            return "";
        }
        List<CyrillicTable> list = this.replacements;
        int i = 0;
        while (true) {
            String current = source;
            int charIndex = 0;
            // Runs only after every table has been applied. NFKD splits a precomposed letter into
            // base plus combining mark, for example "é" becomes "e" followed by U+0301, and
            // deleting the mark leaves "e".
            if (i >= list.size()) {
                String normalized = Normalizer.normalize(source, Normalizer.Form.NFKD);
                Pattern pattern = DIACRITICS_PATTERN;
                String replaceAll = pattern.matcher(normalized).replaceAll("");
                return replaceAll;
            }
            CyrillicTable replacement = list.get(i);
            replacement.getClass();
            StringBuilder builder = new StringBuilder(current.length());
            while (charIndex < current.length()) {
                // Walks by code point, not by char, so a surrogate pair advances charIndex by 2
                // and is looked up as one two-char string.
                int offset = Character.codePointAt(current, charIndex);
                charIndex += Character.charCount(offset);
                char[] chars = Character.toChars(offset);
                String ch = new String(chars);
                switch (replacement.kind) {
                    case 0:
                        // Code points with no entry in the table are appended unchanged.
                        String mapped = (String) ((Map) replacement.table).get(ch);
                        if (mapped != null) {
                            ch = mapped;
                            break;
                        } else {
                            break;
                        }
                    default:
                        String otherMapped = (String) ((Map) replacement.table).get(ch);
                        if (otherMapped != null) {
                            ch = otherMapped;
                            break;
                        } else {
                            break;
                        }
                }
                builder.append(ch);
            }
            // Feeds this table's result into the next iteration, where it becomes current for the
            // next table.
            source = builder.toString();
            i++;
        }
    }
}
