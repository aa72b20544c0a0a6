package app.launcher;

import java.util.LinkedHashSet;

/** The package keys of one change, in the order they were added. */
public final class PackageUserKeySet extends LinkedHashSet<PackageUserKey> {
}
