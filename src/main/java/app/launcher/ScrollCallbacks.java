package app.launcher;

/** What the scroll view model is handed as its last dependency: the app's coroutine scope (ServiceFactory3 fetches that scope's key there). */
public interface ScrollCallbacks {
}
