package app.launcher;

/** A simple object pool (not thread-safe) holding up to maxPoolSize released instances. */
public final class Pool {
    public final Object[] pool;
    public int poolSize;

    public Pool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    /** Takes an instance out of the pool, or null when it is empty. */
    public final Object obtain() {
        if (this.poolSize <= 0) {
            return null;
        }
        int last = this.poolSize - 1;
        Object instance = this.pool[last];
        this.pool[last] = null;
        this.poolSize--;
        return instance;
    }

    /** Puts an instance back; false when the pool is full. */
    public final boolean release(Object instance) {
        for (int i = 0; i < this.poolSize; i++) {
            if (this.pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (this.poolSize < this.pool.length) {
            this.pool[this.poolSize] = instance;
            this.poolSize++;
            return true;
        }
        return false;
    }
}
