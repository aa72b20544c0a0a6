package app.launcher;

import java.util.HashMap;
import java.util.HashSet;

/** Icon pack drawable names found per component ([resolved]) and the components found to have none. */
public final class IconMappingCache {
    public final HashMap<String, String> resolved = new HashMap<>();
    public final HashSet<String> unresolved = new HashSet<>();
}
