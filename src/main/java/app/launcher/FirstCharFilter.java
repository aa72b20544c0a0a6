package app.launcher;

import java.util.Set;

/** Whether an index entry's text starts with {@code first}, taking one entry per key ({@code seen} the keys taken). */
public final class FirstCharFilter implements UnaryFunction {
    public final char first;
    public final Set seen;

    public FirstCharFilter(char first, Set seen) {
        this.first = first;
        this.seen = seen;
    }

    @Override
    public final Object invoke(Object item) {
        IndexedEntry entry = (IndexedEntry) item;
        String text = entry.label.text();
        return text.length() > 0 && text.charAt(0) == this.first && this.seen.add(entry.key);
    }
}
