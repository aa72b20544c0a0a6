package app.launcher;

import java.io.File;
import java.io.IOException;

/** How a {@link FileStore} reaches its files; {@link #DEFAULT} is the device's file system. */
public final class CacheMode {
    public static final CacheMode DEFAULT = new CacheMode();

    private CacheMode() {
    }

    public void delete(File file) throws IOException {
        if (!file.delete() && file.exists()) {
            throw new IOException("failed to delete " + file);
        }
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public long size(File file) {
        return file.length();
    }
}
