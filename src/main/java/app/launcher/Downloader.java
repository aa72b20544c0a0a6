package app.launcher;

import android.content.Context;

/** What the container builds under this name: the services it is handed. */
public final class Downloader {
    public final DownloadQueue downloadQueue;
    public final FileStorage fileStorage;
    public final Context context;
    public final DownloadCallback downloadCallback;

    public Downloader(DownloadQueue downloadQueue, FileStorage fileStorage, Context context, DownloadCallback downloadCallback) {
        this.downloadQueue = downloadQueue;
        this.fileStorage = fileStorage;
        this.context = context;
        this.downloadCallback = downloadCallback;
    }
}
