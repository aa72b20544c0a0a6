package app.launcher;

import java.util.ArrayList;

/** Collects the elements of an {@link EventList} (Guava's ImmutableList.Builder). */
public final class EventListBuilder {
    public final ArrayList elements = new ArrayList();

    public final EventListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public final EventList build() {
        return EventList.fromArray(elements.toArray());
    }
}
