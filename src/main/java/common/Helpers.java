package common;

import app.launcher.Analytics;
import app.launcher.LazyFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** LazyFactory's lazy values and event logging, as the notification listener calls them (its `by` needs a kotlin.Lazy). */
public final class Helpers {
    private Helpers() {
    }

    // mode is a LazyThreadSafetyMode as its ordinal + 1
    @SuppressWarnings("unchecked")
    public static Lazy<Object> createLazy(int mode, Function0<?> initializer) {
        return (Lazy<Object>) LazyFactory.create(mode, initializer).delegate;
    }

    public static void logEvent(Analytics analytics, String event) {
        LazyFactory.logEvent(analytics, event);
    }
}
