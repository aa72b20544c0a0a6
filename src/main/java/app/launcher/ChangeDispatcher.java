/*
 * Forks three sources from a config, registers each fork with the registry and listens to it, then
 * relays every update call to its own listeners in the order they were added.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class ChangeDispatcher implements PathSource, UpdateListener {
    public final Source first;
    public final boolean enabled;
    public final int depth;
    public final Source second;
    public final Source third;
    /**
     * Raw list of UpdateListener objects; duplicates are kept, so a listener added twice is called
     * twice per update.
     */
    public final ArrayList listeners = new ArrayList();

    public ChangeDispatcher(Registry registry, Config config) {

        // Throws NullPointerException at once if config is null, before any field is set.
        config.getClass();
        this.enabled = config.enabled;
        this.depth = config.depth;

        this.first = config.first.fork();
        this.second = config.second.fork();
        this.third = config.third.fork();

        registry.add(this.first);
        registry.add(this.second);
        registry.add(this.third);

        this.first.attach(this);
        this.second.attach(this);
        this.third.attach(this);
    }


    @Override
    public final void dispatchUpdate() {
        int i = 0;
        while (true) {
            ArrayList list = this.listeners;
            // The size is re-read on each pass, so a listener added during dispatch is called in
            // that same round.
            if (i >= list.size()) return;
            ((UpdateListener) list.get(i)).dispatchUpdate();
            i++;
        }
    }


    /**
     * Both change lists are ignored; updates reach listeners only through dispatchUpdate.
     */
    @Override
    public final void onChanged(List list, List list1) {
    }


    public final void addListener(UpdateListener listener) {
        this.listeners.add(listener);
    }
}
