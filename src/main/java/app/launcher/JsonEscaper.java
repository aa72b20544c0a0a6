/*
 * Writes a string as a quoted JSON literal. A table built once at class load holds the escape text
 * for each character below 93, and appendEscaped copies unescaped runs in bulk, splicing table
 * entries between them.
 */
package app.launcher;

public abstract class JsonEscaper {
    public static final String[] escapeTable;
    public static final byte[] escapeFlags;

    static {
        String[] table = new String[93];
        for (int i = 0; i < 32; i++) {
            table[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }

        table[34] = "\\\"";
        table[92] = "\\\\";
        table[9] = "\\t";
        table[8] = "\\b";
        table[10] = "\\n";
        table[13] = "\\r";
        table[12] = "\\f";

        escapeTable = table;
        byte[] flags = new byte[93];

        for (int i = 0; i < 32; i++) {
            flags[i] = 1;
        }

        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;

        escapeFlags = flags;
    }

    public static final char hexDigit(int value) {
        int nibble = value & 0xF;
        // 0–9 become digit characters and 10–15 lowercase letters, e.g. 10 + 87 = 97, which is
        // 'a'.
        return (char) (nibble < 10 ? nibble + 48 : nibble + 87);
    }

    public static final void appendEscaped(String str, StringBuilder out) {
        out.append('"');
        int start = 0;
        int length = str.length();

        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            String[] table = escapeTable;
            // A character at or past the table's end, such as any non-ASCII one, is never escaped.
            if (c < table.length && table[c] != null) {
                out.append(str, start, i);
                out.append(table[c]);
                start = i + 1;
            }
        }

        // start stays 0 only when nothing was escaped, so the whole string goes out in one append.
        if (start != 0) {
            out.append(str, start, str.length());
        } else {
            out.append(str);
        }

        out.append('"');
    }
}
