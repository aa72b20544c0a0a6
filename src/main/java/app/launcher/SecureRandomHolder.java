/*
 * Holds one shared SecureRandom created when the class is first initialized.
 */
package app.launcher;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
  public static final SecureRandom RANDOM = new SecureRandom();
}
