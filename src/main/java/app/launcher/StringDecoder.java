package app.launcher;

import kotlin.text.StringsKt;

/** Kotlin's String.trimIndent(), as the migrations call it on their SQL. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return StringsKt.trimIndent(text);
    }
}
