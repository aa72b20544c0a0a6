/*
 * Abstract base that holds a File given at construction, with subclasses supplying getFile.
 */
package app.launcher;

import java.io.File;

public abstract class FileHolder {
    public final File file;

    public abstract File getFile();

    public FileHolder(File file) {
        this.file = file;
    }
}
