/*
 * Accepts a directory entry only when its name starts with the stored prefix.
 */
package app.launcher;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override public final boolean accept(File dir, String name) {
        // The match is case-sensitive and ignores dir; an empty prefix accepts every name.
        return name.startsWith(prefix);
    }
}
