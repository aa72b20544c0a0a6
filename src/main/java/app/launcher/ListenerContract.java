package app.launcher;

/** Told the outcome of a runtime permission request made from the host activity. */
public interface ListenerContract {
    void onPermissionResult(AppContext3 context, String permission, boolean granted);
}
