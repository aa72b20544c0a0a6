package app.launcher;

/**
 * Contract for testing a ChangeType with matches and turning it into an ActionEvent with a
 * ContinuationOwner through resolve.
 */
public interface Matcher3 {
   boolean matches(ChangeType changeType);
   ActionEvent resolve(ChangeType changeType, ContinuationOwner continuationOwner);
}
