package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of an event, by name; a copy is taken before they may change. */
public final class EventParams implements Cloneable {
    public final Map<String, Object> values;

    public EventParams() {
        this(new LinkedHashMap<>());
    }

    public EventParams(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public void put(String name, Object value) {
        values.put(name, value);
    }

    @Override
    public EventParams clone() {
        return new EventParams(new LinkedHashMap<>(values));
    }
}
