/*
 * Static lookup tables for a JSON scanner, filled once when the class loads. escapeChars maps the
 * letter after a backslash to the character it stands for, and charTypes sorts low ASCII input
 * into token classes.
 */
package app.launcher;

public final class JsonCharTable {
    // character produced by each escape letter that follows a backslash
    public static final char[] escapeChars = new char[117];
    // token class of each input character
    public static final byte[] charTypes = new byte[126];

    public static void setEscape(char c, int i) {
        // Skips 'u', whose code 117 would fall outside escapeChars, which has indices 0 to 116.
        if (c != 'u') {
            escapeChars[c] = (char) i;
        }
    }

    static {
        int i;
        for (i = 0; i < 32; i = (byte) (i + 1)) {
        }
        // For example, 'n' maps to 10, the newline character.
        setEscape('b', 8);
        setEscape('t', 9);
        setEscape('n', 10);
        setEscape('f', 12);
        setEscape('r', 13);
        setEscape('/', 47);
        setEscape('\"', 34);
        setEscape('\\', 92);
        // Control characters and space first get class 127, and the whitespace entries, space
        // included, are then overwritten with class 3.
        for (i = 0; i < 33; i = (byte) (i + 1)) {
            charTypes[i] = (byte) 127;
        }
        charTypes[9] = (byte) 3;
        charTypes[10] = (byte) 3;
        charTypes[13] = (byte) 3;
        charTypes[32] = (byte) 3;
        charTypes[44] = (byte) 4;
        charTypes[58] = (byte) 5;
        charTypes[123] = (byte) 6;
        charTypes[125] = (byte) 7;
        charTypes[91] = (byte) 8;
        charTypes[93] = (byte) 9;
        charTypes[34] = (byte) 1;
        charTypes[92] = (byte) 2;
    }
}
