/*
 * Holder with three final fields, a StateHolder, a Presenter and a Callback4, each set once in the
 * constructor.
 */
package app.launcher;

public final class ComponentHolder {
    public final StateHolder stateHolder;
    public final Presenter presenter;
    public final Callback4 callback;

    public ComponentHolder(StateHolder dimens, Presenter settings, Callback4 coroutine) {
        this.stateHolder = dimens;
        this.presenter = settings;
        this.callback = coroutine;
    }
}
