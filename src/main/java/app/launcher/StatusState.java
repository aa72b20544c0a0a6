package app.launcher;

/** The purchase's status is being checked. */
public final class StatusState extends ProductStateBase {
}
