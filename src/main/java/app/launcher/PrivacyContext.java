package app.launcher;

/** The external privacy context attached to a logged event's compliance data. */
public interface PrivacyContext {
}
