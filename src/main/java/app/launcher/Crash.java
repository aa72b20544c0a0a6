package app.launcher;

import java.nio.charset.Charset;

/** Charset lookup by name (ThemeController keeps a charset's name with the charset). */
public final class Crash {
    private Crash() {
    }

    public static Charset fromName(String name) {
        return Charset.forName(name);
    }
}
