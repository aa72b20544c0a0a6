/*
 * Runs the media cache's static initialization on its own named thread, holding the cache's
 * monitor throughout.
 */
package app.launcher;

import android.os.ConditionVariable;

public final class CacheInitThread extends Thread {

        public final ConditionVariable initialized;
        public final MediaCache cache;

        public CacheInitThread(MediaCache cache, ConditionVariable conditionVariable) {
            super("ExoPlayer:SimpleCacheInit");
            this.cache = cache;
            this.initialized = conditionVariable;
        }

        @Override
        public final void run() {
            synchronized (cache) {
                // Opened after the lock is taken, so a woken waiter that then synchronizes on the
                // cache blocks until initialization below finishes.
                initialized.open();
                MediaCache.initialize(cache);
                // throws if no policy is set
                cache.policy.getClass();
            }
        }
    }
