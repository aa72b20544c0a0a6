package app.launcher;

/** A state that is either active or not, holding a {@link ValidatedResult} list; {@link ValidatedResult} is one. */
public interface ValidationResult {
    boolean isSuccessful();

    ValidatedResult asValidated();
}
