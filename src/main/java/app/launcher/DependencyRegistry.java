package app.launcher;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;

/** Switch values by key, and the items that depend on each switch (held weakly). */
public final class DependencyRegistry {
    public static final HashMap<PreferenceKey, LinkedList<WeakReference<ChildNode>>> dependents = new HashMap<>();
    public static final HashMap<PreferenceKey, Boolean> values = new HashMap<>();

    private DependencyRegistry() {
    }
}
