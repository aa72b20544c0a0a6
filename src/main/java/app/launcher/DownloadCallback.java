package app.launcher;

/** What Downloader tells about finished downloads, as the container hands it (b.ServiceFactory kind 2); its users call nothing on it. */
public interface DownloadCallback {
}
