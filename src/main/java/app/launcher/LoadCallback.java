/*
 * Receives an ItemSaver's load progress and completion, and answers each load error, given its
 * error count, with a LoadAction.
 */
package app.launcher;

import java.io.IOException;

public interface LoadCallback {
    void onLoadCompleted(ItemSaver loader, long bytesLoaded, long elapsedBytes);

    void onLoadProgress(ItemSaver loader, long bytesLoaded, long elapsedBytes, boolean done);

    LoadAction onLoadError(ItemSaver loader, IOException ioException, int errorCounter);
}
