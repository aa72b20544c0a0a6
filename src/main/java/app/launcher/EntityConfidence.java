package app.launcher;

import java.util.ArrayList;
import java.util.Collections;

/** Entity types with their confidence scores; the types are sorted by score, highest first. */
public final class EntityConfidence {
    public final CompactMapImpl scores;
    public final ArrayList entityTypes;

    public EntityConfidence(CompactMapImpl scores) {
        this.scores = scores;
        ArrayList types = new ArrayList(scores.size());
        for (int i = 0; i < scores.size(); i++) {
            types.add(scores.keyAt(i));
        }
        Collections.sort(types, (a, b) -> Float.compare((Float) scores.get(b), (Float) scores.get(a)));
        this.entityTypes = types;
    }
}
