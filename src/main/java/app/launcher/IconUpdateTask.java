/*
 * When run, picks one entry from the host callback's request items, resolves it to a loaded icon,
 * and posts that icon with code 1006. It also posts an IconUpdate that carries the user id and the
 * start and end times given at construction.
 */
package app.launcher;

public final class IconUpdateTask implements Runnable {
    public final long endTime;
    public final InsetsAnimationState host;
    public final long startTime;
    public final int userId;

    public IconUpdateTask(InsetsAnimationState host, int userId, long startTime, long endTime) {
        this.host = host;
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        HttpRequest httpRequest = this.host.callback;
        IconEntry entry = null;
        // An empty list skips selection, so resolveTarget receives null.
        if (!((EventList) httpRequest.request.items).isEmpty()) {
            entry = (IconEntry) ApiCallAdapter.selectEntry((EventList) httpRequest.request.items);
        }
        LoadedIcon icon = httpRequest.resolveTarget(entry);
        long start = this.startTime;
        long end = this.endTime;
        httpRequest.postResult(icon, 1006, new IconUpdate(icon, this.userId, start, end));
    }
}
