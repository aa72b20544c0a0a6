package app.launcher;

import java.util.regex.Pattern;

/** The matches of pattern in input, found one after the other by a MatchIterator (Regex.findAll's sequence). */
public final class MatchSequence {
    public final Pattern pattern;
    public final CharSequence input;

    public MatchSequence(Pattern pattern, CharSequence input) {
        this.pattern = pattern;
        this.input = input;
    }
}
