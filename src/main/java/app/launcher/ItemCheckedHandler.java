package app.launcher;

import java.util.function.Supplier;

/**
 * A changed switch of an app's option: the app's item, whether the option is now on, and where the
 * current load time comes from (the app entry factory) for the entry that records it.
 */
public final class ItemCheckedHandler {
    public final Object item;
    public final Supplier<Object> dispatcher;
    public final boolean isEnabled;

    public ItemCheckedHandler(Object item, Supplier<Object> dispatcher, boolean isEnabled) {
        this.item = item;
        this.dispatcher = dispatcher;
        this.isEnabled = isEnabled;
    }
}
