package app.launcher;

import java.util.WeakHashMap;

/** ViewCompat's static map of views; the callers read it under two names. */
public final class ViewSupport {
    public static final WeakHashMap tags = new WeakHashMap();
    public static final WeakHashMap viewMap = tags;
}
