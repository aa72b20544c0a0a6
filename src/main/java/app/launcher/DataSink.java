package app.launcher;

/** A service type the container also binds {@link FirebaseTokenManagerImpl} under; its users call nothing on it. */
public interface DataSink {
}
