/*
 * Walks a string by code point, so a surrogate pair becomes one token, and an empty string gives
 * an empty list.
 */
package app.launcher;

import java.util.ArrayList;

/** Splits texts into their code points. */
public final class CodePoints {
    public static ArrayList toTokens(String text) {
        ArrayList tokens = new ArrayList();
        int codePoint;
        for (int i = 0; i < text.length(); i += Character.charCount(codePoint)) {
            codePoint = text.codePointAt(i);
            tokens.add(new CodePointToken(codePoint));
        }
        return tokens;
    }
}
