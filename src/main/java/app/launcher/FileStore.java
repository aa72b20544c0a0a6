/*
 * Keeps an in-memory index of the cache directory's entry files and their total size. initialize
 * scans the directory once, grouping files named key.0 and key.1 into CacheEntry objects. flush
 * and close then remove entries from the head of the access-ordered map, the least recently used,
 * until size is at most MAX_SIZE. The public mutators synchronize on the store, and flush does
 * nothing before initialize.
 */
package app.launcher;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

/**
 * The HTTP cache's files: per key a metadata file ({@code key.0}) and a body file ({@code key.1}) in one
 * directory, least recently used first, trimmed to 50 MiB.
 */
public final class FileStore implements Closeable, Flushable {
    /**
     * The directory scan and validateKey both use this pattern: one to 120 characters of lowercase
     * letters, digits, '_' or '-', so a key never contains a dot.
     */
    private static final Pattern LEGAL_KEY_PATTERN = Pattern.compile("[a-z0-9_-]{1,120}");
    private static final int VALUE_COUNT = 2;
    public static final long MAX_SIZE = 52428800L;

    public final File directory;
    public final CacheMode fileSystem;
    /** The entries by key, in access order. */
    public final LinkedHashMap entries = new LinkedHashMap(0, 0.75f, true);
    /** The bytes that the entries' files take. */
    public long size;
    /** Whether the last trim to the size limit failed. */
    public boolean removeFailed;
    private boolean initialized;
    private boolean closed;

    public FileStore(File directory, CacheMode fileSystem) {
        this.directory = directory;
        this.fileSystem = fileSystem;
    }

    /** Reads the entries that the directory holds, once. */
    public synchronized void initialize() {
        if (initialized) {
            return;
        }
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                // lastIndexOf splits the name at its final dot. "ab.1" gives key "ab" and index 1,
                // while "a.b.1" is skipped because "a.b" fails the pattern. A dot at 0, or none
                // (-1), leaves no key.
                if (dot <= 0 || !LEGAL_KEY_PATTERN.matcher(name.substring(0, dot)).matches()) {
                    continue;
                }
                int index;
                try {
                    index = Integer.parseInt(name.substring(dot + 1));
                } catch (NumberFormatException e) {
                    continue;
                }
                // An index outside 0..1, such as the one in "ab.2", would overflow the two-slot
                // arrays.
                if (index < 0 || index >= VALUE_COUNT) {
                    continue;
                }
                String key = name.substring(0, dot);
                CacheEntry entry = (CacheEntry) entries.get(key);
                if (entry == null) {
                    entry = new CacheEntry(key, directory);
                    entries.put(key, entry);
                }
                // A key with only one file on disk keeps 0 as the other length.
                entry.lengths[index] = fileSystem.size(file);
                size += entry.lengths[index];
            }
        }
        // This is set even when listFiles returns null and no entries are read, so the scan never
        // runs twice.
        initialized = true;
    }

    public synchronized void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("cache is closed");
        }
    }

    public static void validateKey(String key) {
        if (!LEGAL_KEY_PATTERN.matcher(key).matches()) {
            throw new IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"" + key + '"');
        }
    }

    /** Deletes the entry's files and drops it. */
    public synchronized boolean removeEntry(CacheEntry entry) throws IOException {
        // Each length is subtracted and then zeroed, so removing the same entry twice lowers size
        // only once.
        for (int i = 0; i < VALUE_COUNT; i++) {
            fileSystem.delete(entry.cleanFiles[i]);
            size -= entry.lengths[i];
            entry.lengths[i] = 0L;
        }
        entries.remove(entry.key);
        return true;
    }

    private void trimToSize() throws IOException {
        while (size > MAX_SIZE) {
            // A fresh iterator is taken on each pass because removeEntry changes the map. For
            // example, a size of 60 MiB with a 12 MiB head entry drops to 48 MiB and ends the
            // loop.
            Iterator it = entries.values().iterator();
            if (!it.hasNext()) {
                removeFailed = true;
                return;
            }
            removeEntry((CacheEntry) it.next());
        }
        removeFailed = false;
    }

    @Override
    public synchronized void flush() throws IOException {
        if (!initialized) {
            return;
        }
        checkNotClosed();
        trimToSize();
    }

    @Override
    public synchronized void close() throws IOException {
        // Only the first close of an initialized store trims; after it, flush throws from
        // checkNotClosed.
        if (initialized && !closed) {
            trimToSize();
        }
        closed = true;
    }

    /** One key's files and their lengths. */
    public static final class CacheEntry {
        public final String key;
        public final long[] lengths = new long[VALUE_COUNT];
        public final File[] cleanFiles = new File[VALUE_COUNT];

        public CacheEntry(String key, File directory) {
            this.key = key;
            for (int i = 0; i < VALUE_COUNT; i++) {
                cleanFiles[i] = new File(directory, key + "." + i);
            }
        }
    }
}
