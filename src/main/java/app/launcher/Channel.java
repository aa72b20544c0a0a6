package app.launcher;

/** The type the account e-mail service is bound under in the injector. */
public interface Channel {
}
