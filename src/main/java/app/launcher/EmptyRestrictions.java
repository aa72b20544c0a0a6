package app.launcher;

import java.util.Collections;
import java.util.Set;

/** The empty set handed where no categories or restrictions apply. */
public final class EmptyRestrictions {
    public static final Set EVENT_PROJECTION = Collections.emptySet();

    private EmptyRestrictions() {
    }
}
