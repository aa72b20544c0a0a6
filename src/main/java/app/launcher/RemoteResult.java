package app.launcher;

/** Result handed to {@link IRemoteListener#onResult}. */
public interface RemoteResult {
}
