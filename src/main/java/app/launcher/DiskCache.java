/*
 * Wraps a FileStore rooted at the given directory as a closeable, flushable HTTP cache. close and
 * flush pass straight through to the store, and remove drops the entry whose key is the hash of a
 * request's URL.
 */
package app.launcher;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

// the cache file entry, not the launcher's CacheEntry item
import app.launcher.FileStore.CacheEntry;

public final class DiskCache implements Closeable, Flushable {
    public final FileStore cache;

    public DiskCache(File directory) {
        this.cache = new FileStore(directory, CacheMode.DEFAULT);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.cache.close();
    }

    @Override // java.io.Flushable
    public final void flush() throws IOException {
        this.cache.flush();
    }

    public final synchronized void synchronize() {
    }

    public final void remove(HttpRequest httpRequest) throws IOException, NoSuchAlgorithmException {
        FileStore fileStore = this.cache;
        String key = Delay.hashKey(httpRequest.url);
        // Holding the store's lock keeps initialization, the closed check, the lookup and the
        // removal atomic against other users of the same store.
        synchronized (fileStore) {
            fileStore.initialize();
            fileStore.checkNotClosed();
            FileStore.validateKey(key);
            CacheEntry entry = (CacheEntry) fileStore.entries.get(key);
            // A key with no entry is a no-op.
            if (entry != null) {
                fileStore.removeEntry(entry);
                // 52428800 bytes = 50 MiB
                if (fileStore.size <= 52428800L) {
                    fileStore.removeFailed = false;
                }
            }
        }
    }
}
