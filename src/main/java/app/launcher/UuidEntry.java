/*
 * A TaskRequest subtype that passes its UUID, WorkSpec and tag set straight to the superclass.
 */
package app.launcher;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class UuidEntry extends TaskRequest {
    public UuidEntry(UUID id, WorkSpec workSpec, LinkedHashSet tags) {
        super(id, workSpec, tags);
    }
}
