package app.launcher;

/** The invite gate (RemoteConfigGate) as the invite presenter (InviteAcceptor) is handed it; it calls none of its members. */
public interface SearchIntent {
}
