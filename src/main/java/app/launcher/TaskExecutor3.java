package app.launcher;

/** Dispatches an event (its code and parameters) to one receiver or to all, handing the outcome to callback. */
public interface TaskExecutor3 {
    void dispatch(int code, EventParams params, ResultCallback5 callback);

    void dispatchAll(Integer code, EventParams params, ResultCallback5 callback);
}
