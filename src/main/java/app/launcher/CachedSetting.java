package app.launcher;

import java.util.ArrayList;

/** A setting value read once and kept until its content observer reports a change. */
public final class CachedSetting {
    public final Object lock = new Object();
    public Object cachedValue;
    public final Runnable invalidation;
    public final ArrayList listeners = new ArrayList();

    public CachedSetting(Runnable invalidation) {
        this.invalidation = invalidation;
    }
}
