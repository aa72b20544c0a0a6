package app.launcher;

import java.util.Set;
import java.util.UUID;

/** A work request: its id, the spec of the work and its tags. */
public abstract class TaskRequest {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set tags;

    public TaskRequest(UUID id, WorkSpec workSpec, Set tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
