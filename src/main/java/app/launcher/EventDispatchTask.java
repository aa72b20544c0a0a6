/*
 * Runnable that sends one fixed event through the event manager reached from the host's
 * preferences, chosen by a task id. Each constructor keeps only the host and an id: three
 * overloads fix the id at 0, 1 or 2, one fixes it at 5, and one takes it as an argument. The other
 * arguments are dropped. run maps each id to a dispatch target, a numeric code and a new
 * EventAction or EventHandler, and any id outside 0 to 5 goes to the default branch.
 */
package app.launcher;

public final class EventDispatchTask implements Runnable {

    public final Host host;
    /**
     * Picks the switch branch in run; only ids 0 to 5 have their own case.
     */
    public final int taskId;

    public EventDispatchTask(Host host, String name, long fileSize, long mapModCount) {
        this.taskId = 0;
        this.host = host;
    }

    public EventDispatchTask(Host host, int modCount, long mapModCount) {
        this.taskId = 1;
        this.host = host;
    }

    public EventDispatchTask(Host host, long mapModCount, int modCount) {
        this.taskId = 2;
        this.host = host;
    }

    /**
     * Only this overload can produce ids 3 and 4, or ids that reach the default branch; the owner
     * argument is ignored.
     */
    public EventDispatchTask(Host host, Object owner, int taskId) {
        this.taskId = taskId;
        this.host = host;
    }

    public EventDispatchTask(Host host, MappedFile mappedFile, MappedBytes mappedBytes) {
        this.taskId = 5;
        this.host = host;
    }

    @Override
    public final void run() {
        Host registry = this.host;
        // Ids 0, 3, 4, 5 and the default dispatch to the manager's current target. Ids 1 and 2
        // resolve a target from the manager's state value, which must be an EventTarget or the
        // cast throws ClassCastException.
        switch (taskId) {
            case 0: {
                int ctx = Constants3.context;
                EventManager manager =
                        registry.preferences.EVENT_PROJECTION.manager;
                manager.dispatch(
                    manager.currentTarget(),
                    1016,
                    new EventAction(13)
                );
                break;
            }
            case 1: {
                int ctx = Constants3.context;
                EventManager manager =
                        registry.preferences.EVENT_PROJECTION.manager;
                manager.dispatch(
                    manager.targetFor(
                            (EventTarget) manager.state.value
                    ),
                    1018,
                    new EventHandler(29)
                );
                break;
            }
            case 2: {
                int ctx = Constants3.context;
                EventManager manager =
                        registry.preferences.EVENT_PROJECTION.manager;
                manager.dispatch(
                    manager.targetFor(
                            (EventTarget) manager.state.value
                    ),
                    1021,
                    new EventAction(5)
                );
                break;
            }
            case 3: {
                int ctx = Constants3.context;
                EventManager manager =
                        registry.preferences.EVENT_PROJECTION.manager;
                manager.dispatch(
                    manager.currentTarget(),
                    1030,
                    new EventHandler(20)
                );
                break;
            }
            case 4: {
                int ctx = Constants3.context;
                EventLayer layer = registry.preferences.EVENT_PROJECTION;
                // getClass() throws NullPointerException if the projection layer is null, before
                // the manager field is read.
                layer.getClass();
                EventManager manager = layer.manager;
                manager.dispatch(
                    manager.currentTarget(),
                    1015,
                    new EventAction(10)
                );
                break;
            }
            case 5: {
                int ctx = Constants3.context;
                EventLayer layer = registry.preferences.EVENT_PROJECTION;
                layer.getClass();
                EventManager manager = layer.manager;
                manager.dispatch(
                    manager.currentTarget(),
                    1017,
                    new EventAction(8)
                );
                break;
            }
            default: {
                int ctx = Constants3.context;
                EventManager manager =
                        registry.preferences.EVENT_PROJECTION.manager;
                manager.dispatch(
                    manager.currentTarget(),
                    1019,
                    new EventHandler(28)
                );
                break;
            }
        }
    }
}
