package app.launcher;

import java.util.Collections;
import java.util.Map;

/**
 * The apps the Anycons icon pack draws, by package name (the voting results tell the user's votes apart by
 * it); filled from the icon pack's catalog when it is loaded.
 */
public final class AnyconCatalog {
    public static final Map<String, Object> ICONS = Collections.synchronizedMap(new java.util.HashMap<>());

    private AnyconCatalog() {
    }
}
