package app.launcher;

/** What the scroll view model is handed as its last dependency: the app's coroutine scope (the first commit's ServiceFactory3 fetched that scope's key there). */
public interface ScrollCallbacks {
}
