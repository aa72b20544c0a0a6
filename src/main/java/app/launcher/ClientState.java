package app.launcher;

/** The client's state as the container keeps it (under the Event key); it is built from nothing. */
public final class ClientState {
    public ClientState() {
    }
}
