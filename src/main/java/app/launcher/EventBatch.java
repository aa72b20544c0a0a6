/*
 * Wraps one mutable, untyped list that callers fill and read directly.
 */
package app.launcher;

import java.util.ArrayList;

public final class EventBatch {
    public final ArrayList events = new ArrayList();
}
