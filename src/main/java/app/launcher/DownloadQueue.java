package app.launcher;

/** The download queue the container hands to Downloader (b.ServiceFactory kind 2); its users call nothing on it. */
public interface DownloadQueue {
}
