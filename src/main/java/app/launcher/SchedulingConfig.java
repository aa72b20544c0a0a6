package app.launcher;

import java.util.Map;

/** The upload scheduling settings per priority, and the clock they are measured with. */
public final class SchedulingConfig {
    public final SystemClockSource clock;
    public final Map<Priority, PriorityConfig> configs;

    public SchedulingConfig(SystemClockSource clock, Map<Priority, PriorityConfig> configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
