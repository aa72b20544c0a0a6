package app.launcher;

/** Turns a file name stem into a display name: '_' and '-' become spaces; optionally each word is capitalized. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static CharSequence format(String name, boolean capitalizeWords) {
        String spaced = name.replace('_', ' ').replace('-', ' ').trim();
        if (!capitalizeWords) {
            return spaced;
        }
        StringBuilder builder = new StringBuilder(spaced.length());
        boolean wordStart = true;
        for (int i = 0; i < spaced.length(); i++) {
            char c = spaced.charAt(i);
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = c == ' ';
        }
        return builder;
    }
}
