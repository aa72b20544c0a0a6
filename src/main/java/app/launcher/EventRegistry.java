package app.launcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** androidx's LifecycleRegistry under the name the files give it: the lifecycle its owner moves through. */
public class EventRegistry extends LifecycleRegistry {
    public EventRegistry(LifecycleOwner owner) {
        super(owner);
    }
}
