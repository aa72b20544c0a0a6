/*
 * Wraps each observer in a GatedObserver that shares this object's pending flag, so values reach
 * it only while the flag is set. Registering while observers are already active logs a warning but
 * still registers. Only observeForever records its wrapper in wrappedObservers, and that list is
 * how removeObserver finds wrappers from the original observer.
 */
package app.launcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GateLiveData<T> extends MutableResultLiveData<T> {
    // Set by the sender before each value; the observer delivers only while it is set.
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final ArrayList wrappedObservers = new ArrayList(2);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        if (hasActiveObservers()) {
            AppLogger.context.warn("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new GatedObserver(this, observer));
    }

    @Override
    public final void observeForever(Observer observer) {
        if (hasActiveObservers()) {
            AppLogger.context.warn("Multiple observers registered but only one will be notified of changes.");
        }
        GatedObserver gated = new GatedObserver(this, observer);
        super.observeForever(gated);
        wrappedObservers.add(gated);
    }

    @Override
    public final void removeObserver(Observer observer) {
        // A wrapper passed in is removed directly; a plain observer is matched against the
        // delegate of each recorded wrapper, using Objects2.preferences.
        if (observer instanceof GatedObserver) {
            super.removeObserver(observer);
        } else {
            ArrayList list = wrappedObservers;
            // Matches are collected first and removed afterwards, so the list is not changed while
            // it is being iterated.
            ArrayList toRemove = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object item;
                Object itemCopy = item = iterator.next();
                if (Objects2.preferences(((GatedObserver) item).delegate, observer)) {
                    toRemove.add(itemCopy);
                }
            }
            if (!toRemove.isEmpty()) {
                list.removeAll(toRemove);
                Iterator removeIterator = toRemove.iterator();
                while (removeIterator.hasNext()) {
                    super.removeObserver((GatedObserver) removeIterator.next());
                }
            }
        }
    }

    public final AtomicBoolean getGate() {
        return this.pending;
    }
}
