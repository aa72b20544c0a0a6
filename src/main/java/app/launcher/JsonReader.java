package app.launcher;

/**
 * The streaming JSON reader of the animation parsers (Lottie's copy of Moshi's reader). Tokens are
 * numbered from 1 in Moshi's order: 1 BEGIN_ARRAY, 2 END_ARRAY, 3 BEGIN_OBJECT, 4 END_OBJECT,
 * 5 NAME, 6 STRING, 7 NUMBER, 8 BOOLEAN, 9 NULL, 10 END_DOCUMENT. Names are selected against the
 * encoded options that ThemeController.fromEscapedStrings makes.
 */
public abstract class JsonReader {
    /** How a JSON string writes each ASCII character that it escapes (null: written as it is). */
    public static final String[] replacementChars = new String[128];

    static {
        for (int i = 0; i <= 0x1f; i++) {
            replacementChars[i] = String.format("\\u%04x", i);
        }
        replacementChars['"'] = "\\\"";
        replacementChars['\\'] = "\\\\";
        replacementChars['\t'] = "\\t";
        replacementChars['\b'] = "\\b";
        replacementChars['\n'] = "\\n";
        replacementChars['\r'] = "\\r";
        replacementChars['\f'] = "\\f";
    }

    public abstract void beginArray();

    public abstract void endArray();

    public abstract void beginObject();

    public abstract void endObject();

    public abstract boolean hasNext();

    public abstract int peek();

    /** The index of the next name among the options' strings, or -1 (the name is then consumed only on a match). */
    public abstract int selectName(ThemeController options);

    public abstract void skipValue();
}
