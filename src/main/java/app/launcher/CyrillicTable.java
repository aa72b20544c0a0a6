/*
 * Holds a lookup from letters to Latin replacement strings, chosen by kind at construction. Kind 1
 * gives a one-entry table mapping "ß" to "ss". Every other kind gives a table from lowercase
 * Cyrillic letters, including letters used outside Russian and some historical ones, to ASCII
 * spellings. The table is stored as Object, so readers cast it to the type they expect.
 */
package app.launcher;

import java.util.Collections;

public final class CyrillicTable {

    /**
     * The selector passed to the constructor; 1 picks the ß table, and any other value picks the
     * Cyrillic one.
     */
    public final int kind;
    public final Object table;

    public CyrillicTable(int kind) {
        this.kind = kind;
        switch (kind) {
            // Each branch assigns table exactly once and then returns, as the final field
            // requires.
            case 1:
                this.table = Collections.singletonMap("ß", "ss");
                return;

            default:
                // Replacements may span several characters, so "щ" becomes "shh", and some add a
                // backtick to keep letters apart: "г" gives "g" while "ѓ" and "ґ" both give "g`".
                // Because "ѓ"/"ґ" and "є"/"ѣ" share outputs, the mapping cannot be reversed
                // uniquely, and only lowercase keys are present.
                table = MapCapacityHelper.mapOf(
                        new DateRangePair("а", "a"),
                        new DateRangePair("б", "b"),
                        new DateRangePair("в", "v"),
                        new DateRangePair("г", "g"),
                        new DateRangePair("ѓ", "g`"),
                        new DateRangePair("ґ", "g`"),
                        new DateRangePair("д", "d"),
                        new DateRangePair("е", "e"),
                        new DateRangePair("ё", "yo"),
                        new DateRangePair("є", "ye"),
                        new DateRangePair("ж", "zh"),
                        new DateRangePair("з", "z"),
                        new DateRangePair("ѕ", "z`"),
                        new DateRangePair("и", "i"),
                        new DateRangePair("й", "j"),
                        new DateRangePair("і", "i,"),
                        new DateRangePair("ї", "yi"),
                        new DateRangePair("к", "k"),
                        new DateRangePair("ќ", "k`"),
                        new DateRangePair("л", "l"),
                        new DateRangePair("љ", "l`"),
                        new DateRangePair("м", "m"),
                        new DateRangePair("н", "n"),
                        new DateRangePair("њ", "n`"),
                        new DateRangePair("о", "o"),
                        new DateRangePair("п", "p"),
                        new DateRangePair("р", "r"),
                        new DateRangePair("с", "s"),
                        new DateRangePair("т", "t"),
                        new DateRangePair("у", "u"),
                        new DateRangePair("ў", "u`"),
                        new DateRangePair("ф", "f"),
                        new DateRangePair("х", "x"),
                        new DateRangePair("ц", "cz"),
                        new DateRangePair("ч", "ch"),
                        new DateRangePair("џ", "dh"),
                        new DateRangePair("ш", "sh"),
                        new DateRangePair("щ", "shh"),
                        new DateRangePair("ъ", "\""),
                        new DateRangePair("ы", "y`"),
                        new DateRangePair("ь", "`"),
                        new DateRangePair("э", "e`"),
                        new DateRangePair("ю", "yu"),
                        new DateRangePair("я", "ya"),
                        new DateRangePair("ѣ", "ye"),
                        new DateRangePair("ѳ", "fh"),
                        new DateRangePair("ѵ", "yh"),
                        new DateRangePair("ѫ", "o`"));
                return;
        }
    }
}
