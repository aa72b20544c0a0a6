package app.launcher;

import java.util.regex.Matcher;

/** One regex match: the matcher positioned on it and the text it searched (kotlin's MatcherMatchResult). */
public final class MatchState {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchState(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
