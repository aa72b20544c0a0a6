package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/** Walks the matches of a MatchSequence; each one is a MatchState over its own matcher. */
public final class MatchIterator implements Iterator<MatchState> {
    public final MatchSequence sequence;
    public int start;
    public Matcher nextMatch;

    public MatchIterator(MatchSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        if (this.nextMatch == null && this.start <= this.sequence.input.length()) {
            Matcher matcher = this.sequence.pattern.matcher(this.sequence.input);
            if (matcher.find(this.start)) {
                // an empty match moves on by one so that the walk ends
                this.start = matcher.end() == matcher.start() ? matcher.end() + 1 : matcher.end();
                this.nextMatch = matcher;
            } else {
                this.start = this.sequence.input.length() + 1;
            }
        }
        return this.nextMatch != null;
    }

    @Override
    public MatchState next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Matcher matcher = this.nextMatch;
        this.nextMatch = null;
        return new MatchState(matcher, this.sequence.input);
    }
}
