/*
 * Turns a File into a string key: its path, followed by ":" and the last-modified time when
 * includeTimestamp is set, so path "/a/b" gives "/a/b:1700".
 */
package app.launcher;

import java.io.File;

public final class FileKeyFormatter implements KeyFormatter {

    public final boolean includeTimestamp;

    public FileKeyFormatter(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String format(Object obj, PermitOwner owner) {
        File file = (File) obj;
        if (includeTimestamp) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
