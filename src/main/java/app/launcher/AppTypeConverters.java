package app.launcher;

/**
 * A label in the form the app list sorts and searches by (lower case, transliterated), as stored in
 * the {@code normalized_label} columns.
 */
public final class AppTypeConverters {
    /** Makes labels from strings. */
    public static final CategoryConverter Companion = new CategoryConverter();

    // Marks a word break in the segmented text
    private static final char WORD_BREAK = (char) 0x17;

    public final String value;
    /** The same text under the name other callers read. */
    public final String EVENT_PROJECTION;
    /** The same text, its word breaks marked with '\u0017', as the label breakdown reads it. */
    public final String segmentedText;

    public AppTypeConverters(String value) {
        this.value = value;
        this.EVENT_PROJECTION = value;
        this.segmentedText = value;
    }

    /** Where the words of {@link #text()} start (after a space or a word break mark), as the fuzzy search matches from them. */
    public final kotlin.Lazy wordStarts = kotlin.LazyKt.lazy(() -> {
        java.util.ArrayList<Integer> starts = new java.util.ArrayList<>();
        String value = getName();
        int index = 0;
        boolean atStart = true;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == WORD_BREAK) {
                atStart = true;
                continue;
            }
            if (Character.isWhitespace(c)) {
                atStart = true;
            } else if (atStart) {
                starts.add(index);
                atStart = false;
            }
            index++;
        }
        return starts;
    });

    /** The text without its word break marks. */
    public String text() {
        return this.value.replace(String.valueOf(WORD_BREAK), "");
    }

    /** The normalized text, as the item comparators read it. */
    public String getName() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppTypeConverters && this.value.equals(((AppTypeConverters) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
