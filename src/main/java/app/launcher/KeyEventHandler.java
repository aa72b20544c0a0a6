/*
 * Single-method callback that takes an Android KeyEvent and returns a boolean.
 */
package app.launcher;

import android.view.KeyEvent;

public interface KeyEventHandler {
  boolean onKeyEvent(KeyEvent keyEvent);
}
