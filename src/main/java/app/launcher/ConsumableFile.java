/*
 * Hands out the wrapped file once: the first getFile call returns it and sets consumed, and every
 * later call returns null.
 */
package app.launcher;

import java.io.File;

public final class ConsumableFile extends FileHolder {

    @Override
    public File getFile() {
        if (! consumed) {
            consumed = true;
            return file;
        } else {
            return null;
        }
    }

    public boolean consumed;

    public ConsumableFile(File file) {
        super(file);
    }
}
