package app.launcher;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** A list of observers that is walked newest first. */
public final class Notifier {
    public final ArrayList entries = new ArrayList();
    public final ArrayList mItems = entries;

    /** The observers, as the purchase verifier tells them of its state. */
    @SuppressWarnings("unchecked")
    public final ArrayList<Observer> getCollection() {
        return (ArrayList<Observer>) entries;
    }

    /** An observer told that the state it watches changed. */
    public interface Observer {
        void onStateChanged();
    }

    public final void add(final Object observer) {
        entries.add(observer);
    }

    public final void addObserver(final Object observer) {
        add(observer);
    }

    public final void register(final Object observer) {
        add(observer);
    }

    public final void remove(final Object observer) {
        entries.remove(observer);
    }

    public final void forEachReversed(final Function1 action) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            action.invoke(entries.get(i));
        }
    }

    /** Registers a waiter (ActivityLauncher2's retryTrigger: a SlotRecord waiting for its activity result). */
    public final void set(final Object waiter) {
        synchronized (entries) {
            entries.add(waiter);
        }
    }

    /** Drops a waiter again, once it is cancelled. */
    public final void accept(final Object waiter) {
        synchronized (entries) {
            entries.remove(waiter);
        }
    }
}
