package app.launcher;

/**
 * Two values (Kotlin's Pair). The files read the two values under several field names, one set per
 * use (a neighbour before/after a time, a match index/word, a flag/type, a key/value ...): every name
 * of a column holds the same value.
 */
public final class DateRangePair<A, B> {
    public final A first;
    public final B second;

    // Other names of first.
    public final A start;
    public final A before;
    public final A index;
    public final A flag;
    public final A key;
    public final A target;
    public final A EVENT_PROJECTION;

    // Other names of second.
    public final B end;
    public final B after;
    public final B word;
    public final B type;
    public final B value;
    public final B keyPair;
    public final B EVENT_BASIC_PROJECTION;

    public DateRangePair(A first, B second) {
        this.first = first;
        this.second = second;
        this.start = first;
        this.before = first;
        this.index = first;
        this.flag = first;
        this.key = first;
        this.target = first;
        this.EVENT_PROJECTION = first;
        this.end = second;
        this.after = second;
        this.word = second;
        this.type = second;
        this.value = second;
        this.keyPair = second;
        this.EVENT_BASIC_PROJECTION = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateRangePair)) {
            return false;
        }
        DateRangePair<?, ?> pair = (DateRangePair<?, ?>) other;
        return java.util.Objects.equals(this.first, pair.first) && java.util.Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.first) * 31 + java.util.Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
