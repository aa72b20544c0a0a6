/*
 * Validation result that always reports success and never failure, returning itself as its
 * validated form.
 */
package app.launcher;

public final class ValidatedResult extends ResultBase implements ValidationResult {
  public ValidatedResult() {
  }

  public final ValidatedResult asValidated() {
    return this;
  }

  public final boolean isSuccessful() {
    return true;
  }

  public final boolean isFailed() {
    return false;
  }
}
